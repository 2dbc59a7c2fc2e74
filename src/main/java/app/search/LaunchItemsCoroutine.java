package app.search;

import builders.AdUtils;

import continuation.Continuation2;

import coroutine.SuspendLambda;

import function.Function2;

import intrinsics.CoroutineSingletons;

import java.util.List;

import lang.Unit;

import result.ResultUtils;

import scheduler.IoDispatcher;

import scope.CoroutineScopeType;
import scope.Dispatchers;

public final class LaunchItemsCoroutine extends SuspendLambda implements Function2 {

    public final List items;
    public final SearchFragment owner;
    public int state;

    public LaunchItemsCoroutine(List items, SearchFragment owner, Continuation2 continuation2) {
        super(2, continuation2);
        this.items = items;
        this.owner = owner;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new LaunchItemsCoroutine(this.items, this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchItemsCoroutine) create((CoroutineScopeType) obj, (Continuation2) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.state) {
            case 0: {
                ResultUtils.throwOnFailure(obj);
                IoDispatcher ioDispatcher = Dispatchers.IO;
                SearchFragment owner = this.owner;
                List items = this.items;
                Continuation2 continuation = null;
                LoadItemsCoroutine loadItemsCoroutine =
                        new LoadItemsCoroutine(items, owner, continuation);
                this.state = 1;
                if (AdUtils.withContext(this, ioDispatcher, loadItemsCoroutine) == suspended)
                    return suspended;
                break;
            }
            case 1: {
                ResultUtils.throwOnFailure(obj);
                break;
            }
            default: {
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
            }
        }
        return Unit.INSTANCE;
    }
}
