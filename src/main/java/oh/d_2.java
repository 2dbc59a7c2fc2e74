/*
 * Static helpers, each forwarding to the Intrinsics method of matching name: equality, nullable
 * comparison, not-null checks, the uninitialized-property throw, job cancel and the first value of
 * a flow.
 */
package oh;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

import runtime.Intrinsics;

public final class d_2 {
    private d_2() {
    }

    public static boolean n(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int y(Comparable first, Comparable second) {
        return Intrinsics.compareNullable(first, second);
    }

    public static void r(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void s(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void u(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * The forwarded method's name says it throws, so callers do not expect this call to return.
     */
    public static void b0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void p(Job job) {
        Intrinsics.cancel(job);
    }

    public static Object D(Flow flow, Continuation continuation) {
        return Intrinsics.first(flow, continuation);
    }
}
