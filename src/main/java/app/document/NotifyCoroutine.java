package app.document;

import coroutines.CoroutineScopeType;

import lang.Unit;

import continuation.Continuation2;

import intrinsics.CoroutineSingletons;

import results.ResultUtils;

import jvm.SuspendLambda;

import functions.Function2;

public final class NotifyCoroutine extends SuspendLambda implements Function2 {
    public final PageThumbAdapter repository;

    public NotifyCoroutine(PageThumbAdapter thumbAdapter, Continuation2 completion) {
        this.repository = thumbAdapter;
        super(2, completion);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new NotifyCoroutine(this.repository, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        NotifyCoroutine notifyCoroutine = (NotifyCoroutine)this.create((CoroutineScopeType)scope, (Continuation2)completion);
        Unit unit = Unit.INSTANCE;
        notifyCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(outcome);
        PageThumbAdapter pageThumbAdapter = this.repository;
        int itemCount = pageThumbAdapter.itemCount;
        pageThumbAdapter.notifier.notifyItemRangeChanged(0, itemCount, null);
        return Unit.INSTANCE;
    }
}
