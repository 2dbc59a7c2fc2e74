/*
 * Maps SourceType ordinals to switch case numbers: PRIMARY gets 1 and every other constant stays
 * 0. If PRIMARY is missing at runtime, the NoSuchFieldError catch still leaves a usable table.
 */
package attribution;

import app.config2.SourceType;

public abstract class SourceSwitchMap {
    public static final int[] $SwitchMap$config$Source;

    static {
        int[] is = new int[SourceType.values().length];
        try {
            is[SourceType.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$config$Source = is;
    }
}
