/*
 * Keeps the kind, the DAO and the argument for one write that Room runs later through call.
 */
package x8;

import java.util.concurrent.Callable;

import filemeta.FileMetaDao;
import filemeta.FileMetaRecord;
import kotlin.Unit;

// A write of the file metadata DAO, run by Room's coroutine helper: 7 deletes by name, 8 inserts a record.
public final class k_2 implements Callable {
    public final int kind;
    public final FileMetaDao dao;
    public final Object argument;

    public k_2(int kind, FileMetaDao dao, Object argument) {
        this.kind = kind;
        this.dao = dao;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        // Any kind other than 7 takes the insert branch, so argument must then be a FileMetaRecord
        // or the cast throws.
        if (kind == 7) {
            dao.deleteByName((String) argument);
        } else {
            dao.insert((FileMetaRecord) argument);
        }
        return Unit.INSTANCE;
    }
}
