/*
 * A suspend lambda that asks the shared AdManager to show an ad for the office reader, completing
 * in one step without suspending. The ad outcome is routed through an AdCallbackAdapter in mode 0.
 * Closing the ad or an ad error runs the supplied listener, and a load sets shouldGoToMain on the
 * activity.
 */
package app.host;

import com.tallator.zone.ui.office.OfficeFileReaderAct;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

import kotlin.ResultKt;

import app.ads.AdManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OpenOfficeCoroutine extends SuspendLambda implements Function2 {
    public final Function0 listener;
    public final OfficeFileReaderAct activity;

    public OpenOfficeCoroutine(OfficeFileReaderAct officeFileReaderAct, Function0 action, Continuation continuation) {
        super(2, continuation);
        this.activity = officeFileReaderAct;
        this.listener = action;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OpenOfficeCoroutine(this.activity, this.listener, continuation);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return ((OpenOfficeCoroutine) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AdManager adManager = AdManager.sharedInstance;
        OfficeFileReaderAct act = this.activity;
        String adUnit = com.bumptech.glide.c_2.r("");
        // Mode 0 makes the adapter treat this listener as its Function0 and the activity as an
        // OfficeFileReaderAct.
        AdCallbackAdapter adAdapter = new AdCallbackAdapter(this.listener, this.activity, 0);
        int i = OfficeFileReaderAct.NO_FLAG;
        // The file parameters come from the activity's view model at the moment the ad is
        // requested.
        AdManager.showAd(adManager, act, adUnit, adAdapter, 0, null, this.activity.getViewModel().fileParams(), 24);
        return Unit.INSTANCE;
    }
}
