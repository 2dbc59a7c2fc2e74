// Stand-in for the ThinkUp ads SDK (not served): an interstitial that never fills; load() reports a failed load.
package com.thinkup.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.thinkup.core.api.AdError;
import com.thinkup.core.api.TUAdInfo;

public class TUInterstitial {
    private final Context context;
    private final String placementId;
    private TUInterstitialListener listener;

    public TUInterstitial(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(TUInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (listener != null) {
            listener.onInterstitialAdLoadFail(AdError.noFill());
        }
    }

    public boolean isAdReady() {
        return false;
    }

    // Nothing is ever loaded, so a show closes at once.
    public void show(Activity activity) {
        if (listener != null) {
            listener.onInterstitialAdClose(new TUAdInfo());
        }
    }
}
