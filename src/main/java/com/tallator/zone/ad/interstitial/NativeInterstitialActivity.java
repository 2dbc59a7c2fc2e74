/*
 * Shows a queued native ad full screen. onCreate takes the next renderer from the shared AdQueue,
 * moves its prepared layout into this activity's container and reports the show through the
 * queue's pending callback. With no renderer queued, it reports a NO_AD error through that
 * callback and closes. onDestroy clears the pending callback on the queue, and back presses do
 * nothing.
 */
package com.tallator.zone.ad.interstitial;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.bumptech.glide.c_2;
import com.tallator.zone.R;

import adcore.BaseAd;
import ads.nativead.NativeAdRenderer;

import callbacks.AdEventCallback;

import adtypes.AdError2;

import nativeads.NativeAdCallback;

import adqueue.AdQueue;

import bannerads.BannerAd;
import bannerads.PendingCallback;

import androidx.appcompat.app.AppCompatActivity;

import runtime.Intrinsics;

import nativeads.NativeAd;

import app.result.ResultUtils;

public final class NativeInterstitialActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ea);
        FrameLayout container = findViewById(R.id.oi);

        AdQueue adQueue = AdQueue.instance;
        // poll takes and removes the head item, returning null when the queue is empty; the cast
        // requires every queued item to be a NativeAdRenderer.
        NativeAdRenderer nativeAdRenderer = (NativeAdRenderer) adQueue.items.poll();
        if (nativeAdRenderer != null) {
            ViewParent viewParent = container.getParent();
            Intrinsics.checkNotNull(viewParent, c_2.r(""));
            ViewGroup parent = (ViewGroup) viewParent;
            FrameLayout view = nativeAdRenderer.adLayout;
            // A view may have only one parent, so the ad layout is removed from the container's
            // parent if it sits there directly; then the container is emptied so the layout
            // becomes its only child.
            parent.removeView(view);
            container.removeAllViews();
            container.addView(view);
            ResultUtils callback = adQueue.pendingCallback;
            if (callback != null) {
                PendingCallback pending = (PendingCallback) callback;
                int type = pending.type;
                Object target = pending.target;
                AdEventCallback listener = pending.listener;
                BaseAd ad = pending.ad;
                // The type tag only picks the cast applied to the ad; every branch makes the same
                // onAdShown call with the target, the ad's unitId and the ad itself, and any tag
                // other than 0 or 1 is treated like 2.
                switch (type) {
                    case 0: {
                        BaseAd shownAd = (BannerAd) ad;
                        listener.onAdShown(target, shownAd.unitId, shownAd);
                        break;
                    }
                    case 1: {
                        BaseAd shownAd = (NativeAd) ad;
                        listener.onAdShown(target, shownAd.unitId, shownAd);
                        break;
                    }
                    case 2: {
                        BaseAd shownAd = (NativeAdCallback) ad;
                        listener.onAdShown(target, shownAd.unitId, shownAd);
                        break;
                    }
                    default: {
                        BaseAd shownAd = (NativeAdCallback) ad;
                        listener.onAdShown(target, shownAd.unitId, shownAd);
                        break;
                    }
                }
            }
        } else {
            ResultUtils callback = adQueue.pendingCallback;
            if (callback != null) {
                // Without a renderer the listener gets NO_AD's code and enum name instead of a
                // shown event, and finish() runs whether or not a callback is pending.
                AdError2 error = AdError2.NO_AD;
                PendingCallback pending = (PendingCallback) callback;
                pending.listener.onError(error.code, error.name());
            }
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AdQueue adQueue = AdQueue.instance;
        // Clearing the shared callback when this activity goes away means later shows report
        // nothing to the old listener unless a new callback is set.
        adQueue.pendingCallback = null;
    }

    // Back navigation is ignored while the ad is shown.
    @Override
    public final void onBackPressed() {
    }
}
