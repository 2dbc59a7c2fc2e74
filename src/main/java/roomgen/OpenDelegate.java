/*
 * Room calls createAllTables, dropAllTables and onOpen on this delegate while opening or migrating
 * a database, and each method works only on the table that kind names. tables maps a kind to its
 * table list, which dropAllTables and clearAllTables share, so the create statements and those
 * lists must name the same tables. clearAllTables is a static helper that needs only the
 * RoomDatabase and the kind.
 */
package roomgen;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

// Creates, drops and opens the tables of the app's Room databases; `kind` says which database:
// 1 request limits, 2 remote config, 3 file metadata, 4 analytics events, 5 push records.
public final class OpenDelegate extends RoomOpenHelper.Delegate {
    public static final String REQUEST_TABLE = "request_record";
    public static final String CONFIG_TABLE = "config_entry";
    public static final String FILE_META_TABLE = "file_meta";
    public static final String EVENT_TABLE = "event";
    public static final String PUSH_TABLE = "push_record";

    public final RoomDatabase database;
    public final int kind;

    public OpenDelegate(RoomDatabase database, int version, int kind) {
        super(version);
        this.database = database;
        this.kind = kind;
    }

    /**
     * Any kind other than 1 to 4, such as 0 or 9, falls through to push_record, matching the
     * default branch of createAllTables.
     */
    public static String[] tables(int kind) {
        switch (kind) {
            case 1:
                return new String[]{REQUEST_TABLE};
            case 2:
                return new String[]{CONFIG_TABLE};
            case 3:
                return new String[]{FILE_META_TABLE};
            case 4:
                return new String[]{EVENT_TABLE};
            default:
                return new String[]{PUSH_TABLE};
        }
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        switch (kind) {
            case 1:
                // The timestamp is the only column and the key, so equal timestamps share one row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `request_record` (`timestamp` INTEGER NOT NULL, PRIMARY KEY(`timestamp`))");
                break;
            case 2:
                db.execSQL("CREATE TABLE IF NOT EXISTS `config_entry` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
                break;
            case 3:
                // file_meta rows are keyed by name alone, so two files with the same name in
                // different paths map to one row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `file_meta` (`path` TEXT, `name` TEXT NOT NULL, `size` INTEGER, "
                        + "`pageCount` INTEGER, `starred` INTEGER, `hidden` INTEGER, PRIMARY KEY(`name`))");
                break;
            case 4:
                db.execSQL("CREATE TABLE IF NOT EXISTS `event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, "
                        + "`category` TEXT, `timestamp` INTEGER NOT NULL, `code` TEXT, `params` TEXT, `value` REAL NOT NULL, "
                        + "`network` TEXT, `currency` TEXT, `precision` TEXT, `mediation` TEXT)");
                break;
            default:
                db.execSQL("CREATE TABLE IF NOT EXISTS `push_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`time` INTEGER NOT NULL, `type` INTEGER NOT NULL, `status` INTEGER NOT NULL)");
                break;
        }
        // Room keeps its identity hash in room_master_table, so this table is created for every
        // kind.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the kind's own tables are dropped; room_master_table stays.
        for (String table : tables(kind)) {
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // This dereferences database, so a delegate built with a null database, as the migration
        // builds one, must never be opened through Room.
        database.getInvalidationTracker().internalInit$room_runtime_release(db);
    }

    // Empties every table of the database, as RoomDatabase.clearAllTables() does.
    public static void clearAllTables(RoomDatabase database, int kind) {
        // The deletes and the VACUUM below are blocking disk work, so a call from the main thread
        // throws.
        database.assertNotMainThread();
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        try {
            database.beginTransaction();
            for (String table : tables(kind)) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // After the transaction ends, a full WAL checkpoint writes the changes into the main
            // file; VACUUM then shrinks it, but SQLite refuses VACUUM inside a transaction, so it
            // is skipped while an outer one is still open.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }
}
