/*
 * kotlinx's plugin-generated class descriptor, also typed as the app's Descriptor.
 */
package generated;

import descriptors.Descriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class ClassDescriptor extends PluginGeneratedSerialDescriptor implements Descriptor {
    /**
     * serialName names the class in encoded form, and elementsCount is how many elements it has.
     */
    public ClassDescriptor(String serialName, GeneratedSerializer serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }
}
