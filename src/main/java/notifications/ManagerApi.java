/*
 * Registers a channel with the system manager. Registering the same id again only updates details
 * such as its name and description.
 */
package notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class ManagerApi {
    private ManagerApi() {
    }

    public static void createChannel(NotificationManager manager, NotificationChannel channel) {
        manager.createNotificationChannel(channel);
    }
}
