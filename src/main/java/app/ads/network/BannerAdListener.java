/*
 * Turns banner SDK callbacks into the outcome of a suspended banner load and into click reports.
 * NetworkAdAdapter.loadAd creates it with the load's continuation and load callback.
 * NetworkAdAdapter.show assigns adCallback later, so clicks that arrive before show are dropped.
 */
package app.ads.network;

import com.thinkup.banner.api.TUBannerListener;
import com.thinkup.core.api.AdError;
import com.thinkup.core.api.TUAdInfo;

import async.AdUtils;
import callbacks.AdEventCallback;
import coroutines.CancellableContinuation;
import errors.AdLoadError;

public final class BannerAdListener implements TUBannerListener {
    public final NetworkAdAdapter adapter;
    public final CancellableContinuation continuation;
    /**
     * Stays null until NetworkAdAdapter.show assigns the showing request, and only click events
     * read it.
     */
    public AdEventCallback adCallback;
    public final AdEventCallback loadCallback;

    public BannerAdListener(NetworkAdAdapter adapter2, CancellableContinuation continuation2, AdEventCallback adEventCallback) {
        this.adapter = adapter2;
        this.continuation = continuation2;
        this.loadCallback = adEventCallback;
    }

    @Override
    public void onBannerLoaded() {
        // The load callback is told first, then the continuation is completed with the adapter as
        // the load's result.
        this.loadCallback.onAdLoaded(this.adapter);
        AdUtils.resumeSuccess(this.adapter, this.continuation);
    }

    @Override
    public void onBannerFailed(AdError adError) {
        // A missing error or code gives -1 and a missing description an empty message. A code that
        // is not a decimal integer makes Integer.parseInt throw NumberFormatException.
        String code = adError != null ? adError.getCode() : null;
        int errorCode = code != null ? Integer.parseInt(code) : -1;
        String desc = adError != null ? adError.getDesc() : null;
        AdUtils.resumeFailure(this.continuation, new AdLoadError(errorCode, desc == null ? "" : desc));
    }

    @Override
    public void onBannerClicked(TUAdInfo tUAdInfo) {
        AdEventCallback adEventCallback = this.adCallback;
        if (adEventCallback != null) {
            adEventCallback.onAdClicked();
        }
    }

    @Override
    public void onBannerShow(TUAdInfo tUAdInfo) {
    }

    @Override
    public void onBannerClose(TUAdInfo tUAdInfo) {
    }

    @Override
    public void onBannerAutoRefreshed(TUAdInfo tUAdInfo) {
    }

    @Override
    public void onBannerAutoRefreshFail(AdError adError) {
    }
}
