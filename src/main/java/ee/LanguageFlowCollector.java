/*
 * Coroutine body that subscribes the language screen to its view model's shared state flow,
 * passing each emitted value to an ActivityFlowCollector built with the activity and 3. label
 * holds the resume point: 0 starts collecting, and 1 means collection is being resumed after a
 * suspension. Collecting a shared flow never completes normally, so reaching the end of the body
 * throws NothingValueException.
 */
package ee;

import com.tallator.zone.ui.language.LanguageAct;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableSharedFlow;

import errors.NothingValueException;

import kotlin.Unit;

import kotlin.ResultKt;

import y0.ActivityFlowCollector;

import kotlin.jvm.functions.Function2;

public final class LanguageFlowCollector extends lambdas.SuspendLambda implements Function2 {
    public int label;
    public final LanguageAct activity;

    public LanguageFlowCollector(LanguageAct languageAct, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = languageAct;
    }

    @Override 
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new LanguageFlowCollector(this.activity, completion);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        ((LanguageFlowCollector)create((CoroutineScope) obj, (kotlin.coroutines.Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
        // The value from invokeSuspend is dropped, and the caller always gets COROUTINE_SUSPENDED.
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            int flag = LanguageAct.stateFlag;
            LanguageAct languageAct = this.activity;
            LanguageViewModel viewModel = languageAct.getViewModel();
            ActivityFlowCollector collector = new ActivityFlowCollector(languageAct, 3);
            // Set before collect so that a resume after suspension enters the label 1 branch
            // instead of subscribing again.
            this.label = 1;
            MutableSharedFlow state = viewModel.state;
            // Throws NullPointerException here if the view model holds no flow.
            state.getClass();
            if (state.collect(collector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException(com.bumptech.glide.c_2.r( ""));
        } else {
            ResultKt.throwOnFailure(obj);
        }
        throw new NothingValueException(0);
    }
}
