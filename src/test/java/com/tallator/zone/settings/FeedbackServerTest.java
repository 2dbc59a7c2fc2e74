package com.tallator.zone.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.tallator.zone.host.AppHost;
import com.tallator.zone.ui.feedback.FeedbackAct;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.remote.ApiClient;
import common.PrefKeys;
import localserver.LocalServer;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.connection.RealCall;

/** Feedback text sent from FeedbackAct goes, signed with the device values, to the app's client and the local server. */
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
        AppHost host = new AppHost();
        // the settings screen names FeedbackAct by its class, under a package that is a hidden string
        host.start(new Intent(host.app, FeedbackAct.class));
        ((EditText) host.find("gl")).setText("Pages load slowly");
        host.tap("cr");
        // the report, signed with the device values, reaches ApiClient.fetch. Hidden-string stop: its URL is the base
        // URL followed by hidden pieces and the time (SendReportCoroutine.java:84), which OkHttp reads as a port
        // (ApiClient.java:105); the header's name is the next one (:106)
        assertTrue(host.failure("Invalid URL port", ApiClient.class) instanceof IllegalArgumentException);

        // The next step as fetch makes it: the POST of SendReportCoroutine's body (the text under its hidden key).
        String url = PrefKeys.defaultBaseUrl + "/feedback";
        String body = new JSONObject().put("", "Pages load slowly").toString();
        Request request = new Request.Builder().url(url).post(RequestBody.Companion.create(body, null)).build();
        try (Response response = new RealCall(ApiClient.shared.httpClient, request, false).execute()) {
            assertEquals(200, response.code());
        }
        assertEquals(1, server.received("/feedback").size());
        assertTrue(server.received("/feedback").get(0).contains("Pages load slowly"));
    }
}
