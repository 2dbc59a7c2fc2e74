/*
 * Runs one DAO write synchronously when called. It casts dao and argument to the types its kind
 * needs and returns Unit, so it fits a callable-based Room helper.
 */
package daocalls;

import java.util.List;
import java.util.concurrent.Callable;

import configstore.ConfigDao;
import kotlin.Unit;
import app.report2.BinaryImage;
import records.RequestRecord;
import report.EventDao;
import requestlimit.RequestConfig;

// A write of a DAO, run by Room's coroutine helper: 3 inserts a request, 4 deletes requests,
// 6 saves config entries, 9 stores an analytics event.
public final class DaoCall implements Callable {
    public final int kind;
    public final Object dao;
    public final Object argument;

    public DaoCall(int kind, Object dao, Object argument) {
        this.kind = kind;
        this.dao = dao;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        // A dao or argument that does not match the kind fails the cast and throws
        // ClassCastException out of call.
        switch (kind) {
            case 3:
                ((RequestConfig) dao).insert((RequestRecord) argument);
                break;
            case 4:
                ((RequestConfig) dao).delete((List) argument);
                break;
            case 9:
                ((EventDao) dao).insert((BinaryImage) argument);
                break;
            // Every kind not matched above, 6 included, is treated as a config DAO with a list of
            // entries.
            default:
                ((ConfigDao) dao).insertAll((List) argument);
                break;
        }
        return Unit.INSTANCE;
    }
}
