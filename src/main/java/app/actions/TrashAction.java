/*
 * Runs one of two actions for a list fragment. Kind 0 opens the trash bin through the shared
 * helper, passing false and the fragment's activity. Any other kind refreshes the list's view
 * model.
 */
package app.actions;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.trash.TrashHelper;

import com.tallator.zone.ui.trash.TrashBinAct;

public final class TrashAction implements Function0 {
    public final int kind;
    public final BaseListFragment host;

    public TrashAction(BaseListFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        BaseListFragment host = this.host;

        // Only kind 0 is handled separately; every other value falls through to the refresh.
        if (i == 0) {
            int tab = BaseListFragment.DEFAULT_TAB;
            TrashHelper helper = TrashBinAct.sharedHelper;
            FragmentActivity act = host.requireActivity();
            helper.getClass();
            TrashHelper.open(false, act);
            return unit;
        }

        host.getViewModel().refresh();
        return unit;
    }
}
