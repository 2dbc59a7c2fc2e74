/*
 * Coroutine launched by ConfirmSelectAction after a successful save, in the scope derived from the
 * password dialog. It switches to Dispatchers.main through AdUtils.withContext and runs a
 * RemoveItemInUiCoroutine for the same activity and item. Label 0 starts the switch and label 1
 * resumes after it.
 */
package app.selector;

import com.tallator.zone.ui.select.PDFSelectorAct;

import app.filetype.ParcelableEntry;

import coroutines.Dispatchers;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.functions.Function2;

import lambdas.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import async.AdUtils;

public final class RemoveItemLauncherCoroutine extends SuspendLambda implements
        Function2 {
    /**
     * Tracks progress: 0 before the context switch, 1 after it; other values are rejected with an
     * exception.
     */
    public int label;

    public final PDFSelectorAct activity;
    public final ParcelableEntry item;

    public RemoveItemLauncherCoroutine(PDFSelectorAct activity, ParcelableEntry item, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final Continuation create(Object value, Continuation c) {
        // Each start gets a new instance, so label begins at 0 and the captured activity and item
        // carry over.
        return new RemoveItemLauncherCoroutine(activity, item, c);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        var coroutineNoInline = (RemoveItemLauncherCoroutine)
                create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        return coroutineNoInline.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0 -> {
                ResultKt.throwOnFailure(result);

                CoroutineDispatcher defaultDispatchers = Dispatchers.Default;
                CoroutineContext sqlDispatchers = Dispatchers.main;
                // Created without a completion; withContext supplies how it runs and returns.
                var coroutineNoInline = new RemoveItemInUiCoroutine(activity, item, null);
                // Updated ahead of the possibly suspending call so that the resumed invocation
                // enters case 1 and only checks the outcome.
                this.label = 1;
                // A suspension marker is returned unchanged. A direct completion falls through to
                // return Unit.
                if (AdUtils.withContext(this, sqlDispatchers, coroutineNoInline) == coroutineSingletons) {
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
