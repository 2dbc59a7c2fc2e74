/*
 * Turns interstitial SDK callbacks into the outcome of a suspended load and into show, click and
 * video-error reports. Load success or failure completes the continuation from
 * NetworkAdAdapter.loadAd, and the other events go to adCallback. NetworkAdAdapter.show fills in
 * adCallback and activity just before the SDK show call, so events that arrive earlier are
 * dropped.
 */
package app.ads.network;

import androidx.fragment.app.FragmentActivity;

import com.thinkup.core.api.AdError;
import com.thinkup.core.api.TUAdInfo;
import com.thinkup.interstitial.api.TUInterstitialListener;

import async.AdUtils;
import callbacks.AdEventCallback;
import runtime.Intrinsics;
import coroutines.CancellableContinuation;
import errors.AdLoadError;

public final class InterstitialAdListener implements TUInterstitialListener {

    public final NetworkAdAdapter adapter;
    public final CancellableContinuation continuation;
    /**
     * The activity given to NetworkAdAdapter.show, reported by onInterstitialAdShow as where the
     * ad appeared.
     */
    public FragmentActivity activity;
    public AdEventCallback adCallback;

    public InterstitialAdListener(NetworkAdAdapter adapter2, CancellableContinuation continuation2) {
        this.adapter = adapter2;
        this.continuation = continuation2;
    }

    @Override
    public void onInterstitialAdLoaded() {
        // Unlike the banner listener, this one has no separate load callback to notify, so only
        // the continuation is completed.
        AdUtils.resumeSuccess(this.adapter, this.continuation);
    }

    @Override
    public void onInterstitialAdLoadFail(AdError adError) {
        // A missing error or code maps to -1 and a missing description to an empty message.
        String code = adError != null ? adError.getCode() : null;
        int errorCode = code != null ? Integer.parseInt(code) : -1;
        String desc = adError != null ? adError.getDesc() : null;
        AdUtils.resumeFailure(this.continuation, new AdLoadError(errorCode, desc == null ? "" : desc));
    }

    @Override
    public void onInterstitialAdClicked(TUAdInfo tUAdInfo) {
        AdEventCallback adEventCallback = this.adCallback;
        if (adEventCallback != null) {
            adEventCallback.onAdClicked();
        }
    }

    @Override
    public void onInterstitialAdShow(TUAdInfo tUAdInfo) {
        AdEventCallback adEventCallback = this.adCallback;
        if (adEventCallback != null) {
            FragmentActivity appCompatActivity = this.activity;
            // activity is assigned in NetworkAdAdapter.show before the SDK show call, and
            // checkNotNull enforces that it is present by this callback.
            Intrinsics.checkNotNull(appCompatActivity);
            // The adapter's isLoading flag and the adapter itself go with the show report,
            // matching what the banner path passes in NetworkAdAdapter.show.
            adEventCallback.onAdShown(appCompatActivity, this.adapter.isLoading, this.adapter);
        }
    }

    @Override
    public void onInterstitialAdVideoStart(TUAdInfo tUAdInfo) {
    }

    @Override
    public void onInterstitialAdVideoEnd(TUAdInfo tUAdInfo) {
    }

    @Override
    public void onInterstitialAdVideoError(AdError adError) {
        AdEventCallback adEventCallback = this.adCallback;
        if (adEventCallback != null) {
            // A video error goes to the show callback rather than to the continuation, using the
            // same -1 and empty-message defaults.
            String code = adError != null ? adError.getCode() : null;
            int errorCode = code != null ? Integer.parseInt(code) : -1;
            String desc = adError != null ? adError.getDesc() : null;
            adEventCallback.onAdError(errorCode, desc == null ? "" : desc);
        }
    }

    @Override
    public void onInterstitialAdClose(TUAdInfo tUAdInfo) {
    }
}
