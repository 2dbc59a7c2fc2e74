/*
 * Runs one attribution request as a coroutine body. It builds a URL from the configured base URL,
 * the app id, the current time and a stored session code, and appends an encrypted referrer for
 * one network. It then packs device details into encrypted JSON and suspends in ApiClient.fetch.
 * The result is logged with status and error fields. On HTTP 200 the body is parsed into
 * AttributionData; its network and campaign are stored only if none are stored yet, and a
 * per-network completion flag may be set. label records whether the fetch has started, so a
 * resumed call goes straight to result handling.
 */
package attribution;

import analytics.DeviceReport;
import analytics.EventTracker;

import android.os.Build;

import app.config2.JsonConfig;

import common.PrefKeys;

import events.AdEventType;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import lang.ExtraPair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

import app.prefs.flow.PreferenceRepository;

import app.remote.ApiClient;
import app.remote.CryptoUtils;
import app.remote.HttpResult;

import config.ConfigKey;

import text.StringUtils;

/**
 * Kotlin suspend lambda over a CoroutineScope; its captured network, referrer and encrypted token
 * payload come from AttributionSdk.sendRequest.
 */
public final class AttributionFetchJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String $cachedNetwork;
    public final String $referrer;
    public final String $url;
    /**
     * Zero until the fetch has been started, then one; invokeSuspend branches on it each time it
     * resumes.
     */
    public int label;
    public final AttributionSdk this$0;

    public AttributionFetchJob(AttributionSdk attributionSdk, String str, String str2, String str3, Continuation continuation) {
        super(2, continuation);
        this.this$0 = attributionSdk;
        this.$cachedNetwork = str;
        this.$referrer = str2;
        this.$url = str3;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each invocation gets a fresh copy with label zero, so every launch starts at the
        // request-building step.
        return (Continuation) new AttributionFetchJob(this.this$0, this.$cachedNetwork, this.$referrer, this.$url, continuation);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Unit is passed as the first result; throwOnFailure accepts it, so the initial branch
        // runs.
        return ((AttributionFetchJob) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Unit unit = Unit.INSTANCE;
        String str = this.$cachedNetwork;
        AttributionSdk attributionSdk = this.this$0;
        // Only labels zero and one are valid states; any other value on resume throws.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
            }
            ResultKt.throwOnFailure(obj);
            // On resume, obj is the HttpResult delivered by the continuation after fetch
            // completed.
            obj2 = obj;
        } else {
            ResultKt.throwOnFailure(obj);
            ApiClient apiClient = ApiClient.instance;
            // Base URL: configured value, else the default (resolved when remote config is enabled)
            String baseUrlKey = PrefKeys.baseUrlKey;
            String defaultBaseUrl = PrefKeys.defaultBaseUrl;
            JsonConfig jsonConfig = JsonConfig.defaultInstance;
            ConfigKey requestConfig = new ConfigKey(baseUrlKey, "");
            String baseUrl;
            // With remote config on, a blank configured URL falls back to JsonConfig.resolve of
            // the default; with it off, the default is used unchanged. Example: a configured value
            // of only spaces counts as blank, so the fallback applies.
            if (jsonConfig.remoteEnabled) {
                baseUrl = JsonConfig.getString(requestConfig);
                if (StringsKt.isBlank(baseUrl)) {
                    baseUrl = JsonConfig.resolve(defaultBaseUrl);
                }
            } else {
                String configured = JsonConfig.getString(requestConfig);
                baseUrl = !StringsKt.isBlank(configured) ? configured : defaultBaseUrl;
            }
            String sessionCodeKey = com.bumptech.glide.c_2.r("");
            // -2 is what the session code reads as when nothing has been stored yet.
            Integer defaultSessionCode = -2;
            PreferenceRepository sessionCodePref = new PreferenceRepository(sessionCodeKey, defaultSessionCode);
            StringBuilder result = StringUtils.fromString(baseUrl).append(com.bumptech.glide.c_2.r("")).append(PrefKeys.appId)
                    .append(com.bumptech.glide.c_2.r("")).append(System.currentTimeMillis())
                    .append(com.bumptech.glide.c_2.r(""));
            KProperty<?> kProperty = AttributionSdk.$$delegatedProperties[4];
            // The finished URL is base, app id, current milliseconds and the session code, each
            // preceded by its own separator string.
            String configParam = result.append(((Number) sessionCodePref.get()).intValue()).toString();
            // Only the network matched here needs a referrer: a null or blank referrer sets
            // configParam to null, and the job ends without sending. For any other network the URL
            // stays as built.
            if (Intrinsics.areEqual(str, com.bumptech.glide.c_2.r(""))) {
                String referrerCode = this.$referrer;
                if (referrerCode != null) {
                    if (StringsKt.isBlank(referrerCode)) {
                        referrerCode = null;
                    }
                    if (referrerCode != null) {
                        StringBuilder referrerUrl = StringUtils.fromString(configParam).append(com.bumptech.glide.c_2.r(""));
                        String encKey = PrefKeys.encryptionKey;
                        // The referrer is encrypted with the shared PrefKeys key before it is
                        // appended to the URL.
                        configParam = referrerUrl.append(CryptoUtils.encrypt(referrerCode, encKey)).toString();
                        com.bumptech.glide.c_2.r("");
                        com.bumptech.glide.c_2.r("");
                    } else {
                        configParam = null;
                    }
                } else {
                    configParam = null;
                }
            } else {
                com.bumptech.glide.c_2.r("");
                com.bumptech.glide.c_2.r("");
            }
            // Returning here finishes the coroutine with no request, no logging and no flush.
            if (configParam == null) {
                return unit;
            }
            DeviceReport pb = DeviceReport.instance;
            String apSessionKey = com.bumptech.glide.c_2.r("");
            String apSessionDefault = com.bumptech.glide.c_2.r("");
            PreferenceRepository apSessionCodePref = new PreferenceRepository(apSessionKey, apSessionDefault);
            // Ten device fields are collected; slots five and seven both carry the session id
            // under different keys.
            ExtraPair[] pairs = new ExtraPair[10];
            String installIdKey = com.bumptech.glide.c_2.r("");
            KProperty<?>[] deviceProperties = DeviceReport.$$delegatedProperties;
            KProperty<?> installIdProperty = deviceProperties[0];
            String installId = (String) pb.installIdStore.get();
            pairs[0] = new ExtraPair(installIdKey, installId);
            String releaseKey = com.bumptech.glide.c_2.r("");
            String release = Build.VERSION.RELEASE;
            pairs[1] = new ExtraPair(releaseKey, release);
            String localeKey = com.bumptech.glide.c_2.r("");
            String locale = Locale.getDefault().toString();
            pairs[2] = new ExtraPair(localeKey, locale);
            String buildIdKey = com.bumptech.glide.c_2.r("");
            String buildId = com.bumptech.glide.c_2.r("") + Build.ID;
            pairs[3] = new ExtraPair(buildIdKey, buildId);
            String userAgentKey = com.bumptech.glide.c_2.r("");
            String userAgent = pb.userAgent;
            // userAgent and token are late-initialized on DeviceReport; reading either before it
            // is set throws before any request is made.
            if (userAgent == null) {
                Intrinsics.throwUninitializedPropertyAccessException(com.bumptech.glide.c_2.r(""));
                throw null;
            }
            pairs[4] = new ExtraPair(userAgentKey, userAgent);
            String sessionKey = com.bumptech.glide.c_2.r("");
            String sessionId = pb.getSessionId();
            pairs[5] = new ExtraPair(sessionKey, sessionId);
            String modelKey = com.bumptech.glide.c_2.r("");
            String model = Build.MODEL;
            pairs[6] = new ExtraPair(modelKey, model);
            String sessionKey2 = com.bumptech.glide.c_2.r("");
            String sessionId2 = pb.getSessionId();
            pairs[7] = new ExtraPair(sessionKey2, sessionId2);
            String constantKey = com.bumptech.glide.c_2.r("");
            String constantValue = com.bumptech.glide.c_2.r("");
            pairs[8] = new ExtraPair(constantKey, constantValue);
            String apSessionCodeKey = com.bumptech.glide.c_2.r("");
            KProperty<?> apSessionProperty = deviceProperties[7];
            String apSessionCode = (String) apSessionCodePref.get();
            pairs[9] = new ExtraPair(apSessionCodeKey, apSessionCode);
            Map deviceInfo = nh.w.b0(pairs);
            String deviceInfoJson = new JSONObject(deviceInfo).toString();
            String str2 = pb.token;
            if (str2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(com.bumptech.glide.c_2.r(""));
                throw null;
            }
            // The device JSON is encrypted with the DeviceReport token, whereas the referrer and
            // the payload use the shared PrefKeys key.
            String deviceJson = CryptoUtils.encrypt(deviceInfoJson, str2);
            // label is set before fetch is called, so if fetch suspends, the resumed call takes
            // the result branch.
            this.label = 1;
            obj2 = apiClient.fetch(configParam, this.$url, deviceJson, this);
            // If fetch suspends, COROUTINE_SUSPENDED goes back to the dispatcher, and the job
            // continues later at the top with label one.
            if (obj2 == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        HttpResult httpResult = (HttpResult) obj2;
        ExtraPair[] resultPairs = new ExtraPair[4];
        String statusKey = com.bumptech.glide.c_2.r("");
        Integer statusValue = httpResult.statusCode;
        resultPairs[0] = new ExtraPair(statusKey, statusValue);
        String errorCodeKey = com.bumptech.glide.c_2.r("");
        Integer errorCode = httpResult.errorCode;
        resultPairs[1] = new ExtraPair(errorCodeKey, errorCode);
        String errorMessageKey = com.bumptech.glide.c_2.r("");
        String errorMessage = httpResult.errorMessage;
        resultPairs[2] = new ExtraPair(errorMessageKey, errorMessage);
        String baseUrlParamKey = com.bumptech.glide.c_2.r("");
        // The base URL is resolved again with the same rules as for the request, so the log
        // carries the value current at result time.
        String baseUrlKey = PrefKeys.baseUrlKey;
        String defaultBaseUrl = PrefKeys.defaultBaseUrl;
        JsonConfig jsonConfig = JsonConfig.defaultInstance;
        ConfigKey requestConfig = new ConfigKey(baseUrlKey, "");
        String baseUrl;
        if (jsonConfig.remoteEnabled) {
            baseUrl = JsonConfig.getString(requestConfig);
            if (StringsKt.isBlank(baseUrl)) {
                baseUrl = JsonConfig.resolve(defaultBaseUrl);
            }
        } else {
            String configured = JsonConfig.getString(requestConfig);
            baseUrl = !StringsKt.isBlank(configured) ? configured : defaultBaseUrl;
        }
        resultPairs[3] = new ExtraPair(baseUrlParamKey, baseUrl);
        LinkedHashMap resultParams = nh.w.a0(resultPairs);
        int statusCode = httpResult.statusCode;
        EventTracker tracker;
        String eventName;
        if (statusCode == 200) {
            tracker = EventTracker.instance;
            eventName = "";
        } else {
            tracker = EventTracker.instance;
            eventName = "";
        }
        String decodedEventName = com.bumptech.glide.c_2.r(eventName);
        AdEventType eventType = AdEventType.ATTRIBUTION;
        // The parameter map carries status, error code, error message and base URL; 52 marks which
        // optional arguments keep their defaults now that parameters are given.
        EventTracker.logEvent$default(tracker, decodedEventName, eventType, resultParams, 52);
        if (statusCode == 200) {
            String responseBody = httpResult.body;
            AttributionData attributionData = null;
            // Any parse failure, such as a body that is not JSON or a missing key, leaves
            // attributionData null. The response is then ignored apart from the final flush.
            try {
                JSONObject json = new JSONObject(responseBody);
                String network = json.getString(com.bumptech.glide.c_2.r(""));
                String campaignId = json.getString(com.bumptech.glide.c_2.r(""));
                int status = json.getInt(com.bumptech.glide.c_2.r(""));
                attributionData = new AttributionData(network, campaignId, status);
            } catch (Throwable th) {
            }
            if (attributionData != null) {
                String networkKey = com.bumptech.glide.c_2.r("");
                PreferenceRepository networkPref = new PreferenceRepository(networkKey, "");
                String campaignKey = com.bumptech.glide.c_2.r("");
                PreferenceRepository campaignPref = new PreferenceRepository(campaignKey, "");
                String network = attributionData.network;
                boolean hasNetwork = !StringsKt.isBlank(network);
                KProperty<?>[] sdkProperties = AttributionSdk.$$delegatedProperties;
                // Network and campaign are write-once. A blank new value is skipped, and a
                // non-blank stored value is never replaced. Example: with the stored network
                // empty, a response with a non-blank network stores it, and later responses change
                // nothing.
                if (hasNetwork) {
                    KProperty<?> networkProperty = sdkProperties[5];
                    if (StringsKt.isBlank((String) networkPref.get())) {
                        KProperty<?> networkSetProperty = sdkProperties[5];
                        networkPref.set(network);
                    }
                }
                String campaignId = attributionData.campaignId;
                if (!StringsKt.isBlank(campaignId)) {
                    KProperty<?> campaignProperty = sdkProperties[6];
                    if (StringsKt.isBlank((String) campaignPref.get())) {
                        KProperty<?> campaignSetProperty = sdkProperties[6];
                        campaignPref.set(campaignId);
                    }
                }
                // The first compared network is marked complete only when the response's own
                // status field is 200; the other two are marked on any parsed response.
                if (Intrinsics.areEqual(com.bumptech.glide.c_2.r(""), str) && attributionData.status == 200
                        || Intrinsics.areEqual(com.bumptech.glide.c_2.r(""), str)
                        || Intrinsics.areEqual(com.bumptech.glide.c_2.r(""), str)) {
                    // The network is formatted into a template to give each network its own
                    // completion key. AttributionSdk.init reads a flag built from a formatted
                    // template before sending.
                    String completeKey = String.format(com.bumptech.glide.c_2.r(""),
                            Arrays.copyOf(new Object[]{str}, 1));
                    Intrinsics.checkNotNullExpressionValue(completeKey, com.bumptech.glide.c_2.r(""));
                    PreferenceRepository isCompletePref = new PreferenceRepository(completeKey, Boolean.FALSE);
                    KProperty<?> completeProperty = sdkProperties[7];
                    isCompletePref.set(Boolean.TRUE);
                    EventTracker.logEvent$default(EventTracker.instance, com.bumptech.glide.c_2.r(""), AdEventType.ATTRIBUTION, null, 60);
                }
            }
        } else {
            // A non-200 status logs a second, parameterless event after the status event.
            EventTracker.logEvent$default(EventTracker.instance, com.bumptech.glide.c_2.r(""), eventType, null, 60);
        }
        // Every path that reached the fetch ends here, after all of this run's events have been
        // logged.
        EventTracker.instance.flush();
        return unit;
    }
}
