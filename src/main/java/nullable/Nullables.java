package nullable;

import generated.BuiltinCodec;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import serial.Serializer;

/** Makes a serializer that also takes null, handed on to kotlinx-serialization. */
public final class Nullables {
    private Nullables() {
    }

    public static Serializer nullable(Serializer serializer) {
        return new BuiltinCodec(BuiltinSerializersKt.getNullable((KSerializer) serializer));
    }
}
