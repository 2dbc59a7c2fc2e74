/*
 * Builds a JSON format by letting the caller's function fill a vi.h_2 and copying values from it
 * into kotlinx-serialization's Json.
 */
package q5;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlin.jvm.functions.Function1;

public final class l_2 {
    private l_2() {
    }

    /** Makes a JSON format (kotlinx-serialization's Json) with the options that the builder function sets. */
    public static vi.r_2 a(Function1 builderAction) {
        vi.h_2 builder = new vi.h_2();
        builderAction.invoke(builder);
        return new vi.r_2(JsonKt.Json(Json.Default, json -> {
            // Only c and h are read from the builder: c becomes ignoreUnknownKeys and h becomes
            // coerceInputValues.
            json.setIgnoreUnknownKeys(builder.c);
            json.setCoerceInputValues(builder.h);
            return kotlin.Unit.INSTANCE;
        }));
    }
}
