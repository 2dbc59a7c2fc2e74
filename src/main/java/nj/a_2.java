package nj;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;

// Runs a DAO's work from a coroutine, as Room's CoroutinesRoom.execute does: queries on the database's
// query executor (j), writes on its transaction executor (k); y makes a list of the given values.
public final class a_2 {
    private a_2() {
    }

    public static Object j(RoomDatabase db, CancellationSignal signal, Callable callable, Continuation continuation) {
        if (db.isOpen() && db.inTransaction()) {
            return call(callable);
        }
        return BuildersKt.withContext(ExecutorsKt.from(db.getQueryExecutor()), (scope, cont) -> {
            Job job = (Job) ((Continuation) cont).getContext().get(Job.Key);
            if (job != null && signal != null) {
                job.invokeOnCompletion(cause -> {
                    if (cause != null) {
                        signal.cancel();
                    }
                    return kotlin.Unit.INSTANCE;
                });
            }
            return call(callable);
        }, continuation);
    }

    public static Object k(RoomDatabase db, Callable callable, Continuation continuation) {
        if (db.isOpen() && db.inTransaction()) {
            return call(callable);
        }
        return BuildersKt.withContext(ExecutorsKt.from(db.getTransactionExecutor()), (scope, cont) -> call(callable), continuation);
    }

    public static List y(Object[] values) {
        return Arrays.asList(values);
    }

    private static Object call(Callable callable) {
        try {
            return callable.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
