/*
 * Forwards a purchase amount, currency and parameter bundle to the Facebook app events logger held
 * by the AnalyticsTracker. facebookLogger must be set before logPurchase is called, or an
 * UninitializedPropertyAccessException is thrown. CrashShield wraps the call: it is skipped while
 * the logger impl is marked as crashing, and any Throwable is passed to CrashShield instead of
 * reaching the caller.
 */
package analytics;

import android.os.Bundle;

import com.bumptech.glide.c_2;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.appevents.AppEventsLoggerImpl;

import crash.CrashShield;

import runtime.Intrinsics;

import java.math.BigDecimal;
import java.util.Currency;

import support.ImplicitLogging;

public final class PurchaseLogger {
    public final AnalyticsTracker manager;

    public PurchaseLogger(AnalyticsTracker analyticsTracker) {
        this.manager = analyticsTracker;
    }

    public  void logPurchase(BigDecimal bigDecimal, Currency currency, Bundle bundle) {
        AppEventsLogger eventsLogger = this.manager.facebookLogger;
        // Null means facebookLogger was never set, so the method throws; the throw null is never
        // reached.
        if (eventsLogger == null) {
            Intrinsics.throwUninitializedPropertyAccessException(c_2.r(""));
            throw null;
        }
        AppEventsLoggerImpl loggerImpl = eventsLogger.loggerImpl;
        if (!CrashShield.isCrashing(loggerImpl)) {
            try {
                ImplicitLogging.check();
                loggerImpl.logPurchase(bigDecimal, currency, bundle, false);
            } catch (Throwable e) {
                // Catching Throwable means errors from the logger never reach the caller.
                CrashShield.handleThrowable(loggerImpl, e);
            }
        }
    }
}
