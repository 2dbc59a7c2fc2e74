/*
 * Wraps FilterHelper.deleteFiles as a two-argument suspend lambda, so a coroutine builder can run
 * the deletion in a scope and get back the list of deleted paths.
 */
package app.prefs.flow;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import lambdas.SuspendLambda;
import kotlin.ResultKt;

public final class FilterItemsCoroutine extends SuspendLambda implements Function2 {
    public final List entries;
    public final FilterHelper helper;

    public FilterItemsCoroutine(List entries, FilterHelper helper, Continuation continuation) {
        super(2, continuation);
        this.entries = entries;
        this.helper = helper;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FilterItemsCoroutine(this.entries, this.helper, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope and p2 a Continuation, or the casts throw; each call runs on
        // a fresh copy made by create.
        return ((FilterItemsCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // There is no suspension point here, so the list is returned at once and no label is
        // needed.
        return this.helper.deleteFiles(this.entries);
    }
}
