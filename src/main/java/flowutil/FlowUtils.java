/*
 * Suspends until the flow's first value and returns it; an empty flow throws
 * NoSuchElementException.
 */
package flowutil;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowUtils {

    public static Object await(Flow flow, Continuation continuation) {
        return FlowKt.first(flow, continuation);
    }
}
