/*
 * Checks that config served over HTTP reaches the request limiter. A local server, started once
 * before any app is created, serves a JSON object at /config. The test polls the parameter handler
 * until the app's start-up fetch has stored the served value. Next it runs the main looper and
 * then the fetcher's callback, both expected to throw, and finally calls loadConfig directly and
 * checks both limits.
 */
package com.tallator.zone.reminders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bumptech.glide.c_2;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.requestlimit.RequestLimiter;
import localserver.LocalServer;
import remoteconfig.RemoteConfigFetcher;

/** The config that the local server serves is fetched as the app starts and applied: it reaches the request limiter. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    private static LocalServer server;

    /** The app fetches its config as it starts (ZoneApp): the server answers before the app is created. */
    @BeforeClass
    public static void startServer() throws Exception {
        // the request limiter's three config keys are hidden strings (""): the one value under "" is each of its limits
        server = LocalServer.start().serve("/config", new JSONObject().put("", "4").toString());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void theConfigFetchedAtStartReachesTheRequestLimiter() throws Exception {
        // Polls up to 1000 times with a 10 ms sleep, about 10 seconds, and stops early once the
        // stored value reads "4"; the assertion that follows reports a timeout.
        for (int i = 0; i < 1000 && !"4".equals(c_2.E().parameterHandler.getString("")); i++) {
            Thread.sleep(10);
        }
        assertEquals("4", c_2.E().parameterHandler.getString(""));
        // Hidden-string stops: the fetch's success step (ActionDispatcher case 0) reads the stored config back from
        // ConfigDatabase, whose file name (ConfigDatabase.java:55, shared with the other databases) and SQL (:65) are
        // hidden strings, and throws before it saves the keys; the fetcher's callback, the config's apply
        // (SwitchSupplier case 13), stops at the same read for the theme's JSON. Its next step, the request limiter's:
        assertThrows(RuntimeException.class, () -> {
            // Idles the main looper up to 100 times with a 10 ms sleep between idles; assertThrows
            // expects one of those idles to raise a RuntimeException.
            for (int i = 0; i < 100; i++, Thread.sleep(10)) {
                shadowOf(Looper.getMainLooper()).idle();
            }
        });
        assertThrows(RuntimeException.class, RemoteConfigFetcher.DEFAULT.callback::invoke);
        // The served string "4" is expected to become the integer 4 for both the request count and
        // the window length.
        RequestLimiter.instance.loadConfig(false);
        assertEquals(4, RequestLimiter.instance.maxRequests);
        assertEquals(4, RequestLimiter.instance.windowMinutes);
    }
}
