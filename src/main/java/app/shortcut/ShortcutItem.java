/*
 * Describes a reminder notification built from a GridPosition, with the fixed key "push", priority
 * 1 and importance 4, and always enabled. The collapsed and expanded views both use the
 * push_message layout filled from the same GridPosition.
 */
package app.shortcut;

import android.content.Intent;

import com.tallator.zone.R;

import notification.AppNotification;
import notification.SplashScreenItem;

import types.NotificationType;

public final class ShortcutItem extends AppNotification {
    public final GridPosition push;

    public ShortcutItem(GridPosition push) {
        this.push = push;
    }

    @Override
    public String getKey() {
        // Every instance returns this same key.
        return "push";
    }

    @Override
    public NotificationType getType() {
        return NotificationType.REMINDER;
    }

    @Override
    public int getPriority() {
        return 1;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public int getImportance() {
        return 4;
    }

    /**
     * Does nothing, so intents delivered to this item have no effect here.
     */
    @Override
    public void handleIntent(Intent intent) {
    }

    @Override
    public SplashScreenItem createContentView() {
        return new SplashScreenItem(R.layout.push_message, push);
    }

    @Override
    public SplashScreenItem createExpandedView() {
        return new SplashScreenItem(R.layout.push_message, push);
    }
}
