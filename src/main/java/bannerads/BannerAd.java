/*
 * Abstract BaseAd subtype for banner ads; it adds no members of its own.
 */
package bannerads;

import adcore.BaseAd;

public abstract class BannerAd extends BaseAd {
}
