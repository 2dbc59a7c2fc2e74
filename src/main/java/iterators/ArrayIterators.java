/*
 * Static wrappers over coroutine and array helpers. Four of them build a CoroutineScope from a
 * context, and one cancels a scope. Two intercept a continuation, and one iterates an array.
 */
package iterators;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ArrayIterators {
    private ArrayIterators() {
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        // CoroutineScope adds a Job when the context has none, so a scope made here can always be
        // cancelled.
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope create(CoroutineContext context) {
        return createScope(context);
    }

    public static CoroutineScope scopeOf(CoroutineContext context) {
        return createScope(context);
    }

    public static CoroutineScope iterate(CoroutineContext context) {
        return createScope(context);
    }

    public static void cancel(CoroutineScope scope) {
        // Cancels with no cause; a scope without a Job would throw IllegalStateException here.
        CoroutineScopeKt.cancel(scope, null);
    }

    public static Continuation intercepted(Continuation continuation) {
        // Wraps the continuation with the context's interceptor, such as a dispatcher.
        return IntrinsicsKt.intercepted(continuation);
    }

    public static Continuation intercept(Continuation continuation) {
        return intercepted(continuation);
    }

    public static Iterator iterator(Object[] array) {
        // Walks the array in index order and throws NoSuchElementException when asked for an
        // element past the end.
        return ArrayIteratorKt.iterator(array);
    }
}
