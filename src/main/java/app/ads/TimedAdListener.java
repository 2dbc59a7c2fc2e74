/*
 * Wraps a load callback so that each load result is logged as the placement's stage 1 event before
 * it is passed on, with a load-time bucket when one can be computed. AdManager.loadAd creates it
 * with the placement, the params map and an optional LoadTimer whose start time loadAd has just
 * set. onStart, onError and onCancel go straight to the delegate.
 */
package app.ads;

import app.callback.ResultListener;
import app.common.AdCallback;

import com.bumptech.glide.c_2;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

public final class TimedAdListener implements ResultListener {
    public final ResultListener delegate;
    public final AdManager manager;
    public final String placement;
    public final LoadTimer timer;
    public final LinkedHashMap params;

    public TimedAdListener(AdCallback listener, AdManager adManager, String placementId,
                           LoadTimer loadTimer, LinkedHashMap eventParams) {
        // The AdCallback is stored as the ResultListener that receives every callback.
        this.delegate = listener;
        this.manager = adManager;
        this.placement = placementId;
        this.timer = loadTimer;
        this.params = eventParams;
    }

    @Override
    public void onStart() {
        this.delegate.onStart();
    }

    @Override
    public void onResult(boolean success, boolean fromCache, String message) {
        LinkedHashMap finalParams = this.params;
        LoadTimer t = this.timer;
        // A bucket is added only when both a timer and a params map exist; the map is changed in
        // place, so the caller's map keeps the entry.
        if (t != null) {
            long elapsed = System.currentTimeMillis() - t.startMillis;
            if (finalParams != null) {
                // Record the load duration as a bucket: fast, whole seconds, or slow.
                String bucketKey = c_2.r("");
                String timeBucket;
                // Worked values: 2500 ms gets the fast label, 3001 ms gives "3", 5400 ms gives "5"
                // (integer division), 8000 ms gives "8", and 8001 ms gets the slow label.
                if (elapsed <= TimeUnit.SECONDS.toMillis(3L)) {
                    timeBucket = c_2.r("");
                } else if (elapsed <= TimeUnit.SECONDS.toMillis(8L)) {
                    timeBucket = String.valueOf(elapsed / 1000);
                } else {
                    timeBucket = c_2.r("");
                }
                finalParams.put(bucketKey, timeBucket);
            }
        }
        
        AdManager mgr = this.manager;
        String placementId = this.placement;
        ResultListener listenerDelegate = this.delegate;
        
        // Logged after the bucket is added so the event carries it, then the delegate receives the
        // unchanged result arguments.
        mgr.reportEvent(placementId, 1, finalParams);
        listenerDelegate.onResult(success, fromCache, message);
    }

    @Override
    public void onError(Throwable error) {
        this.delegate.onError(error);
    }

    @Override
    public void onCancel(Throwable error) {
        this.delegate.onCancel(error);
    }
}
