/*
 * Remote views for the reminder notification, built on AppWidgetRemoteViews from a fixed default
 * layout or from a given layout and grid position. The static helper creates a PendingIntent that
 * opens SplashAct in a new task. The intent carries the REMINDER type id, a caller string and an
 * action code as extras.
 */
package notification;

import android.app.PendingIntent;
import android.content.Intent;

import com.bumptech.glide.c_2;
import com.tallator.zone.R;
import com.tallator.zone.core.ZoneApp;
import com.tallator.zone.ui.open.SplashAct;

import appcontext.AppContext;

import lang.ExtraPair;

import kotlin.random.Random;

import app.shortcut.GridPosition;

import types.NotificationType;

import app.util.AppUtils;

import app.widget.AppWidgetRemoteViews;

public final class SplashScreenItem extends AppWidgetRemoteViews {
    /**
     * 0 when built with the default constructor, 1 when built with a layout and grid position.
     */
    public final int kind;

    public SplashScreenItem() {
        // The default layout is given a null grid position.
        super(R.layout.eo, null);
        this.kind = 0;
    }

    /**
     * action and extraValue are added as extras next to the REMINDER type id, in that order after
     * it.
     */
    public static PendingIntent createSplashPendingIntent(int action, String extraValue) {
        Intent intent = AppUtils.setComponentClass(new Intent(), SplashAct.class);
        AppUtils.putExtras(intent, new ExtraPair(c_2.r(""), NotificationType.REMINDER.id));
        AppUtils.putExtras(intent, new ExtraPair(c_2.r(""), extraValue));
        AppUtils.putExtras(intent, new ExtraPair(c_2.r(""), action));
        // With NEW_TASK, CLEAR_TASK clears any existing task so SplashAct starts as the root of a
        // new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // FLAG_UPDATE_CURRENT replaces the extras of a matching pending intent, and FLAG_IMMUTABLE
        // stops other apps from filling in the intent; the int sum for the request code wraps on
        // overflow, which still gives a valid request code.
        ZoneApp.Companion.getClass();
        // random offset plus current time keeps request codes distinct between intents
        return PendingIntent.getActivity(AppContext.get(), Random.Default.nextInt() + (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
    /**
     * Used for widget-style views placed at a grid position.
     */
    public SplashScreenItem(int layoutId, GridPosition position) {
        super(layoutId, position);
        this.kind = 1;
    }
}
