/*
 * Boxes an int and emits it on the pendingEvents shared flow of a MainViewModel, as a suspend
 * lambda that create can restart. The owner and value are fixed at construction and copied into
 * each new instance. label records whether the emit already ran, so a resumed run does not emit
 * twice.
 */
package app.main;

import com.bumptech.glide.c_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import lambdas.SuspendLambda;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

// Emits the given value on the view model's pending-events flow.
public final class ProcessCountCoroutine extends SuspendLambda implements Function2 {

    public final MainViewModel owner;
    /**
     * Emitted as-is; for example, a value of 5 reaches collectors as Integer 5.
     */
    public final int value;
    public int label;

    public ProcessCountCoroutine(MainViewModel mainViewModel, int i, Continuation continuation2) {
        super(2, continuation2);
        this.owner = mainViewModel;
        this.value = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ProcessCountCoroutine(this.owner, this.value, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProcessCountCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(c_2.r(""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            MutableSharedFlow mutableSharedFlow = this.owner.pendingEvents;
            // Boxed explicitly because the flow is raw-typed and takes Objects.
            Integer num = new Integer(this.value);
            this.label = 1;
            // MutableSharedFlow.emit can suspend when its buffer is full; this frame then returns
            // COROUTINE_SUSPENDED and later resumes with label 1.
            if (mutableSharedFlow.emit(num, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
