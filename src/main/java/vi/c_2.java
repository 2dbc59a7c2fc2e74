package vi;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;

/** The build's shortened JSON format: reads values from JSON text with kotlinx-serialization's Json. */
public class c_2 {
    public final Json json;

    public c_2(Json json) {
        this.json = json;
    }

    /** decodeFromString */
    public final Object a(DeserializationStrategy deserializer, String text) {
        return this.json.decodeFromString(deserializer, text);
    }
}
