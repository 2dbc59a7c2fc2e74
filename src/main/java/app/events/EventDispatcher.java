package app.events;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import appcontext.AppContext;

import com.tallator.zone.R;

import notification.AppNotification;
import notification.SplashScreenItem;

public final class EventDispatcher {
    public static final EventDispatcher DEFAULT = new EventDispatcher();

    public static void post(EventDispatcher dispatcher, AppNotification notification) {
        dispatcher.show(notification);
    }

    public final void show(AppNotification notification) {
        if (!notification.isEnabled()) {
            return;
        }
        Context context = AppContext.get();
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        String channelId = notification.getKey();
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(channelId, channelId, notification.getImportance()));
        }
        Notification built = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ph_logo)
                .setCustomContentView(notification.createContentView())
                .setCustomBigContentView(notification.createExpandedView())
                .setPriority(notification.getPriority())
                .setContentIntent(SplashScreenItem.createSplashPendingIntent(0, channelId))
                .setAutoCancel(true)
                .build();
        manager.notify(channelId.hashCode(), built);
    }
}
