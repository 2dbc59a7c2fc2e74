/*
 * Mutable settings holder for app identity, device, locale, network and host values, with a
 * default constructor and a copy constructor. Every string field starts out empty and can be
 * overwritten directly.
 */
package app.database;

import java.util.concurrent.TimeUnit;

public final class AppConfig {
    public String appId = "";
    public String appKey = "";
    public String appVersion = "";
    public String deviceId = "";
    public String userAgent = "";
    public String sessionId = "";
    public boolean debug;
    public boolean enabled = true;
    /**
     * Defaults to ten minutes, so 10 × 60 × 1000 = 600000 milliseconds.
     */
    public long timeoutMillis = TimeUnit.MINUTES.toMillis(10L);
    public String region = "";
    public String locale = "";
    public String timezone = "";
    public String platform = "";
    /**
     * Built by copying a freshly made default ResourceStrings, so each new AppConfig gets its own
     * instance.
     */
    public ResourceStrings headers = new ResourceStrings(new ResourceStrings());
    public String osVersion = "";
    public String carrier = "";
    public String networkType = "";
    public String screenSize = "";
    public String language = "";
    public String countryCode = "";
    public String region2 = "";
    public String locale2 = "";
    public String token = "";
    public String refreshToken = "";
    public String apiHost = "";
    public String cdnHost = "";

    public AppConfig() {
    }

    /**
     * Copies field by field. Strings are immutable, so sharing them is harmless, but headers is
     * assigned by reference. The copy and the source therefore hold the same ResourceStrings
     * object, and changing its mutable fields through one is seen through the other.
     */
    public AppConfig(AppConfig other) {
        appId     = other.appId;
        appKey    = other.appKey;
        appVersion = other.appVersion;
        deviceId  = other.deviceId;
        userAgent = other.userAgent;
        sessionId = other.sessionId;
        debug     = other.debug;
        enabled   = other.enabled;
        timeoutMillis = other.timeoutMillis;

        region   = other.region;
        locale   = other.locale;
        timezone = other.timezone;
        headers  = other.headers;
        platform = other.platform;
        osVersion = other.osVersion;
        carrier   = other.carrier;
        networkType = other.networkType;
        screenSize  = other.screenSize;
        language    = other.language;
        countryCode = other.countryCode;
        region2     = other.region2;
        locale2     = other.locale2;
        token       = other.token;
        refreshToken = other.refreshToken;
        apiHost     = other.apiHost;
        cdnHost     = other.cdnHost;
    }
}
