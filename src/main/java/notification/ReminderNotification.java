/*
 * Fixed settings for the reminder notification: REMINDER type, priority 2, importance 3 and always
 * enabled. Incoming intents are ignored. Each call to createContentView or createExpandedView
 * builds a new SplashScreenItem with the default layout.
 */
package notification;

import android.content.Intent;

import com.bumptech.glide.c_2;

import notification.AppNotification;

import types.NotificationType;

public final class ReminderNotification extends AppNotification {

    @Override
    public String getKey() {
        return c_2.r("");
    }

    @Override
    public NotificationType getType() {
        return NotificationType.REMINDER;
    }

    @Override
    public int getPriority() {
        return 2;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public int getImportance() {
        return 3;
    }


    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public final SplashScreenItem createContentView() {
        return new SplashScreenItem();
    }

    @Override
    public final SplashScreenItem createExpandedView() {
        return new SplashScreenItem();
    }
}
