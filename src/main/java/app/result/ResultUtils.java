/*
 * Implements every AdListener callback as a no-op, and createAdView returns null, so subclasses
 * override only the events they need. Callers of createAdView must handle a null renderer.
 */
package app.result;

import app.ads2.AdListener;
import app.view.AdViewConfig;

import ads.nativead.NativeAdRenderer;

public abstract class ResultUtils implements AdListener {
    @Override
    public void onAdError(int code, String message) {
    }

    @Override
    public void onAdLoaded(boolean isAdLoaded, String message) {
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public NativeAdRenderer createAdView(AdViewConfig config) {
        return null;
    }
}
