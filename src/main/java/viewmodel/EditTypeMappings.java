/*
 * The array is indexed by each enum constant's ordinal and sized to all the constants. Entries
 * left unset in the static block stay 0, so a switch over this table takes its default branch for
 * them.
 */
package viewmodel;

import editing.EditType;

/** The title index of each edit tool (1 highlight, 2 underline, 3 strike-out; ink has none). */
public final class EditTypeMappings {
    public static final int[] $SwitchMap$editmode$EditType = new int[EditType.values().length];

    static {
        $SwitchMap$editmode$EditType[EditType.HIGHLIGHT.ordinal()] = 1;
        $SwitchMap$editmode$EditType[EditType.UNDERLINE.ordinal()] = 2;
        $SwitchMap$editmode$EditType[EditType.STRIKEOUT.ordinal()] = 3;
    }

    private EditTypeMappings() {
    }
}
