/*
 * Loads and shows one ad of a fixed kind through the SDK: adType 0 is a banner view and any other
 * value an interstitial. loadAd creates the SDK object and a listener, stores them in ad and
 * listener, starts the load and returns the continuation's result, which the listener completes
 * from SDK callbacks. show checks the target and readiness, hands the listener the showing request
 * and displays the ad. release drops the listener and, for banners, destroys the view.
 */
package app.ads.network;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.thinkup.banner.api.TUBannerView;
import com.thinkup.interstitial.api.TUInterstitial;

import app.model.FileInfo;
import async.AdUtils;
import callbacks.AdEventCallback;
import app.request.AdRequest;
import runtime.Intrinsics;
import collections.CollectionsUtil;
import kotlin.coroutines.Continuation;
import coroutines.CancellableContinuation;
import adtypes.AdError2;
import iterators.ArrayIterators;
import lang.ExtraPair;
import ads.nativead.BaseAdLoader;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.LinkedHashMap;

public final class NetworkAdAdapter extends BaseAdLoader {
    /**
     * Fixed at construction. Every switch in this class reads it, with 0 as banner and every other
     * value as interstitial.
     */
    public final int adType;
    /**
     * Holds a TUBannerView or a TUInterstitial according to adType, and the casts in show and
     * release depend on that pairing.
     */
    public Object ad;
    public Object listener;

    public NetworkAdAdapter(int i) {
        this.adType = i;
    }

    @Override
    public Object loadAd(FragmentActivity context, FileInfo adTypeInfo, AdEventCallback adEventCallback, Continuation continuation2) {
        switch (this.adType) {
            case 0:
                // The continuation wraps the caller's intercepted continuation and is made
                // cancellable before any listener receives it.
                CancellableContinuation cancellableContinuation = new CancellableContinuation(1, ArrayIterators.intercept(continuation2));
                cancellableContinuation.initCancellability();
                TUBannerView tUBannerView = new TUBannerView(context.getApplicationContext());
                tUBannerView.setPlacementId(adTypeInfo.uri);
                // On a 1080-pixel-wide screen the banner is 1080 wide and 1080 / 6.4 = 168.75,
                // truncated to 168 pixels high.
                int i = tUBannerView.getResources().getDisplayMetrics().widthPixels;
                // Banner height is derived from the screen width at a 6.4:1 ratio.
                int i2 = (int) (((float) i) / 6.4F);
                this.listener = new BannerAdListener(this, cancellableContinuation, adEventCallback);
                tUBannerView.setLayoutParams(new FrameLayout.LayoutParams(i, i2));
                // Width and height go to the SDK as local extras under two keys, in a map sized
                // for two entries.
                ExtraPair[] extraPairs = new ExtraPair[2];
                extraPairs[0] = new ExtraPair(com.bumptech.glide.c_2.r(""), Integer.valueOf(i));
                extraPairs[1] = new ExtraPair(com.bumptech.glide.c_2.r(""), Integer.valueOf(i2));
                LinkedHashMap<String, Object> localExtra = new LinkedHashMap<>(AdUtils.mapCapacity(2));
                CollectionsUtil.putAll(localExtra, extraPairs);
                tUBannerView.setLocalExtra(localExtra);
                tUBannerView.setBannerAdListener((BannerAdListener) this.listener);
                tUBannerView.loadAd();
                this.ad = tUBannerView;
                Object result = cancellableContinuation.getResult();
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                return result;
            default:
                CancellableContinuation cancellableContinuation2 = new CancellableContinuation(1, ArrayIterators.intercept(continuation2));
                cancellableContinuation2.initCancellability();
                // The interstitial path ignores adEventCallback, so its load outcome reaches the
                // caller only through the continuation.
                TUInterstitial tUInterstitial = new TUInterstitial(context.getApplicationContext(), adTypeInfo.uri);
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener(this, cancellableContinuation2);
                this.listener = interstitialAdListener;
                tUInterstitial.setAdListener(interstitialAdListener);
                tUInterstitial.load();
                this.ad = tUInterstitial;
                Object result2 = cancellableContinuation2.getResult();
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return result2;
        }
    }

    @Override
    public void release() {
        // Banners are destroyed, while for interstitials only the listener is dropped and ad keeps
        // its reference.
        switch (this.adType) {
            case 0:
                TUBannerView tUBannerView = (TUBannerView) this.ad;
                if (tUBannerView != null) {
                    tUBannerView.destroy();
                }
                this.listener = null;
                return;
            default:
                this.listener = null;
                return;
        }
    }

    /**
     * Android's View and Activity both implement KeyEvent.Callback, so one parameter carries
     * either a banner container or an interstitial's activity. Every failure is reported through
     * adRequest.onAdError rather than thrown.
     */
    @Override
    public void show(KeyEvent.Callback callback, AdRequest adRequest) {
        int errorCode;
        String r;
        switch (this.adType) {
            case 0:
                // A banner needs a ViewGroup container and an existing view, otherwise
                // INVALID_CONTAINER or NOT_READY is reported.
                if (callback instanceof ViewGroup) {
                    TUBannerView tUBannerView = (TUBannerView) this.ad;
                    if (tUBannerView != null) {
                        BannerAdListener bannerAdListener = (BannerAdListener) this.listener;
                        if (bannerAdListener != null) {
                            bannerAdListener.adCallback = adRequest;
                        }
                        BaseAdLoader.attachView((ViewGroup) callback, tUBannerView);
                        // Banners report the show right after attaching, while interstitials
                        // report it from the listener's show callback.
                        adRequest.onAdShown(callback, isLoading, this);
                        return;
                    }
                    errorCode = AdError2.NOT_READY.code;
                    r = com.bumptech.glide.c_2.r("");
                    adRequest.onAdError(errorCode, r);
                    return;
                }
                errorCode = AdError2.INVALID_CONTAINER.code;
                r = com.bumptech.glide.c_2.r("");
                adRequest.onAdError(errorCode, r);
                return;
            default:
                // An interstitial needs a FragmentActivity and an ad that exists and reports
                // isAdReady, otherwise INVALID_CONTAINER or NOT_READY is reported.
                if (callback instanceof FragmentActivity) {
                    TUInterstitial tUInterstitial = (TUInterstitial) this.ad;
                    if (tUInterstitial == null || !tUInterstitial.isAdReady()) {
                        errorCode = AdError2.NOT_READY.code;
                        r = com.bumptech.glide.c_2.r("");
                        adRequest.onAdError(errorCode, r);
                        return;
                    }
                    // The activity and the request must be set before the SDK show call, because
                    // the listener's show callback reads both.
                    InterstitialAdListener interstitialAdListener = (InterstitialAdListener) this.listener;
                    if (interstitialAdListener != null) {
                        interstitialAdListener.activity = (FragmentActivity) callback;
                    }
                    if (interstitialAdListener != null) {
                        interstitialAdListener.adCallback = adRequest;
                    }
                    TUInterstitial tUInterstitial2 = (TUInterstitial) this.ad;
                    Intrinsics.checkNotNull(tUInterstitial2);
                    tUInterstitial2.show((Activity) callback);
                    return;
                }
                errorCode = AdError2.INVALID_CONTAINER.code;
                r = com.bumptech.glide.c_2.r("");
                adRequest.onAdError(errorCode, r);
                return;
        }
    }
}
