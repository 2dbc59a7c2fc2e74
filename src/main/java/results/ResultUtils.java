package results;

import kotlin.ResultKt;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void u(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Wraps the caught error as a failed result, as runCatching does; the caller drops it. */
    public static Object logError(Throwable error) {
        return ResultKt.createFailure(error);
    }
}
