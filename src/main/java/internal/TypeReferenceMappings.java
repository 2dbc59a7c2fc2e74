/*
 * Entries are set by ordinal, so the numbers hold whatever order KVariance declares its constants
 * in; an ordinal left out would read 0.
 */
package internal;

import kotlin.reflect.KVariance;

/** The switch table of a type projection's variance: INVARIANT is 1, IN is 2, OUT is 3. */
public final class TypeReferenceMappings {
    public static final int[] $SwitchMap$reflect$KVariance;

    static {
        // Sized to the enum, so every ordinal has a slot.
        int[] positions = new int[KVariance.values().length];
        positions[KVariance.INVARIANT.ordinal()] = 1;
        positions[KVariance.IN.ordinal()] = 2;
        positions[KVariance.OUT.ordinal()] = 3;
        $SwitchMap$reflect$KVariance = positions;
    }

    private TypeReferenceMappings() {
    }
}
