package attribution;

import config.Source;

public abstract class SourceSwitchMapAlt {
    public static final int[] $SwitchMap$config$Source;

    static {
        int[] is = new int[Source.values().length];
        try {
            is[Source.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$config$Source = is;
    }
}
