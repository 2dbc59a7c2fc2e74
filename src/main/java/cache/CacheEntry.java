/*
 * One integer counter in the ad_request_counts preferences: its key, and the value read when none
 * is stored. The SharedPreferences object is made on first get, through one lazy shared by every
 * entry.
 */
package cache;

import android.content.SharedPreferences;

import ads.nativead.SwitchSupplier;

import kotlin.Lazy;

import store.PrefsOwner;

public final class CacheEntry {
    public static final String PREFS_NAME = "ad_request_counts";
    public static final PrefsOwner owner = new PrefsOwner();
    public static final PrefsOwner Companion = owner;
    public static final Lazy preferences = com.bumptech.glide.c_2.L(new SwitchSupplier(2));

    public final String key;
    public final Integer defaultValue;

    public CacheEntry(String key, Integer defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final Object get() {
        // defaultValue is unboxed here, so it must not be null.
        return ((SharedPreferences) preferences.getValue()).getInt(key, defaultValue.intValue());
    }
}
