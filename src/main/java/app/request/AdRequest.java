/*
 * Forwards ad events to an AdListener: both error callbacks become onAdError, a shown ad becomes
 * onAdLoaded(true, placement) and a click becomes onAdClick. Placement, name and the two
 * timestamps are public state that callers fill. The load-started and loaded callbacks report
 * nothing.
 */
package app.request;

import android.view.KeyEvent;

import app.ads2.AdListener;
import app.model.FileInfo;
import app.view.AdViewConfig;

import ads.nativead.NativeAdRenderer;

import callbacks.AdEventCallback;

public final class AdRequest implements AdEventCallback {
    public final AdListener listener;
    public FileInfo adInfo;
    /**
     * Starts empty, so an ad shown before a caller sets placement reports an empty string.
     */
    public String placement = "";
    public String adName = "";
    public long loadedTime;
    public long startTime;

    public AdRequest(AdListener listener) {
        this.listener = listener;
    }

    public final void setAdInfo(FileInfo adInfo) {
        this.adInfo = adInfo;
        // adInfo must not be null, because its name is read at once.
        this.adName = adInfo.name;
    }

    public final void notifyError(int code, String message) {
        this.listener.onAdError(code, message);
    }

    /** Builds the view that shows a native ad. */
    public final NativeAdRenderer present(AdViewConfig config) {
        return this.listener.createAdView(config);
    }

    @Override
    public void onLoadStarted() {
    }

    @Override
    public void onAdLoaded(Object ad) {
    }

    @Override
    public void onAdShown(Object container, Object detail, Object ad) {
        this.listener.onAdLoaded(true, this.placement);
    }

    @Override
    public void onAdClicked() {
        this.listener.onAdClick();
    }

    @Override
    public void onAdError(int code, String message) {
        notifyError(code, message);
    }

    /**
     * Both error paths go through notifyError, so the listener sees exactly one onAdError per
     * event whichever callback reports it.
     */
    @Override
    public void onError(int code, String message) {
        notifyError(code, message);
    }
}
