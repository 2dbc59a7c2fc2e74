package statements;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * One of the prepared statements of a Room DAO, picked by id; the DAO that owns it is kept. The build hides the
 * statements' SQL, so the query is the empty text the app's code holds.
 */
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
