/*
 * An interface extending Descriptor that declares nothing further.
 */
package si;

import descriptors.Descriptor;

public interface g_2 extends Descriptor {
}
