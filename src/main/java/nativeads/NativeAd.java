package nativeads;

import adcore.BaseAd;

/** A loaded ad of the kind the native interstitial screen shows. */
public abstract class NativeAd extends BaseAd {
}
