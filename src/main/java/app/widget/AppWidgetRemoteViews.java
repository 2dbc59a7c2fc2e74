/*
 * Base RemoteViews for the app's widgets, built for this app's package with the given layout and
 * data object. The constructor fills in the views itself by casting this to SplashScreenItem, so
 * any subclass that is not one fails there with a ClassCastException.
 */
package app.widget;

import android.widget.RemoteViews;

import appcontext.AppContext;

import com.bumptech.glide.c_2;
import com.tallator.zone.R;

import app.shortcut.GridPosition;

import notification.SplashScreenItem;

public abstract class AppWidgetRemoteViews extends RemoteViews {
    public final Object data;

    public AppWidgetRemoteViews(int layoutId, Object obj) {
        super(AppContext.get().getPackageName(), layoutId);
        data = obj;

        // Fills in the views according to the kind of the concrete widget views.
        SplashScreenItem views = (SplashScreenItem) this;
        // With no data it sets two fixed texts and three click intents; with data, the data is
        // read as a GridPosition and its title and subtitle are shown.
        switch (views.data == null ? 0 : 1) {
            case 0:
                views.setTextViewText(R.id.s9, AppContext.get().getString(R.string.m8));
                views.setTextViewText(R.id.s3, AppContext.get().getString(R.string.m7));
                views.setOnClickPendingIntent(R.id.ct, SplashScreenItem.createSplashPendingIntent(0, c_2.r("")));
                views.setOnClickPendingIntent(R.id.co, SplashScreenItem.createSplashPendingIntent(0, c_2.r("")));
                views.setOnClickPendingIntent(R.id.ch, SplashScreenItem.createSplashPendingIntent(1, c_2.r("")));
                break;
            default: {
                GridPosition pos = (GridPosition) views.data;
                views.setTextViewText(R.id.t5, pos.title);
                views.setTextViewText(R.id.sk, pos.subtitle);
                break;
            }
        }
    }
}
