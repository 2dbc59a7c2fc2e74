/*
 * Coroutine body that emits one pair into the fragment's flow host: the current pager index as a
 * string and the visible flag. The pair has the shape ActionHandler's default branch checks. For
 * page 2 with visible true it emits ("2", true), which selects the tool button only if page 2 is
 * still current when handled. State 0 emits, and state 1 is the resume after a suspended emit and
 * returns Unit.
 */
package app.actions;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;
import lang.ExtraPair;
import kotlin.ResultKt;
import com.bumptech.glide.c_2;
import kotlin.Unit;

public final class PageStateSaveJob extends SuspendLambda implements Function2 {
    public final BaseTabsFragment owner;
    public final boolean visible;
    public int state;

    public PageStateSaveJob(BaseTabsFragment baseTabsFragment, boolean z, Continuation continuation) {
        super(2, continuation);
        this.owner = baseTabsFragment;
        this.visible = z;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new PageStateSaveJob(this.owner, this.visible, continuation);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return ((PageStateSaveJob) create((CoroutineScope) arg1, (Continuation) arg2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(c_2.r(""));
            }
            ResultKt.throwOnFailure(object);
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(object);
        BaseTabsFragment baseTabsF = this.owner;
        StringBuilder sb = new StringBuilder();
        // The index is appended to a StringBuilder so the pair carries it as text, matching the
        // string comparison in ActionHandler.
        sb.append(BaseTabsFragment.bindingOf(baseTabsF).pager.getCurrentItem());
        MutableSharedFlow flowHolder = baseTabsF.getFlowHost();
        ExtraPair extraPair = new ExtraPair(sb.toString(), this.visible);
        // State is set before emit, so a resume returns Unit without emitting a second time.
        this.state = 1;
        // If emit does not suspend, the method returns Unit directly.
        return flowHolder.emit(extraPair, this) == singletons ? singletons : Unit.INSTANCE;
    }
}
