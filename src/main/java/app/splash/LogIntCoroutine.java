/*
 * Writes count through PreferenceHelper.writeLog under a fixed key, with the flag true, as one
 * suspendable step. The count is captured at construction and copied into every continuation that
 * create makes.
 */
package app.splash;

import prefs.PreferenceHelper;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import lambdas.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class LogIntCoroutine extends SuspendLambda implements Function2 {
    public int label;
    public final int count;

    public LogIntCoroutine(int count, Continuation completion) {
        super(2, completion);
        this.count = count;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LogIntCoroutine(this.count, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LogIntCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                // Only label 1 is ever set, so any other state throws.
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
            }
            ResultKt.throwOnFailure(outcome);
        } else {
            ResultKt.throwOnFailure(outcome);
            PreferenceHelper helper = PreferenceHelper.INSTANCE;
            String key = com.bumptech.glide.c_2.r("");
            // writeLog takes an Object value, so the int count is boxed.
            Integer value = new Integer(this.count);
            // Set before writeLog so a suspended write resumes in the label 1 branch.
            this.label = 1;
            if (helper.writeLog(key, true, value, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
