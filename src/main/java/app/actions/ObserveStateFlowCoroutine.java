package app.actions;

import app.callbacks.Function2;
import app.coroutines.Continuation2;
import app.coroutines.CoroutineSingletons;
import app.coroutines.internal.SuspendLambda;
import app.core.CoroutineScopeType;
import app.flow.FlowHolder;
import app.main.MainViewModel;
import app.runtime.CoroutineAbort;
import app.util.ResultUtils;
import com.bumptech.glide.c_2;

import kotlin.Unit;

public final class ObserveStateFlowCoroutine extends SuspendLambda implements Function2 {
    public final BaseTabsFragment owner;
    public int state;

    public ObserveStateFlowCoroutine(BaseTabsFragment baseTabsFragment, Continuation2 continuation) {
        super(2, continuation);
        this.owner = baseTabsFragment;
    }

    @Override
    public final Continuation2 create(Object object, Continuation2 continuation) {
        return new ObserveStateFlowCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        ((ObserveStateFlowCoroutine) create((CoroutineScopeType) arg1, (Continuation2) arg2)).invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int initialTab = this.state;
        if (initialTab != 0) {
            if (initialTab != 1) {
                throw new IllegalStateException(c_2.r(""));
            }
            ResultUtils.throwOnFailure(object);
        } else {
            ResultUtils.throwOnFailure(object);
            int tab = BaseTabsFragment.INITIAL_TAB;
            BaseTabsFragment baseTabsF = this.owner;
            MainViewModel mainViewModel = baseTabsF.getViewModel();
            ActionHandler actionHandler = new ActionHandler(baseTabsF, 0);
            this.state = 1;
            FlowHolder flowHolder = mainViewModel.events;
            flowHolder.getClass();
            if (FlowHolder.collect(flowHolder, actionHandler, this) == suspended) {
                return suspended;
            }
        }
        throw new CoroutineAbort(0);
    }
}
