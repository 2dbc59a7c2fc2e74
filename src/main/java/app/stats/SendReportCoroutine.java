/*
 * Sends one report event to the server as a suspendable state machine, then logs the outcome to
 * analytics. In state 0 it wraps eventData in JSON, builds the URL from the configured base, signs
 * the device payload and calls ApiClient.fetch. State 1 is where it resumes with the HTTP result.
 * The status, error code, message and base host then go into one analytics event, and any failure,
 * including one delivered on resume, is rethrown unchanged.
 */
package app.stats;

import java.util.LinkedHashMap;

import org.json.JSONObject;

import analytics.AnalyticsTracker;
import analytics.DeviceReport;
import collections.CollectionsUtil;
import common.PrefKeys;
import kotlin.ResultKt;
import config.ConfigKey;
import kotlin.coroutines.Continuation;
import events.AdEventType;
import kotlin.jvm.functions.Function2;
import lambdas.SuspendLambda;
import lang.ExtraPair;
import kotlin.Unit;
import app.remote.ApiClient;
import app.remote.HttpResult;
import app.config2.JsonConfig;
import kotlin.text.StringsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import text.StringUtils;

public final class SendReportCoroutine extends SuspendLambda implements Function2 {
    /**
     * Is 0 before the request and 1 once fetch has been called, and any other value makes
     * invokeSuspend throw IllegalStateException.
     */
    public int state;
    public final ReportClient client;
    public final String eventData;

    public SendReportCoroutine(ReportClient reportClient, String str, Continuation continuation2) {
        super(2, continuation2);
        this.client = reportClient;
        this.eventData = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Invoking builds a fresh instance in state 0, so a new run never picks up an earlier
        // run's progress.
        return new SendReportCoroutine(this.client, this.eventData, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        return ((SendReportCoroutine) create(obj, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = obj;
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.state;
            ReportClient reportClient = this.client;
            if (i != 0) {
                if (i == 1) {
                    // On resume, obj2 is fetch's result, and a failed result is rethrown here
                    // instead of being cast to HttpResult.
                    ResultKt.throwOnFailure(obj2);
                } else {
                    throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
                }
            } else {
                ResultKt.throwOnFailure(obj2);
                ReportClient reportClient2 = ReportClient.shared;
                reportClient.getClass();
                // The request body is one JSON object whose single field holds eventData as a
                // string.
                String jSONObject = new JSONObject()
                        .put(com.bumptech.glide.c_2.r(""), this.eventData)
                        .toString();
                ApiClient apiClient = ApiClient.shared;
                String str = PrefKeys.baseUrlKey;
                String str2 = PrefKeys.defaultBaseUrl;
                JsonConfig.companion.getClass();
                JsonConfig jsonConfig = JsonConfig.instance;
                jsonConfig.getClass();
                ConfigKey configKey = new ConfigKey(str, "");
                String base;
                // With the override on, a blank stored base falls back to resolveDefault of the
                // default, and with it off, to the default unchanged. A stored value made only of
                // spaces counts as blank.
                if (jsonConfig.overrideEnabled) {
                    base = JsonConfig.getString(configKey);
                    if (StringsKt.isBlank(base)) {
                        base = JsonConfig.resolveDefault(str2);
                    }
                } else {
                    String stored = JsonConfig.getString(configKey);
                    base = !StringsKt.isBlank(stored) ? stored : str2;
                }
                // The URL is the base, a literal, the path segment, another literal and the
                // current time in milliseconds, so each call ends differently.
                String r = StringUtils.startWith(base).append(com.bumptech.glide.c_2.r("")).append(PrefKeys.urlSegment)
                        .append(com.bumptech.glide.c_2.r("")).append(System.currentTimeMillis()).toString();
                DeviceReport.logger.getClass();
                String deviceSignature = DeviceReport
                        .instance
                        .buildSignedPayload();
                // state is set before fetch so that, if fetch suspends and later resumes this
                // object, invokeSuspend takes the state 1 branch.
                this.state = 1;
                obj2 = apiClient.fetch(r, jSONObject, deviceSignature, this);
                if (obj2 == coroutineSingletons) {
                    // fetch received this object as its continuation, and resuming it runs
                    // invokeSuspend again with the result.
                    return coroutineSingletons;
                }
            }
            HttpResult httpResult = (HttpResult) obj2;
            ReportClient reportClient2 = ReportClient.shared;
            reportClient.getClass();
            ExtraPair[] extraPairs = new ExtraPair[4];
            extraPairs[0] = new ExtraPair(com.bumptech.glide.c_2.r(""), httpResult.statusCode);
            extraPairs[1] = new ExtraPair(com.bumptech.glide.c_2.r(""), httpResult.errorCode);
            extraPairs[2] = new ExtraPair(com.bumptech.glide.c_2.r(""), httpResult.errorMessage);
            String hostKey = com.bumptech.glide.c_2.r("");
            String str = PrefKeys.baseUrlKey;
            String str2 = PrefKeys.defaultBaseUrl;
            JsonConfig.companion.getClass();
            JsonConfig jsonConfig = JsonConfig.instance;
            jsonConfig.getClass();
            // The base is resolved again rather than reused, so the logged host reflects the
            // config now, which can differ from the one the request used.
            ConfigKey configKey = new ConfigKey(str, "");
            String base;
            if (jsonConfig.overrideEnabled) {
                base = JsonConfig.getString(configKey);
                if (StringsKt.isBlank(base)) {
                    base = JsonConfig.resolveDefault(str2);
                }
            } else {
                String stored = JsonConfig.getString(configKey);
                base = !StringsKt.isBlank(stored) ? stored : str2;
            }
            extraPairs[3] = new ExtraPair(hostKey, base);
            LinkedHashMap mapOf = CollectionsUtil.mapOf(extraPairs);
            AnalyticsTracker analyticsTracker;
            String eventName;
            // Only status 200 counts as success when choosing the tracker and event name.
            if (httpResult.statusCode == 200) {
                AnalyticsTracker.logger.getClass();
                analyticsTracker = AnalyticsTracker.INSTANCE;
                eventName = "";
            } else {
                AnalyticsTracker.logger.getClass();
                analyticsTracker = AnalyticsTracker.INSTANCE;
                eventName = "";
            }
            // 52 is the default-arguments mask of the logging call.
            AnalyticsTracker.logEventWithDefaults(analyticsTracker, com.bumptech.glide.c_2.r(eventName), AdEventType.NETWORK_REPORT, mapOf, 52);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // sneakyThrow always throws, and the outer throw only tells the compiler this path
            // ends.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
