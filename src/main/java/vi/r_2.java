/*
 * Adds nothing to c_2; it only passes the Json instance up to it.
 */
package vi;

import kotlinx.serialization.json.Json;

public final class r_2 extends c_2 {
    public r_2(Json json) {
        super(json);
    }
}
