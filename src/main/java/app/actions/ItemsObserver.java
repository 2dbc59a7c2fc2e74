/*
 * Coroutine body that BaseListFragment.initData starts; it collects the view model's flow for the
 * fragment's fileType into an ItemsCollector of kind 0. label holds the state: 0 starts
 * collecting, 1 resumes after collect, and any other value throws IllegalStateException.
 */
package app.actions;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import errors.NothingValueException;
import kotlin.ResultKt;
import lambdas.SuspendLambda;
import com.bumptech.glide.c_2;
import kotlin.Unit;

public final class ItemsObserver extends SuspendLambda implements Function2 {
    public int label;
    public final BaseListFragment fragment;

    public ItemsObserver(BaseListFragment baseListFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = baseListFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ItemsObserver(this.fragment, continuation);
    }

    /**
     * Creates a fresh instance bound to the given continuation and starts its body.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ItemsObserver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            BaseListFragment baseListFragment = this.fragment;
            // fileType is read only once, when collection starts, so later changes to filterState
            // do not switch the flow being collected.
            Flow tabFlow = baseListFragment.getViewModel().getTabFlow(baseListFragment.filterState.fileType);
            ItemsCollector itemsCollector = new ItemsCollector(baseListFragment, 0);
            this.label = 1;
            Flow flowImpl = (Flow) tabFlow;
            flowImpl.getClass();
            if (flowImpl.collect(itemsCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException(c_2.r(""));
        }
        // Reaching this line means collect returned; the code does not expect that and throws
        // NothingValueException.
        throw new NothingValueException(0);
    }
}
