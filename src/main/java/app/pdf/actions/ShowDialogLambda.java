/*
 * Asks the shared AdManager to show an ad for the reader activity under one fixed tag, as a
 * coroutine. The given callback is wrapped in an AdCallbackAdapter together with the activity, and
 * the view model's path parameters are sent along as extra data. It does not wait for the ad and
 * returns Unit right after the request, so the callback is the only way to learn the outcome.
 */
package app.pdf.actions;

import com.tallator.zone.ui.pdf.PDFFFileReaderAct;

import app.ads.AdManager;
import app.host.AdCallbackAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class ShowDialogLambda extends SuspendLambda implements Function2 {
    public final PDFFFileReaderAct activity;
    public final Function1 callback;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AdManager manager = AdManager.sharedInstance;
        PDFFFileReaderAct activity = this.activity;
        String tag = com.bumptech.glide.c_2.r("");
        PDFFFileReaderAct host;
        // host is assigned inside the constructor call and then used to reach the view model; it
        // is the same activity that is passed as the show target.
        AdCallbackAdapter adapter = new AdCallbackAdapter(this.callback, host = this.activity, 2);
        int index = PDFFFileReaderAct.UNSET_INDEX;
        // buildPathParams runs now, so the map holds the path and source as they are at launch.
        AdManager.showAd(manager, activity, tag, adapter, 0, null, host.getViewModel().buildPathParams(), 24);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShowDialogLambda(this.activity, this.callback, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowDialogLambda lambda = (ShowDialogLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never returns the suspended marker, so invoke returns Unit directly.
        lambda.invokeSuspend(unit);
        return unit;
    }

    public ShowDialogLambda(PDFFFileReaderAct activity, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.callback = callback;
    }
}
