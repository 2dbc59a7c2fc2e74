package ri;

import kotlinx.serialization.SerializationException;

/** The build's shortened error of a generated serializer that met an element index it does not know. */
public final class k_2 extends SerializationException {
    public k_2(int index) {
        super("An unknown field for index " + index);
    }
}
