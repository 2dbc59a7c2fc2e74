package descriptors;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** The descriptor of one of the app's serializable classes (kotlinx-serialization's SerialDescriptor). */
public interface Descriptor extends SerialDescriptor {
}
