// Stand-in for the ThinkUp ads SDK (not served): a banner view that never fills; loadAd() reports a failed load.
package com.thinkup.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.thinkup.core.api.AdError;

import java.util.Map;

public class TUBannerView extends FrameLayout {
    private String placementId;
    private Map<String, Object> localExtra;
    private TUBannerListener listener;

    public TUBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void setBannerAdListener(TUBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onBannerFailed(AdError.noFill());
        }
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
