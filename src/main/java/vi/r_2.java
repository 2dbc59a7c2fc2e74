package vi;

import kotlinx.serialization.json.Json;

/** The build's shortened JSON format made by q5.l_2.a from a builder (vi.h_2). */
public final class r_2 extends c_2 {
    public r_2(Json json) {
        super(json);
    }
}
