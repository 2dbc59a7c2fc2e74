/*
 * Once-a-day startup check that HomeFragment.initViews launches when the stored timestamp is not
 * today. In state 0 it returns at once if ZoneApp.isTestMode is set, clearing the flag. Otherwise
 * it runs DefaultHandlerCheckCoroutine on the IO dispatcher and may suspend, resuming in state 1.
 * A false Boolean result shows a SurveyFragment through the owner's parent fragment manager. Both
 * paths leave isTestMode cleared.
 */
package app.home;

import android.content.Context;

import com.tallator.zone.core.ZoneApp;

import app.callback.DialogCallback;
import appcontext.AppContext;
import app.dialog.SurveyFragment;
import app.prefs.flow.DefaultHandlerCheckCoroutine;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class StartupCheckJob extends SuspendLambda implements Function2 {
    public final HomeFragment owner;
    /**
     * 0 before the IO check starts, 1 when resuming with its result.
     */
    public int label;

    public StartupCheckJob(HomeFragment homeFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = homeFragment;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new StartupCheckJob(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((StartupCheckJob) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        final Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        HomeFragment owner = this.owner;

        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(object);

                // A set test flag skips the check entirely, and it is consumed so the next run
                // performs it.
                if (ZoneApp.isTestMode) {
                    ZoneApp.isTestMode = false;

                    return Unit.INSTANCE;
                }

                // Forces the lazy view model to resolve; the returned value is not used here.
                owner.getViewModel();
                // Set before the call that may suspend, so the resume enters case 1 with the
                // check's result.
                this.label = 1;

                Context context = AppContext.getContext();
                // withContext either returns the Boolean result directly or returns the suspended
                // marker and later resumes this job.
                object = async.AdUtils.withContext(this, coroutines.Dispatchers.IO, new DefaultHandlerCheckCoroutine(context, null));

                if (object == obj) {
                    return obj;
                }

                break;
            }

            case 1: {
                ResultKt.throwOnFailure(object);

                break;
            }

            default: {
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
            }
        }

        // Unboxes the result: a false check shows the survey, a true one shows nothing.
        if (!(Boolean) object) {
            SurveyFragment surveyFragment = new SurveyFragment();
            surveyFragment.onAction = new DialogCallback(surveyFragment, 4);
            // Shown through the parent manager, so the dialog belongs to the hosting activity's
            // fragment level rather than to this fragment's children.
            surveyFragment.show(owner.getParentFragmentManager());
        }

        ZoneApp.isTestMode = false;

        return Unit.INSTANCE;
    }
}
