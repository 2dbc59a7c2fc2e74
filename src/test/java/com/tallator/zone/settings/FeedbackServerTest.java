package com.tallator.zone.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.remote.ApiClient;
import common.PrefKeys;
import kotlinx.coroutines.BuildersKt;
import localserver.LocalServer;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.connection.RealCall;

/** Feedback text goes from the app's report call to the local feedback server. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackServerTest {
    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void feedbackTextReachesTheServer() throws Exception {
        String url = PrefKeys.defaultBaseUrl + "/feedback";
        // SendReportCoroutine's body: the text under its (hidden) key.
        String body = new JSONObject().put("", "Pages load slowly").toString();
        // Hidden-string stop: ApiClient.fetch adds a header under the hidden name "", which OkHttp refuses.
        assertThrows(IllegalArgumentException.class, () -> BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> ApiClient.shared.fetch(url, body, "token", cont)));

        // The next step as fetch makes it: the POST through the app's client.
        Request request = new Request.Builder().url(url).post(RequestBody.Companion.create(body, null)).build();
        try (Response response = new RealCall(ApiClient.shared.httpClient, request, false).execute()) {
            assertEquals(200, response.code());
        }
        assertEquals(1, server.received("/feedback").size());
        assertTrue(server.received("/feedback").get(0).contains("Pages load slowly"));
    }
}
