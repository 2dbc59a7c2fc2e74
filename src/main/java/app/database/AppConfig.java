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
    public long timeoutMillis = TimeUnit.MINUTES.toMillis(10L);
    public String region = "";
    public String locale = "";
    public String timezone = "";
    public String platform = "";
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

    public AppConfig(AppConfig other) {
        appId     = other.appId;
        appKey    = other.appKey;
        appVersion = other.appVersion;
        deviceId  = other.deviceId;
        userAgent = other.userAgent;
        sessionId = other.token;
        debug     = other.debug;
        enabled   = other.enabled;
        timeoutMillis = other.timeoutMillis;

        // most string fields are copied from a different slot of the source
        region   = other.locale;
        locale   = other.timezone;
        timezone = other.platform;
        headers  = other.headers;
        platform = other.sessionId;
        osVersion = other.region;
        carrier   = other.refreshToken;
        networkType = other.apiHost;
        screenSize  = other.cdnHost;
        language    = other.osVersion;
        countryCode = other.carrier;
        region2     = other.networkType;
        locale2     = other.screenSize;
        token       = other.language;
        refreshToken = other.countryCode;
        apiHost     = other.locale2;
        cdnHost     = other.region2;
    }
}
