/*
 * Reads and writes the request_record table, which holds one row per request, keyed by its
 * timestamp. insert and delete run synchronously, each inside its own transaction. queryListSince
 * runs on Room's coroutine executor and turns every returned row back into a RequestRecord. Both
 * adapters bind only the timestamp, the table's sole column.
 */
package requestlimit;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import records.RequestRecord;
import androidx.room.CoroutinesRoom;

public final class RequestConfig {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<RequestRecord> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<RequestRecord> deletionAdapter;

    public RequestConfig(RoomDatabase database) {
        this.database = database;
        // INSERT OR REPLACE means a record whose timestamp is already stored replaces that row, so
        // two requests with the same timestamp leave one row.
        this.insertionAdapter = new EntityInsertionAdapter<RequestRecord>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `request_record` (`timestamp`) VALUES (?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, RequestRecord record) {
                statement.bindLong(1, record.timestamp);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<RequestRecord>(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `request_record` WHERE `timestamp` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, RequestRecord record) {
                statement.bindLong(1, record.timestamp);
            }
        };
    }

    public final void insert(RequestRecord record) {
        // Fails fast when called from within a suspending Room transaction, since this method
        // blocks.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(record);
            // Without this mark, endTransaction in the finally rolls the insert back, which is
            // what happens when insert throws.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final void delete(List<RequestRecord> records) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All records are deleted in the one transaction, so either every matching row goes
            // or, on an exception, none does; a record whose timestamp is not stored deletes
            // nothing.
            deletionAdapter.handleMultiple(records);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // The requests made in the last `minutes` minutes before `now`.
    public final Object queryListSince(long now, long minutes, Continuation continuation) {
        // The cutoff is now minus minutes times 60000; for now = 1,000,000 and minutes = 5 it
        // keeps rows with timestamp at least 700,000, the boundary included.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `request_record` WHERE `timestamp` >= ? - ? * 60000", 2);
        query.bindLong(1, now);
        query.bindLong(2, minutes);
        CancellationSignal signal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, signal, () -> {
            Cursor cursor = DBUtil.query(database, query, false, null);
            try {
                List<RequestRecord> records = new ArrayList<>(cursor.getCount());
                int timestampIndex = cursor.getColumnIndexOrThrow("timestamp");
                while (cursor.moveToNext()) {
                    RequestRecord record = new RequestRecord();
                    record.timestamp = cursor.getLong(timestampIndex);
                    records.add(record);
                }
                return records;
            } finally {
                // The cursor is closed and the pooled query released even when reading fails;
                // query must not be used after release.
                cursor.close();
                query.release();
            }
        }, continuation);
    }
}
