// Stand-in for the ThinkUp ads SDK (not served): a loaded native ad. Loads never fill, so none is handed out.
package com.thinkup.nativead.api;

import android.view.View;

import com.thinkup.core.api.ITUThirdPartyMaterial;

public class NativeAd {
    private TUNativeEventListener eventListener;

    public ITUThirdPartyMaterial getAdMaterial() {
        // Fixed blank assets in this stub (empty texts, null views and URLs), where the SDK
        // returns the loaded ad's own.
        return new ITUThirdPartyMaterial() {
            public String getTitle() { return ""; }
            public String getDescriptionText() { return ""; }
            public String getCallToActionText() { return ""; }
            public View getAdIconView() { return null; }
            public String getIconImageUrl() { return null; }
            public View getAdMediaView() { return null; }
            public String getMainImageUrl() { return null; }
            public View getAdLogoView() { return null; }
            public String getAdChoiceIconUrl() { return null; }
        };
    }

    public void setNativeEventListener(TUNativeEventListener listener) {
        this.eventListener = listener;
    }

    public void renderAdContainer(TUNativeAdView adView, View content) {
        if (content.getParent() == null) {
            adView.addView(content);
        }
    }

    public void prepare(TUNativeAdView adView, TUNativePrepareInfo info) {
    }
}
