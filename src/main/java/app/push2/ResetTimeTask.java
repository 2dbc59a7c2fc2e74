/*
 * A suspendable coroutine body that computes midnight of the current local day and hands it, with
 * the value 1, to a task run inside a Room transaction on the push database. Its state machine
 * matches PushCleanupTask: label 0 starts the work and may suspend, and label 1 handles the
 * resumed result. Exceptions from the database work are printed rather than propagated.
 */
package app.push2;

import com.tallator.zone.popup.room.PushDB;

import kotlinx.coroutines.CoroutineScope;

import java.util.Calendar;

import kotlin.Unit;

import androidx.room.RoomDatabase;

import x8.m_2;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import androidx.room.CoroutinesRoom;

public final class ResetTimeTask extends lambdas.SuspendLambda implements Function2 {

    public int label;
    public final PushDB db;

    public ResetTimeTask(PushDB db, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.db = db;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new ResetTimeTask(db, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetTimeTask) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // Only labels 0 and 1 exist; any other value means the machine was resumed
                // wrongly.
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
            }
            try {
                // Resumed after the transaction; a failure is rethrown and printed here, and the
                // task then returns Unit.
                ResultKt.throwOnFailure(obj);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ResultKt.throwOnFailure(obj);
            try {
                PushDbHelper helper = db.getPushDao();
                // Start of the current day.
                Calendar instance = Calendar.getInstance();
                // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. For example,
                // 15:42:10.500 becomes 00:00:00.000 on the same date in the default time zone.
                instance.set(11, 0);
                instance.set(12, 0);
                instance.set(13, 0);
                instance.set(14, 0);
                long timeInMillis = instance.getTimeInMillis();
                // Set before the call, so that a resume takes the label 1 branch instead of
                // repeating the work.
                label = 1;
                if (CoroutinesRoom.execute(
                        (RoomDatabase) helper.first,
                        true,
                        new m_2(helper, timeInMillis, 1),
                        this
                ) ==
                        suspended) {
                    return suspended;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }
}
