/*
 * A Callable that inserts one row through the helper's shared statement in second, binding x, y
 * and z as its three parameters. The insert runs in its own transaction. In PushCleanupTask these
 * values are the current time, the limit and keepCount.
 */
package app.push2;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.RoomDatabase;

public final class PushInsertTask implements Callable {
    public final PushDbHelper owner;
    public final long x;
    public final int y;
    public final int z;

    public PushInsertTask(PushDbHelper helper, long x, int y, int z) {
        this.owner = helper;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public final Object call() {
        PushDbHelper helper = this.owner;
        // The shared statement is reused between calls, so it must be released in the outer
        // finally even if the transaction fails.
        androidx.sqlite.db.SupportSQLiteStatement statement = ((androidx.room.SharedSQLiteStatement) helper.second).acquire();
        statement.bindLong(1, x);
        statement.bindLong(2, y);
        statement.bindLong(3, z);
        // endTransaction runs even if executeInsert throws; without setTransactionSuccessful, the
        // transaction is rolled back and the row is not kept.
        try {
            ((RoomDatabase) helper.first).beginTransaction();
            try {
                statement.executeInsert();
                ((RoomDatabase) helper.first).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) helper.first).endTransaction();
            }
        } finally {
            ((androidx.room.SharedSQLiteStatement) helper.second).release(statement);
        }
        return Unit.INSTANCE;
    }
}
