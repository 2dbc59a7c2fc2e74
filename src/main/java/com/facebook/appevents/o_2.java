/*
 * Logs a named event through EventLogger, and d and e do the same thing. A null or empty value
 * logs the bare event; otherwise one parameter holding the value is attached under the
 * PARAMETERIZED type.
 */
package com.facebook.appevents;

import android.text.TextUtils;

import java.util.LinkedHashMap;

import analytics.EventLogger;
import events.AdEventType;

public final class o_2 {
    private o_2() {
    }

    public static void d(String name, String value) {
        log(name, value);
    }

    public static void e(String name, String value) {
        log(name, value);
    }

    private static void log(String name, String value) {
        if (TextUtils.isEmpty(value)) {
            EventLogger.log(name, null, null, 14);
            return;
        }
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put(com.bumptech.glide.c_2.r(""), value);
        EventLogger.log(name, AdEventType.PARAMETERIZED, params, 8);
    }
}
