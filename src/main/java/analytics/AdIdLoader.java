/*
 * Returns the device advertising identifier as the coroutine's result. It returns null when the
 * Play services lookup throws, and may also return null when the lookup reports no id. There is no
 * suspension point, so it needs no state counter: a single invokeSuspend call does all the work.
 */
package analytics;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import lambdas.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.ResultKt;

public final class AdIdLoader extends SuspendLambda implements Function2 {
    public final Context context;

    public AdIdLoader(Context context, Continuation continuation2) {
        super(2, continuation2);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new AdIdLoader(this.context, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdIdLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        CoroutineSingletons coroutine_suspended7 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before the lookup starts.
        ResultKt.throwOnFailure(obj);
        try {
            // Blocking lookup; any exception is printed and turned into a null result, so callers
            // must handle null.
            str = AdvertisingIdClient.getAdvertisingIdInfo(this.context).getId();
        } catch (Exception e) {
            e.printStackTrace();
            str = null;
        }
        return str;
    }
}
