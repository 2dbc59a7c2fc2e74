/*
 * A class descriptor built from a serial name, a serializer and an element count, to which m adds
 * each element by name together with its optional flag.
 */
package ui;

import generated.ClassDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class i1_2 extends ClassDescriptor implements si.g_2 {
    public i1_2(String serialName, GeneratedSerializer serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }

    /** addElement */
    public void m(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
