/*
 * Abstract BaseAd subtype that declares no members of its own.
 */
package nativeads;

import adcore.BaseAd;

public abstract class NativeAdCallback extends BaseAd {
}
