package bannerads;

import adcore.BaseAd;

/** A loaded ad of the kind the native interstitial screen shows. */
public abstract class BannerAd extends BaseAd {
}
