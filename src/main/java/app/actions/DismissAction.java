/*
 * Action for a transaction item dialog. The case index decides whether it only dismisses or first
 * runs the dialog's onCheck callback.
 */
package app.actions;

import app.dialog.TransactionItemFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    public final int caseIndex;
    public final TransactionItemFragment dialog;

    public DismissAction(TransactionItemFragment transactionItemFragment, int i) {
        this.caseIndex = i;
        this.dialog = transactionItemFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            // Indexes 0 to 3 behave the same: each just closes the dialog.
            case 0:
                this.dialog.dismiss();
                return unit;
            case 1:
                this.dialog.dismiss();
                return unit;
            case 2:
                this.dialog.dismiss();
                return unit;
            case 3:
                this.dialog.dismiss();
                return unit;
            default:
                TransactionItemFragment transactionItemFragment = this.dialog;
                // onCheck runs first and the dialog closes after it. Any index other than 0 to 3,
                // negative ones included, takes this path.
                transactionItemFragment.onCheck.invoke();
                transactionItemFragment.dismiss();
                return unit;
        }
    }
}
