/*
 * Starts FeedbackAct directly, types text into view "gl" and taps "cr", then expects host.failure
 * to return an IllegalArgumentException with the "Invalid URL port" message, recorded against
 * ApiClient.
 */
package com.tallator.zone.settings;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.tallator.zone.host.AppHost;
import com.tallator.zone.ui.feedback.FeedbackAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.remote.ApiClient;

/** Feedback text sent from FeedbackAct goes, signed with the device values, to the app's client. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackServerTest {
    @Test
    public void feedbackTextReachesTheAppsClient() throws Exception {
        AppHost host = new AppHost();
        // the settings screen names FeedbackAct by its class, under a package that is a hidden string
        host.start(new Intent(host.app, FeedbackAct.class));
        ((EditText) host.find("gl")).setText("Pages load slowly");
        // The send button only reacts once the text field holds non-blank text, so the text is set
        // before the tap.
        host.tap("cr");
        // the report, signed with the device values, reaches ApiClient.fetch. Hidden-string stop: its URL is the base
        // URL followed by hidden pieces and the time (SendReportCoroutine.java:84), which OkHttp reads as a port
        // (ApiClient.java:105); the header's name is the next one (:106)
        assertTrue(host.failure("Invalid URL port", ApiClient.class) instanceof IllegalArgumentException);
    }
}
