/*
 * Abstract subtype of BaseAd that adds no members.
 */
package nativeads;

import adcore.BaseAd;

public abstract class NativeAd extends BaseAd {
}
