/*
 * Loads and shows ads for named placements and logs analytics events for each placement at three
 * stages. The constructor fills placementEvents, which maps each placement to its event names for
 * stage 0, 1 and 2. loadAd logs stage 0 and wraps the caller's callback in a TimedAdListener,
 * which logs stage 1 when a result arrives. It then checks the placement name, enforces the
 * request limit and hands the load to AdSdk. showAd wraps the listener in a ForwardingAdListener,
 * which logs stage 2 when the shown ad reports loaded, then fills an AdRequest from the SDK's
 * loader and shows it.
 */
package app.ads;

import android.content.Context;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.c_2;
import com.tallator.zone.R;
import com.tallator.zone.core.ZoneApp;

import analytics.EventLogger;
import app.callback.ResultListener;
import app.common.AdCallback;
import appcontext.AppContext;
import adtypes.AdError2;
import events.AdEventType;
import aderrors.AdErrorResult;
import reporting.ErrorReporter;
import app.request.AdRequest;
import app.requestlimit.RequestLimiter;
import app.result.ResultUtils;
import app.sdk.AdSdk;
import app.sdk.AdSettings2;
import kotlin.text.StringsKt;
import ads.nativead.BaseAdLoader;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AdManager {
    /**
     * This is the same object as AdManagerHolder.defaultInstance, so every caller of
     * sharedInstance shares one placementEvents map.
     */
    public static final AdManager sharedInstance = AdManagerHolder.defaultInstance;
    /**
     * Raw map from placement name to an inner map of stage index (0, 1, 2) to event name;
     * reportEvent only reads it.
     */
    public final HashMap placementEvents = new HashMap();

    /**
     * Registers twenty placements; if two calls use the same placement key, the later inner map
     * replaces the earlier one.
     */
    public AdManager() {
        addPlacement(c_2.r(""), c_2.r(""), c_2.r(""), c_2.r(""));
        addPlacement(c_2.r(""), c_2.r(""), c_2.r(""), c_2.r(""));
        addPlacement(c_2.r(""), c_2.r(""), c_2.r(""), c_2.r(""));
        addPlacement(c_2.r(""), c_2.r(""), c_2.r(""), c_2.r(""));
        addPlacement(c_2.r(""), c_2.r(""), c_2.r(""), c_2.r(""));
        addPlacement(c_2.r(""), c_2.r(""), c_2.r(""), c_2.r(""));
        addPlacement(c_2.r(""), c_2.r(""), c_2.r(""), c_2.r(""));
        addPlacement(c_2.r(""), c_2.r(""), c_2.r(""), c_2.r(""));
        addPlacement(c_2.r(""), c_2.r(""), c_2.r(""), c_2.r(""));
        addPlacement(c_2.r(""), c_2.r(""), c_2.r(""), c_2.r(""));
        addPlacement(c_2.r(""), c_2.r(""), c_2.r(""), c_2.r(""));
        addPlacement(c_2.r(""), c_2.r(""), c_2.r(""), c_2.r(""));
        addPlacement(c_2.r(""), c_2.r(""), c_2.r(""), c_2.r(""));
        addPlacement(c_2.r(""), c_2.r(""), c_2.r(""), c_2.r(""));
        addPlacement(c_2.r(""), c_2.r(""), c_2.r(""), c_2.r(""));
        addPlacement(c_2.r(""), c_2.r(""), c_2.r(""), c_2.r(""));
        addPlacement(c_2.r(""), c_2.r(""), c_2.r(""), c_2.r(""));
        addPlacement(c_2.r(""), c_2.r(""), c_2.r(""), c_2.r(""));
        addPlacement(c_2.r(""), c_2.r(""), c_2.r(""), c_2.r(""));
        addPlacement(c_2.r(""), c_2.r(""), c_2.r(""), c_2.r(""));
    }

    // Bits of i2 mark which arguments fall back to their defaults.
    public static void showAd(AdManager adManager, KeyEvent.Callback lifecycle, String str, ResultUtils listener, int i, FragmentActivity context, LinkedHashMap params, int i2) {
        // The bits are independent: for example, i2 = 0x18 uses the default layout and the
        // application context but keeps the caller's params.
        int type;
        Context sourceContext;
        if ((i2 & 8) != 0) {
            type = R.layout.ae;
        } else {
            type = i;
        }
        if ((i2 & 0x10) != 0) {
            ZoneApp.contextHolder.getClass();
            sourceContext = AppContext.get();
        } else {
            sourceContext = context;
        }
        LinkedHashMap extra = (i2 & 0x20) != 0 ? null : params;

        adManager.getClass();
        // The forwarder keeps the context and layout id so it can build the ad view later, and it
        // logs stage 2 against this placement.
        ForwardingAdListener forwarder = new ForwardingAdListener(sourceContext, type, adManager, str, extra, listener);
        
        AdSdk.Companion.getClass();

        AdSdk adSdk = AdSdk.instance;
        adSdk.getClass();

        AdRequest request = new AdRequest(forwarder);
        // Without a loader for the placement, nothing is shown and the request, which holds the
        // forwarder, gets the NO_AD error code.
        BaseAdLoader foundAd = adSdk.getLoader(str, true);
        if (foundAd == null) {
            request.notifyError(AdError2.NO_AD.code, c_2.r(""));
        } else {
            request.setAdInfo(foundAd.getAdInfo());
            request.placement = str;
            // A blank adName (empty or whitespace only) falls back to the placement name.
            if (StringsKt.isBlank(request.adName)) {
                request.adName = str;
            }
            // The loader's load and start times are copied before show, so the request carries
            // them while the ad is displayed.
            request.loadedTime = foundAd.loadedTime;
            request.startTime = foundAd.startTime;
            foundAd.show(lifecycle, request);
        }
    }

    public static void requestAd(AdManager adManager, FragmentActivity fragmentManager, String str, AdCallback listener, LinkedHashMap params, int i) {
        // Bit 8 of i drops params; no LoadTimer is passed, so the result event gets no duration
        // bucket.
        LinkedHashMap p = (i & 8) != 0 ? null : params;
        adManager.loadAd(fragmentManager, str, listener, p, (LoadTimer) null);
    }

    /**
     * Stage indexes are fixed: str2 is logged when a load is requested, str3 when the load result
     * arrives, str4 when a shown ad reports loaded.
     */
    public final void addPlacement(String str, String str2, String str3, String str4) {
        HashMap map = new HashMap();
        map.put(0, str2);
        map.put(1, str3);
        map.put(2, str4);
        this.placementEvents.put(str, map);
    }

    public final void loadAd(FragmentActivity fragmentManager, String str, AdCallback listener, LinkedHashMap params, LoadTimer timer) {
        ResultListener wrappedListener;
        
        // Stage 0 is logged before the name is checked, so even a request rejected as blank logs
        // it if its name is registered.
        reportEvent(str, 0, params);
        if (timer != null) {
            // This overwrites any start time the timer set in its constructor, so the measured
            // duration always starts here.
            timer.startMillis = System.currentTimeMillis();
        }
        wrappedListener = new TimedAdListener(listener, this, str, timer, params);
        
        AdSettings2 settings = AdSettings2.instance;
        settings.getClass();
        boolean isInvalid = false;
        // Null, empty or whitespace-only names such as "  " are rejected with EMPTY_PLACEMENT.
        if (str == null || StringsKt.isBlank(str)) {
            isInvalid = true;
        }
        
        if (isInvalid) {
            AdErrorResult error = new AdErrorResult(AdError2.EMPTY_PLACEMENT);
            // Both onError and onCancel get the same error; onResult is not called, so no stage 1
            // event is logged.
            wrappedListener.onError(error);
            wrappedListener.onCancel(error);
            return;
        }

        try {
            RequestLimiter.spec.getClass();
            // The limit check runs before the SDK load, and anything it throws goes through the
            // same catch as a load failure.
            RequestLimiter.instance.enforceLimit();
            
            AdSdk.Companion.getClass();
            
            AdSdk.instance.load(fragmentManager, str, wrappedListener);
        } catch (Throwable throwable) {
            wrappedListener.onError(throwable);
            wrappedListener.onCancel(throwable);
            String adUnitId = settings.adUnitId;
            // When settings.adUnitId is null, the method throws out of the catch block and does
            // not report the error.
            if (adUnitId == null) {
                runtime.Intrinsics.throwUninitialized(c_2.r(""));
                throw null;
            }
            ErrorReporter.reportError$default(adUnitId, AdEventType.AD, null, null, null, 60);
        }
    }

    /**
     * An unregistered placement, or a stage with no event name, logs nothing; params go to the
     * logger unchanged.
     */
    public final void reportEvent(String str, int i, LinkedHashMap params) {
        Map map = (Map) this.placementEvents.get(str);
        if (map == null) {
            return;
        }
        String eventName = (String) map.get(i);
        if (eventName != null) {
            EventLogger.logEvent$default(eventName, AdEventType.AD, params, 8);
        }
    }
}
