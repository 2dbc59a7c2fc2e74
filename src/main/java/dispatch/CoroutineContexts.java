package dispatch;

import androidx.room.RoomDatabase;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ExecutorsKt;

/** Coroutine contexts that run a Room database's work on the database's own executors. */
public final class CoroutineContexts {
    private CoroutineContexts() {
    }

    public static CoroutineContext queryContext(RoomDatabase database) {
        return ExecutorsKt.from(database.getQueryExecutor());
    }

    public static CoroutineContext transactionContext(RoomDatabase database) {
        return ExecutorsKt.from(database.getTransactionExecutor());
    }
}
