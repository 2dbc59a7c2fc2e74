/*
 * Coroutine body that HomeFragment.initData launches to collect the view model's navMode flow into
 * a PermissionCollector bound to the same fragment. invokeSuspend is a two-state machine. State 0
 * starts collection and hands back the suspended marker while it waits. State 1 is the resume
 * point after collection stops, and it rethrows any failure it was given. create builds a fresh
 * instance around the same owner for each launch.
 */
package app.home;

import app.main.MainViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import errors.NothingValueException;
import kotlin.ResultKt;

public final class FlowCollectJob extends SuspendLambda implements Function2 {
    /**
     * Fragment whose view model supplies the flow and which the collector updates.
     */
    public final HomeFragment owner;
    /**
     * Resume point of the state machine: 0 before collection starts, 1 after it resumes; any other
     * value is rejected.
     */
    public int label;

    public FlowCollectJob(HomeFragment homeFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = homeFragment;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new FlowCollectJob(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ((FlowCollectJob) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(object);
                final HomeFragment homeFragment = this.owner;
                MainViewModel viewModel = homeFragment.getViewModel();
                PermissionCollector collector = new PermissionCollector(homeFragment);
                // Set before collect so that a later resume lands in case 1 rather than starting a
                // second collection.
                this.label = 1;

                // collect returns the suspended marker while it is waiting for values, and that
                // marker must be passed straight up to the caller.
                if (viewModel.navMode.collect(collector, this) == obj) {
                    return obj;
                }
                break;
            }

            case 1: {
                ResultKt.throwOnFailure(object);
                break;
            }

            default: {
                // Any other label means the machine was resumed in a state it never set.
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
            }
        }

        // The collected flow never completes normally
        throw new NothingValueException(0);
    }
}
