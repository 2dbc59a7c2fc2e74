/*
 * Starts the shared RequestLimiter from an empty window and checks which of four back-to-back
 * splash requests it refuses. Each request's onCancel error is kept in order, and limited tells a
 * limit refusal apart from any other cancel by its cause's code.
 */
package com.tallator.zone.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.c_2;
import com.tallator.zone.host.AppHost;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import aderrors.AdErrorResult;
import adtypes.AdError2;
import app.ads.AdManager;
import app.common.AdCallback;
import app.requestlimit.RequestLimiter;

@RunWith(RobolectricTestRunner.class)
public class RequestLimiterTest {
    @Test
    public void refusesTheRequestPastItsLimit() throws Exception {
        new AppHost(); // a fresh install's preferences
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RequestLimiter limiter = RequestLimiter.instance;
        // The limiter is a shared instance, so its recorded requests are cleared to keep earlier
        // tests' requests out of this window.
        limiter.requests.clear();
        // the limits come from the remote config under hidden keys (""): activate 3 as a fetch would (3 minutes, 3 requests)
        c_2.E().parameterHandler.activatedCache.replace(new JSONObject().put("", "3"));
        // loadConfig reads the just-replaced values into the limiter, so it has to come after the
        // replace.
        limiter.loadConfig(false);
        List<Throwable> cancels = new ArrayList<>();
        AdCallback callback = new AdCallback() {
            @Override
            public void onCancel(Throwable error) {
                cancels.add(error);
            }
        };
        for (int i = 0; i < 4; i++) {
            AdManager.requestAd(AdManager.sharedInstance, activity, "splash", callback, null, 24);
        }
        // Every request ends in onCancel: the first two because no ad comes, the last two because
        // of the limit. That makes four errors.
        assertEquals(4, cancels.size());
        assertFalse("the first two requests reach the SDK", limited(cancels.get(0)) || limited(cancels.get(1)));
        assertTrue("the third request in the window reaches the limit", limited(cancels.get(2)));
        assertTrue("requests stay blocked for the block time", limited(cancels.get(3)));
    }

    /**
     * True only when the cause is an AdErrorResult whose code equals LIMIT_REACHED's; a null cause
     * gives false.
     */
    private static boolean limited(Throwable error) {
        return error.getCause() instanceof AdErrorResult
                && ((AdErrorResult) error.getCause()).code == AdError2.LIMIT_REACHED.code;
    }
}
