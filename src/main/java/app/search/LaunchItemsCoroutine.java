/*
 * Runs LoadItemsCoroutine for its list and owner on the IO dispatcher and waits for it. State 0
 * starts the switch to IO. State 1 is resumed once that work finishes and only rethrows a failure.
 */
package app.search;

import async.AdUtils;

import kotlin.coroutines.Continuation;

import lambdas.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Dispatchers;

public final class LaunchItemsCoroutine extends SuspendLambda implements Function2 {

    public final List items;
    public final SearchFragment owner;
    /**
     * 0 before the IO work starts and 1 while waiting for it. Any other value makes invokeSuspend
     * throw.
     */
    public int state;

    public LaunchItemsCoroutine(List items, SearchFragment owner, Continuation continuation2) {
        super(2, continuation2);
        this.items = items;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LaunchItemsCoroutine(this.items, this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchItemsCoroutine) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.state) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                CoroutineDispatcher ioDispatcher = Dispatchers.IO;
                SearchFragment owner = this.owner;
                List items = this.items;
                Continuation continuation = null;
                LoadItemsCoroutine loadItemsCoroutine =
                        new LoadItemsCoroutine(items, owner, continuation);
                // Set before the call so that a suspended call resumes in case 1 instead of
                // starting the work again.
                this.state = 1;
                // If the call finishes without suspending, the break goes straight to the Unit
                // result.
                if (AdUtils.withContext(this, ioDispatcher, loadItemsCoroutine) == suspended)
                    return suspended;
                break;
            }
            case 1: {
                ResultKt.throwOnFailure(obj);
                break;
            }
            default: {
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
            }
        }
        return Unit.INSTANCE;
    }
}
