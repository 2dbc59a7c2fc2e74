package q5;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/** The build's shortened helper class: suspends the coroutine for a time (kotlinx.coroutines' delay). */
public final class l_2 {
    private l_2() {
    }

    public static Object delay(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    public static Object i(long timeMillis, Continuation continuation) {
        return delay(timeMillis, continuation);
    }
}
