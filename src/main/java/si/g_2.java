package si;

import descriptors.Descriptor;

/** The build's shortened serial descriptor type (kotlinx-serialization's SerialDescriptor). */
public interface g_2 extends Descriptor {
}
