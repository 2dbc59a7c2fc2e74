package app.view;

import format.AdFormat;

/** A loaded native ad handed to the view that shows it: its format, its placement and the network's ad object. */
public final class AdViewConfig {
    public final AdFormat format;
    public final String placementId;
    public final Object ad;

    public AdViewConfig(AdFormat format, String placementId, Object ad) {
        this.format = format;
        this.placementId = placementId;
        this.ad = ad;
    }
}
