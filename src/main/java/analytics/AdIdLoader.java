package analytics;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import continuations.SuspendLambda;

import coroutines.Continuation2;

import dispatch.CoroutineScopeType;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import lang.Unit;

import support.ResultUtils;

public final class AdIdLoader extends SuspendLambda implements Function2 {
    public final Context context;

    public AdIdLoader(Context context, Continuation2 continuation2) {
        super(2, continuation2);
        this.context = context;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new AdIdLoader(this.context, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdIdLoader) create((CoroutineScopeType) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        CoroutineSingletons coroutine_suspended7 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        try {
            str = AdvertisingIdClient.getAdvertisingIdInfo(this.context).getId();
        } catch (Exception e) {
            e.printStackTrace();
            str = null;
        }
        return str;
    }
}
