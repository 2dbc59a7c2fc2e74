/*
 * A single-step coroutine that reports every adapter position from 0 to itemCount as changed. It
 * has no suspension point, so it finishes on its first call.
 */
package app.document;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import lambdas.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class NotifyCoroutine extends SuspendLambda implements Function2 {
    public final PageThumbAdapter repository;

    public NotifyCoroutine(PageThumbAdapter thumbAdapter, Continuation completion) {
        super(2, completion);
        this.repository = thumbAdapter;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NotifyCoroutine(this.repository, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        NotifyCoroutine notifyCoroutine = (NotifyCoroutine)this.create((CoroutineScope)scope, (Continuation)completion);
        Unit unit = Unit.INSTANCE;
        // The return value is dropped, because this body never suspends and always yields Unit.
        notifyCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(outcome);
        PageThumbAdapter pageThumbAdapter = this.repository;
        int itemCount = pageThumbAdapter.itemCount;
        // The range starts at 0 and spans itemCount positions, with a null payload. When itemCount
        // is 0, the range is empty.
        pageThumbAdapter.notifyItemRangeChanged(0, itemCount, null);
        return Unit.INSTANCE;
    }
}
