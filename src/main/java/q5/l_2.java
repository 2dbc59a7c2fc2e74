package q5;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlin.jvm.functions.Function1;

public final class l_2 {
    private l_2() {
    }

    public static Object delay(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    public static Object i(long timeMillis, Continuation continuation) {
        return delay(timeMillis, continuation);
    }

    /** Makes a JSON format (kotlinx-serialization's Json) with the options that the builder function sets. */
    public static vi.r_2 a(Function1 builderAction) {
        vi.h_2 builder = new vi.h_2();
        builderAction.invoke(builder);
        return new vi.r_2(JsonKt.Json(Json.Default, json -> {
            json.setIgnoreUnknownKeys(builder.c);
            json.setCoerceInputValues(builder.h);
            return kotlin.Unit.INSTANCE;
        }));
    }

    /** Throws the error of a decoded class that misses required elements (kotlinx-serialization's). */
    public static void H(int seenElements, int requiredElements, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seenElements, requiredElements, descriptor);
    }
}
