/*
 * Coroutine body for the language screen. When the ad key is not blank, it first runs an
 * AdFlagTask for that key on Dispatchers.IO. It then launches LanguageAdLayoutCoroutine with
 * launchWhenStarted, so the ad display starts only once the activity is at least started. A blank
 * key skips the IO step and yields FALSE at once. In either case the same launch step follows, so
 * the order is fixed: flag task if any, then the ad display.
 */
package ee;

import com.tallator.zone.ui.language.LanguageAct;

import kotlin.text.StringsKt;

import coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import app.ads.AdManager;

import kotlin.ResultKt;

import wb.AdFlagTask;
import app.sdk.AdSdk;
import app.sdk.AdSettings2;

import kotlin.jvm.functions.Function2;

public final class LanguageLoadCoroutine extends lambdas.SuspendLambda implements Function2 {
    public int label;
    public final LanguageAct activity;

    public LanguageLoadCoroutine(LanguageAct languageAct, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = languageAct;
    }

    @Override 
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new LanguageLoadCoroutine(this.activity, completion);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        return ((LanguageLoadCoroutine)create((CoroutineScope) obj, (kotlin.coroutines.Continuation)obj2)).invokeSuspend(Unit.INSTANCE); 
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        Object result;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            AdManager adManager = AdManager.sharedInstance;
            String key = com.bumptech.glide.c_2.r( "");
            // Set before the possible suspension so that withContext resumes this body in the
            // label 1 branch, which goes straight to the launch.
            this.label = 1;
            adManager.getClass();
            AdSettings2.instance.getClass();
            // A blank key means no IO work. FALSE is not COROUTINE_SUSPENDED, so control falls
            // through to the launch within the same call.
            if (StringsKt.isBlank(key)) {
                result = Boolean.FALSE;
            } else {
                AdSdk.Companion.getClass();
                AdSdk adSdk = AdSdk.instance;
                adSdk.getClass();
                result = async.AdUtils.withContext(this, Dispatchers.IO, new AdFlagTask(adSdk, key, null));
            }
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException(com.bumptech.glide.c_2.r( ""));
        } else {
            ResultKt.throwOnFailure(obj);
        }
        int flag = LanguageAct.stateFlag;
        LanguageAct languageAct = this.activity;
        languageAct.getClass();
        com.bumptech.glide.e_2.m(languageAct).launchWhenStarted(new LanguageAdLayoutCoroutine(languageAct, null));
        return Unit.INSTANCE;
    }
}
