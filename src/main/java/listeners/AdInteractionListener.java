/*
 * Of the three events, only clicks do anything; shows and dismissals are ignored.
 */
package listeners;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;

import ads.nativead.NativeAdRenderer;
import callbacks.AdEventCallback;

/** Hears a Pangle native ad's show, click and dismiss; kind 1 passes the click on to the renderer's ad listener. */
public final class AdInteractionListener implements PAGNativeAdInteractionListener {
    public final Object owner;
    public final int kind;

    public AdInteractionListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAdShowed() {
    }

    @Override
    public void onAdClicked() {
        // The owner must be a NativeAdRenderer. Its listener is read at click time, so a listener
        // set after construction still gets the click; if none is set, the click is dropped.
        AdEventCallback listener = ((NativeAdRenderer) owner).adEventListener;
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onAdDismissed() {
    }
}
