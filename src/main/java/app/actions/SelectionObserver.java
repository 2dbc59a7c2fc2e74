/*
 * Coroutine body that BaseListFragment.initData starts; it collects the subclass's getSourceFlow
 * into an ItemsCollector of kind 1, so each boolean emitted turns the adapter's select mode on or
 * off. It uses the same label states as ItemsObserver, with any label other than 0 or 1 throwing
 * IllegalStateException.
 */
package app.actions;

import kotlinx.coroutines.flow.SharedFlow;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import errors.NothingValueException;
import kotlin.ResultKt;
import lambdas.SuspendLambda;
import com.bumptech.glide.c_2;
import kotlin.Unit;

public final class SelectionObserver extends SuspendLambda implements Function2 {
    public int label;
    public final BaseListFragment fragment;

    public SelectionObserver(BaseListFragment baseListFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = baseListFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectionObserver(this.fragment, continuation);
    }

    /**
     * Builds a fresh instance for the given scope and continuation and starts its body.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((SelectionObserver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            BaseListFragment baseListFragment = this.fragment;
            // The SharedFlow is taken once, at start, so getSourceFlow must already return the
            // flow when initData runs.
            SharedFlow sourceFlow = baseListFragment.getSourceFlow();
            ItemsCollector itemsCollector = new ItemsCollector(baseListFragment, 1);
            this.label = 1;
            if (sourceFlow.collect(itemsCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException(c_2.r(""));
        }
        // collect on a SharedFlow does not complete normally, so this throw is reached only if
        // collection ends some other way without an exception.
        throw new NothingValueException(0);
    }
}
