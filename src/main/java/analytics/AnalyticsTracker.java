/*
 * Records app events and ad revenue and sends them to local storage and several analytics
 * libraries. logEvent drops names listed in blockedEvents, enforces optional one-time flags, then
 * launches EventFlushCoroutine on the background scope. trackRevenue stores most events through
 * sendEvent into the Room event database, enqueuing a sync request after every 50 inserts. It then
 * fans revenue out to Firebase, the Facebook AppEventsLogger, milestone tracking, Singular and
 * Adjust. Three remote JSON configs, cached by their last raw text, set the blocked names, the
 * flush timing and the budget. init must run before the update methods, which throw while their
 * URL is still null.
 */
package analytics;

import android.os.Bundle;
import android.os.Handler;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tallator.zone.event.room.EventDatabase;

import java.math.BigDecimal;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import adapters.EventAdapter;
import revenue.RevenueInfo;
import app.config2.SourceType;
import attribution.AttributionKeys;
import runtime.Intrinsics;
import kotlin.collections.EmptyList;
import appcontext.AppContext;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.Dispatchers;
import events.AdEventType;
import firebase.FirebaseProvider;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import async.AdUtils;
import link.ComponentLink;
import data.model.ComponentHost;
import data.model.ConfigLoader;
import data.model.DoubleValue;
import data.model.LabeledFloat;
import data.model.RevenueSink;
import data.model.SourceHolder;
import androidx.room.RoomDatabase;
import app.prefs.flow.PreferenceRepository;
import kotlin.random.XorWowRandom;
import kotlin.reflect.KProperty;
import references.FieldPropertyRef;
import reflect.EventSchemaLog;
import app.registry.Registry;
import registry.ServiceDirectory;
import analytics.RemoteConfigFetcher;
import app.report2.BinaryImage;
import report.EventDao;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import iterators.ArrayIterators;
import services.DefaultServiceDirectory;
import singular.SingularClient;
import singular.SingularRevenueEvent;
import singularsupport.ReportTask;
import singularsupport.SingularHandler;
import singularsupport.SingularUtils;
import app.sync.EventSyncer;
import daocalls.DaoCall;
import text.StringUtils;
import app.adjust.Adjuster;
import app.tracking.PositionedList;
import app.util.AppUtils;

public final class AnalyticsTracker implements RevenueSink, EventTracker {
    /**
     * Six delegated-property references built in the static block; this class reads only the first
     * three, alongside the last-flush preference (0), the per-event one-time flags (1) and the
     * Firebase user id preference (2).
     */
    public static final KProperty[] properties;

    /**
     * Created in the static block and also exposed as companion.
     */
    public static final AppContext logger;

    /**
     * Taken from SharedInstances instead of being constructed here; instance below is the same
     * object.
     */
    public static final AnalyticsTracker INSTANCE;

    /**
     * Assigned only by init.
     */
    public String appId;

    /**
     * Null until init runs; updatePages throws an uninitialized-property error while it is null.
     */
    public String pagesConfigUrl;

    /**
     * Null until init runs; updateSettings throws while it is null.
     */
    public String settingsConfigUrl;

    /**
     * Null until init runs; updateBudget throws while it is null.
     */
    public String budgetConfigUrl;

    public String sessionKey;

    /**
     * While null, logRevenueEvent skips every Facebook call but still builds its parameters.
     */
    public com.facebook.appevents.AppEventsLogger facebookLogger;

    /**
     * Decides two things in trackRevenue: when null, REVENUE events are also logged as Facebook
     * purchases; when set, its thresholds and milestones are checked for each REVENUE event.
     */
    public ComponentHost revenueListener;

    public EventAdapter adapter;

    /**
     * Unbounded queue; flushQueue only ever puts an EventSyncer request on it.
     */
    public final LinkedBlockingQueue eventQueue = new LinkedBlockingQueue<>();
    /**
     * Every coroutine this class starts (queue worker, init, event sends) runs on this scope with
     * the background dispatcher.
     */
    public final CoroutineScope scope = ArrayIterators.createScope(Dispatchers.background);
    /**
     * Counts inserts since the last flush; sendEvent resets it to 0 when it reaches 50.
     */
    public final AtomicInteger eventCount = new AtomicInteger();
    /**
     * Event names rebuilt from the pages config; logEvent drops any name in it, and
     * fetchConfigIfDue skips the periodic event if its name is listed.
     */
    public final ArrayList blockedEvents = new ArrayList<>();

    /**
     * Raw text of the last applied pages config; starts empty so the first fetched body is
     * applied, and it is stored only after a full successful parse.
     */
    public String lastPagesJson = "";

    /**
     * Raw text of the last applied settings config; unchanged on a parse failure, so the same body
     * is tried again next time.
     */
    public String lastSettingsJson = "";

    /**
     * Raw text of the last applied budget config; stays unchanged while parseConfig returns null
     * or throws.
     */
    public String lastBudgetJson = "";

    /**
     * Holds flushMinutes and jitterMinutes; updateSettings uses the same values 720 and 30 as
     * fallbacks for keys missing from the JSON.
     */
    public GridSize sessionConfig = new GridSize(720, 30);

    /**
     * Starts empty with null parts and is replaced whole by each successful updateBudget.
     */
    public PositionedList budget = new PositionedList(null, null);
    /**
     * Persisted time in milliseconds of the last periodic send; the default 0 makes the first
     * fetchConfigIfDue check due at once.
     */
    public final PreferenceRepository lastFlushCache = new PreferenceRepository(com.bumptech.glide.c_2.r(""), 0L);
    /**
     * Interval in milliseconds between periodic sends; this initializer depends on sessionConfig
     * being declared and set above it. It starts without jitter and is recomputed with fresh
     * jitter after each periodic send and each settings change.
     */
    public long nextFlushTime = TimeUnit.MINUTES.toMillis(sessionConfig.flushMinutes);

    /**
     * trackRevenue calls sendEvent on bridge.manager, and logRevenueEvent sends purchases through
     * it.
     */
    public final PurchaseLogger bridge;

    static {
        // The references are only registered here; each is later read into a local next to the
        // preference it names.
        KProperty[] delegated = new KProperty[6];
        FieldPropertyRef lastFlushReference = new FieldPropertyRef(AnalyticsTracker.class,
                com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r(""));
        EventSchemaLog.factory.getClass();
        delegated[0] = lastFlushReference;
        delegated[1] = new FieldPropertyRef(AnalyticsTracker.class, com.bumptech.glide.c_2.r(""),
                com.bumptech.glide.c_2.r(""));
        delegated[2] = new FieldPropertyRef(AnalyticsTracker.class, com.bumptech.glide.c_2.r(""),
                com.bumptech.glide.c_2.r(""));
        delegated[3] = new FieldPropertyRef(AnalyticsTracker.class, com.bumptech.glide.c_2.r(""),
                com.bumptech.glide.c_2.r(""));
        delegated[4] = new FieldPropertyRef(AnalyticsTracker.class, com.bumptech.glide.c_2.r(""),
                com.bumptech.glide.c_2.r(""));
        delegated[5] = new FieldPropertyRef(AnalyticsTracker.class, com.bumptech.glide.c_2.r(""),
                com.bumptech.glide.c_2.r(""));
        properties = delegated;
        logger = new AppContext();
        INSTANCE = SharedInstances.instance;
    }

    public static final AppContext companion = logger;

    public static final AnalyticsTracker instance = INSTANCE;

    public String firstOpenEvent;

    /**
     * Wires the purchase logger, then starts the EventQueueWorker for this instance once, on the
     * background scope.
     */
    public AnalyticsTracker() {
        ServiceDirectory directory = (ServiceDirectory) Registry.services.directory;
        PurchaseLogger purchaseLogger = new PurchaseLogger(this);
        ((DefaultServiceDirectory) directory).getClass();
        bridge = purchaseLogger;
        // bridge is assigned before this launch, so it is already set when the worker starts.
        AdUtils.launch(scope, null, new EventQueueWorker(this, null), 3);
    }

    /**
     * The tracker's init, called once from the Application: the app's id and first-open event (hidden strings), the
     * config URLs on the app's server (common.PrefKeys.defaultBaseUrl), then the init event (InitCoroutine).
     */
    public final void init() {
        appId = com.bumptech.glide.c_2.r("");
        firstOpenEvent = com.bumptech.glide.c_2.r("");
        pagesConfigUrl = common.PrefKeys.defaultBaseUrl + com.bumptech.glide.c_2.r("");
        settingsConfigUrl = common.PrefKeys.defaultBaseUrl + com.bumptech.glide.c_2.r("");
        budgetConfigUrl = common.PrefKeys.defaultBaseUrl + com.bumptech.glide.c_2.r("");
        // The URLs are assigned before the launch, so InitCoroutine starts with all three set.
        AdUtils.launch(scope, null, new InitCoroutine(this, null), 3);
    }

    // Stores the event in the local database; every 50 stored events the queue is flushed.
    public static final Object sendEvent(AnalyticsTracker tracker, String eventName, AdEventType type,
            LinkedHashMap eventParams, LinkedHashMap extraParams, RevenueInfo adInfo, Continuation continuation) {
        try {
            AnalyticsTracker current = tracker;
            tracker.getClass();
            SendEventContinuation frame;
            resume: {
                // A resumed call arrives with its own frame whose label has the top bit set;
                // clearing that bit restores the saved step, and any other continuation gets a
                // fresh frame.
                if (continuation instanceof SendEventContinuation) {
                    frame = (SendEventContinuation) continuation;
                    int pending = frame.label;
                    if ((pending & 0x80000000) != 0) {
                        frame.label = pending - Integer.MIN_VALUE;
                        break resume;
                    }
                }
                frame = new SendEventContinuation(tracker, continuation);
            }
            Object result = frame.result;
            Object outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Label 0 is the first entry, 1 is the resume after insertEvent, and any other value
            // is an illegal state.
            int label = frame.label;
            if (label != 0) {
                if (label != 1) {
                    String message = com.bumptech.glide.c_2.r("");
                    throw new IllegalStateException(message);
                }
                current = frame.tracker;
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                // The stored row takes its category and code from the event type and the current
                // wall-clock time.
                String category = type.category;
                String code = type.code;
                long timestamp = System.currentTimeMillis();
                BinaryImage event = new BinaryImage(0L, eventName, category, timestamp, code);
                JSONObject params = new JSONObject();
                JSONObject extras = new JSONObject();
                if (eventParams != null) {
                    // The first five parameters are stored by position, the rest go into the extras object.
                    Iterator iterator = eventParams.keySet().iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        // index becomes negative only after Integer.MAX_VALUE keys have wrapped it
                        // around; that case throws an index-overflow error.
                        int position = index + 1;
                        if (index < 0) {
                            AppUtils.throwIndexOverflow();
                            throw null;
                        }
                        String key = (String) item;
                        // Example: keys a through g give stored keys made of a fixed prefix plus 1
                        // to 5 for a to e, while f and g keep their names in extras; values pass
                        // through String.valueOf, so a null value is stored as "null".
                        if (index < 5) {
                            params.put(com.bumptech.glide.c_2.r("") + position, String.valueOf(eventParams.get(key)));
                        } else {
                            extras.put(key, String.valueOf(eventParams.get(key)));
                        }
                        index = position;
                    }
                }
                // Extra parameters go in after the overflow ones, so a duplicate key here replaces
                // an overflow value of the same name.
                if (extraParams != null) {
                    for (Map.Entry entry : (Set<Map.Entry>) extraParams.entrySet()) {
                        extras.put((String) entry.getKey(), String.valueOf(entry.getValue()));
                    }
                }
                // The extras object is nested under its key only when it has at least one entry.
                if (extras.length() != 0) {
                    params.put(com.bumptech.glide.c_2.r(""), extras);
                }
                // With no parameters at all the stored field is an empty string instead of "{}".
                event.uuid = params.length() == 0 ? "" : params.toString();
                // Ad revenue details are copied onto the row only when ad info was supplied.
                if (adInfo != null) {
                    event.weight = adInfo.getValue();
                    event.debugFile = adInfo.getNetwork();
                    event.debugId = adInfo.getCurrency();
                    event.codeFile = adInfo.getPrecision();
                    event.codeId = adInfo.getMediation();
                }
                // The tracker and step 1 are saved in the frame before the call, so the resumed
                // path can finish the counter update.
                frame.tracker = tracker;
                frame.label = 1;
                if (tracker.insertEvent(event, frame) == outcome) {
                    return outcome;
                }
            }
            AtomicInteger counter = current.eventCount;
            // Example: the 50th completed insert gives addAndGet 50, which enqueues a sync and
            // resets the count, so the next sync needs another 50 inserts.
            if (counter.addAndGet(1) >= 50) {
                current.flushQueue();
                counter.set(0);
            }
            outcome = Unit.INSTANCE;
            return outcome;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only ends this path, and checked JSON
            // exceptions leave undeclared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Mask bit 2 replaces the type with DEFAULT and bit 8 drops the parameters; the event is never
     * one-time and carries no extras or ad info. Example: mask 10 logs with DEFAULT and null
     * parameters.
     */
    public static void logEventWithDefaults(AnalyticsTracker tracker, String eventName, AdEventType type,
            LinkedHashMap params, int mask) {
        tracker.logEvent(eventName, (mask & 2) != 0 ? AdEventType.DEFAULT : type, false, (mask & 8) != 0 ? null : params,
                null, null);
    }

    /**
     * Same behavior as logEventWithDefaults, including the mask handling.
     */
    public static void sendEventAsyncDefault(AnalyticsTracker tracker, String eventName, AdEventType type,
            LinkedHashMap params, int mask) {
        logEventWithDefaults(tracker, eventName, type, params, mask);
    }

    /**
     * Builds a Firebase bundle and logs it at once, with no storage and no suspension.
     */
    public static void logFirebaseEvent(String eventName, LinkedHashMap params, RevenueInfo adInfo) {
        Bundle bundle = new Bundle();
        if (params != null) {
            // Only String, Integer, Long, Double, Float and Boolean values are copied; null or any
            // other type is skipped without error.
            for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                Object value = entry.getValue();
                // Each value goes through String.valueOf and is parsed back to its own type, so it
                // reaches the bundle unchanged.
                if (value instanceof String) {
                    bundle.putString((String) entry.getKey(), String.valueOf(entry.getValue()));
                    continue;
                }
                if (value instanceof Integer) {
                    bundle.putInt((String) entry.getKey(), Integer.parseInt(String.valueOf(entry.getValue())));
                    continue;
                }
                if (value instanceof Long) {
                    bundle.putLong((String) entry.getKey(), Long.parseLong(String.valueOf(entry.getValue())));
                    continue;
                }
                if (value instanceof Double) {
                    bundle.putDouble((String) entry.getKey(), Double.parseDouble(String.valueOf(entry.getValue())));
                    continue;
                }
                if (value instanceof Float) {
                    bundle.putFloat((String) entry.getKey(), Float.parseFloat(String.valueOf(entry.getValue())));
                    continue;
                }
                if (value instanceof Boolean) {
                    bundle.putBoolean((String) entry.getKey(), Boolean.parseBoolean(String.valueOf(entry.getValue())));
                }
            }
        }
        // Ad info adds currency, value, network and ad type under fixed keys, after the caller's
        // parameters, so these win on a clashing key.
        if (adInfo != null) {
            bundle.putString(com.bumptech.glide.c_2.r(""), adInfo.getCurrency());
            bundle.putDouble(com.bumptech.glide.c_2.r(""), adInfo.getValue());
            bundle.putString(com.bumptech.glide.c_2.r(""), adInfo.getNetwork());
            bundle.putString(com.bumptech.glide.c_2.r(""), adInfo.getAdType());
        }
        String customName;
        if (adInfo != null) {
            customName = adInfo.getEventName();
        } else {
            customName = null;
        }
        // A non-blank custom event name from the ad info replaces the given name.
        if ((customName != null && !StringUtils.isBlank(customName) ? 0 : 1) == 0) {
            if (adInfo != null) {
                eventName = adInfo.getEventName();
            } else {
                eventName = null;
            }
            // Always passes here, since this branch runs only when ad info has a non-blank event
            // name.
            Intrinsics.checkNotNull(eventName);
        }
        // The user id is read from preferences on every call, with an empty default, so a changed
        // id applies from the next event on.
        PreferenceRepository userIdPref = new PreferenceRepository(com.bumptech.glide.c_2.r(""), "");
        FirebaseAnalytics analytics = FirebaseProvider.analytics();
        KProperty[] delegated = AnalyticsTracker.properties;
        KProperty userIdProperty = delegated[2];
        String userId = (String) userIdPref.get();
        analytics.a.zzd(userId);
        // The user id is handed to Firebase before the event itself is logged.
        FirebaseProvider.analytics().a.zza(eventName, bundle);
        com.bumptech.glide.c_2.r("");
        com.bumptech.glide.c_2.r("");
        com.bumptech.glide.c_2.r("");
        KProperty sameProperty = delegated[2];
        String storedUserId = (String) userIdPref.get();
        com.bumptech.glide.c_2.r("");
        bundle.toString();
    }

    /**
     * With no parameters or ad info, trackRevenue only stores the event (for types other than
     * UNTRACKED_REVENUE and ANALYTICS_ONLY) and logs it to Firebase; the revenue steps need
     * REVENUE with ad info.
     */
    public static Object dispatchTrack(AnalyticsTracker tracker, String eventName, AdEventType type,
            Continuation continuation) {
        return tracker.trackRevenue(eventName, type, null, null, null, continuation);
    }

    /**
     * Returns 0 until fetchConfigIfDue first completes a periodic send.
     */
    public final long getLastFlushTime() {
        KProperty property = properties[0];
        return ((Number) lastFlushCache.get()).longValue();
    }

    // Random extra delay of up to jitterMinutes, seeded from the current time.
    public final long randomDelayMillis() {
        int maxDelay = sessionConfig.jitterMinutes;
        long delay;
        // A zero or negative jitter setting gives no delay, which also keeps nextInt away from an
        // invalid bound.
        if (maxDelay <= 0) {
            delay = 0L;
        } else {
            long now = System.currentTimeMillis();
            // The generator is seeded from the low and high 32 bits of the current time;
            // nextInt(n) returns 0 to n-1. Example: jitterMinutes 30 gives 0 to 29 minutes, at
            // most 1,740,000 ms.
            int minutes = new XorWowRandom((int) now, (int) (now >> 32)).nextInt(maxDelay);
            delay = TimeUnit.MINUTES.toMillis(minutes);
        }
        return delay;
    }

    /**
     * Suspending insert of one event row; a null event completes at once with Unit and writes
     * nothing.
     */
    public final Object insertEvent(BinaryImage event, Continuation continuation) {
        InsertEventContinuation frame;
        resume: {
            // Same resume check as sendEvent: a frame of this type with the top label bit set is a
            // resume, anything else starts fresh.
            if (continuation instanceof InsertEventContinuation) {
                frame = (InsertEventContinuation) continuation;
                int pending = frame.label;
                if ((pending & 0x80000000) != 0) {
                    frame.label = pending - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new InsertEventContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        Unit unit = Unit.INSTANCE;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            if (event != null) {
                com.bumptech.glide.c_2.r("");
                com.bumptech.glide.c_2.r("");
                event.toString();
                // The database is created lazily on first use and shared after that.
                EventDatabase database = (EventDatabase) EventDatabase.lazyInstance.getValue();
                frame.getClass();
                frame.label = 1;
                EventDao dao = database.getEventDao();
                // The DAO call runs through runWithContext on the DAO's Room database; if it
                // suspends, COROUTINE_SUSPENDED is passed up, and the resume path returns Unit.
                Object inserted = AppUtils.runWithContext((RoomDatabase) dao.database, new DaoCall(9, dao, event), frame);
                if ((inserted != suspended ? unit : inserted) == suspended) {
                    return suspended;
                }
            }
        }
        return unit;
    }

    /**
     * Sends the periodic event when the flush interval has passed and records the time; if its
     * name is blocked or the interval has not passed, it returns without changing anything.
     */
    public final Object fetchConfigIfDue(Continuation continuation) {
        FetchConfigContinuation frame;
        resume: {
            if (continuation instanceof FetchConfigContinuation) {
                frame = (FetchConfigContinuation) continuation;
                int pending = frame.label;
                if ((pending & 0x80000000) != 0) {
                    frame.label = pending - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new FetchConfigContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        Unit unit = Unit.INSTANCE;
        AnalyticsTracker tracker;
        String empty;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
            }
            tracker = frame.tracker;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            String eventName = com.bumptech.glide.c_2.r("");
            // A blocked periodic event leaves both the saved flush time and the interval
            // unchanged.
            if (blockedEvents.contains(eventName)) {
                com.bumptech.glide.c_2.r("");
                empty = "";
                com.bumptech.glide.c_2.r(empty);
                return unit;
            }
            // Example: with a 43,200,000 ms interval and the last flush ten hours ago, 36,000,000
            // is less than the interval, so the call returns early.
            if (System.currentTimeMillis() - getLastFlushTime() < nextFlushTime) {
                com.bumptech.glide.c_2.r("");
                com.bumptech.glide.c_2.r("");
                // The values computed in this branch only build text that is discarded; the early
                // return is what matters.
                int flushMinutes = sessionConfig.flushMinutes;
                com.bumptech.glide.c_2.r("");
                TimeUnit.MILLISECONDS.toMinutes(nextFlushTime);
                com.bumptech.glide.c_2.r("");
                Format format = new SimpleDateFormat(com.bumptech.glide.c_2.r(""), Locale.getDefault());
                long nextTime = getLastFlushTime() + nextFlushTime;
                format.format(new Long(nextTime));
                return unit;
            }
            // The next interval gets fresh jitter before the send, so the following check uses the
            // new value even if the send fails.
            long baseMillis = TimeUnit.MINUTES.toMillis(sessionConfig.flushMinutes);
            nextFlushTime = randomDelayMillis() + baseMillis;
            AdEventType periodic = AdEventType.PERIODIC;
            frame.tracker = this;
            frame.label = 1;
            // The periodic event goes through dispatchTrack, with no parameters or ad info, under
            // type PERIODIC.
            if (dispatchTrack(this, eventName, periodic, frame) == suspended) {
                return suspended;
            }
            tracker = this;
        }
        // Reached after the send completes, directly or on resume; a send that throws skips this,
        // so the time is not saved and the next check tries again.
        long now = System.currentTimeMillis();
        tracker.getClass();
        KProperty property = properties[0];
        Long flushTime = now;
        tracker.lastFlushCache.set(flushTime);
        com.bumptech.glide.c_2.r("");
        com.bumptech.glide.c_2.r("");
        Format format = new SimpleDateFormat(com.bumptech.glide.c_2.r(""), Locale.getDefault());
        long nextTime = tracker.getLastFlushTime() + tracker.nextFlushTime;
        format.format(new Long(nextTime));
        empty = "";
        com.bumptech.glide.c_2.r(empty);
        return unit;
    }

    /**
     * Filters the event and then returns at once; the real work happens in the launched
     * EventFlushCoroutine.
     */
    public final void logEvent(String eventName, AdEventType type, boolean once, LinkedHashMap params,
            LinkedHashMap extraParams, RevenueInfo adInfo) {
        // Blocked names are dropped before the one-time flag is read or set.
        if (blockedEvents.contains(eventName)) {
            com.bumptech.glide.c_2.r("");
            com.bumptech.glide.c_2.r("");
            return;
        }
        int alreadySent;
        if (once) {
            // One-time events remember in preferences that they were sent.
            PreferenceRepository sentFlag = new PreferenceRepository(eventName, Boolean.FALSE);
            KProperty[] delegated = AnalyticsTracker.properties;
            alreadySent = 1;
            KProperty property = delegated[1];
            if (!(Boolean) sentFlag.get()) {
                KProperty sameProperty = delegated[1];
                sentFlag.set(Boolean.TRUE);
                alreadySent = 0;
            }
        } else {
            alreadySent = 0;
        }
        if (alreadySent != 0) {
            com.bumptech.glide.c_2.r("");
            com.bumptech.glide.c_2.r("");
            return;
        }
        EventFlushCoroutine task = new EventFlushCoroutine(this, eventName, type, params, extraParams, adInfo, null);
        // Launched on the background scope, so events from several calls may be processed in any
        // order.
        AdUtils.launch(scope, null, task, 3);
    }

    /**
     * Identical to logEvent.
     */
    public final void sendEventAsync(String eventName, AdEventType type, boolean once, LinkedHashMap params,
            LinkedHashMap extraParams, RevenueInfo adInfo) {
        logEvent(eventName, type, once, params, extraParams, adInfo);
    }

    /**
     * Logs ad revenue to Facebook; with null ad info it does nothing. logValue sends a value event
     * and logPurchase a purchase, the second only for a positive amount.
     */
    public final void logRevenueEvent(String eventName, RevenueInfo adInfo, boolean logPurchase, boolean logValue) {
        Bundle params = new Bundle();
        if (adInfo != null) {
            params.putInt(com.bumptech.glide.c_2.r(""), 1);
            params.putString(com.bumptech.glide.c_2.r(""), adInfo.getCurrency());
            // The content id is a fixed prefix, the placement, an underscore and the ad id.
            params.putString(com.bumptech.glide.c_2.r(""),
                    com.bumptech.glide.c_2.r("") + adInfo.getPlacement() + "_" + adInfo.getId());
            params.putString(com.bumptech.glide.c_2.r(""), adInfo.getContentType());
            // Currency.getInstance throws IllegalArgumentException for an unknown currency code,
            // which ends the call before any Facebook logging.
            Currency currency = Currency.getInstance(adInfo.getCurrency());
            String customName = adInfo.getEventName();
            // A non-blank custom event name from the ad info replaces the given name for the value
            // event.
            if (!StringUtils.isBlank(customName)) {
                eventName = customName;
            }
            if (facebookLogger != null) {
                PurchaseLogger purchaseLogger = bridge;
                if (logValue) {
                    double value = adInfo.getValue();
                    // The logger is read through the purchase logger's manager, and that read
                    // throws if the logger is unset.
                    com.facebook.appevents.AppEventsLogger appEventsLogger = purchaseLogger.manager.facebookLogger;
                    if (appEventsLogger == null) {
                        Intrinsics.throwUninitialized(com.bumptech.glide.c_2.r(""));
                        throw null;
                    }
                    appEventsLogger.loggerImpl.logEvent(eventName, value, params);
                }
                BigDecimal amount = BigDecimal.valueOf(adInfo.getValue());
                // Example: a value of 0.0 compares equal to zero, so no purchase is logged even
                // when logPurchase is true.
                if (logPurchase && amount.compareTo(BigDecimal.ZERO) > 0) {
                    purchaseLogger.logPurchase(amount, currency, params);
                    com.bumptech.glide.c_2.r("");
                    com.bumptech.glide.c_2.r("");
                    amount.toString();
                    com.bumptech.glide.c_2.r("");
                    params.toString();
                }
            }
            // This branch only builds strings and discards them; it has no effect on what is sent.
            if (logValue) {
                com.bumptech.glide.c_2.r("");
                com.bumptech.glide.c_2.r("");
                com.bumptech.glide.c_2.r("");
                adInfo.getValue();
                com.bumptech.glide.c_2.r("");
                params.toString();
            }
        }
    }

    /**
     * Step 1 stores the event, unless its type is UNTRACKED_REVENUE or ANALYTICS_ONLY. Step 2 logs
     * it to Facebook (revenue types only) and to Firebase. For REVENUE with ad info, step 3 then
     * runs thresholds, milestones, Singular and Adjust.
     */
    public final Object trackRevenue(String eventName, AdEventType type, LinkedHashMap eventParams,
            LinkedHashMap extraParams, RevenueInfo adInfo, Continuation continuation) {
        AdEventType currentType = type;
        TrackRevenueContinuation frame;
        resume: {
            if (continuation instanceof TrackRevenueContinuation) {
                frame = (TrackRevenueContinuation) continuation;
                int pending = frame.label;
                if ((pending & 0x80000000) != 0) {
                    frame.label = pending - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new TrackRevenueContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        Unit unit = Unit.INSTANCE;
        AnalyticsTracker tracker;
        RevenueInfo currentAdInfo;
        LinkedHashMap currentParams;
        String currentName;
        if (label != 0) {
            if (label != 1) {
                String message = com.bumptech.glide.c_2.r("");
                throw new IllegalStateException(message);
            }
            // On resume the name, type, parameters, ad info and tracker saved before the
            // suspension are restored from the frame.
            currentAdInfo = frame.adInfo;
            currentParams = frame.params;
            currentType = frame.type;
            currentName = frame.eventName;
            tracker = frame.tracker;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // Events of type UNTRACKED_REVENUE or ANALYTICS_ONLY are never stored locally, so they
            // never count toward the 50-event flush.
            if (AdEventType.UNTRACKED_REVENUE != type && AdEventType.ANALYTICS_ONLY != type) {
                frame.tracker = this;
                currentName = eventName;
                frame.eventName = eventName;
                frame.type = type;
                currentParams = eventParams;
                frame.params = eventParams;
                currentAdInfo = adInfo;
                frame.adInfo = adInfo;
                frame.label = 1;
                // The locals are saved in the frame before this call because a suspension leaves
                // this method and resumes it from the top.
                Object sent = sendEvent(bridge.manager, eventName, type, eventParams, extraParams, adInfo, frame);
                if ((sent != suspended ? unit : sent) == suspended) {
                    return suspended;
                }
            } else {
                currentName = eventName;
                currentParams = eventParams;
                currentAdInfo = adInfo;
            }
            tracker = this;
        }
        AdEventType revenueType = AdEventType.REVENUE;
        // Both revenue types reach Facebook as value events; a purchase is added only for REVENUE
        // when no revenueListener is set.
        if (revenueType == currentType || AdEventType.UNTRACKED_REVENUE == currentType) {
            tracker.logRevenueEvent(currentName, currentAdInfo,
                    tracker.revenueListener == null && currentType == revenueType, true);
        }
        tracker.getClass();
        // Every event type is logged to Firebase, whether or not it was stored.
        logFirebaseEvent(currentName, currentParams, currentAdInfo);
        // Everything below runs only for REVENUE with ad info; UNTRACKED_REVENUE stops after
        // Firebase.
        if (revenueType == currentType && currentAdInfo != null) {
            ComponentHost host = tracker.revenueListener;
            int valid;
            if (host != null) {
                double value = currentAdInfo.getValue();
                currentAdInfo.getCurrency();
                SourceHolder holder = new SourceHolder(value, currentAdInfo);
                String valueText = String.valueOf(value);
                // The double goes through its text form, so 0.1 becomes exactly 0.1 as a
                // BigDecimal instead of its binary expansion.
                BigDecimal revenue = new BigDecimal(valueText);
                ComponentLink link = host.engine;
                Adjuster thresholds = link.getChildren();
                ((ConfigLoader) link.config).getClass();
                KProperty[] providers = ConfigLoader.providers;
                KProperty scaleProperty = providers[3];
                PreferenceRepository scaleSetting = ConfigLoader.scaleSetting;
                // Each revenue value is added to a persisted running float before the threshold
                // check.
                float accumulated = ((Number) scaleSetting.get()).floatValue();
                float total = revenue.floatValue() + accumulated;
                KProperty sameScaleProperty = providers[3];
                scaleSetting.set(total);
                // When the thresholds report a value, a purchase (not a value event) for that
                // value is logged with an empty name, and the running total is reset to 0.
                DoubleValue reached = thresholds.adjust(revenue);
                if (reached != null) {
                    AnalyticsTracker sink = (AnalyticsTracker) (RevenueSink) link.sink;
                    sink.getClass();
                    double reachedValue = reached.value;
                    sink.logRevenueEvent("", new ValueEvent(reachedValue, holder), true, false);
                    ((ConfigLoader) link.config).getClass();
                    KProperty resetProperty = providers[3];
                    scaleSetting.set(0.0F);
                }
                ConfigLoader.instance.getClass();
                // Milestones are checked only while the loader reports its state as fresh.
                if (ConfigLoader.isFresh()) {
                    // Reports every milestone crossed between the previous and the new total revenue.
                    KProperty ratioProperty = providers[0];
                    // The previous cumulative revenue is read from a float preference and moved to
                    // BigDecimal through its text form.
                    String previousText = String.valueOf(((Number) ConfigLoader.ratioSetting.get()).floatValue());
                    BigDecimal previous = new BigDecimal(previousText);
                    com.bumptech.glide.c_2.r("");
                    previous.toString();
                    ConfigLoader.warmUp();
                    BigDecimal current = previous.add(revenue);
                    List milestones = (List) host.state.delegate.invoke();
                    Object crossed;
                    if (milestones != null) {
                        Iterable iterable = (Iterable) milestones;
                        ArrayList labeled = new ArrayList<>();
                        crossed = labeled;
                        for (Number milestone : (Iterable<Number>) iterable) {
                            String milestoneText = String.valueOf(milestone.floatValue());
                            BigDecimal threshold = new BigDecimal(milestoneText);
                            String prefix = com.bumptech.glide.c_2.r("");
                            LabeledFloat entry;
                            // A milestone counts as crossed when previous < milestone <= current.
                            // Example: previous 0.08 plus revenue 0.05 gives 0.13; of milestones
                            // 0.05, 0.1 and 0.2 only 0.1 is crossed.
                            if (previous.compareTo(threshold) < 0 && threshold.compareTo(current) <= 0) {
                                String hundred = String.valueOf(100.0F);
                                // The percent is the milestone times 100, truncated to an int: 0.1
                                // gives 10. It is the only argument of the formatted name.
                                int percent = threshold.multiply(new BigDecimal(hundred)).intValue();
                                String milestoneName = String.format(Locale.getDefault(),
                                        prefix.concat(com.bumptech.glide.c_2.r("")),
                                        Arrays.copyOf(new Object[]{Integer.valueOf(percent)}, 1));
                                Intrinsics.checkNotNullExpressionValue(milestoneName, com.bumptech.glide.c_2.r(""));
                                float thresholdValue = threshold.floatValue();
                                entry = new LabeledFloat(milestoneName, thresholdValue);
                            } else {
                                entry = null;
                            }
                            if (entry != null) {
                                labeled.add(entry);
                            }
                        }
                    } else {
                        crossed = null;
                    }
                    // A null milestone list is treated as empty, so nothing is reported.
                    for (LabeledFloat entry : (Iterable<LabeledFloat>) (Iterable) (crossed == null ? EmptyList.INSTANCE
                            : crossed)) {
                        String milestoneName = entry.label;
                        double totalRevenue = current.doubleValue();
                        AnalyticsTracker target = (AnalyticsTracker) host.settings;
                        target.getClass();
                        // Each crossed milestone is logged to Firebase and as a Facebook value
                        // event with the new cumulative total, never as a purchase.
                        DelegatingEvent valueEvent = new DelegatingEvent(totalRevenue, holder, milestoneName);
                        logFirebaseEvent(milestoneName, null, valueEvent);
                        target.logRevenueEvent(milestoneName, valueEvent, false, true);
                    }
                    ConfigLoader loader = ConfigLoader.instance;
                    com.bumptech.glide.c_2.r("");
                    Objects.toString(current);
                    loader.getClass();
                    ConfigLoader.warmUp();
                    float currentValue = current.floatValue();
                    com.bumptech.glide.c_2.r("");
                    ConfigLoader.warmUp();
                    KProperty[] loaderProperties = ConfigLoader.providers;
                    valid = 0;
                    KProperty storedRatioProperty = loaderProperties[0];
                    Float storedRatio = currentValue;
                    // The new total is stored back as a float, so long-running totals keep only
                    // float precision.
                    ConfigLoader.ratioSetting.set(storedRatio);
                } else {
                    valid = 0;
                }
            } else {
                valid = 0;
            }
            AttributionKeys keys = AttributionKeys.INSTANCE;
            SourceType sourceType = currentAdInfo.getSource();
            String currency = currentAdInfo.getCurrency();
            double amount = currentAdInfo.getValue();
            keys.getClass();
            // Only PRIMARY-source revenue goes to Singular; other sources fall to the default and
            // skip it.
            switch (sourceType) {
                case PRIMARY:
                    {
                        SingularRevenueEvent singularEvent = new SingularRevenueEvent(amount,
                                com.bumptech.glide.c_2.r(""), currency);
                        try {
                            int initialized;
                            // Without an initialized client the event is dropped after logging an
                            // error.
                            if (SingularClient.instance == null) {
                                SingularClient.logger.error("Singular not initialized. You must call Singular.init() ");
                                initialized = 0;
                            } else {
                                initialized = 1;
                            }
                            if (initialized != 0) {
                                // The event is only sent when every required key has a non-empty value.
                                String[] requiredKeys = singularEvent.requiredKeys;
                                int length = requiredKeys.length;
                                int index = 0;
                                while (true) {
                                    if (index >= length) {
                                        valid = 1;
                                        break;
                                    }
                                    String key = requiredKeys[index];
                                    try {
                                        // A JSONException while reading a key counts the same as a
                                        // missing or empty value, so the event is not sent.
                                        if (singularEvent.has(key)
                                                && !SingularUtils.isEmpty(singularEvent.get(key).toString())) {
                                            index++;
                                            continue;
                                        }
                                    } catch (JSONException ignored) {}
                                    break;
                                }
                                if (valid != 0) {
                                    SingularClient.sendEvent(singularEvent);
                                }
                            }
                            break;
                        } catch (RuntimeException error) {
                            try {
                                SingularHandler singularHandler = SingularHandler.getInstance(SingularClient.context,
                                        SingularClient.config);
                                Handler handler = singularHandler.handler;
                                if (handler != null) {
                                    ReportTask task = new ReportTask(3, singularHandler, error);
                                    handler.removeCallbacksAndMessages(null);
                                    handler.post(task);
                                }
                            } catch (RuntimeException ignored) {}
                            SingularClient.logger.error(SingularUtils.stackTrace(error));
                            break;
                        }
                    }
                default:
                    break;
            }
            // Adjust gets every REVENUE event with ad info, whatever its source and whatever
            // Singular did.
            String placement = currentAdInfo.getPlacement();
            String adUnit = currentAdInfo.getId();
            double revenueValue = currentAdInfo.getValue();
            String currencyCode = currentAdInfo.getCurrency();
            String network = currentAdInfo.getNetwork();
            SourceType adSource = currentAdInfo.getSource();
            String sourceKey;
            switch (adSource) {
                case PRIMARY:
                    sourceKey = "";
                    break;
                default:
                    sourceKey = "";
                    break;
            }
            String adjustSource = com.bumptech.glide.c_2.r(sourceKey);
            com.bumptech.glide.c_2.r("");
            com.bumptech.glide.c_2.r("");
            com.bumptech.glide.c_2.r("");
            AdjustAdRevenue adRevenue = new AdjustAdRevenue(adjustSource);
            adRevenue.setRevenue(revenueValue, currencyCode);
            adRevenue.setAdRevenueUnit(adUnit);
            adRevenue.setAdRevenuePlacement(placement);
            adRevenue.setAdRevenueNetwork(network);
            Adjust.trackAdRevenue(adRevenue);
        }
        return unit;
    }

    /**
     * Fetches the settings config and, if its text differs from the last applied one, replaces the
     * flush settings.
     */
    public final void updateSettings() {
        String url = settingsConfigUrl;
        if (url == null) {
            Intrinsics.throwUninitialized(com.bumptech.glide.c_2.r(""));
            throw null;
        }
        RemoteConfigFetcher.INSTANCE.getClass();
        RemoteConfigFetcher.client.getClass();
        String json = RemoteConfigFetcher.fetch(url);
        if (Intrinsics.areEqual(lastSettingsJson, json)) {
            return;
        }
        try {
            JSONObject object = new JSONObject(json);
            // optInt falls back to 720 and 30 when a key is missing or not a number.
            sessionConfig = new GridSize(object.optInt(com.bumptech.glide.c_2.r(""), 720),
                    object.optInt(com.bumptech.glide.c_2.r(""), 30));
            com.bumptech.glide.c_2.r("");
            com.bumptech.glide.c_2.r("");
            int flushMinutes = sessionConfig.flushMinutes;
            // The raw text is cached only after a successful parse, so a malformed body is parsed
            // again on the next call.
            lastSettingsJson = json;
            // Changing the settings restarts the interval with new jitter, measured from the saved
            // last-flush time.
            nextFlushTime = TimeUnit.MINUTES.toMillis(flushMinutes) + randomDelayMillis();
        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    /**
     * Fetches the budget config and swaps in the parsed list when its text has changed.
     */
    public final void updateBudget() {
        String url = budgetConfigUrl;
        if (url == null) {
            Intrinsics.throwUninitialized(com.bumptech.glide.c_2.r(""));
            throw null;
        }
        RemoteConfigFetcher.INSTANCE.getClass();
        RemoteConfigFetcher.client.getClass();
        String json = RemoteConfigFetcher.fetch(url);
        if (Intrinsics.areEqual(lastBudgetJson, json)) {
            return;
        }
        try {
            ConfigLoader.instance.getClass();
            PositionedList parsed = ConfigLoader.parseConfig(json);
            // A null parse keeps the old budget and leaves the cache unchanged, so the same body
            // is parsed again next time.
            if (parsed == null) {
                return;
            }
            budget = parsed;
            com.bumptech.glide.c_2.r("");
            com.bumptech.glide.c_2.r("");
            Objects.toString(budget.items);
            Objects.toString(budget.anchor);
            lastBudgetJson = json;
        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    /**
     * Fetches a JSON array of event names and makes it the new blocked list.
     */
    public final void updatePages() {
        String url = pagesConfigUrl;
        if (url == null) {
            Intrinsics.throwUninitialized(com.bumptech.glide.c_2.r(""));
            throw null;
        }
        RemoteConfigFetcher.INSTANCE.getClass();
        RemoteConfigFetcher.client.getClass();
        String json = RemoteConfigFetcher.fetch(url);
        if (Intrinsics.areEqual(lastPagesJson, json)) {
            return;
        }
        JSONArray array;
        Throwable failure;
        try {
            // A body that is not a JSON array leaves the current blocked list untouched.
            array = new JSONArray(json);
        } catch (Exception error) {
            failure = error;
            failure.printStackTrace();
            return;
        }
        ArrayList events = this.blockedEvents;
        try {
            // The list is cleared before refilling; if reading an element fails, it keeps only the
            // names added so far and the cache is not updated. Example: ["a","b"] blocks exactly a
            // and b.
            events.clear();
            int length = array.length();
            for (int index = 0; index < length; index++) {
                events.add(array.getString(index));
            }
            lastPagesJson = json;
            return;
        } catch (Exception error) {
            failure = error;
        }
        failure.printStackTrace();
    }

    @Override
    public final void flush() {
        flushQueue();
    }

    /**
     * Only enqueues a sync request and returns; sending happens wherever the queue is consumed.
     * Both the 50-event counter and flush() call it.
     */
    public final void flushQueue() {
        try {
            eventQueue.add(new EventSyncer());
        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    // Rethrows checked exceptions from the JSON calls without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The type parameter is erased, so this cast does nothing at run time and the original
        // exception, checked or not, is thrown unchanged.
        throw (T) thrown;
    }
}
