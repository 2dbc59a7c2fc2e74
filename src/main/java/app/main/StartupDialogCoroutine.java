/*
 * A two-step suspend lambda run against a MainAct. The first pass clears checkRunning on the view
 * model. It then hands DefaultHandlerCheckCoroutine, built with the application context, to
 * AdUtils.withContext on Dispatchers.IO. If that suspends, label is already 1 and the resumed pass
 * receives the Boolean result in obj. Either way, control reaches one shared check that decides
 * whether a SurveyFragment is shown.
 */
package app.main;

import com.bumptech.glide.c_2;
import com.tallator.zone.ui.main.MainAct;
import app.dialog.SurveyFragment;
import app.prefs.flow.DefaultHandlerCheckCoroutine;
import appcontext.AppContext;
import kotlin.Unit;
import async.AdUtils;
import kotlin.coroutines.Continuation;
import lambdas.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import coroutines.Dispatchers;

// Runs the viewer check off the main thread and shows the survey dialog when it returns false.
public final class StartupDialogCoroutine extends SuspendLambda implements Function2 {

    public final MainAct activity;
    /**
     * 0 before the check starts and 1 while waiting for its result; other values throw
     * IllegalStateException.
     */
    public int label;

    public StartupDialogCoroutine(MainAct mainAct, Continuation continuation2) {
        super(2, continuation2);
        this.activity = mainAct;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new StartupDialogCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartupDialogCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);

            this.activity.getViewModel().checkRunning.set(false);
            this.activity.getViewModel();
            this.label = 1;

            // If withContext completes without suspending, obj already holds the result and
            // execution falls through to the check without a second pass.
            obj = AdUtils.withContext(this, Dispatchers.IO, new DefaultHandlerCheckCoroutine(AppContext.getContext(), null));
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(c_2.r(""));
            }
            ResultKt.throwOnFailure(obj);
        }
        // The result is unboxed, so a null result throws NullPointerException. The dialog's
        // onAction is an ActionRunnable built from the activity and the value 1.
        if (!((Boolean) obj).booleanValue()) {
            SurveyFragment surveyFragment = new SurveyFragment();
            surveyFragment.onAction = new ActionRunnable(this.activity, 1);
            surveyFragment.show(this.activity.getSupportFragmentManager());
        }
        return Unit.INSTANCE;
    }
}
