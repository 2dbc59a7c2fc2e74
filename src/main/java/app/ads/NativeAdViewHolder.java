/*
 * A native ad view created by ForwardingAdListener.createAdView, which passes a context, layout
 * resource id and view config to NativeAdRenderer. Its container and text view fields are not set
 * by either constructor here.
 */
package app.ads;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.view.AdViewConfig;
import ads.nativead.NativeAdRenderer;

public final class NativeAdViewHolder extends NativeAdRenderer {
    public FrameLayout adContainer;
    public AppCompatTextView headlineView;
    public AppCompatTextView bodyView;
    public AppCompatTextView callToActionView;
    public FrameLayout iconContainer;
    public FrameLayout mediaContainer;
    public FrameLayout adChoicesContainer;

    public NativeAdViewHolder(Context context, int layoutId, AdViewConfig config) {
        super(context, layoutId, config);
    }

    /**
     * Passes a null context, layout id 0 and a null config to the superclass.
     */
    protected NativeAdViewHolder() {
        super(null, 0, null);
    }
}
