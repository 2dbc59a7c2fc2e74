/*
 * Upgrades from version 1 to 2 by creating the tables that kind 4 defines.
 */
package roomgen;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

// The automatic migration of the event database from version 1 to 2: the event table is created
// where it is missing (the version 1 schema is not known beyond that).
public final class GeneratedMigration extends Migration {
    public GeneratedMigration() {
        super(1, 2);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        // createAllTables never reads the database field, so null works here, and IF NOT EXISTS
        // leaves existing tables untouched.
        new OpenDelegate(null, 2, 4).createAllTables(db);
    }
}
