/*
 * Persists an entry's path-and-flag pair through FlowPreferences.saveFlag. It works as a two-state
 * coroutine: label 0 builds the pair and calls saveFlag, and label 1 resumes after that call.
 * ConfirmSelectAction launches it with the item's message as the path and its visibility, already
 * cleared, as the flag.
 */
package app.selector;

import prefs.FlowPreferences;

import kotlinx.coroutines.CoroutineScope;

import lang.ExtraPair;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import lambdas.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class SaveFlagCoroutine extends SuspendLambda implements
        Function2 {
    /**
     * 0 before saveFlag, 1 after resuming from it; anything else throws.
     */
    public int label;

    public final String path;
    /**
     * Despite its name, this receives whatever boolean the caller passes; ConfirmSelectAction
     * passes the entry's visibility.
     */
    public final boolean overwrite;

    public SaveFlagCoroutine(String path, boolean overwrite, Continuation completion) {
        super(2, completion);
        this.path = path;
        this.overwrite = overwrite;
    }

    @Override
    public final Continuation create(Object value, Continuation c) {
        return new SaveFlagCoroutine(path, overwrite, c);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        var coroutineNoInline = (SaveFlagCoroutine) create((CoroutineScope) scope,
                (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        return coroutineNoInline.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0 -> {
                ResultKt.throwOnFailure(result);
                var registry = FlowPreferences.INSTANCE;
                String path = com.bumptech.glide.c_2.r("");
                boolean shouldSync = true;

                Boolean overwrite = this.overwrite;
                String overwriteAt = this.path;
                // The pair holds this entry's path and flag, while the local named path is the key
                // passed separately to saveFlag.
                var content = new ExtraPair(overwriteAt, overwrite);

                // Set before saveFlag so that a suspension resumes into case 1 rather than saving
                // again.
                this.label = 1;

                // The boolean true is passed along with the key and pair. If saveFlag suspends,
                // its marker is returned to the caller.
                if (registry.saveFlag(path, shouldSync, content, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            case 1 -> {
                ResultKt.throwOnFailure(result);
            }
            default -> throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
        }

        return Unit.INSTANCE;
    }
}
