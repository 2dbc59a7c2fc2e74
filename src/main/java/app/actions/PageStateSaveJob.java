package app.actions;

import app.callbacks.Function2;
import app.coroutines.Continuation2;
import app.coroutines.CoroutineSingletons;
import app.coroutines.internal.SuspendLambda;
import app.core.CoroutineScopeType;
import app.flow.FlowHolder;
import app.util.ExtraPair;
import app.util.ResultUtils;
import com.bumptech.glide.c_2;
import kotlin.Unit;

public final class PageStateSaveJob extends SuspendLambda implements Function2 {
    public final BaseTabsFragment owner;
    public final boolean visible;
    public int state;

    public PageStateSaveJob(BaseTabsFragment baseTabsFragment, boolean z, Continuation2 continuation) {
        super(2, continuation);
        this.owner = baseTabsFragment;
        this.visible = z;
    }

    @Override
    public final Continuation2 create(Object object, Continuation2 continuation) {
        return new PageStateSaveJob(this.owner, this.visible, continuation);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return ((PageStateSaveJob) create((CoroutineScopeType) arg1, (Continuation2) arg2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(c_2.r(""));
            }
            ResultUtils.throwOnFailure(object);
            return Unit.INSTANCE;
        }
        ResultUtils.throwOnFailure(object);
        BaseTabsFragment baseTabsF = this.owner;
        StringBuilder sb = new StringBuilder();
        sb.append(BaseTabsFragment.bindingOf(baseTabsF).pager.getCurrentItem());
        FlowHolder flowHolder = baseTabsF.getFlowHost();
        ExtraPair extraPair = new ExtraPair(sb.toString(), this.visible);
        this.state = 1;
        return flowHolder.emit(extraPair, this) == singletons ? singletons : Unit.INSTANCE;
    }
}
