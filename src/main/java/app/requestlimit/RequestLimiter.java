/*
 * Rate-limits requests over a sliding time window. Each enforceLimit call records a timestamped
 * entry in memory and in the database, then counts the entries inside the window. When the count
 * reaches maxRequests, it stores a block deadline and throws LIMIT_REACHED. Database work runs as
 * jobs in an IO scope that are launched and not awaited, so the count uses only the in-memory
 * list.
 */
package app.requestlimit;

import adtypes.AdError2;

import kotlin.collections.CollectionsKt;

import com.bumptech.glide.c_2;

import coroutines.Dispatchers;

import async.AdUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import references.FieldPropertyRef;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

public final class RequestLimiter {
    public static final KProperty[] properties = new KProperty[]{
            new FieldPropertyRef(RequestLimiter.class, c_2.r(""), c_2.r("")),
            new FieldPropertyRef(RequestLimiter.class, c_2.r(""), c_2.r(""))
    };
    public static final migrations.Migrations spec = new migrations.Migrations(28, 0);
    public static final RequestLimiter instance = SharedHolder.instance;
    /**
     * In-memory request records, filled by enforceLimit and by LoadEntriesJob.
     */
    public final ArrayList requests = new ArrayList();
    public long windowMinutes = 0;
    public long maxRequests = 0;
    public long blockMinutes = 0;
    public String windowConfig = "";
    public String maxConfig = "";
    public String blockConfig = "";
    public final CoroutineScope scope = iterators.ArrayIterators.createScope(Dispatchers.IO);

    /**
     * Parses the three limits from their config strings; z also reloads stored entries, and the
     * new values apply from the next enforceLimit call.
     */
    public final void loadConfig(boolean z) {
        windowMinutes = reporting.ErrorReporter.parseLong(windowConfig);
        maxRequests = reporting.ErrorReporter.parseLong(maxConfig);
        blockMinutes = reporting.ErrorReporter.parseLong(blockConfig);
        c_2.r("");
        c_2.r("");
        if (z) {
            AdUtils.launch(scope, null, new LoadEntriesJob(this, null), 3);
        }
    }

    public final void enforceLimit() {
        try {
            app.push2.PushDbHelper preference;
            preference = new app.push2.PushDbHelper(c_2.r(""), 0L);
            // Requests stay blocked until the stored time has passed.
            if (System.currentTimeMillis() < ((Number) preference.getPreference()).longValue()) {
                throw new Exception(new aderrors.AdErrorResult(AdError2.LIMIT_REACHED));
            } else {
                records.RequestRecord record = new records.RequestRecord();
                record.timestamp = System.currentTimeMillis();

                ArrayList requestList = requests;
                requestList.add(record);
                CoroutineScope coroutineScope = scope;
                AdUtils.launch(coroutineScope, null, new PruneEntryJob(record, null), 3);

                List recentRequests = new ArrayList();
                ArrayList requestsList = requests;
                Iterator iterator = requestsList.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    records.RequestRecord req = (records.RequestRecord) next;
                    // A record is in the window when its age is at most windowMinutes in
                    // milliseconds: with windowMinutes 10, a record 600000 ms old counts and one
                    // 600001 ms old does not.
                    if (System.currentTimeMillis() - req.timestamp <=
                            TimeUnit.MINUTES.toMillis(windowMinutes)) {
                        recentRequests.add(next);
                    }
                }

                String str = "";
                c_2.r("");
                c_2.r("");
                recentRequests.size();

                // maxRequests 0 disables the limit. With maxRequests 3, the third request within
                // the window sets the deadline to now plus blockMinutes and fails, after its own
                // record was already added.
                if (maxRequests != 0 && recentRequests.size() >= maxRequests) {
                    app.push2.PushDbHelper preference2;
                    preference2 = new app.push2.PushDbHelper(c_2.r(str), 0L);
                    preference2.putPreference(Long.valueOf(System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(blockMinutes)));
                    Set entrySet = CollectionsKt.toSet(recentRequests);
                    // The counted records are dropped from memory and from the database, so the
                    // window starts empty once the block ends.
                    requestsList.removeAll(entrySet);

                    AdUtils.launch(coroutineScope, null, new DeleteEntriesJob(recentRequests, null), 3);
                    throw new Exception(new aderrors.AdErrorResult(AdError2.LIMIT_REACHED));
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, including the Exception thrown above, is rethrown unchanged and
            // undeclared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
