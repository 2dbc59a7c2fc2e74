/*
 * Always throws kotlinx's missing-field exception; the two ints are bit masks of the properties
 * read and those required, checked against the descriptor.
 */
package fields;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class FieldChecks {
    private FieldChecks() {
    }

    public static void throwMissingFields(int seenFields, int requiredFields, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seenFields, requiredFields, descriptor);
    }
}
