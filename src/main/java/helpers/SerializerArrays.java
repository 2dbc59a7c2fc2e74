package helpers;

import serial.Serializer;

/** Shared serializer arrays of the generated serializers. */
public final class SerializerArrays {
    public static final Serializer[] EMPTY = new Serializer[0];

    private SerializerArrays() {
    }
}
