/*
 * Holds the single shared manager and starts background uploads of a stored key. upload reads the
 * key from a preference and returns without doing anything when it is empty. Otherwise it launches
 * a ReportUploader with that key on a scope created on the IO dispatcher.
 */
package app.report;

import kotlin.reflect.KProperty;
import coroutines.Dispatchers;
import iterators.ArrayIterators;
import app.prefs.flow.PreferenceRepository;
import kotlinx.coroutines.CoroutineScope;
import common.StateHolder;
import async.AdUtils;
import reflect.EventSchemaLog;
import references.FieldPropertyRef;

public final class ReportManager {

    /**
     * Taken from ReportManagerHolder during static init, after store has been built.
     */
    public static final ReportManager shared;
    public static final KProperty[] properties;
    public static final StateHolder store;

    public final CoroutineScope scope;


    static {
        KProperty[] props = new KProperty[1];
        props[0] = new FieldPropertyRef(
                ReportManager.class, com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r("")
        );
        EventSchemaLog.factory.getClass();
        properties = props;

        store = new StateHolder();
        shared = ReportManagerHolder.instance;
    }

    // the companion and the shared manager under the names the activity tracker reads
    public static final StateHolder companion = store;
    public static final ReportManager INSTANCE = shared;

    /**
     * The scope lives as long as the manager, and nothing in this class cancels it.
     */
    public ReportManager() {
        CoroutineScope raw = ArrayIterators.createScope(
                Dispatchers.ioDispatcher
        );
        this.scope = raw;
    }

    public final void upload() {
        PreferenceRepository preference = new PreferenceRepository(com.bumptech.glide.c_2.r(""), "");

        KProperty[] props = ReportManager.properties;
        KProperty prop0 = props[0];
        String keyValue = (String) preference.get();

        // An empty stored value ends the call, so no coroutine is launched.
        int len = keyValue.length();
        boolean empty = (len == 0);

        if (empty) {
            return;
        }

        KProperty prop1 = props[0];
        // The key is read from the preference a second time, and that value is what the uploader
        // receives.
        String reportKey = (String) preference.get();

        ReportUploader uploader = new ReportUploader(reportKey, this, null);

        AdUtils.launch(this.scope, null, uploader, 3);
    }
}
