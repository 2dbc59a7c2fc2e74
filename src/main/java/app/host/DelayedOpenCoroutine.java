/*
 * A suspend lambda that waits 100 ms and then launches OpenOfficeCoroutine for the office reader,
 * wrapping the supplied listener in an ActivityAction first. It follows the usual state-machine
 * shape: delayCounter is 0 on first entry and 1 when resumed after the delay.
 */
package app.host;

import com.tallator.zone.ui.office.OfficeFileReaderAct;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

import actions.ActivityAction;

import kotlinx.coroutines.DelayKt;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DelayedOpenCoroutine extends SuspendLambda implements Function2 {
    /**
     * State label: 0 before the delay and 1 after it. Any other value throws.
     */
    public int delayCounter;
    public final Function0 listener;
    public final OfficeFileReaderAct activity;

    public DelayedOpenCoroutine(OfficeFileReaderAct officeFileReaderAct, Function0 action, Continuation continuation) {
        super(2, continuation);
        this.activity = officeFileReaderAct;
        this.listener = action;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance carrying the same activity and listener, so the label
        // always starts at 0.
        return new DelayedOpenCoroutine(this.activity, this.listener, continuation);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return ((DelayedOpenCoroutine) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.delayCounter;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            this.delayCounter = 1;
            // When delay suspends, returning the marker hands control back to the caller. The code
            // after this block runs on resumption, with the label at 1.
            if (DelayKt.delay(100L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }

        ActivityAction callback = new ActivityAction(listener, 7);
        int i2 = OfficeFileReaderAct.NO_FLAG;
        OfficeFileReaderAct act = this.activity;
        // launchWhenStarted holds the ad-opening coroutine back until the activity's lifecycle has
        // reached at least the started state.
        com.bumptech.glide.e_2.m(act).launchWhenStarted(new OpenOfficeCoroutine(act, callback, null));
        return Unit.INSTANCE;
    }
}
