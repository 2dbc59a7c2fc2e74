/*
 * A suspendable coroutine body that writes one row through the push DAO inside a Room transaction,
 * stamping it with the current time plus the limit and keepCount values it was built with. invoke
 * builds a fresh copy through create and runs it at once. invokeSuspend is a two-state machine:
 * state 0 starts the write and returns COROUTINE_SUSPENDED if Room suspends, and state 1 handles
 * the resumed result. Exceptions raised by the write are printed rather than propagated.
 */
package app.push2;

import com.tallator.zone.popup.room.PushDB;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import androidx.room.RoomDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import androidx.room.CoroutinesRoom;

public final class PushCleanupTask extends lambdas.SuspendLambda implements Function2 {
    public final PushDB db;
    /**
     * Resume point of the state machine: 0 before the write has started, 1 after it was handed to
     * Room.
     */
    public int state;
    public final int limit;
    public final int keepCount;

    /**
     * The arity 2 passed to super matches Function2, whose two arguments are the scope and the
     * continuation.
     */
    public PushCleanupTask(PushDB db, int limit, int keepCount, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.db = db;
        this.limit = limit;
        this.keepCount = keepCount;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        int limit = this.limit;
        int keepCount = this.keepCount;
        // Copies the captured values into a new instance, so each invocation starts again at state
        // 0.
        return new PushCleanupTask(db, limit, keepCount, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PushCleanupTask) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object x) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                // Only states 0 and 1 exist, so any other value means the machine was resumed
                // wrongly.
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
            }
            try {
                // Resumed after the Room write; a failed result is rethrown here and then printed,
                // so the task still finishes with Unit.
                ResultKt.throwOnFailure(x);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ResultKt.throwOnFailure(x);
            try {
                PushDbHelper helper = db.getPushDao();
                long now = System.currentTimeMillis();
                int limit = this.limit;
                int keepCount = this.keepCount;
                // Set before the call, so that when Room resumes this continuation the state 1
                // branch runs instead of starting a second write.
                this.state = 1;
                // Passing true runs PushInsertTask inside a transaction. This coroutine is the
                // continuation, so a suspended call comes back through invokeSuspend.
                if (CoroutinesRoom.execute(
                        (RoomDatabase) helper.first,
                        true,
                        new PushInsertTask(helper, now, limit, keepCount),
                        this
                ) == suspended) {
                    return suspended;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return Unit.INSTANCE;
    }
}
