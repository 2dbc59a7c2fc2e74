package app.trash.ui;

import app.prefs.flow.PrefsStore;

import continuations.Continuation2;

import coroutines.CoroutineScopeType;

import functions.Function2;

import lambdas.SuspendLambda;

import lang.Unit;

import results.ResultUtils;

import suspension.CoroutineSingletons;

public final class ProbeTask extends SuspendLambda implements Function2 {
    public int step;

    public ProbeTask(Continuation2 completion) {
        super(2, completion);
    }


    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new ProbeTask(completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ProbeTask) this.create((CoroutineScopeType) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object putResult;
        switch (step) {
            case 0:
                ResultUtils.throwOnFailure(result);

                PrefsStore store = PrefsStore.INSTANCE;
                String key = com.bumptech.glide.c_2.r("");
                Integer value = new Integer(0);
                this.step = 1;
                putResult = store.put(key, true, value, this);
                if (putResult == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
        }

        return Unit.INSTANCE;
    }
}
