/*
 * Adapts a ResultUtils listener to the AdListener callbacks used while an ad is shown. Most
 * callbacks go straight to the delegate. onAdLoaded first logs the placement's stage 2 event
 * through AdManager.reportEvent. createAdView builds a NativeAdViewHolder from the stored context
 * and layout id.
 */
package app.ads;

import android.content.Context;

import app.ads2.AdListener;
import app.result.ResultUtils;
import app.view.AdViewConfig;
import ads.nativead.NativeAdRenderer;

import java.util.LinkedHashMap;

public final class ForwardingAdListener implements AdListener {
    public final Context context;
    public final int adType;
    public final AdManager manager;
    public final String placement;
    public final LinkedHashMap params;
    /**
     * The ResultUtils listener passed to the constructor, stored as the AdListener that receives
     * every callback.
     */
    public final AdListener delegate;

    public ForwardingAdListener(Context context, int adType, AdManager manager, String placement, LinkedHashMap params, ResultUtils listener) {
        this.context = context;
        this.adType = adType;
        this.manager = manager;
        this.placement = placement;
        this.params = params;
        this.delegate = listener;
    }

    @Override
    public void onAdError(int i, String str) {
        this.delegate.onAdError(i, str);
    }

    @Override
    public NativeAdRenderer createAdView(AdViewConfig config) {
        return new NativeAdViewHolder(this.context, this.adType, config);
    }

    @Override
    public void onAdLoaded(boolean success, String str) {
        // Stage 2 is logged before the delegate runs and whatever the success flag is.
        this.manager.reportEvent(this.placement, 2, this.params);
        this.delegate.onAdLoaded(success, str);
    }

    @Override
    public void onAdClick() {
        this.delegate.onAdClick();
    }

    @Override
	public void onAdClosed() {
		this.delegate.onAdClosed();
	}
}
