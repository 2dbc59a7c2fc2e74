package com.tallator.zone.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.tallator.zone.host.AppHost;

import app.remote.ApiClient;
import app.remote.CryptoUtils;
import attribution.AttributionSdk;

/** The stored install referrer is sent: the attribution job signs its payload with the device values and hands it to the app's client. */
@RunWith(RobolectricTestRunner.class)
public class AttributionPostTest {
    @Test
    public void theStoredReferrerIsSignedAndHandedToTheAppsClient() throws Exception {
        AppHost host = new AppHost();
        // Hidden-string stops: UserPresentReceiver compares its action to "" (UserPresentReceiver.java:24); its next
        // step, Settings2.initialize, reads a Boolean under the preference key that the stored referrer shares
        // (AttributionSdk.java:65). Its next step sends the stored referrer (Settings2.java:77): the attribution job
        // gets past the device values to ApiClient.fetch, whose URL is the base URL followed by hidden pieces and
        // the time (AttributionFetchJob.java:103-107), read as a port (ApiClient.java:105)
        AttributionSdk.instance.handleGooglePlayServices("", "utm_source=store");
        assertTrue(host.failure("Invalid URL port", ApiClient.class) instanceof IllegalArgumentException);
    }

    @Test
    public void aPayloadThatCannotBeEncryptedIsNotSentInPlainText() {
        // a DES key is eight bytes: a shorter one fails, and the device values must not go out as they are
        assertEquals("", CryptoUtils.encrypt("{\"token\":\"device-1\"}", "key"));
    }
}
