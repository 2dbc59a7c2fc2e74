/*
 * Immutable record of an event type, a target object, the AdEventCallback to tell and the BaseAd
 * concerned, all set in the constructor.
 */
package bannerads;

import adcore.BaseAd;
import app.result.ResultUtils;
import callbacks.AdEventCallback;

public final class PendingCallback extends ResultUtils {
    public final int type;
    public final Object target;
    public final AdEventCallback listener;
    public final BaseAd ad;

    public PendingCallback(int type, Object target, AdEventCallback listener, BaseAd ad) {
        this.type = type;
        this.target = target;
        this.listener = listener;
        this.ad = ad;
    }
}
