/*
 * Abstract description of one app notification: its key, type, priority, importance and enabled
 * flag. It also handles the notification's intent and builds the collapsed and expanded
 * RemoteViews.
 */
package notification;

import android.content.Intent;
import android.widget.RemoteViews;

import types.NotificationType;

public abstract class AppNotification {
    public abstract String getKey();

    public abstract NotificationType getType();

    public abstract int getPriority();

    public abstract boolean isEnabled();

    public abstract int getImportance();

    public abstract void handleIntent(Intent intent);

    public abstract RemoteViews createContentView();

    public abstract RemoteViews createExpandedView();
}
