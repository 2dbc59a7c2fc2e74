/*
 * Coroutine body that asks the shared AdManager to show an ad over the list fragment's activity.
 * It attaches an AdCloseListener of kind 0, so the list's overlay is updated with the stored flag
 * once the ad closes or fails. It never suspends: invokeSuspend runs straight through and returns
 * Unit.
 */
package app.actions;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdManager;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import com.bumptech.glide.c_2;

import kotlin.Unit;

public final class ShowInterstitialCoroutine extends SuspendLambda implements Function2 {
    public final BaseListFragment host;
    public final boolean flag;

    public ShowInterstitialCoroutine(BaseListFragment baseListFragment, boolean z, Continuation continuation) {
        super(2, continuation);
        this.host = baseListFragment;
        this.flag = z;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new ShowInterstitialCoroutine(this.host, this.flag, continuation);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        ShowInterstitialCoroutine challengesCoroutine = (ShowInterstitialCoroutine) create((CoroutineScope) arg1, (Continuation) arg2);
        Unit unit = Unit.INSTANCE;
        challengesCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        AdManager sharedInstance = AdManager.sharedInstance;
        BaseListFragment baseL = this.host;
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // coroutine runs, and then no ad is requested.
        FragmentActivity act = baseL.requireActivity();
        String id = c_2.r("");
        // The flag is passed unchanged through the listener to BaseListFragment.showOverlay.
        AdCloseListener closeListener = new AdCloseListener(baseL, this.flag, 0);
        AdManager.showAd(sharedInstance, act, id, closeListener, 0, null, null, 56);
        return Unit.INSTANCE;
    }
}
