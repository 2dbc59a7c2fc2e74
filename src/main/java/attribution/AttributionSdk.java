/*
 * Singleton entry point for attribution requests. sendRequest puts a token into JSON, encrypts it
 * with the shared key and launches an AttributionFetchJob on an IO-dispatched scope, so callers
 * never wait on the network. init sends one request for a fixed network unless that network's
 * completion flag is already true. The fetch job sets such flags after parsing a response. The
 * fetch job indexes $$delegatedProperties at positions four to seven next to its own preferences.
 */
package attribution;

import common.PrefKeys;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import analytics.EventLogger;

import org.json.JSONObject;

import app.prefs.flow.PreferenceRepository;

import app.remote.CryptoUtils;

import references.FieldPropertyRef;

/**
 * Sends attribution requests on a background coroutine scope.
 */
public final class AttributionSdk {
    public static final EventLogger logger = new EventLogger(null);
    /**
     * Read from SharedHolder, so every reader shares the single object created there.
     */
    public static final AttributionSdk instance = SharedHolder.instance;
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{new FieldPropertyRef(AttributionSdk.class, com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r("")), new FieldPropertyRef(AttributionSdk.class, com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r("")), new FieldPropertyRef(AttributionSdk.class, com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r("")), new FieldPropertyRef(AttributionSdk.class, com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r("")), new FieldPropertyRef(AttributionSdk.class, com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r("")), new FieldPropertyRef(AttributionSdk.class, com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r("")), new FieldPropertyRef(AttributionSdk.class, com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r("")), new FieldPropertyRef(AttributionSdk.class, com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r(""))};
    // the delegated properties under the name the settings read
    public static final KProperty<Object>[] properties = $$delegatedProperties;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Starts empty; whatever value it holds when sendRequest runs is what goes into the payload.
     */
    public String token = "";

    public AttributionSdk() {
        this.scope = iterators.ArrayIterators.createScope(coroutines.Dispatchers.IO);
    }

    /**
     * Returns as soon as the job is launched. A failure while building or encrypting the JSON is
     * rethrown unchecked to the caller.
     */
    public final void sendRequest(String cachedNetwork, String referrer) {
        try {
            com.bumptech.glide.c_2.r("");
            com.bumptech.glide.c_2.r("");
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(com.bumptech.glide.c_2.r(""), this.token);
            com.bumptech.glide.c_2.r("");
            com.bumptech.glide.c_2.r("");
            String blob = jSONObject.toString();
            String encKey = PrefKeys.encryptionKey;
            String payload = CryptoUtils.encrypt(blob, encKey);
            AttributionFetchJob job = new AttributionFetchJob(this, cachedNetwork, referrer, payload, null);
            // The trailing 3 marks which optional launch arguments keep their defaults; the job
            // runs on the IO scope created in the constructor.
            async.AdUtils.launch(this.scope, null, job, 3);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // the stored install referrer is sent under the network's name
    public final void handleGooglePlayServices(String network, String referrer) {
        sendRequest(network, referrer);
    }

    public final void init() {
        String r = com.bumptech.glide.c_2.r("");
        Object[] objArr = {com.bumptech.glide.c_2.r("")};
        String format = String.format(r, Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(format, com.bumptech.glide.c_2.r(""));
        // The flag defaults to false, so the first init on a fresh install sends a request, and a
        // later init does nothing once the flag is true. With a null referrer, the fetch job stops
        // before any request if this network is the one that requires a referrer.
        if (!((Boolean) new PreferenceRepository(format, false).get()).booleanValue()) {
            sendRequest(com.bumptech.glide.c_2.r(""), null);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
