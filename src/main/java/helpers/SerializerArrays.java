/*
 * One shared empty Serializer array, so callers needing none allocate nothing.
 */
package helpers;

import serial.Serializer;

public final class SerializerArrays {
    public static final Serializer[] EMPTY = new Serializer[0];

    private SerializerArrays() {
    }
}
