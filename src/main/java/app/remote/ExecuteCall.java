/*
 * Coroutine body that runs one OkHttp call synchronously on whatever dispatcher starts it and
 * returns the Response. ApiClient.fetch passes it to withContext with the background dispatcher,
 * so the blocking execute happens off the caller's thread. Each start goes through create, which
 * builds a fresh instance around the same call.
 */
package app.remote;

import okhttp3.internal.connection.RealCall;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import okhttp3.Call;

import lambdas.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

// Executes the HTTP call on the dispatcher it is started with.
public final class ExecuteCall extends SuspendLambda implements Function2 {
    public final Call call;

    /**
     * Arity 2 matches the (CoroutineScope, Continuation) shape that withContext invokes.
     */
    public ExecuteCall(Call call, Continuation completion) {
        // arity = 2 (CoroutineScope, Continuation)
        super(2, completion);
        this.call = call;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // value is discarded; we just create a new Continuation with same call
        return new ExecuteCall(call, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // invoke builds a new instance bound to the given continuation and runs its body at once,
        // passing Unit as the initial result.
        Object result = ((ExecuteCall) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was started with a failed result.
        ResultKt.throwOnFailure(result);

        // The cast requires a RealCall. A Call of any other type throws ClassCastException here.
        RealCall task = (RealCall) call;
        // execute blocks until the response arrives. An IOException propagates through withContext
        // to fetch, which turns it into an error result.
        Object response = task.execute();
        return response;
    }
}
