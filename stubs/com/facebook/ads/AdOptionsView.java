// Stand-in for Facebook Audience Network (not served): the ad-choices view of a native ad.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdOptionsView extends FrameLayout {
    /**
     * The ad and layout are ignored, so the view stays empty, unlike Audience Network, which draws
     * the AdChoices icon for that ad.
     */
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout adLayout) {
        super(context);
    }
}
