/*
 * Emits Boolean.FALSE on MainViewModel.sideEvents for the given activity; BannerLayoutCoroutine
 * starts this after showing its ad. label splits invokeSuspend into two passes. The first pass
 * performs the emit. The resume pass only rethrows any failure the emit reported.
 */
package app.main;

import com.bumptech.glide.c_2;
import com.tallator.zone.ui.main.MainAct;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import lambdas.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

// Emits false on the main view model's side-event flow.
public final class ResetFlagCoroutine extends SuspendLambda implements Function2 {

    public final MainAct activity;
    /**
     * 0 on entry and 1 after the emit has started; any other value is rejected with
     * IllegalStateException.
     */
    public int label;

    public ResetFlagCoroutine(MainAct mainAct, Continuation continuation2) {
        super(2, continuation2);
        this.activity = mainAct;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ResetFlagCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetFlagCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(c_2.r(""));
            }
            // A resume carrying an exception from emit surfaces it here instead of finishing with
            // Unit.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            MainViewModel viewModel = this.activity.getViewModel();
            // Must be written before emit, so a suspended emit resumes into the resume branch
            // instead of emitting a second false.
            this.label = 1;
            if (viewModel.sideEvents.emit(Boolean.FALSE, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
