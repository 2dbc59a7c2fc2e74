/*
 * Coroutine body that loads the supported languages from LocaleContextWrapper and emits that list
 * into the view model's state flow, where collectors such as LanguageFlowCollector receive it. It
 * runs as a two-state machine on label and returns Unit once the emit completes.
 */
package ee;

import java.util.ArrayList;

import kotlinx.coroutines.flow.MutableSharedFlow;

import app.locale.LocaleContextWrapper;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

public final class LanguageListCollector extends lambdas.SuspendLambda implements Function2 {
    public int label;
    public final LanguageViewModel viewModel;

    public LanguageListCollector(LanguageViewModel languageViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = languageViewModel;
    }

    @Override 
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new LanguageListCollector(this.viewModel, completion);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        return ((LanguageListCollector)create((CoroutineScope) obj, (kotlin.coroutines.Continuation)obj2)).invokeSuspend(Unit.INSTANCE); 
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            MutableSharedFlow state = this.viewModel.state;
            // The getClass calls only force a NullPointerException if the companion or instance is
            // null. The list itself comes from a static call.
            LocaleContextWrapper.Companion.getClass();
            LocaleContextWrapper.instance.getClass();
            ArrayList languages = LocaleContextWrapper.supportedLanguages();
            // Set before emit so that, if emit suspends while waiting for slow subscribers, the
            // resume lands in the label 1 branch and the list is not emitted twice.
            this.label = 1;
            if (state.emit(languages, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            // Any label other than 0 or 1 is a state this body never sets.
            throw new IllegalStateException(com.bumptech.glide.c_2.r( ""));
        } else {
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
