/*
 * Singleton that moves a service to the foreground and starts AliveService. Both actions read the
 * shared channelId, notification and NotificationManagerWrapper that callers set on the instance
 * before use. startForegroundNotification creates the channel on API 26 and above, but only when
 * the wrapper finds no channel with that id, and then calls startForeground with foregroundId and
 * the stored notification. startAliveService starts AliveService from ZoneApp.application and then
 * records whether that service's notification can be seen. Both methods catch every Throwable and
 * only print it, so no failure reaches the caller.
 */
package app.foreground;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.Service;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import runtime.Intrinsics;

import channels.ChannelInfo;

import com.bumptech.glide.c_2;
import com.tallator.zone.sdk.alive.AliveService;

import contexts.ContextHelper;

import notifications.ChannelApi;
import notifications.ManagerApi;
import notifications.NotificationManagerWrapper;

import com.tallator.zone.core.ZoneApp;

public final class ForegroundNotifier {
    /**
     * Shared instance taken from ForegroundNotifierHolder; all the state below lives on it.
     */
    public static final ForegroundNotifier instance = ForegroundNotifierHolder.INSTANCE;

    public String channelId;
    public Notification notification;
    public NotificationManagerWrapper notificationManager;
    /**
     * Passed to startForeground as the notification id, which Android requires to be non-zero.
     */
    public int foregroundId = 1;

    /**
     * Set to true only after startForegroundService returns without throwing; nothing here resets
     * it.
     */
    public boolean aliveStarted;
    // True when notifications are enabled and the channel is not blocked
    public boolean aliveActive;

    public final void startForegroundNotification(Service service) {
        try {
            String channelId = this.channelId;
            // With a null channelId the channel step is skipped, but startForeground below still
            // runs.
            if (channelId != null) {
                NotificationManagerWrapper notifManager = notificationManager;
                // A null wrapper makes channel null, yet nothing is created either, because
                // notifManager1 below is then null as well.
                ChannelInfo channel = notifManager != null ? notifManager.getChannel(channelId) : null;
                if (channel == null) {
                    Uri sound = Settings.System.DEFAULT_NOTIFICATION_URI;
                    AudioAttributes audioAttrib = Notification.AUDIO_ATTRIBUTES_DEFAULT;
                    NotificationManagerWrapper notifManager1 = notificationManager;
                    if (notifManager1 != null) {
                        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT, and the
                        // channel's name is its id; below API 26 chan stays null and none of the
                        // setters run.
                        NotificationChannel chan = (Build.VERSION.SDK_INT >= 26)
                                ? ChannelApi.createChannel(channelId, channelId, 3)
                                : null;
                        if (Build.VERSION.SDK_INT >= 26) {
                            ChannelApi.setDescription(chan, null);
                            ChannelApi.setGroup(chan, null);
                            ChannelApi.setShowBadge(chan, true);
                            // Sound, lights and vibration are all switched off, so this
                            // default-importance channel posts silently but still shows a badge.
                            ChannelApi.setSound(chan, null, null);
                            ChannelApi.enableLights(chan, false);
                            ChannelApi.setLightColor(chan, 0);
                            ChannelApi.setVibrationPattern(chan, null);
                            ChannelApi.enableVibration(chan, false);
                        }
                        if (Build.VERSION.SDK_INT >= 26) {
                            ManagerApi.createChannel(notifManager1.manager, chan);
                        }
                    }
                }
            }
            // Runs whether or not a channel was made; any exception, including one from
            // startForeground, ends in the catch below.
            service.startForeground(foregroundId, notification);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            c_2.r("");
            c_2.r("");
            String message = throwable.getMessage();
        }
    }

    public final void startAliveService() {
        try {
            Application context = ZoneApp.application;
            if (context == null) {
                // Either throwUninitialized or the throw null ends the method here, and the outer
                // catch swallows it, leaving aliveStarted and aliveActive unchanged.
                Intrinsics.throwUninitialized(c_2.r(""));
                throw null;
            }
            Intent intent = new Intent(context, AliveService.class);
            Application context1 = ZoneApp.application;
            if (context1 == null) {
                Intrinsics.throwUninitialized(c_2.r(""));
                throw null;
            }
            ContextHelper.startForegroundService(context1, intent);
            boolean visible = true;
            this.aliveStarted = true;
            NotificationManagerWrapper notifManager = this.notificationManager;
            boolean blocked = false;
            // visible is worked out as follows: a null wrapper or disabled notifications give
            // false; a null channelId leaves it true; a missing channel gives true; a channel with
            // importance 0 (IMPORTANCE_NONE, blocked by the user) gives false.
            if (notifManager != null && notifManager.areEnabled()) {
                String channelId = this.channelId;
                if (channelId != null) {
                    NotificationManagerWrapper notifManager1 = this.notificationManager;
                    if (notifManager1 != null) {
                        ChannelInfo channel = notifManager1.getChannel(channelId);
                        if (channel != null && channel.importance == 0) {
                            blocked = true;
                        }
                    }
                    visible = !blocked;
                }
            } else {
                visible = false;
            }
            aliveActive = visible;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            c_2.r("");
            c_2.r("");
            String message = throwable.getMessage();
        }
    }
}
