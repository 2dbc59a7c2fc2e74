package notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** Notification manager calls of API 26 and up. */
public final class ManagerApi {
    private ManagerApi() {
    }

    public static void createChannel(NotificationManager manager, NotificationChannel channel) {
        manager.createNotificationChannel(channel);
    }
}
