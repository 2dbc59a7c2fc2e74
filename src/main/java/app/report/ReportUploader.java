/*
 * Coroutine that sends a key to a remote endpoint and logs the outcome. On its first run it saves
 * the key and the current time to preferences. It then builds the request URL from a configured
 * base URL with a fallback, encrypts a one-entry JSON payload with the device token, and suspends
 * on ApiClient.fetch with label 1. Once the HttpResult is available, whether on resumption or
 * returned directly, it logs a NETWORK_REPORT analytics event with the status, error code, error
 * message and base URL.
 */
package app.report;

import analytics.AnalyticsTracker;
import analytics.DeviceReport;
import app.remote.ApiClient;
import app.remote.CryptoUtils;
import app.remote.HttpResult;
import config.ConfigKey;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;
import app.prefs.flow.PreferenceRepository;
import lang.ExtraPair;
import kotlin.Unit;
import collections.CollectionsUtil;
import runtime.Intrinsics;
import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import common.StateHolder;
import common.PrefKeys;
import kotlin.ResultKt;
import lambdas.SuspendLambda;
import text.StringUtils;
import app.config2.JsonConfig;
import events.AdEventType;
import async.AdUtils;
import kotlin.jvm.functions.Function2;
import reflect.EventSchemaLog;
import references.FieldPropertyRef;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ReportUploader extends SuspendLambda implements Function2 {

    public static final KProperty[] properties;

    public final String pageKey;
    public final ReportManager manager;
    /**
     * Resume label: 0 at the start and 1 after fetch. Any other value throws.
     */
    public int label;
    /**
     * Keeps the key preference across the fetch suspension, so the resumed call can clear it.
     */
    public PreferenceRepository reportKey;


    static {
        KProperty[] props = new KProperty[2];

        FieldPropertyRef prop0 = new FieldPropertyRef(
                ReportManager.class, com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r("")
        );
        EventSchemaLog.factory.getClass();
        props[0] = prop0;

        FieldPropertyRef prop1 = new FieldPropertyRef(
                ReportManager.class, com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r("")
        );
        props[1] = prop1;

        properties = props;
    }

    public ReportUploader(String key, ReportManager reportManager, Continuation continuation) {
        super(2, continuation);
        this.pageKey = key;
        this.manager = reportManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ReportUploader(pageKey, manager, completion);
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        CoroutineScope coroutineScopeType = (CoroutineScope) obj1;
        Continuation continuation = (Continuation) obj2;
        return ((ReportUploader) create(coroutineScopeType, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;

        KProperty[] props = properties;
        ReportManager mgr = this.manager;

        PreferenceRepository preference;

        if (i == 0) {
            ResultKt.throwOnFailure(result);

            preference = new PreferenceRepository(com.bumptech.glide.c_2.r(""), "");
            PreferenceRepository timestamp = new PreferenceRepository(com.bumptech.glide.c_2.r(""), new Long(0L));

            KProperty prop0 = props[0];
            String key = this.pageKey;

            // The key is saved before sending, so it stays stored unless a later response clears
            // it.
            preference.set(key);

            long now = System.currentTimeMillis();
            KProperty prop1 = props[1];
            // Records the start of this upload in epoch milliseconds.
            timestamp.set(now);

            StateHolder store = ReportManager.store;

            mgr.getClass();
            String rawBase = PrefKeys.baseUrlKey;

            String apiKeyConst =
                    PrefKeys.defaultBaseUrl;

            // Resolve the base URL from config, falling back to the default
            JsonConfig.companion.getClass();
            JsonConfig prefs = JsonConfig.instance;
            prefs.getClass();
            ConfigKey reqCfg = new ConfigKey(rawBase, "");
            String resolved;
            // When shouldUnwrap is set, a blank configured value falls back to the unwrapped
            // default. Otherwise a blank value falls back to the default exactly as stored. The
            // same resolution is repeated later for the log field.
            if (prefs.shouldUnwrap) {
                resolved = JsonConfig.readString(reqCfg);
                if (StringUtils.isBlank(resolved)) {
                    resolved = JsonConfig.unwrapValue(apiKeyConst);
                }
            } else {
                String alt = JsonConfig.readString(reqCfg);
                resolved = !StringUtils.isBlank(alt) ? alt : apiKeyConst;
            }

            // The request string is the resolved base, a fixed string, the app code, another fixed
            // string and the current time in milliseconds, joined in that order.
            String combined = StringUtils.newBuilder(resolved)
                    .append(com.bumptech.glide.c_2.r(""))
                    .append(PrefKeys.appCode)
                    .append(com.bumptech.glide.c_2.r(""))
                    .append(System.currentTimeMillis())
                    .toString();

            com.bumptech.glide.c_2.r("");
            com.bumptech.glide.c_2.r("");
            com.bumptech.glide.c_2.r("");

            ApiClient client = ApiClient.shared;
            DeviceReport.companion.getClass();
            DeviceReport device = DeviceReport.instance;
            device.getClass();
            String payloadValue = com.bumptech.glide.c_2.r("");

            // The payload is a single-entry map holding the key, which is turned into JSON and
            // then encrypted with the device token.
            Map payloadMap = AdUtils.singletonMap(new ExtraPair(payloadValue, key));

            CryptoUtils crypto = CryptoUtils.instance;
            String plaintext = new JSONObject(payloadMap).toString();
            String token = device.token;
            // A null token throws before anything is sent, but the key and timestamp have already
            // been written.
            if (token == null) {
                Intrinsics.throwUninitializedPropertyAccessException(com.bumptech.glide.c_2.r(""));
                throw null;
            }

            crypto.getClass();
            String encrypted = CryptoUtils.encrypt(plaintext, token);

            // Stored before fetch so that the label 1 branch can reach the same preference.
            this.reportKey = preference;
            this.label = 1;

            Object resp = client.fetch(combined, "", encrypted, this);

            // If fetch suspends, this method is re-entered with label 1 and the HttpResult as
            // result.
            if (resp == suspended) return suspended;
            result = resp;

        } else if (i != 1) {
            throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
        } else {
            preference = this.reportKey;
            ResultKt.throwOnFailure(result);
        }

        HttpResult httpResult = (HttpResult) result;

        StateHolder storeRef = ReportManager.store;
        mgr.getClass();

        // Four log fields: status code, error code, error message and the resolved base URL, kept
        // in insertion order by the linked map.
        ExtraPair[] extras = new ExtraPair[4];

        extras[0] = new ExtraPair(
                com.bumptech.glide.c_2.r(""),
                httpResult.statusCode
        );
        extras[1] = new ExtraPair(
                com.bumptech.glide.c_2.r(""),
                httpResult.errorCode
        );
        extras[2] = new ExtraPair(
                com.bumptech.glide.c_2.r(""),
                httpResult.errorMessage
        );

        String baseUrlName = com.bumptech.glide.c_2.r("");
        String rawBaseFinal = PrefKeys.baseUrlKey;
        String apiKeyFinal = PrefKeys.defaultBaseUrl;
        JsonConfig.companion.getClass();
        JsonConfig prefsFinal = JsonConfig.instance;
        prefsFinal.getClass();
        ConfigKey reqCfgFinal = new ConfigKey(rawBaseFinal, "");
        String resolvedFinal;
        if (prefsFinal.shouldUnwrap) {
            resolvedFinal = JsonConfig.readString(reqCfgFinal);
            if (StringUtils.isBlank(resolvedFinal)) {
                resolvedFinal = JsonConfig.unwrapValue(apiKeyFinal);
            }
        } else {
            String alt = JsonConfig.readString(reqCfgFinal);
            resolvedFinal = !StringUtils.isBlank(alt) ? alt : apiKeyFinal;
        }
        extras[3] = new ExtraPair(
                baseUrlName,
                resolvedFinal
        );

        LinkedHashMap finalMap = CollectionsUtil.linkedMapOf(extras);

        int statusCode = httpResult.statusCode;

        AnalyticsTracker.companion.getClass();

        AnalyticsTracker tr;
        String eventPrefix;
        if (statusCode == 200) {
            tr = AnalyticsTracker.instance;
            eventPrefix = "";
        } else {
            tr = AnalyticsTracker.instance;
            eventPrefix = "";
        }

        AnalyticsTracker.logEventWithDefaults(
                tr,
                com.bumptech.glide.c_2.r(eventPrefix),
                AdEventType.NETWORK_REPORT,
                finalMap,
                52
        );

        // Only status 200 clears the saved key. Any other status, including a failed send reported
        // through HttpResult, leaves the key in place.
        if (statusCode == 200) {
            KProperty prop = props[0];
            preference.set("");
        }

        com.bumptech.glide.c_2.r("");
        com.bumptech.glide.c_2.r("");
        httpResult.toString();

        return Unit.INSTANCE;
    }
}
