package fields;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** The app's check that a decoded class got its required fields, handed on to kotlinx-serialization. */
public final class FieldChecks {
    private FieldChecks() {
    }

    public static void throwMissingFields(int seenFields, int requiredFields, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seenFields, requiredFields, descriptor);
    }
}
