/*
 * Click listener whose fixed actionId picks one of three branches in onClick: 0, 1, or any other
 * value. Each branch only reads a static constant and takes no further action.
 */
package app.pdf.actions;

import android.view.View;

import app.dialog.TransactionItemFragment;
import com.tallator.zone.ui.pdf.PDFFFileReaderAct;

public final class ReaderClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; any value other than 0 or 1 takes the default branch.
     */
    public final int actionId;

    public ReaderClickListener(int i) {
        this.actionId = i;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                int unused = PDFFFileReaderAct.UNSET_INDEX;
                break;
            case 1:
                int unused2 = TransactionItemFragment.DEFAULT_ID;
                break;
            default:
                int unused3 = TransactionItemFragment.DEFAULT_ID;
                break;
        }
    }
}
