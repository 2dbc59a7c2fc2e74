/*
 * Kotlin no-argument function that performs one of two activity actions chosen by its action code.
 * Action 0 calls finishAffinity, and any other value shows a HighlightFragment dialog; both
 * branches return Unit.
 */
package app.main;

import com.tallator.zone.ui.main.MainAct;

import app.dialog.HighlightFragment;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.reflect.KProperty;

public final class ActionRunnable implements Function0 {
    public final int action;

    public final MainAct activity;

    public ActionRunnable(final MainAct act, final int i) {
        super();
        this.action = i;
        this.activity = act;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            default: {
                final HighlightFragment dialog = new HighlightFragment();
                // IntentLauncher is built around this same dialog instance with mode 0, so the
                // accept callback acts on the dialog that is shown.
                dialog.onAccept = new IntentLauncher(dialog, 0);
                dialog.show(this.activity.getSupportFragmentManager());
                return Unit.INSTANCE;
            }
            case 0: {
                final KProperty[] delegatedProperties = MainAct.delegatedProperties;
                // finishAffinity finishes this activity and the activities below it in the task
                // that share its affinity.
                this.activity.finishAffinity();
                return Unit.INSTANCE;
            }
        }
    }
}
