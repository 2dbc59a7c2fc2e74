/*
 * Coroutine body launched by startWatching. On its first run it executes ScanDirectoriesJob on the
 * IO dispatcher, waits for it, and then finishes with Unit. label records the resumption point: 0
 * before the scan is handed off and 1 after.
 */
package app.filewatch;

import com.bumptech.glide.c_2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Dispatchers;

import kotlin.jvm.functions.Function2;

import async.AdUtils;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.sync.Mutex;
import kotlin.ResultKt;

import lambdas.SuspendLambda;

public final class StartWatchingJob extends SuspendLambda implements Function2 {
    public final FileWatchManager this$0;
    public int label;

    public StartWatchingJob(FileWatchManager fileWatchManager, Continuation continuation2) {
        super(2, continuation2);
        this$0 = fileWatchManager;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new StartWatchingJob(this$0, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScopeType, Object continuation2) {
        return ((StartWatchingJob) create((CoroutineScope) coroutineScopeType, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 1:
                ResultKt.throwOnFailure(value);
                break;
            case 0:
                ResultKt.throwOnFailure(value);
                // label is set to 1 before withContext, so if the call suspends, the next
                // invokeSuspend goes to case 1, which only rethrows a failure from the scan.
                this.label = 1;
                Mutex mutex = FileWatchManager.lock;
                FileWatchManager fileWatchManager = this$0;
                value = AdUtils.withContext(this, Dispatchers.IO, new ScanDirectoriesJob(fileWatchManager, null));
                if (value == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            default:
                // Any other label means the continuation was resumed in a state this machine never
                // produces, and it is rejected.
                throw new IllegalStateException(c_2.r(""));
        }
        return unit;
    }
}
