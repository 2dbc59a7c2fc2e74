/*
 * Room data-access code for the `event` table, which stores BinaryImage objects. insert writes one
 * row, delete removes rows by id, and getAll reads every row back. Each BinaryImage field maps to
 * a column with another name, for example arch to name, size to timestamp, weight to value and
 * address to id. A change to this mapping must be made in both adapters and in getAll alike.
 */
package report;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import app.report2.BinaryImage;

public final class EventDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<BinaryImage> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<BinaryImage> deletionAdapter;

    public EventDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<BinaryImage>(database) {
            @Override
            protected String createQuery() {
                return "INSERT INTO `event` (`name`,`category`,`timestamp`,`code`,`params`,`value`,`network`,`currency`,"
                        + "`precision`,`mediation`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, BinaryImage event) {
                // No id is bound here, so the row's id comes from the table rather than from
                // event.address.
                bindText(statement, 1, event.arch);
                bindText(statement, 2, event.libraryName);
                statement.bindLong(3, event.size);
                bindText(statement, 4, event.buildId);
                bindText(statement, 5, event.uuid);
                statement.bindDouble(6, event.weight);
                bindText(statement, 7, event.debugFile);
                bindText(statement, 8, event.debugId);
                bindText(statement, 9, event.codeFile);
                bindText(statement, 10, event.codeId);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<BinaryImage>(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `event` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, BinaryImage event) {
                // Only address is read, and it is matched against the id column.
                statement.bindLong(1, event.address);
            }
        };
    }

    static void bindText(SupportSQLiteStatement statement, int index, String value) {
        // SQLite statements refuse null in bindString, so null text goes through bindNull.
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    public final void insert(BinaryImage event) {
        // Room rejects this blocking call inside a suspending transaction. The explicit
        // transaction commits only if setTransactionSuccessful is reached, so an insert that
        // throws is rolled back.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(event);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final void delete(List<BinaryImage> events) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All listed events are deleted in one transaction. An empty list deletes nothing, and
            // an address that matches no id changes no row.
            deletionAdapter.handleMultiple(events);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // The stored events, oldest first.
    public final List<BinaryImage> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `event` ORDER BY `id`", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            List<BinaryImage> events = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The first five columns go to the constructor in column order. The other six are
                // set as fields, mirroring the last six values the insert binds.
                BinaryImage event = new BinaryImage(cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("name")),
                        cursor.getString(cursor.getColumnIndexOrThrow("category")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("timestamp")),
                        cursor.getString(cursor.getColumnIndexOrThrow("code")));
                event.uuid = cursor.getString(cursor.getColumnIndexOrThrow("params"));
                event.weight = cursor.getDouble(cursor.getColumnIndexOrThrow("value"));
                event.debugFile = cursor.getString(cursor.getColumnIndexOrThrow("network"));
                event.debugId = cursor.getString(cursor.getColumnIndexOrThrow("currency"));
                event.codeFile = cursor.getString(cursor.getColumnIndexOrThrow("precision"));
                event.codeId = cursor.getString(cursor.getColumnIndexOrThrow("mediation"));
                events.add(event);
            }
            return events;
        } finally {
            // The cursor is closed and the query released back to Room's pool even when reading
            // throws, for example when getColumnIndexOrThrow finds no such column.
            cursor.close();
            query.release();
        }
    }
}
