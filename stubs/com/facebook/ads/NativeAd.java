// Stand-in for Facebook Audience Network (not served): a loaded native ad. Loads never fill, so none is handed out.
package com.facebook.ads;

import android.view.View;

import java.util.List;

public abstract class NativeAd {
    public abstract void unregisterView();

    public abstract String getAdvertiserName();

    public abstract String getAdBodyText();

    public abstract boolean hasCallToAction();

    public abstract String getAdCallToAction();

    public abstract void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView, List<View> clickableViews);
}
