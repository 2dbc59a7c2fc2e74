/*
 * Turns a serializer into one that also accepts null values. It wraps the built-in nullable form
 * in a BuiltinCodec.
 */
package nullable;

import generated.BuiltinCodec;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import serial.Serializer;

public final class Nullables {
    private Nullables() {
    }

    public static Serializer nullable(Serializer serializer) {
        // The argument must be a KSerializer, or the cast throws ClassCastException.
        return new BuiltinCodec(BuiltinSerializersKt.getNullable((KSerializer) serializer));
    }
}
