/*
 * Clears the view model's checkRunning flag, then opens a ReviewFragment on the activity's support
 * fragment manager. The dialog's callback is a MainEventHandler built from the activity and the
 * value 3. invokeSuspend never suspends, so one call finishes it.
 */
package app.main;

import com.tallator.zone.ui.main.MainAct;
import app.dialog.ReviewFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import lambdas.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ShowDialogCoroutine extends SuspendLambda implements Function2 {

    public final MainAct activity;

    public ShowDialogCoroutine(MainAct mainAct, Continuation continuation2) {
        super(2, continuation2);
        this.activity = mainAct;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ShowDialogCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowDialogCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        // Cleared before the dialog is created, so the flag is already false while the dialog is
        // showing.
        this.activity.getViewModel().checkRunning.set(false);
        ReviewFragment reviewFragment = new ReviewFragment();
        // Assigned before show, so the handler is in place from the moment the dialog is
        // displayed.
        reviewFragment.callback = new MainEventHandler(this.activity, 3);
        reviewFragment.show(this.activity.getSupportFragmentManager());

        return Unit.INSTANCE;
    }
}
