/*
 * Coroutine body that BaseListFragment.initData starts; it registers an ActionDispatcher of kind
 * 1, bound to the fragment, to observe one FlowPreferences key. With label 0 it starts observing
 * and reports itself suspended; when resumed with label 1 it rethrows any failure or finishes with
 * Unit.
 */
package app.actions;

import remoteconfig.ActionDispatcher;
import prefs.FlowPreferences;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import lambdas.SuspendLambda;
import com.bumptech.glide.c_2;
import kotlin.Unit;

public final class LoadingObserver extends SuspendLambda implements Function2 {
    public int label;
    public final BaseListFragment fragment;

    public LoadingObserver(BaseListFragment baseListFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = baseListFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadingObserver(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike ItemsObserver, this returns the value of invokeSuspend directly.
        return ((LoadingObserver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            FlowPreferences prefsFlowHolder = FlowPreferences.INSTANCE;
            String key = c_2.r("");
            ActionDispatcher actionDispatcher = new ActionDispatcher(this.fragment, 1);
            this.label = 1;
            // The result of observe is not checked: this step always reports suspension, and
            // completion comes from a later resume with label 1.
            prefsFlowHolder.observe(key, actionDispatcher, this);
            return coroutineSingletons;
        } else if (i == 1) {
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        } else {
            throw new IllegalStateException(c_2.r(""));
        }
    }
}
