/*
 * Coroutine body that waits for the configured dismiss delay and then closes the owning list
 * fragment's loading dialog, if there is one. Label 0 is the first run, which starts the delay;
 * label 1 is the resume after it, which goes straight to the dismissal.
 */
package app.actions;

import app.dialog.AnimationFragment;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import lambdas.SuspendLambda;
import app.settings2.SettingsManager;
import kotlin.jvm.functions.Function2;

public final class DelayedCallbackJob extends SuspendLambda implements Function2 {
    /**
     * 0 before the delay starts and 1 once it has been requested; any other value is rejected.
     */
    public int label;
    public final BaseListFragment owner;

    public DelayedCallbackJob(BaseListFragment baseListFragment, Continuation continuation2) {
        super(2, continuation2);
        this.owner = baseListFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DelayedCallbackJob(this.owner, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedCallbackJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // The delay is read on each run, so a changed setting applies to the next job. In
            // kotlinx, a value of zero or less returns at once.
            long delayMillis = SettingsManager.INSTANCE.current.timing.dismissDelay;
            // Set before the suspending call so that the resume takes the label 1 branch.
            this.label = 1;
            if (DelayKt.delay(delayMillis, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // The dialog field is read after the wait, so a dialog cleared meanwhile is skipped.
        AnimationFragment animationFragment = this.owner.dialog;
        if (animationFragment != null) {
            animationFragment.autoDismiss();
        }
        return Unit.INSTANCE;
    }
}
