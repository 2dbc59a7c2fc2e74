/*
 * Gathers install, session, user and advertising ids from preference stores, plus app key, device
 * id, referrer, launch count, user agent and platform details, into fifteen name-value pairs,
 * turns them into a JSON object and returns that text encrypted under the token field. The public
 * fields appKey, deviceId, userAgent and token must be set before buildSignedPayload is called,
 * because a null in any of them stops the method with a throw. Session, advertising and user ids
 * are filled from a second preference entry when found blank, so a call can also write to
 * preferences. The static block builds the property table and logger once per class load.
 */
package analytics;

import android.os.Build;

import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import app.remote.CryptoUtils;

import kotlin.reflect.KProperty;

import text.StringUtils;

import app.prefs.flow.PreferenceRepository;

import analytics.EventLogger;

import lang.ExtraPair;

import collections.CollectionsUtil;

import runtime.Intrinsics;

import org.json.JSONObject;

import reflect.EventSchemaLog;
import references.FieldPropertyRef;

public final class DeviceReport {
    /**
     * Assigned from Registry.instance in the static block rather than by calling this class's
     * constructor.
     */
    public static final DeviceReport instance;
    public static final EventLogger logger;
    public final PreferenceRepository installIdStore;
    public final PreferenceRepository sessionIdStore;
    public final PreferenceRepository userIdStore;
    public final PreferenceRepository advertisingIdStore;
    /**
     * Eight property references built in the static block; $$delegatedProperties points to this
     * same array.
     */
    public static final KProperty[] properties;
    /**
     * Sent as its decimal string, so 3 becomes "3"; zero and negative values are not rejected.
     */
    public int launchCount;
    /**
     * Not null-checked: unlike appKey, deviceId, userAgent and token, it goes into the payload
     * whatever it holds.
     */
    public String referrer;
    public String appKey;
    /**
     * Key passed to CryptoUtils.encrypt; a null token stops buildSignedPayload only after the
     * whole map and JSON text are built.
     */
    public String token;
    public String deviceId;
    public String userAgent;

    static {
        KProperty[] stateFields = new KProperty[8];
        stateFields[0] = new FieldPropertyRef(DeviceReport.class, com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r(""));
        // Dereferences EventSchemaLog.instance, so class initialization fails here if it is null.
        EventSchemaLog.instance.getClass();
        stateFields[1] = new FieldPropertyRef(DeviceReport.class, com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r(""));
        stateFields[2] = new FieldPropertyRef(DeviceReport.class, com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r(""));
        stateFields[3] = new FieldPropertyRef(DeviceReport.class, com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r(""));
        stateFields[4] = new FieldPropertyRef(DeviceReport.class, com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r(""));
        stateFields[5] = new FieldPropertyRef(DeviceReport.class, com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r(""));
        stateFields[6] = new FieldPropertyRef(DeviceReport.class, com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r(""));
        stateFields[7] = new FieldPropertyRef(DeviceReport.class, com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r(""));
        properties = stateFields;
        logger = new EventLogger(null);
        instance = Registry.instance;
    }

    /**
     * Static initializers run in textual order, so this reads logger after the block above has set
     * it; placed above the block, it would stay null.
     */
    public static final EventLogger companion = logger;
    // the delegated properties under the name the attribution job reads
    public static final KProperty[] $$delegatedProperties = properties;

    /**
     * Only installIdStore lacks the blank-value fallback that buildSignedPayload applies to the
     * other three stores.
     */
    public DeviceReport() {
        this.installIdStore = new PreferenceRepository(com.bumptech.glide.c_2.r(""), "");
        this.sessionIdStore = new PreferenceRepository(com.bumptech.glide.c_2.r(""), "");
        this.userIdStore = new PreferenceRepository(com.bumptech.glide.c_2.r(""), "");
        this.advertisingIdStore = new PreferenceRepository(com.bumptech.glide.c_2.r(""), "");
    }

    /**
     * Fills slots 0 to 14 in order and checks appKey, deviceId, userAgent and token just before
     * each is used; the first null one triggers throwUninitialized, and the throw null after it
     * ends the method even if that call returns, so no partial payload is returned.
     */
    public final String buildSignedPayload() {
        String signature;
        ExtraPair[] extraPairArr = new ExtraPair[15];
        String stringBuffer = com.bumptech.glide.c_2.r("");
        if (appKey == null) {
            Intrinsics.throwUninitialized(com.bumptech.glide.c_2.r(""));
            throw null;
        }
        extraPairArr[0] = new ExtraPair(stringBuffer, appKey);
        String pageBuffer = com.bumptech.glide.c_2.r("");
        // When no value is stored yet, copy the one kept under another preference key
        if (StringUtils.isBlank(getSessionId())) {
            String sessionId = (String) new PreferenceRepository(com.bumptech.glide.c_2.r(""), "").get();
            this.sessionIdStore.set(sessionId);
        }
        // Read again after the possible copy, so the payload carries the value just stored.
        String sessionId2 = getSessionId();
        extraPairArr[1] = new ExtraPair(pageBuffer, sessionId2);
        String clickBuilder = com.bumptech.glide.c_2.r("");
        if (deviceId != null) {
            extraPairArr[2] = new ExtraPair(clickBuilder, deviceId);
            String span = com.bumptech.glide.c_2.r("");
            String str = Build.BRAND;
            extraPairArr[3] = new ExtraPair(span, str);
            String codeBuffer = com.bumptech.glide.c_2.r("");
            // Wall-clock time in milliseconds at the moment this slot is filled, as a decimal
            // string.
            String valueOfSigned = String.valueOf(System.currentTimeMillis());
            extraPairArr[4] = new ExtraPair(codeBuffer, valueOfSigned);
            String nameBuilder = com.bumptech.glide.c_2.r("");
            String str2 = Build.VERSION.RELEASE;
            extraPairArr[5] = new ExtraPair(nameBuilder, str2);
            String tagBuilder = com.bumptech.glide.c_2.r("");
            String localeStr = Locale.getDefault().toString();
            extraPairArr[6] = new ExtraPair(tagBuilder, localeStr);
            String fileBuffer = com.bumptech.glide.c_2.r("");
            String str3 = Build.MODEL;
            extraPairArr[7] = new ExtraPair(fileBuffer, str3);
            String frameBuilder = com.bumptech.glide.c_2.r("");
            // Offset from UTC in milliseconds at the current instant, daylight saving included; a
            // device two hours east of UTC gives "7200000", one five hours west gives "-18000000".
            String valueOfSigned2 = String.valueOf(TimeZone.getDefault().getOffset(System.currentTimeMillis()));
            extraPairArr[8] = new ExtraPair(frameBuilder, valueOfSigned2);

            String targetBuilder = com.bumptech.glide.c_2.r("");
            // Same blank-then-copy fallback as for the session id, here from another preference
            // entry into advertisingIdStore.
            if (StringUtils.isBlank((String) this.advertisingIdStore.get())) {
                String advId = (String) new PreferenceRepository(com.bumptech.glide.c_2.r(""), "").get();
                this.advertisingIdStore.set(advId);
            }
            extraPairArr[9] = new ExtraPair(targetBuilder, (String) this.advertisingIdStore.get());

            String referrerStr = com.bumptech.glide.c_2.r("");
            String str4 = this.referrer;
            extraPairArr[10] = new ExtraPair(referrerStr, str4);

            String widthBuilder = com.bumptech.glide.c_2.r("");
            // Same fallback again, filling userIdStore before it is read.
            if (StringUtils.isBlank((String) this.userIdStore.get())) {
                String userId = (String) new PreferenceRepository(com.bumptech.glide.c_2.r(""), "").get();
                this.userIdStore.set(userId);
            }
            extraPairArr[11] = new ExtraPair(widthBuilder, (String) this.userIdStore.get());
            String buttonBuffer = com.bumptech.glide.c_2.r("");
            // Read as stored, with no fallback.
            extraPairArr[12] = new ExtraPair(buttonBuffer, (String) this.installIdStore.get());
            String bufferBundle = com.bumptech.glide.c_2.r("");
            String valueOfSigned3 = String.valueOf(launchCount);
            extraPairArr[13] = new ExtraPair(bufferBundle, valueOfSigned3);
            String intentBuilder = com.bumptech.glide.c_2.r("");
            if (userAgent != null) {
                extraPairArr[14] = new ExtraPair(intentBuilder, userAgent);
                // Reached only once all fifteen slots are set, so the map never sees a null array
                // element.
                Map bundleFor = CollectionsUtil.mapOf(extraPairArr);
                CryptoUtils cryptoUtils = CryptoUtils.instance;
                // This JSON text is what encrypt receives; no separate signature is computed.
                signature = new JSONObject(bundleFor).toString();

                String packetToken = this.token;
                if (packetToken != null) {
                    // Only dereferences the shared instance; encrypt itself is called statically.
                    cryptoUtils.getClass();
                    return CryptoUtils.encrypt(signature, packetToken);
                }
                Intrinsics.throwUninitialized(com.bumptech.glide.c_2.r(""));
                throw null;
            }
            Intrinsics.throwUninitialized(com.bumptech.glide.c_2.r(""));
            throw null;
        }
        Intrinsics.throwUninitialized(com.bumptech.glide.c_2.r(""));
        throw null;
    }

    public final String getSessionId() {
        // Returns whatever sessionIdStore holds now, cast to String; buildSignedPayload calls it
        // both to test for blank and to read the final value.
        return (String) this.sessionIdStore.get();
    }
}
