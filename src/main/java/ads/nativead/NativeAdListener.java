/*
 * Passes click events from the native ad view to the event callback held by the owning renderer,
 * and receives impression and video events without acting on them.
 */
package ads.nativead;

import com.thinkup.core.api.TUAdInfo;
import com.thinkup.nativead.api.TUNativeAdView;
import com.thinkup.nativead.api.TUNativeEventListener;

import callbacks.AdEventCallback;

import app.ads.NativeAdViewHolder;

public final class NativeAdListener implements TUNativeEventListener {
    public final NativeAdRenderer owner;

    /**
     * The holder is stored in a field typed as NativeAdRenderer, whose adEventListener each click
     * reads.
     */
    public NativeAdListener(NativeAdViewHolder nativeAdImpl) {
        this.owner = nativeAdImpl;
    }

    @Override // com.thinkup.nativead.api.TUNativeEventListener
    public final void onAdClicked(TUNativeAdView tUNativeAdView, TUAdInfo tUAdInfo) {
        // The callback is read at click time rather than captured here, so a listener set or
        // cleared on the owner later still applies. If it is null, the click is dropped.
        AdEventCallback adEventCallback = this.owner.adEventListener;
        if (adEventCallback != null) {
            adEventCallback.onAdClicked();
        }
    }

    @Override // com.thinkup.nativead.api.TUNativeEventListener
    public final void onAdImpressed(TUNativeAdView tUNativeAdView, TUAdInfo tUAdInfo) {
    }

    @Override // com.thinkup.nativead.api.TUNativeEventListener
    public final void onAdVideoEnd(TUNativeAdView tUNativeAdView) {
    }

    @Override // com.thinkup.nativead.api.TUNativeEventListener
    public final void onAdVideoProgress(TUNativeAdView tUNativeAdView, int i) {
    }

    @Override // com.thinkup.nativead.api.TUNativeEventListener
    public final void onAdVideoStart(TUNativeAdView tUNativeAdView) {
    }
}
