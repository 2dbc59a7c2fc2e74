/*
 * Has the same shape as BannerAdCoroutine, but targets the nav-content ad container and passes the
 * R.layout.ae layout plus the activity itself to AdManager.showAd. It then starts
 * ResetFlagCoroutine via AdUtils.launch. No step suspends, so invokeSuspend runs straight through
 * in one call.
 */
package app.main;

import com.bumptech.glide.c_2;
import com.bumptech.glide.e_2;
import com.tallator.zone.R;
import com.tallator.zone.ui.main.MainAct;
import app.ads.AdManager;
import kotlin.Unit;
import async.AdUtils;
import kotlin.coroutines.Continuation;
import lambdas.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

// Shows the ad with a custom layout, then launches ResetFlagCoroutine.
public final class BannerLayoutCoroutine extends SuspendLambda implements Function2 {

    /**
     * Gives the ad container through its binding, is passed to showAd, and is handed on to
     * ResetFlagCoroutine.
     */
    public final MainAct activity;

    public BannerLayoutCoroutine(MainAct mainAct, Continuation continuation2) {
        super(2, continuation2);
        this.activity = mainAct;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new BannerLayoutCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BannerLayoutCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        // Unlike BannerAdCoroutine, this passes null where the extras map went and a layout
        // resource where 0 went.
        AdManager.showAd(AdManager.sharedInstance,
                MainAct.getBinding(this.activity).navContent.adContainer,
                c_2.r(""),
                new MainLifecycleHelper(),
                R.layout.ae,
                this.activity, null, 32);

        // Skipped if showAd throws.
        AdUtils.launch(e_2.m(this.activity), null, new ResetFlagCoroutine(this.activity, null), 3);
        return Unit.INSTANCE;
    }
}
