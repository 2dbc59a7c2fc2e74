// Stand-in for Firebase Analytics (not served): the user id is kept and events go nowhere.
// The app reaches the logger through the field `a`, as the callers are written.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final Logger a = new Logger();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public static final class Logger {
        private String userId;

        // sets the user id
        public void zzd(String id) {
            userId = id;
        }

        // logs an event: dropped
        public void zza(String name, Bundle params) {
        }
    }
}
