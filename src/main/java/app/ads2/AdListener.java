/*
 * Callback contract for ad load results, errors, clicks and closing, plus building a native ad
 * renderer from a view configuration.
 */
package app.ads2;

import app.view.AdViewConfig;

import ads.nativead.NativeAdRenderer;

public interface AdListener {
    void onAdError(int result, String message);

    void onAdLoaded(boolean isAdLoaded, String message);

    void onAdClick();

    void onAdClosed();

    NativeAdRenderer createAdView(AdViewConfig adRequest);
}
