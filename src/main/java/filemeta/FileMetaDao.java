/*
 * Room data access for the file_meta table: one statement inserts or replaces a row and another
 * deletes rows by name. Both run inside a database transaction. The insertion adapter and the
 * shared delete statement are built once in the constructor and reused by every call. Calls must
 * not come from inside a suspending Room transaction.
 */
package filemeta;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FileMetaDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<FileMetaRecord> insertionAdapter;
    public final SharedSQLiteStatement deleteByName;

    public FileMetaDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<FileMetaRecord>(database) {
            @Override
            protected String createQuery() {
                // The column order here fixes the bind indexes below: path 1, name 2, size 3,
                // pageCount 4, starred 5, hidden 6. A row that clashes on a unique key is
                // replaced, not rejected.
                return "INSERT OR REPLACE INTO `file_meta` (`path`,`name`,`size`,`pageCount`,`starred`,`hidden`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, FileMetaRecord record) {
                // The boxed fields may be null, so they bind SQL NULL instead of being unboxed,
                // which would throw.
                if (record.path == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, record.path);
                }
                statement.bindString(2, record.name);
                if (record.size == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, record.size);
                }
                if (record.pageCount == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, record.pageCount);
                }
                if (record.starred == null) {
                    statement.bindNull(5);
                } else {
                    // A Boolean is stored as 1 or 0 and null stays NULL, so the column keeps three
                    // states; true becomes 1.
                    statement.bindLong(5, record.starred ? 1 : 0);
                }
                if (record.hidden == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, record.hidden ? 1 : 0);
                }
            }
        };
        this.deleteByName = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `file_meta` WHERE `name` = ?";
            }
        };
    }

    /**
     * Returns this same instance, so every caller shares its adapter and statement.
     */
    public final FileMetaDao fileDao() {
        return this;
    }

    public final void insert(FileMetaRecord record) {
        // Room throws here when the call comes from inside a suspending transaction, before any
        // work starts.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(record);
            // Without this mark, endTransaction rolls the insert back; an exception from insert
            // skips it and so also rolls back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final void deleteByName(String name) {
        database.assertNotSuspendingTransaction();
        // The statement is shared: it is bound here and handed back in the finally below, so the
        // next call can reuse it.
        SupportSQLiteStatement statement = deleteByName.acquire();
        statement.bindString(1, name);
        try {
            database.beginTransaction();
            try {
                // Deletes every row with that name; a name with no match changes nothing, and the
                // row count is not used.
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteByName.release(statement);
        }
    }
}
