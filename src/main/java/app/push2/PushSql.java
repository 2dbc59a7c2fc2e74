/*
 * A Room shared statement whose SQL is chosen by variant. Variant 0 sits in the helper's second
 * slot and is the statement PushInsertTask binds three values to; other variants give the SQL for
 * the third slot.
 */
package app.push2;

import androidx.room.RoomDatabase;

public final class PushSql extends androidx.room.SharedSQLiteStatement {
    public final int variant;

    public PushSql(RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        // Room calls createQuery once for each compiled statement, so variant must be set in the
        // constructor before first use.
        switch (variant) {
            case 0: {
                com.bumptech.glide.c_2.r("");
                return com.bumptech.glide.c_2.r("");
            }
            default:
                com.bumptech.glide.c_2.r("");
                return com.bumptech.glide.c_2.r("");
        }
    }
}
