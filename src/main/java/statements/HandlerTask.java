/*
 * Room compiles the statement once and shares it; dao and id are kept on the instance, but
 * createQuery reads neither, so every id yields the same SQL.
 */
package statements;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** A prepared statement of a Room DAO, picked by id; its SQL is a hidden string, as the DAO's code holds it. */
public final class HandlerTask extends SharedSQLiteStatement {
    public final Object dao;
    public final int id;

    public HandlerTask(Object dao, RoomDatabase database, int id) {
        super(database);
        this.dao = dao;
        this.id = id;
    }

    @Override
    protected String createQuery() {
        return com.bumptech.glide.c_2.r("");
    }
}
