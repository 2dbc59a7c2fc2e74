/*
 * A suspend lambda that reads the clicked view's selected flag and passes it, with the fragment's
 * item and true, to ToastUtils.updateStarred. It runs as a two-state machine. State 0 starts the
 * call and returns COROUTINE_SUSPENDED if the call suspends. When resumed, state 1 only rethrows a
 * failure carried in the result.
 */
package app.dialog;

import android.view.View;

import app.filetype.ParcelableEntry;
import kotlin.ResultKt;
import utils.ToastUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Pushes the clicked view's selected state to the item owned by the fragment. */
public final class SelectionStateCoroutine extends SuspendLambda implements Function2 {
    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Builds a fresh instance each time, so every run starts at state 0.
        return new SelectionStateCoroutine(owner, view, completion);
    }

    public final View view;
    public final TransactionItemFragment owner;
    public int state;

    public SelectionStateCoroutine(TransactionItemFragment owner, View view, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final Object invoke(Object value, Object arg) {
        Continuation completion = (Continuation) arg;
        // The first argument is cast to CoroutineScope and the body is started with Unit.
        return ((SelectionStateCoroutine) create((kotlinx.coroutines.CoroutineScope) value, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            ParcelableEntry entry = owner.item;
            boolean selected = view.isSelected();
            // state is set to 1 before the call, so a later resume enters the second branch
            // instead of repeating the update.
            this.state = 1;
            if (ToastUtils.updateStarred(entry, selected, true, this) == coroutineSuspended) return coroutineSuspended;
        } else if (i == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            // Any other state means the lambda was resumed after it had already finished.
            throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
        }
        return Unit.INSTANCE;
    }
}
