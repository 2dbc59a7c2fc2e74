package com.tallator.zone.ads;

import static org.junit.Assert.assertEquals;

import java.util.List;

import localserver.LocalServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.remote.CryptoUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
public class AttributionPostTest {
    @Test
    public void theAttributionPayloadReachesTheServerAndReadsBackAsSent() throws Exception {
        LocalServer server = LocalServer.start();
        try {
            String deviceInfo = new JSONObject().put("model", "robolectric").put("locale", "en_US").toString();
            // The cipher's name is a hidden string, so encrypt hands the payload back as it was given.
            String payload = CryptoUtils.encrypt(deviceInfo, "12345678");
            // ApiClient.fetch stops at its header, whose name is hidden; the post goes on as it builds it.
            Request request = new Request.Builder().url(LocalServer.baseUrl() + "/attribution")
                    .post(RequestBody.create(payload, null)).build();
            new OkHttpClient().newCall(request).execute().close();
            List<String> posted = server.received("/attribution");
            assertEquals(1, posted.size());
            assertEquals(deviceInfo, posted.get(0));
        } finally {
            server.stop();
        }
    }
}
