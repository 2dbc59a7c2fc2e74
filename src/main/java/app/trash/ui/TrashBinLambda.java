/*
 * Shows an ad in the trash-bin screen's actions layout, as a one-shot coroutine body with no
 * suspension point. create copies the activity into a fresh instance, and invoke runs it at once
 * with Unit.
 */
package app.trash.ui;

import static com.bumptech.glide.c_2.r;

import com.tallator.zone.R;
import com.tallator.zone.ui.trash.TrashBinAct;

import app.ads.AdManager;
import app.main.MainLifecycleHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import lambdas.SuspendLambda;
import kotlin.ResultKt;

public final class TrashBinLambda extends SuspendLambda implements Function2 {
    public final TrashBinAct activity;

    public TrashBinLambda(TrashBinAct activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TrashBinLambda(this.activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((TrashBinLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        TrashBinAct activity = this.activity;
        // Skips the ad once the activity is finishing, so no view is added to a screen that is
        // going away.
        if (!activity.isFinishing()) {
            // Targets the actionsLayout of the activity's TrashBinBinding; the other arguments are
            // passed to AdManager.showAd unchanged.
            AdManager.showAd(AdManager.sharedInstance, TrashBinAct.bindingOf(activity).actionsLayout, r(""),
                    new MainLifecycleHelper(), R.layout.ab, activity, null, 32);
        }
        return Unit.INSTANCE;
    }
}
