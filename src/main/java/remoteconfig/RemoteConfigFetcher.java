/*
 * Starts a remote config fetch-and-activate, guarded by an enabled flag and an optional 15-minute
 * minimum interval. A successful fetch goes to ActionDispatcher case 0, which stamps the time,
 * refreshes JsonConfig, queues SaveConfigKeysSuspend and then calls callback. Values persisted
 * that way are read back by key through getConfigValue from ConfigDatabase. The shared instance
 * comes from RemoteConfigHolder and is exposed here as DEFAULT.
 */
package remoteconfig;

import com.facebook.login.w;
import com.google.android.gms.tasks.Task;
import com.tallator.zone.common.config.room.ConfigDatabase;

import coroutines.Dispatchers;

import kotlin.jvm.functions.Function0;

import references.FieldPropertyRef;
import reflect.EventSchemaLog;

import java.util.concurrent.TimeUnit;

import analytics.EventLogger;

import app.prefs.flow.PreferenceRepository;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

import iterators.ArrayIterators;

import ads.nativead.SwitchSupplier;

public final class RemoteConfigFetcher {

    public final CoroutineScope scope;

    // region 1: Variables
    public Function0 callback;
    public boolean enabled;
    // endregion

    // region 2: Init
    public RemoteConfigFetcher() {
        // callback runs after each successful fetch, so assign it before calling fetch to react to
        // completion.
        this.callback = new SwitchSupplier(5);
        this.enabled = true;
        // Dispatcher case 0 launches the key save on this IO scope.
        this.scope = ArrayIterators.createScope(Dispatchers.io);
    }
    // endregion

    // region 3: Companion
    public static final KProperty[] properties;
    public static final EventLogger logger;
    public static final RemoteConfigFetcher DEFAULT;

    static {
        FieldPropertyRef firstReference = new FieldPropertyRef(RemoteConfigFetcher.class, com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r(""));
        EventSchemaLog.factory.getClass();
        properties = new KProperty[]{firstReference, new FieldPropertyRef(RemoteConfigFetcher.class, com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r("")), new FieldPropertyRef(RemoteConfigFetcher.class, com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r(""))};
        logger = new EventLogger(null);
        // DEFAULT aliases RemoteConfigHolder.fetcher rather than creating another instance.
        DEFAULT = RemoteConfigHolder.fetcher;
    }
    // the companion under the name the activity tracker reads, and the flag it clears when a session starts
    public static final EventLogger companion = logger;
    public static final java.util.concurrent.atomic.AtomicBoolean sessionFlag = new java.util.concurrent.atomic.AtomicBoolean(false);

    // Throws when the stored timestamp is less than 15 minutes old.
    public static void checkFetchInterval(boolean z) throws Exception {
        if (z) {
            PreferenceRepository lastFetchPref = new PreferenceRepository(com.bumptech.glide.c_2.r(""), Long.valueOf(0L));
            long currentTimeMillis = System.currentTimeMillis();
            KProperty kProperty = properties[2];
            // Example: a stamp 10 minutes old gives 600000 ms, below 900000, so it throws; the
            // default stamp of 0 always passes.
            if (currentTimeMillis - ((Number) lastFetchPref.get()).longValue() < TimeUnit.MINUTES.toMillis(15L)) {
                throw new Exception(com.bumptech.glide.c_2.r(""));
            }
        }
    }

    public static String getConfig(String str) {
        // Plain alias of getConfigValue.
        return getConfigValue(str);
    }

    public static String getConfigValue(String str) {
        ConfigDatabase.companion.getClass();
        // Queries the lazily created ConfigDatabase on the calling thread and returns its result
        // unchanged.
        return ((ConfigDatabase) ConfigDatabase.instanceLazy.getValue()).queryValue(str);
    }
    // endregion

    // region 4: Public Methods
    public final void fetch(boolean z) {
        try {
            if (this.enabled) {
                // Exceptions from the disabled state, the interval check or starting the task are
                // printed and swallowed, so the caller gets no signal and callback does not run.
                checkFetchInterval(z);
                try {
                    Task task = com.bumptech.glide.c_2.E().fetchAndActivate();
                    ActionDispatcher actionDispatcher = new ActionDispatcher(this, 0);
                    // Only a success listener is registered here, so callback and the key save run
                    // only after fetchAndActivate succeeds.
                    task.addOnSuccessListener(new w(1, actionDispatcher));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                throw new Exception(com.bumptech.glide.c_2.r(""));
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
    // endregion
}
