/*
 * Shows an ad through the shared AdManager on the search fragment's activity. An AdCloseListener
 * carries the owner and the enabled flag. Nothing here suspends, so one call does all the work and
 * returns Unit.
 */
package app.search;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdManager;

import app.actions.AdCloseListener;

import kotlin.coroutines.Continuation;

import lambdas.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class ShowDialogCoroutine extends SuspendLambda implements Function2 {

    public final SearchFragment owner;
    /**
     * Passed unchanged to the close listener and not read anywhere else in this class.
     */
    public final boolean enabled;

    public ShowDialogCoroutine(SearchFragment searchFragment, boolean enabled, Continuation continuation2) {
        super(2, continuation2);
        this.owner = searchFragment;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowDialogCoroutine(this.owner, this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowDialogCoroutine) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AdManager sharedInstance = AdManager.sharedInstance;
        SearchFragment owner = this.owner;
        // requireActivity throws if the fragment is not attached, so this must run while the
        // fragment is attached to an activity.
        FragmentActivity activity = owner.requireActivity();
        String text = com.bumptech.glide.c_2.r("");
        AdCloseListener closeListener = new AdCloseListener(owner, this.enabled, 1);
        AdManager.showAd(sharedInstance, activity, text, closeListener, 0, null, null, 56);
        return Unit.INSTANCE;
    }
}
