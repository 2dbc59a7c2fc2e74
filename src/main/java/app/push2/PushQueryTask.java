/*
 * A Callable that runs one bound RoomSQLiteQuery from PushDbHelper. Kinds 0 and 1 read the first
 * column of the first row as an int, or 0 when there are no rows. Any other kind maps the first
 * row into a PushRecord, or null when there are none. Each path closes the cursor and releases the
 * query in a finally block, so a task can be run only once.
 */
package app.push2;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class PushQueryTask implements Callable {
    public final int kind;
    public final PushDbHelper owner;
    public final RoomSQLiteQuery statement;

    public PushQueryTask(PushDbHelper helper, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.owner = helper;
        this.statement = query;
    }

    public final Integer readFirstInt() {
        int produce = this.kind;
        RoomSQLiteQuery query = this.statement;
        PushDbHelper helper = this.owner;
        // Both branches do the same work, so every kind that reaches this method gets the same int
        // read.
        switch (produce) {
            case 0: {
                Cursor cursor = com.bumptech.glide.e_2.z((RoomDatabase) helper.first, query);
                try {
                    if (cursor.moveToFirst()) {
                        return cursor.getInt(0);
                    }
                    // An empty result gives 0 rather than null.
                    return 0;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            default:
                Cursor cursor = com.bumptech.glide.e_2.z((RoomDatabase) helper.first, query);
                try {
                    if (cursor.moveToFirst()) {
                        return cursor.getInt(0);
                    }
                    return 0;
                } finally {
                    cursor.close();
                    query.release();
                }
        }
    }

    @Override
    public final Object call() {
        // Kinds 0 and 1 come from insertRecord and insertPair; kind 2 from insertTriple reaches
        // the default branch.
        switch (this.kind) {
            case 0:
                return readFirstInt();
            case 1:
                return readFirstInt();
            default: {
                Cursor cursor = com.bumptech.glide.e_2.z((RoomDatabase) this.owner.first, this.statement);
                PushRecord record;
                try {
                    // Column positions are looked up by name before reading, so the code does not
                    // depend on the column order in the result.
                    int timeIndex = com.bumptech.glide.c_2.x(cursor, com.bumptech.glide.c_2.r(""));
                    int countIndex = com.bumptech.glide.c_2.x(cursor, com.bumptech.glide.c_2.r(""));
                    int statusIndex = com.bumptech.glide.c_2.x(cursor, com.bumptech.glide.c_2.r(""));
                    int expiryIndex = com.bumptech.glide.c_2.x(cursor, com.bumptech.glide.c_2.r(""));
                    if (cursor.moveToFirst()) {
                        long time = cursor.getLong(timeIndex);
                        int count = cursor.getInt(countIndex);
                        int status = cursor.getInt(statusIndex);
                        long expiry = cursor.getLong(expiryIndex);
                        // The constructor takes count and status first, then time and expiry,
                        // which differs from the order the values are read.
                        record = new PushRecord(count, status, time, expiry);
                    } else {
                        record = null;
                    }
                } finally {
                    cursor.close();
                    this.statement.release();
                }
                return record;
            }
        }
    }
}
