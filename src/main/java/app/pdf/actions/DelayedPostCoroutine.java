/*
 * Waits a fixed 100 milliseconds, then wraps the stored callback in an ActionDispatcher with the
 * argument 7 and hands it to the reader activity's launchCoroutine. It uses the same two-step
 * state machine as the other delayed coroutines: label 0 waits, label 1 resumes, and any other
 * label throws IllegalStateException.
 */
package app.pdf.actions;

import com.tallator.zone.ui.pdf.PDFFFileReaderAct;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import lambdas.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import remoteconfig.ActionDispatcher;
import kotlin.Unit;

public final class DelayedPostCoroutine extends SuspendLambda implements Function2 {

    public int label;
    public final PDFFFileReaderAct activity;
    /**
     * This zero-argument function is passed to the dispatcher unchanged and is never invoked here.
     */
    public final Function0 callback;

    public DelayedPostCoroutine(PDFFFileReaderAct activity, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.callback = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DelayedPostCoroutine(activity, callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DelayedPostCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            // The delay is a fixed 100 ms, not taken from settings. On suspension the marker is
            // returned, and the body later resumes with label 1.
            if (DelayKt.delay(100L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // The dispatcher is built only after the delay, so the callback cannot be launched before
        // 100 ms have passed.
        ActionDispatcher dispatcher = new ActionDispatcher(callback, 7);
        int unused = PDFFFileReaderAct.UNSET_INDEX;
        activity.launchCoroutine(dispatcher);
        return Unit.INSTANCE;
    }
}
