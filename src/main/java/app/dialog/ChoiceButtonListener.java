/*
 * Click listener for SurveyFragment's buttons: kind 0 logs an event and dismisses, while any other
 * kind logs an event, runs the dialog's onAction callback and then dismisses. The survey's
 * loadData wires kind 0 to the close icon and kind 1 to the action button.
 */
package app.dialog;

import android.view.View;

import com.bumptech.glide.c_2;

import analytics.EventLogger;
import kotlin.reflect.KProperty;

public final class ChoiceButtonListener implements View.OnClickListener {

    public final int kind;
    public final SurveyFragment dialog;

    public ChoiceButtonListener(SurveyFragment dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                KProperty[] unused = SurveyFragment.PROPERTIES;
                String key = c_2.r("");
                EventLogger.logEvent(key, null, null, 14);
                this.dialog.dismiss();
                break;
            }
            default: {
                KProperty[] unused2 = SurveyFragment.PROPERTIES;
                String key = c_2.r("");
                EventLogger.logEvent(key, null, null, 14);
                // onAction runs before dismiss is requested.
                this.dialog.onAction.invoke();
                this.dialog.dismiss();
                break;
            }
        }
    }
}
