/*
 * A one-shot suspend lambda bound to a MainAct. It hands the container from the activity's binding
 * to the shared AdManager instance, then starts a ClearFlagCoroutine for the same activity through
 * AdUtils.launch. The body never suspends, so there is no label field and a single invokeSuspend
 * call finishes it.
 */
package app.main;

import com.bumptech.glide.c_2;
import com.bumptech.glide.e_2;
import com.tallator.zone.ui.main.MainAct;
import app.ads.AdManager;
import lang.ExtraPair;
import kotlin.Unit;
import async.AdUtils;
import collections.CollectionsUtil;
import kotlin.coroutines.Continuation;
import lambdas.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

// Shows the banner ad in the main layout, then launches ClearFlagCoroutine.
public final class BannerAdCoroutine extends SuspendLambda implements Function2 {
    /**
     * Supplies the view binding for the ad container and is handed on to the follow-up coroutine.
     */
    public final MainAct activity;

    public BannerAdCoroutine(MainAct mainAct, Continuation continuation2) {
        super(2, continuation2);
        this.activity = mainAct;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new BannerAdCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BannerAdCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        // The extras map from CollectionsUtil.toLinkedHashMap holds exactly one ExtraPair.
        AdManager.showAd(AdManager.sharedInstance,
                MainAct.getBinding(this.activity).container,
                c_2.r(""),
                new MainLifecycleHelper(),
                0, null, CollectionsUtil.toLinkedHashMap(new ExtraPair(c_2.r(""), c_2.r(""))), 24);

        // Reached only if showAd returns normally; an exception from it leaves ClearFlagCoroutine
        // unstarted.
        AdUtils.launch(e_2.m(this.activity), null, new ClearFlagCoroutine(this.activity, null), 3);
        return Unit.INSTANCE;
    }
}
