package app.host;

import androidx.lifecycle.g1_2;

import app.events.AdEventType;
import app.logging.EventLogger;

import ii.x_2;

import java.util.LinkedHashMap;

import li.w;

import mh.i_2;

public final class OfficeViewModel extends g1_2 {
    public final w reloadState = x_2.d(null);
    public final w toolbarVisible = x_2.d(Boolean.TRUE);
    public String fileName = "";
    public String filePath = "";
    public final String hint = com.bumptech.glide.c_2.r("");

    public final LinkedHashMap emptyParams() {
        return nh.w.a0(new i_2(com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r("")));
    }

    public final LinkedHashMap fileParams() {
        return nh.w.a0(new i_2(com.bumptech.glide.c_2.r(""), this.fileName), new i_2(com.bumptech.glide.c_2.r(""), this.filePath));
    }

    public final void logEvent(String str) {
        AdEventType adEventType = AdEventType.GENERAL;
        EventLogger.log(str, adEventType, nh.w.a0(new i_2(com.bumptech.glide.c_2.r(""), this.fileName), new i_2(com.bumptech.glide.c_2.r(""), this.filePath)), 8);
    }
}
