// Stand-in for the ThinkUp ads SDK (not served): native ad event callbacks.
package com.thinkup.nativead.api;

import com.thinkup.core.api.TUAdInfo;

public interface TUNativeEventListener {
    void onAdClicked(TUNativeAdView view, TUAdInfo adInfo);

    void onAdImpressed(TUNativeAdView view, TUAdInfo adInfo);

    void onAdVideoEnd(TUNativeAdView view);

    void onAdVideoProgress(TUNativeAdView view, int progress);

    void onAdVideoStart(TUNativeAdView view);
}
