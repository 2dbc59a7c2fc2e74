/*
 * Holds a kotlinx Json instance and decodes text through it with the given deserializer; errors
 * from the library reach the caller unchanged.
 */
package vi;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;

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
