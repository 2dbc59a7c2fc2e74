/*
 * Static setup for attribution and install-referrer handling. initialize reads a stored string
 * through Globals: if it is non-blank, the AttributionSdk is initialised at once; otherwise an
 * AdIdFetcher is launched on the Globals scope. It then opens an InstallReferrerClient connection
 * unless a stored flag is true, and, unless a second flag is true, passes a stored non-blank value
 * to handleGooglePlayServices. isConfigured reports whether a stored string is non-blank.
 */
package app.tracking;

import android.app.Application;

import com.android.installreferrer.api.InstallReferrerClient;
import com.bumptech.glide.c_2;
import com.facebook.internal.z_2;

import analytics.AdIdFetcher;
import analytics.Globals;
import attribution.AttributionSdk;
import async.AdUtils;
import app.prefs.flow.PreferenceRepository;
import kotlin.reflect.KProperty;
import references.FieldPropertyRef;
import reflect.EventSchemaLog;
import runtime.Intrinsics;
import text.StringUtils;

import java.util.Arrays;

public final class Settings2 {
    /**
     * Holds the two property references built in the static block; isConfigured reads index 0.
     */
    public static final KProperty[] properties;

    public static final Settings2 INSTANCE;

    public Settings2() {
    }

    public static boolean isConfigured() {
        // A new repository is made on each call with a blank default, so an unset entry makes this
        // return false.
        final PreferenceRepository preference = new PreferenceRepository(c_2.r(""), "");
        final KProperty property = properties[0];
        return !StringUtils.isBlank((String) preference.getValue());
    }

    public static void initialize(final Application application) {
        Globals.sharedStore.getClass();
        final Globals previewStore = Globals.instance;
        previewStore.getClass();
        final String key = c_2.r("");
        final PreferenceRepository preference = new PreferenceRepository(key, "");
        final KProperty property = Globals.propertyDelegates[0];
        if (!StringUtils.isBlank((String) preference.getValue())) {
            AttributionSdk.logger.getClass();
            AttributionSdk.instance.init();
        }
        else {
            // With no stored value, the fetcher is launched asynchronously and initialize
            // continues without waiting for it.
            final AdIdFetcher fetcher = new AdIdFetcher(application, preference, null);
            AdUtils.launch(previewStore.scope, null, fetcher, 3);
        }
        AttributionSdk.logger.getClass();
        final AttributionSdk attribution = AttributionSdk.instance;
        attribution.getClass();
        // The key comes from String.format over a single argument, and checkNotNullExpressionValue
        // guards the formatted result.
        final String referrerKey = String.format(c_2.r(""), Arrays.copyOf(new Object[]{c_2.r("")}, 1));
        Intrinsics.checkNotNullExpressionValue(referrerKey, c_2.r(""));
        final Boolean defaultFlag = Boolean.FALSE;
        final PreferenceRepository preference2 = new PreferenceRepository(referrerKey, defaultFlag);
        final KProperty[] attributionProperties = AttributionSdk.properties;
        final KProperty property2 = attributionProperties[1];
        // Query the install referrer until it has been handled
        if (!(Boolean) preference2.getValue()) {
            final InstallReferrerClient build = InstallReferrerClient.newBuilder(application).build();
            // startConnection returns immediately; the outcome goes to the listener, which
            // receives both the SDK and this client.
            build.startConnection(new z_2(attribution, build));
        }
        final String flagKey = String.format(c_2.r(""), Arrays.copyOf(new Object[]{c_2.r("")}, 1));
        Intrinsics.checkNotNullExpressionValue(flagKey, c_2.r(""));
        final PreferenceRepository preference3 = new PreferenceRepository(flagKey, defaultFlag);
        final KProperty property3 = attributionProperties[2];
        // Both flags default to false, so on a fresh install the referrer is queried and the
        // stored value is passed on if present.
        if (!(Boolean) preference3.getValue()) {
            final String valueKey = c_2.r("");
            final PreferenceRepository preference4 = new PreferenceRepository(valueKey, "");
            final KProperty property4 = attributionProperties[3];
            if (!StringUtils.isBlank((String) preference4.getValue())) {
                final String name = c_2.r("");
                final KProperty property5 = attributionProperties[3];
                // The value is read from the preference again here rather than reused from the
                // check above.
                attribution.handleGooglePlayServices(name, (String) preference4.getValue());
            }
        }
    }

    static {
        // The array is filled before INSTANCE is created, so properties is set before any use
        // through INSTANCE.
        final KProperty[] array = new KProperty[2];
        final FieldPropertyRef reference = new FieldPropertyRef(Settings2.class, c_2.r(""), c_2.r(""));
        EventSchemaLog.factory.getClass();
        array[0] = reference;
        array[1] = new FieldPropertyRef(Settings2.class, c_2.r(""), c_2.r(""));
        properties = array;
        INSTANCE = new Settings2();
    }
}
