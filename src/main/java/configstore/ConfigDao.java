/*
 * Writes config entries into the config_entry table through Room. The insertion adapter turns each
 * entry into one INSERT OR REPLACE, so an entry whose key already exists replaces the old row.
 * insertAll runs the whole list inside a single transaction.
 */
package configstore;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import configentry.ConfigEntry;

public final class ConfigDao {
    public final RoomDatabase database;
    public final int kind;
    public final EntityInsertionAdapter<ConfigEntry> insertionAdapter;

    public ConfigDao(RoomDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
        this.insertionAdapter = new EntityInsertionAdapter<ConfigEntry>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `config_entry` (`key`,`value`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ConfigEntry entry) {
                statement.bindString(1, entry.key);
                // bindString is never given null; a missing value is stored as SQL NULL instead.
                if (entry.value == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entry.value);
                }
            }
        };
    }

    public final void insertAll(List<ConfigEntry> entries) {
        // Fails fast if this is called inside a suspending transaction, where a blocking
        // transaction could deadlock.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(entries);
            // The transaction is marked successful only after every insert. If one insert throws,
            // endTransaction in finally rolls back the whole batch, so the list is stored all or
            // nothing.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
