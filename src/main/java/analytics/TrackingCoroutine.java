/*
 * Initializes the attribution SDK singleton. AdIdFetcher launches it on the main dispatcher once a
 * non-blank advertising id is stored. It never suspends and always finishes with Unit.
 */
package analytics;

import attribution.AttributionSdk;

import lambdas.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.ResultKt;

public final class TrackingCoroutine extends SuspendLambda implements Function2 {
    public TrackingCoroutine(Continuation continuation2) {
        super(2, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new TrackingCoroutine(continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance from the continuation directly rather than through create, runs
        // it once and returns Unit whatever invokeSuspend returned; the scope argument is not
        // read.
        TrackingCoroutine coroutine = new TrackingCoroutine((Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before the SDK is touched.
        ResultKt.throwOnFailure(obj);
        AttributionSdk.logger.getClass();
        AttributionSdk.instance.init();
        return Unit.INSTANCE;
    }
}
