package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.tallator.zone.ui.feedback.FeedbackAct;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** One-argument actions over an activity; the id selects which one. */
public final class ActivityCallback implements Function1 {
    public final Object owner;
    public final int id;

    public ActivityCallback(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.id) {
            case 13: {
                // the review dialog's stars: a good rating goes to the store page, a poor one to the feedback screen
                Activity activity = (Activity) this.owner;
                float rating = ((Number) value).floatValue();
                if (rating >= 4f) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
                    AppUtils.startActivitySafely(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), activity, false);
                } else {
                    AppUtils.startActivitySafely(new Intent(activity, FeedbackAct.class), activity, false);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ActivityCallback " + this.id);
        }
    }
}
