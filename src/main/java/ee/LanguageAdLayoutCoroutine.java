/*
 * Coroutine body that shows an ad in the language screen's ad container. It picks one of two
 * layout resources using a Boolean supplier in ServiceLocator, then passes the container, a key, a
 * ProcessingAdCallback of type 0 and that layout to AdManager.showAd. It never suspends and
 * finishes with Unit.
 */
package ee;

import android.widget.FrameLayout;

import com.tallator.zone.R;
import com.tallator.zone.ui.language.LanguageAct;

import app.reader.binding.ButtonLanguageConstraintBinding;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import app.ads.AdManager;

import app.state.ServiceLocator;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

public final class LanguageAdLayoutCoroutine extends lambdas.SuspendLambda implements Function2 {
    public final LanguageAct activity;

    public LanguageAdLayoutCoroutine(LanguageAct languageAct, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = languageAct;
    }

    @Override 
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        // Each create makes a new instance bound to the same activity, so a fresh run shares no
        // state with an earlier one.
        return new LanguageAdLayoutCoroutine(this.activity, completion);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        return ((LanguageAdLayoutCoroutine)create((CoroutineScope) obj, (kotlin.coroutines.Continuation)obj2)).invokeSuspend(Unit.INSTANCE); 
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with a failed result, before any ad
        // work is done.
        ResultKt.throwOnFailure(obj);
        // true selects R.layout.ab and false selects R.layout.ad. The cast throws
        // ClassCastException if the supplier returns anything other than a Boolean.
        int i = ((Boolean) ServiceLocator.DEFAULT.cache.invoke()).booleanValue() ? R.layout.ab : R.layout.ad;
        AdManager adManager = AdManager.sharedInstance;
        int flag = LanguageAct.stateFlag;
        ButtonLanguageConstraintBinding languageConstraintBinding = (ButtonLanguageConstraintBinding) this.activity.getBinding();
        FrameLayout frameLayout = languageConstraintBinding.contentBinding.adContainer;
        String adKey = com.bumptech.glide.c_2.r( "");
        LanguageAct languageAct = this.activity;
        AdManager.showAd(adManager, frameLayout, adKey, new ProcessingAdCallback(languageAct, 0), i, languageAct, null, 32);
        return Unit.INSTANCE;
    }
}
