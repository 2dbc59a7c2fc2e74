/*
 * Shows an ad for the view model's ad placement once processing reports success. It passes
 * AdManager.showAd a ProcessingAdCallback built with the activity and kind 3. The body never
 * suspends: invokeSuspend calls showAd and returns Unit in a single pass, so the class keeps no
 * label.
 */
package split.processing;

import com.tallator.zone.ui.split.processing.ProcessSplitAct;
import app.ads.AdManager;

import ee.ProcessingAdCallback;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ShowResultCoroutine
		extends SuspendLambda
		implements Function2 {
	public final ProcessSplitAct activity;

	public ShowResultCoroutine(ProcessSplitAct activity, Continuation completion) {
		super(2, completion);
		this.activity = activity;
	}


	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new ShowResultCoroutine(this.activity, completion);
	}


	@Override
	public final Object invoke(Object scope, Object completion) {
		ShowResultCoroutine coroutine = (ShowResultCoroutine) this.create((CoroutineScope) scope, (Continuation) completion);
		Unit unit = Unit.INSTANCE;
		// The body's result is dropped here, and invoke returns Unit itself.
		coroutine.invokeSuspend(unit);
		return unit;
	}


	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(result);
		AdManager adManager = AdManager.sharedInstance;
		ProcessSplitAct activity = this.activity;
		AdManager.showAd(adManager, activity, activity.getViewModel().adPlacement, new ProcessingAdCallback(activity, 3), 0, null, null, 56);
		return Unit.INSTANCE;
	}
}
