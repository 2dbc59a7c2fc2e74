package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.bumptech.glide.c_2;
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
                // the review dialog's stars, as the main screen's (MainEventHandler): a poor rating goes to the
                // feedback screen, the rest to the store page
                Activity activity = (Activity) this.owner;
                if (((Number) value).floatValue() < 4f) {
                    AppUtils.startActivitySafely(AppUtils.newIntentForClass(FeedbackAct.class), activity, false);
                } else {
                    try {
                        Intent intent = new Intent(c_2.r(""));
                        intent.setData(Uri.parse(c_2.r("")));
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ActivityCallback " + this.id);
        }
    }
}
