// Stand-in for Google's User Messaging Platform consent SDK internals (not served): holds the app's one ConsentInfo.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

import consent.ConsentInfo;

public final class zza {
    private static zza instance;

    private final ConsentInfo consentInfo = new ConsentInfo();

    private zza() {
    }

    public static synchronized zza zza(Context context) {
        if (instance == null) {
            instance = new zza();
        }
        return instance;
    }

    public ConsentInfo zzb() {
        return consentInfo;
    }
}
