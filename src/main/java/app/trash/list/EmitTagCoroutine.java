/*
 * Suspend body that publishes the owning list fragment's tag together with a flag on the view
 * model's event channel; TrashListFragmentBase.setSelectMode launches it. It runs as a two-state
 * machine: label 0 builds and emits the pair, and label 1 resumes after an emit that suspended.
 */
package app.trash.list;

import kotlin.coroutines.Continuation;

import lang.ExtraPair;
import kotlin.Unit;

import lambdas.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class EmitTagCoroutine extends SuspendLambda implements Function2 {
    public int label;
    public final TrashListFragmentBase owner;
    public final boolean emitFlag;

    public EmitTagCoroutine(TrashListFragmentBase owner, boolean emitFlag, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.emitFlag = emitFlag;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new EmitTagCoroutine(owner, emitFlag, completion);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return ((EmitTagCoroutine) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                int i = TrashListFragmentBase.defaultValue;
                TrashListFragmentBase trashListFragmentBase = owner;
                TrashViewModel viewModel4 = trashListFragmentBase.getViewModel4();
                String tag = trashListFragmentBase.getTag();
                // A fragment without a tag still emits, with an empty string in place of the tag.
                ExtraPair extraPair = new ExtraPair(tag == null ? "" : tag, emitFlag);
                // label is set before emitting so that, if emit suspends, the resumed call lands
                // in case 1 instead of emitting again.
                this.label = 1;
                // The channel has no buffer, so this suspends while subscribers are still taking
                // the value.
                if (viewModel4.eventChannel.emit(extraPair, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
        }
        return Unit.INSTANCE;
    }
}
