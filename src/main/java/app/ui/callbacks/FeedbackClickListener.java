/*
 * Click handler for the feedback screen, with two behaviours picked by action. Action 0 simply
 * closes the activity. Any other value sends the typed text as a report, shows a confirmation
 * toast and closes the activity.
 */
package app.ui.callbacks;

import android.view.View;

import com.tallator.zone.R;
import com.tallator.zone.ui.feedback.FeedbackAct;

import app.reader.binding.ButtonEditConstraintBinding;
import app.stats.ReportClient;
import app.stats.SendReportCoroutine;

import utils.ToastUtils;

import async.AdUtils;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int action;
    public final FeedbackAct activity;

    public FeedbackClickListener(FeedbackAct activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    int initialValue = FeedbackAct.initialValue;
                    // Finishes without saving or sending anything.
                    activity.finish();
                    return;
                }
            default:
                {
                    int initialValue = FeedbackAct.initialValue;
                    // getText may return null, and String.valueOf then gives the four-letter text
                    // "null" rather than throwing.
                    String text = String.valueOf(((ButtonEditConstraintBinding) activity.getBinding()).editText.getText());
                    ReportClient client = ReportClient.shared;
                    // The send runs in the report client's own scope, not the activity's, and it
                    // is not awaited. The toast and finish below happen right away, whether or not
                    // the send succeeds.
                    AdUtils.launch(client.scope, null, new SendReportCoroutine(client, text, null), 3);
                    ToastUtils.show(R.string.eg);
                    activity.finish();
                    return;
                }
        }
    }
}
