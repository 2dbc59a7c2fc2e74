/*
 * Coroutine body that removes the given request records from the lazily obtained RequestDatabase
 * and then completes with Unit. RequestLimiter launches it with the records that triggered a
 * block.
 */
package app.requestlimit;

import com.bumptech.glide.c_2;
import com.tallator.zone.ad.parser.requestlimitconfig.room.RequestDatabase;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import kotlin.ResultKt;

import lambdas.SuspendLambda;

public final class DeleteEntriesJob extends SuspendLambda implements Function2 {
    public final List $entries;
    public int label;

    public DeleteEntriesJob(List list, Continuation continuation2) {
        super(2, continuation2);
        // The list is kept as given; in the shown caller it is a fresh list that is not changed
        // after the launch.
        $entries = list;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new DeleteEntriesJob($entries, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScopeType, Object continuation2) {
        return ((DeleteEntriesJob) create((CoroutineScope) coroutineScopeType, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 1:
                ResultKt.throwOnFailure(value);
                break;
            case 0:
                ResultKt.throwOnFailure(value);
                RequestDatabase database = (RequestDatabase) RequestDatabase.instanceLazy.getValue();
                // label moves to 1 before the suspending deleteAll, so a resumed call lands in
                // case 1, rethrows any failure from the delete and finishes.
                this.label = 1;
                if (database.deleteAll($entries, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            default:
                // A label other than 0 or 1 cannot come from this state machine and raises
                // IllegalStateException.
                throw new IllegalStateException(c_2.r(""));
        }
        return Unit.INSTANCE;
    }
}
