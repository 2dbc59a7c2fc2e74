/*
 * Checks the analytics path against a LocalServer. An event logged through EventLogger must appear
 * in a post to the events path, and after another flush no later post may carry it again.
 * awaitPost polls the server, flushing on every tenth try, and returns the index of the first post
 * that matches.
 */
package com.tallator.zone.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.LinkedHashMap;
import java.util.List;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import analytics.AnalyticsTracker;
import analytics.EventLogger;
import app.sync.EventSyncer;
import events.AdEventType;

@RunWith(RobolectricTestRunner.class)
public class EventFlushTest {
    @Test
    public void aLoggedEventReachesTheEventsServerAfterAFlush() throws Exception {
        LocalServer server = LocalServer.start();
        try {
            LinkedHashMap params = new LinkedHashMap();
            params.put("file", "a.pdf");
            EventLogger.log("opened", AdEventType.DEFAULT, params, 8);
            // the tracker stores the event in the background; its queue worker sends the stored events on a flush
            int sent = awaitPost(server, "\"opened\"");
            // awaitPost returns -1 when nothing matched, so this assertion fails first and prints
            // what the server received.
            assertTrue(server.received(EventSyncer.EVENTS_PATH).toString(), sent >= 0);
            assertTrue(server.received(EventSyncer.EVENTS_PATH).get(sent).contains("a.pdf"));
            AnalyticsTracker.INSTANCE.flush();
            Thread.sleep(500);
            List<String> posted = server.received(EventSyncer.EVENTS_PATH);
            // Only posts after the match are checked, and an empty tail passes, so this proves the
            // event was not sent again, not that another post followed.
            for (String later : posted.subList(sent + 1, posted.size())) {
                assertFalse("sent events leave the queue", later.contains("\"opened\""));
            }
        } finally {
            server.stop();
        }
    }

    private static int awaitPost(LocalServer server, String text) throws InterruptedException {
        // 100 tries with 50 ms sleeps give about five seconds; flushes run at tries 0, 10, 20 and
        // so on, so an event that is stored late still gets sent.
        for (int i = 0; i < 100; i++) {
            if (i % 10 == 0) {
                AnalyticsTracker.INSTANCE.flush();
            }
            List<String> posted = server.received(EventSyncer.EVENTS_PATH);
            for (int j = 0; j < posted.size(); j++) {
                if (posted.get(j).contains(text)) {
                    return j;
                }
            }
            Thread.sleep(50);
        }
        return -1;
    }
}
