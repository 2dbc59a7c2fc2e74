/*
 * Extends SerialDescriptor without adding any members.
 */
package descriptors;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface Descriptor extends SerialDescriptor {
}
