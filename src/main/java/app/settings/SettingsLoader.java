package app.settings;

import datastore.FlowPrefs;
import coroutines.CoroutineScopeType;
import base.Unit;
import continuation.Continuation2;
import intrinsics.CoroutineSingletons;
import common.ResultUtils;
import lambdas.SuspendLambda;
import functions.Function2;

public final class SettingsLoader extends SuspendLambda implements Function2 {

    public int state;

    public SettingsLoader(Continuation2 continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new SettingsLoader(continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScopeType scopeObj = (CoroutineScopeType) scope;
        Continuation2 cont = (Continuation2) continuation;

        SettingsLoader instance = new SettingsLoader(cont);
        return instance.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object res) {
        CoroutineSingletons st = CoroutineSingletons.COROUTINE_SUSPENDED;
        int s = state;

        if (s == 0) {
            ResultUtils.throwOnFailure(res);

            String key = com.bumptech.glide.c_2.r("");
            Boolean trueVal = Boolean.TRUE;

            state = 1;

            Object result = FlowPrefs.instance.write(key, true, trueVal, this);
            if (result == st) return st;

        } else if (s != 1) {
            throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
        } else {
            ResultUtils.throwOnFailure(res);
        }
        return Unit.INSTANCE;
    }
}
