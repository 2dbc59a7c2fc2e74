// Stand-in for the ThinkUp ads SDK (not served): the error a failed load reports.
package com.thinkup.core.api;

public class AdError {
    public static final String NO_FILL_CODE = "-1";

    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static AdError noFill() {
        return new AdError(NO_FILL_CODE, "no fill: ads are not served in this build");
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public String toString() {
        return "AdError(" + code + ", " + desc + ")";
    }
}
