/*
 * Gives read access to notification state through the system NotificationManager, which is fetched
 * once at construction. getChannel reports a channel's id and importance, and areEnabled reports
 * the app-wide switch.
 */
package notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import channels.ChannelInfo;

public final class NotificationManagerWrapper {
    public final Context context;
    public final NotificationManager manager;

    public NotificationManagerWrapper(Context context) {
        this.context = context;
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public final ChannelInfo getChannel(String channelId) {
        // Below API level 26 there are no channels, so the result is always null.
        if (Build.VERSION.SDK_INT < 26) {
            return null;
        }
        NotificationChannel channel = manager.getNotificationChannel(channelId);
        // Null also when no channel with that id has been created.
        return channel != null ? new ChannelInfo(channel.getId(), channel.getImportance()) : null;
    }

    public final boolean areEnabled() {
        // This is the app-level switch, not any single channel's.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
