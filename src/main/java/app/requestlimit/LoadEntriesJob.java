/*
 * Coroutine body that queries RequestDatabase with the limiter's windowMinutes and appends the
 * returned records to the limiter's in-memory requests list. loadConfig launches it when asked to
 * reload. A null result adds nothing.
 */
package app.requestlimit;

import com.bumptech.glide.c_2;
import com.tallator.zone.ad.parser.requestlimitconfig.room.RequestDatabase;

import collections.CollectionUtils;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import kotlin.ResultKt;

import lambdas.SuspendLambda;

public final class LoadEntriesJob extends SuspendLambda implements Function2 {
    public final RequestLimiter this$0;
    public int label;

    public LoadEntriesJob(RequestLimiter requestLimiter, Continuation continuation2) {
        super(2, continuation2);
        this$0 = requestLimiter;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new LoadEntriesJob(this$0, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScopeType, Object continuation2) {
        return ((LoadEntriesJob) create((CoroutineScope) coroutineScopeType, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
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
                // windowMinutes is read when the job first runs, so the value must already be
                // parsed; loadConfig parses it before it launches this job.
                long windowMinutes = this$0.windowMinutes;
                this.label = 1;
                value = database.queryListSince(windowMinutes, this);
                if (value == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            default:
                throw new IllegalStateException(c_2.r(""));
        }
        // value holds the query result on both paths: it is returned directly in case 0, or
        // delivered as the resume value in case 1.
        List list = (List) value;
        if (list != null) {
            // Records are appended to what is already in requests; the list is not cleared first.
            CollectionUtils.addAll((Iterable) list, this$0.requests);
        }
        return Unit.INSTANCE;
    }
}
