/*
 * Runs one update through the DAO's shared statement inside a transaction, taking the database
 * from dao.first and the statement from dao.third.
 */
package x8;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import app.push2.PushDbHelper;
import kotlin.Unit;

// A write of the push DAO, run by Room's coroutine helper: 1 runs the DAO's second shared statement
// with the given time (the reset at the start of the day).
public final class m_2 implements Callable {
    public final PushDbHelper dao;
    public final long time;
    public final int kind;

    public m_2(PushDbHelper dao, long time, int kind) {
        this.dao = dao;
        this.time = time;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        RoomDatabase database = (RoomDatabase) dao.first;
        SharedSQLiteStatement shared = (SharedSQLiteStatement) dao.third;
        // acquire hands out the shared statement, and release in the outer finally gives it back
        // even when the update fails.
        SupportSQLiteStatement statement = shared.acquire();
        statement.bindLong(1, time);
        try {
            // Without setTransactionSuccessful, endTransaction rolls the update back, which is
            // what happens when executeUpdateDelete throws.
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            shared.release(statement);
        }
        return Unit.INSTANCE;
    }
}
