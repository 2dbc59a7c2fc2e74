/*
 * A single Function0 in which the id picks one of many factories, run on each invoke. Some ids
 * open SharedPreferences or build Room databases from the application. One reloads remote
 * configuration and the trackers that depend on it. One fetches remote config and resets push
 * timing at most once a day. Others build the tab and menu lists, and many only read a static
 * field and return Unit. The id is fixed at construction, so an instance gives the same kind of
 * result on every call, and callers cast the Object to what their id returns.
 */
package ads.nativead;

import app.actions.BaseTabsFragment;
import app.actions.BaseListFragment;

import android.app.Application;
import android.content.Context;
import android.text.format.DateUtils;

import com.tallator.zone.R;
import com.tallator.zone.ad.parser.requestlimitconfig.room.RequestDatabase;
import com.tallator.zone.common.config.room.ConfigDatabase;
import com.tallator.zone.event.room.EventDatabase;
import com.tallator.zone.popup.room.PushDB;
import com.tallator.zone.ui.office.OfficeFileReaderAct;

import kotlin.reflect.KProperty;

import app.dialog.AnimationFragment;
import app.dialog.ConnectionFragment;
import app.dialog.LanguageFragment;
import app.dialog.SurveyFragment;

import androidx.appcompat.app.AppCompatDelegate;

import coroutines.Dispatchers;
import kotlinx.coroutines.JobImpl;

import kotlin.Lazy;
import kotlin.Unit;

import analytics.AnalyticsTracker;

import kotlinx.coroutines.sync.Mutex;

import app.search.SearchFragment;

import app.prefs.flow.PreferenceRepository;

import androidx.room.RoomDatabase.Builder;

import app.util.AppUtils;

import kotlin.jvm.functions.Function0;

import store.PrefsOwner;

import cache.CacheEntry;

import app.state.ServiceLocator;

import analytics.EventLogger;

import remoteconfig.RemoteConfigFetcher;

import app.filelist.model.PropertyDelegates;

import app.config3.ThemeConfig;

import app.remoteconfig.RemoteConfig;

import app.requestlimit.RequestLimiter;

import app.tracking.Settings2;

import adapters.EventAdapter;

import data.model.ComponentHost;

import app.settings2.SettingsManager;

import app.filewatch.FileWatchManager;

import iterators.ArrayIterators;

import async.AdUtils;

import util.CoreUtils;

import appcontext.AppContext;

import com.tallator.zone.core.ZoneApp;

import migrations.Migrations;

import app.home2.HomeFragment;

import tabs.TabItem;
import tabs.TabType;

import app.menu.MenuEntry;
import app.menu.MenuEntryType;

import app.push2.ResetTimeTask;

// Each id selects the value this supplier produces.
public final class SwitchSupplier implements Function0 {

    /**
     * Fixed at construction, it picks the branch that invoke runs.
     */
    public final int id;

    public SwitchSupplier(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            // Id 0 does no work, which is how createAd uses it.
            case 0:
                return Unit.INSTANCE;
            case 1:
                Application requestApp = ZoneApp.application;
                // The branches that depend on the application stop with an error when it is not
                // set, rather than building storage with no context.
                if (requestApp == null) {
                    Migrations requestCompanion = RequestDatabase.companion;
                    CoreUtils.throwUninitialized(com.bumptech.glide.c_2.r(""));
                    throw null;
                }
                // Each invoke builds a new database named by the class's packagePrefix, so callers
                // that want a single shared instance must keep the result.
                return (RequestDatabase) CoreUtils.databaseBuilder(requestApp, RequestDatabase.class, RequestDatabase.packagePrefix).build();
            case 2:
                Context cacheContext = ZoneApp.application;
                if (cacheContext == null) {
                    PrefsOwner prefsOwner = CacheEntry.owner;
                    CoreUtils.throwUninitialized(com.bumptech.glide.c_2.r(""));
                    throw null;
                }
                // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file. The same
                // mode is used for every preferences file opened here.
                return cacheContext.getSharedPreferences(CacheEntry.PREFS_NAME, 0);
            case 3:
                Context prefsContext3 = ZoneApp.application;
                if (prefsContext3 == null) {
                    CoreUtils.throwUninitialized(com.bumptech.glide.c_2.r(""));
                    throw null;
                }
                return prefsContext3.getSharedPreferences(com.bumptech.glide.c_2.r(""), 0);
            case 4:
                ServiceLocator locator = ServiceLocator.DEFAULT;
                // This branch always returns Boolean false.
                return false;
            case 5:
                EventLogger logger = RemoteConfigFetcher.logger;
                return Unit.INSTANCE;
            case 6:
                Context prefsContext6 = ZoneApp.application;
                if (prefsContext6 == null) {
                    CoreUtils.throwUninitialized(com.bumptech.glide.c_2.r(""));
                    throw null;
                }
                return prefsContext6.getSharedPreferences(com.bumptech.glide.c_2.r(""), 0);
            case 7:
                Application configApp = ZoneApp.application;
                if (configApp == null) {
                    AppContext configCompanion = ConfigDatabase.companion;
                    CoreUtils.throwUninitialized(com.bumptech.glide.c_2.r(""));
                    throw null;
                }
                Builder configBuilder = CoreUtils.databaseBuilder(configApp, ConfigDatabase.class, ConfigDatabase.packagePrefix);
                // Room throws IllegalStateException for queries on the main thread unless this is
                // set, and only this database built here sets it.
                configBuilder.allowMainThreadQueries();
                return (ConfigDatabase) configBuilder.build();
            case 8:
                int tab = BaseListFragment.DEFAULT_TAB;
                return Unit.INSTANCE;
            case 9:
                int initialTab = BaseTabsFragment.INITIAL_TAB;
                return Unit.INSTANCE;
            case 10:
                Context prefsContext10 = ZoneApp.application;
                if (prefsContext10 == null) {
                    CoreUtils.throwUninitialized(com.bumptech.glide.c_2.r(""));
                    throw null;
                }
                return prefsContext10.getSharedPreferences(com.bumptech.glide.c_2.r(""), 0);
            case 11:
                Lazy eventLazy = EventDatabase.lazyInstance;
                Application eventApp = ZoneApp.application;
                if (eventApp == null) {
                    CoreUtils.throwUninitialized(com.bumptech.glide.c_2.r(""));
                    throw null;
                }
                StringBuilder builder = new StringBuilder();
                Context eventContext = ZoneApp.application;
                if (eventContext == null) {
                    CoreUtils.throwUninitialized(com.bumptech.glide.c_2.r(""));
                    throw null;
                }
                // The event database name is the package name followed by a fixed suffix, so it
                // differs between apps.
                StringBuilder nameBuilder = builder.append(eventContext.getPackageName())
                        .append(com.bumptech.glide.c_2.r(""));
                return (EventDatabase) CoreUtils.databaseBuilder(eventApp, EventDatabase.class, nameBuilder.toString()).build();
            case 12:
                Lazy pushLazy = PushDB.lazyInstance;
                // The push database takes its context from AppContext rather than from the
                // application field, and builds its name the same way as the event database.
                Context pushContext = AppContext.getContext();
                String packageName = AppContext.getContext().getPackageName();
                String suffix = com.bumptech.glide.c_2.r("");
                return (PushDB) CoreUtils.databaseBuilder(pushContext, PushDB.class, packageName + suffix).build();
            case 13:
                ThemeConfig themeConfig = ThemeConfig.DEFAULT;
                String key = themeConfig.label;
                RemoteConfigFetcher.logger.getClass();
                String json = RemoteConfigFetcher.getConfig(key);
                // Each config is reloaded only when the fetched JSON differs from the raw JSON it
                // last loaded, so a repeat call with unchanged config does no parsing.
                if (!CoreUtils.areEqual(themeConfig.rawJson, json)) {
                    themeConfig.load(json);
                }
                RemoteConfig remoteConfig = RemoteConfig.DEFAULT_CONFIG;
                String key2 = remoteConfig.version;
                String json2 = RemoteConfigFetcher.getConfig(key2);
                if (!CoreUtils.areEqual(remoteConfig.rawJson, json2)) {
                    com.bumptech.glide.c_2.r("");
                    RemoteConfig.preprocess(json2);
                    remoteConfig.loadFromJson(json2);
                }
                RequestLimiter.spec.getClass();
                // The request limiter reloads on every call, whether or not either config changed.
                RequestLimiter.instance.loadConfig(false);
                Settings2.INSTANCE.getClass();
                AnalyticsTracker.logger.getClass();
                AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
                // The tracker refreshes its pages, settings and budget in that order. The
                // adapter's controller then reloads only when the tracker has an adapter.
                tracker.updatePages();
                tracker.updateSettings();
                tracker.updateBudget();
                EventAdapter engine = tracker.adapter;
                if (engine != null) {
                    ((ComponentHost) engine.host).controller.reload();
                }
                // Settings refresh only when EventLogger.current is set.
                if (EventLogger.current != null) {
                    SettingsManager.INSTANCE.refresh();
                }
                return Unit.INSTANCE;
            // The reset runs at most once per calendar day. The stored time, 0 by default, is
            // checked with DateUtils.isToday. A value from yesterday, or the default 0, fails the
            // check, so the current time is written and ResetTimeTask is started. A second call on
            // the same day finds today's value and skips both.
            case 15:
                RemoteConfigFetcher.logger.getClass();
                RemoteConfigFetcher.DEFAULT.fetch(false);
                if (EventLogger.current != null) {
                    PreferenceRepository repo = new PreferenceRepository(com.bumptech.glide.c_2.r(""), Long.valueOf(0L));
                    KProperty[] delegateProperties = PropertyDelegates.properties;
                    KProperty prop = delegateProperties[0];
                    if (!DateUtils.isToday(((Number) repo.readValue()).longValue())) {
                        long now = System.currentTimeMillis();
                        KProperty prop2 = delegateProperties[0];
                        // The new time is written before the task starts, so later calls that day
                        // skip the reset even while the task is still running.
                        repo.writeValue(now);
                        PushDB pushDb = (PushDB) PushDB.lazyInstance.getValue();
                        // The task is started in the scope held by the push database.
                        AdUtils.launch(pushDb.scope, null, new ResetTimeTask(pushDb, null), 3);
                    }
                }
                return Unit.INSTANCE;
            case 16:
                Mutex lock = FileWatchManager.lock;
                // Each invoke makes a new Job with no parent, adds it to the background
                // dispatcher, and passes that combined context to ArrayIterators.create.
                return ArrayIterators.create(CoreUtils.combineContext(Dispatchers.background, new JobImpl(null)));
            case 17:
                EventLogger searchLogger = SearchFragment.eventLogger;
                return Unit.INSTANCE;
            case 18:
                AppContext.getInstance().loadFiles();
                return Unit.INSTANCE;
            case 19:
                KProperty[] prefsProperties = HomeFragment.delegatedProperties;
                return Unit.INSTANCE;
            case 20:
                // Six tab entries in display order, and only the fourth one passes the extra true
                // flag.
                return AppUtils.listOfOrEmpty(
                        new TabItem(R.drawable.o4, R.string.ej, TabType.FIRST, R.drawable.ok),
                        new TabItem(R.drawable.o7, R.string.gq, TabType.SECOND, R.drawable.ol),
                        new TabItem(R.drawable.o9, R.string.lg, TabType.THIRD, R.drawable.on),
                        new TabItem(R.drawable.o8, R.string.kr, TabType.FOURTH, true, R.drawable.om),
                        new TabItem(R.drawable.o6, R.string.fg, TabType.FIFTH, R.drawable.oj),
                        new TabItem(R.drawable.o_, R.string.mt, TabType.SIXTH, R.drawable.oo)
                );
            // The list is rebuilt on each call, so the flag reflects the night mode set at that
            // moment. Value 2 is AppCompatDelegate.MODE_NIGHT_YES, so follow-system and
            // unspecified modes leave it false.
            case 21:
                // The second item is flagged while night mode is on.
                return AppUtils.listOfOrEmpty(
                        new MenuEntry(R.drawable.ky, R.string.k_, MenuEntryType.EIGHTH),
                        new MenuEntry(R.drawable.kt, R.string.mp, MenuEntryType.FOURTH, R.drawable.m9, AppCompatDelegate.getDefaultNightMode() == 2),
                        new MenuEntry(R.drawable.kz, R.string.l6, MenuEntryType.SEVENTH)
                );
            case 22:
                // A new one-element array is made on each call, so callers can change it without
                // affecting others.
                String[] arr = new String[]{com.bumptech.glide.c_2.r("")};
                return arr;
            case 23:
                int x = OfficeFileReaderAct.INITIAL_STATE;
                return Unit.INSTANCE;
            // Ids 24 and 25 do no work and only return Unit.
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                int index = AnimationFragment.DEFAULT_INDEX;
                return Unit.INSTANCE;
            case 27:
                KProperty[] properties = SurveyFragment.PROPERTIES;
                return Unit.INSTANCE;
            case 28:
                int mode = ConnectionFragment.DEFAULT_MODE;
                return Unit.INSTANCE;
            // Any id not listed above lands here, including 14, anything above 28 and any negative
            // id.
            default:
                int defaultId = LanguageFragment.DEFAULT_ID;
                return Unit.INSTANCE;
        }
    }
}
