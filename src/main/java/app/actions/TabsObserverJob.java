/*
 * Coroutine that collects the tabs fragment's shared event flow for as long as its scope lives,
 * passing each event to an ActionHandler in mode 3 bound to the fragment. Collecting a
 * MutableSharedFlow does not end normally. The code after collect exists only to satisfy the
 * return type and throws if reached.
 */
package app.actions;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;
import errors.NothingValueException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import lambdas.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TabsObserverJob extends SuspendLambda implements Function2 {
    public int label;
    public final BaseTabsFragment owner;

    public TabsObserverJob(BaseTabsFragment baseTabsFragment, Continuation continuation2) {
        super(2, continuation2);
        this.owner = baseTabsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new TabsObserverJob(this.owner, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The collection never completes normally, so the caller always sees a suspended result.
        ((TabsObserverJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            BaseTabsFragment baseTabsFragment = this.owner;
            // The flow comes from the subclass through getFlowHost each time the job starts.
            MutableSharedFlow flowHost = baseTabsFragment.getFlowHost();
            ActionHandler actionHandler = new ActionHandler(baseTabsFragment, 3);
            // Set before collecting so that a resumed continuation enters the label 1 branch.
            this.label = 1;
            flowHost.getClass();
            if (flowHost.collect(actionHandler, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
            }
            ResultKt.throwOnFailure(obj);
        }
        // Reached only if collection returns or resumes with a value; NothingValueException marks
        // that case as impossible.
        throw new NothingValueException(0);
    }
}
