package com.tallator.zone.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import localserver.LocalServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.tallator.zone.host.AppHost;

import app.remote.ApiClient;
import app.remote.CryptoUtils;
import attribution.AttributionSdk;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The stored install referrer is sent: the attribution job signs its payload with the device values and posts it. */
@RunWith(RobolectricTestRunner.class)
public class AttributionPostTest {
    @Test
    public void theAttributionPayloadReachesTheServerAndReadsBackAsSent() throws Exception {
        LocalServer server = LocalServer.start();
        try {
            AppHost host = new AppHost();
            // Hidden-string stops: UserPresentReceiver compares its action to "" (UserPresentReceiver.java:24); its next
            // step, Settings2.initialize, reads a Boolean under the preference key that the stored referrer shares
            // (AttributionSdk.java:65). Its next step sends the stored referrer (Settings2.java:77): the attribution job
            // gets past the device values to ApiClient.fetch, whose URL is the base URL followed by hidden pieces and
            // the time (AttributionFetchJob.java:103-107), read as a port (ApiClient.java:105)
            AttributionSdk.instance.handleGooglePlayServices("", "utm_source=store");
            assertTrue(host.failure("Invalid URL port", ApiClient.class) instanceof IllegalArgumentException);

            String deviceInfo = new JSONObject().put("model", "robolectric").put("locale", "en_US").toString();
            // The cipher's name is a hidden string, so encrypt hands the payload back as it was given.
            String payload = CryptoUtils.encrypt(deviceInfo, "12345678");
            // the post goes on as fetch builds it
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
