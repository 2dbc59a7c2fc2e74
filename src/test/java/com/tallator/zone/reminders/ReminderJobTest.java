/*
 * Robolectric tests of the reminder and push path. The schedule helper writes a push policy
 * straight into SettingsManager's current settings, runPush runs PushRunner.run to completion on
 * the calling thread through AdUtils.runBlocking, and posted reads every notification from the
 * shadow NotificationManager. Hour windows are built around the hour read when the test instance
 * is created, so a window either covers the current hour or starts one hour later. A third test
 * delivers a new push token to the messaging service and checks that it reaches the attribution
 * SDK.
 */
package com.tallator.zone.reminders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.tallator.zone.common.service.FirebaseMessageService;
import com.tallator.zone.core.ZoneApp;
import com.tallator.zone.host.AppHost;
import com.tallator.zone.ui.settings.SettingsAct;
import com.tallator.zone.ui.open.SplashAct;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import attribution.AttributionSdk;
import app.push.PushRunner;
import app.push.PushWorker;
import app.settings2.MapSettings;
import app.settings2.PolicySettings;
import app.settings2.Settings2;
import app.settings2.SettingsManager;
import app.settings2.TimeoutSettings;
import async.AdUtils;

/**
 * Reminders and pushes: the app sent to the background starts the reminder loop; a reminder is posted inside its hour
 * window only; a token sent to the push service reaches the app.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderJobTest {
    private final Context context = AppHost.context();
    /**
     * A value from 0 to 23; windows wrap with % 24, so at hour 23 the window runs from 23 to 0.
     */
    private final int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

    @Before
    public void grantStorage() {
        ShadowEnvironment.addExternalDir("emulated");
        // the process starts the manifest's providers (the startup provider starts ProcessLifecycleOwner)
        new AppHost();
        shadowOf(ZoneApp.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    /**
     * The push policy as SettingsManager.refresh decodes it from the served config (the config key and the
     * serializer's element names are hidden strings): reminders of type 1 between these hours.
     */
    private static void schedule(int startHour, int endHour) {
        // A LinkedHashMap keeps the policies in insertion order. The single entry is keyed by type
        // 1, and only its start and end hours vary between tests.
        Map<Integer, PolicySettings> policies = new LinkedHashMap<>();
        policies.put(1, new PolicySettings(31, 0, true, startHour, endHour, 120L));
        SettingsManager.INSTANCE.current = new Settings2(7, new MapSettings(7, 0, true, policies), new TimeoutSettings(), true);
    }

    private List<Notification> posted() {
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private void runPush() {
        // runBlocking hands over a continuation so that Java can call the Kotlin suspend function;
        // the raw Continuation cast bridges the generic types. Any exception thrown by the run
        // reaches the caller, which the no-window test relies on.
        AdUtils.runBlocking((scope, c) -> PushRunner.run(PushRunner.INSTANCE, context, new PushWorker(), (kotlin.coroutines.Continuation) c));
    }

    @Test
    public void inTheBackgroundAReminderIsPostedInsideItsHourWindow() {
        // setup followed by pause and stop sends the only activity to the background; idling the
        // main looper for 2 seconds lets delayed lifecycle work run.
        ActivityController<SettingsAct> main = Robolectric.buildActivity(SettingsAct.class).setup();
        main.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(ZoneApp.isInitialized);
        // the reminder loop ran; it asks for the PowerManager under a hidden service name (ScreenOnLoop:67) and ends there
        assertNotNull(PushRunner.INSTANCE.job);
        assertTrue(PushRunner.INSTANCE.job.isCompleted());

        // the loop's next step: one push through the worker
        schedule(hour, (hour + 1) % 24);
        runPush();
        assertEquals(1, posted().size());
        // The notification's content intent is expected to open SplashAct when tapped.
        Intent tap = shadowOf(posted().get(0).contentIntent).getSavedIntent();
        assertEquals(SplashAct.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void noReminderOutsideTheHourWindow() {
        // At hour 14 the window is 15 to 16, so it excludes the current hour: the run is expected
        // to throw and to post nothing.
        schedule((hour + 1) % 24, (hour + 2) % 24);
        assertThrows(Exception.class, this::runPush);
        assertTrue(posted().isEmpty());
    }

    @Test
    public void aTokenSentToThePushServiceReachesTheApp() {
        // An ACTION_NEW_TOKEN intent carrying the token under "token"; create followed by
        // startCommand (flags 0, start id 1) delivers it to the service.
        Intent token = new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "token-1");
        Robolectric.buildService(FirebaseMessageService.class, token).create().startCommand(0, 1);
        // onNewToken hands it to the app's token listener: the attribution request sends it
        assertEquals("token-1", AttributionSdk.instance.token);
    }
}
