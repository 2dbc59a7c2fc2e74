/*
 * Fixed data for showing one ad: its network format, its placement id and the loaded ad object,
 * all set once in the constructor.
 */
package app.view;

import format.AdFormat;

public final class AdViewConfig {
    public final AdFormat network;
    public final String placementId;
    public final Object ad;
    // The chance, in percent, that the ad's media is clickable too.
    public final int percent = 100;

    public AdViewConfig(AdFormat network, String placementId, Object ad) {
        this.network = network;
        this.placementId = placementId;
        this.ad = ad;
    }
}
