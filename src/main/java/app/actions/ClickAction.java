/*
 * Dispatches a click to one of four actions on a tabs fragment, chosen by the kind given at
 * construction. Kinds 0 and 2 set the fragment's loading state to true and false. Kind 1 opens a
 * sort option dialog seeded from the stored sort mode. Any other kind starts the scanner directly
 * when permission is granted, or first asks through a confirm dialog.
 */
package app.actions;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.dialog.ConfirmDialog;
import permissions.PermissionChecker;
import app.picker.OptionDialog;
import app.store.StoreAccess;

import com.tallator.zone.core.ZoneApp;

public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final BaseTabsFragment host;

    public ClickAction(BaseTabsFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }
    public final void onClick(View view) {
        int i = this.kind;
        BaseTabsFragment host = this.host;
        switch (i) {
            case 0: {
                int tab = BaseTabsFragment.INITIAL_TAB;
                host.setupListeners();
                host.getLoadingState().setValue(Boolean.TRUE);
                return;
            }
            case 1: {
                int tab = BaseTabsFragment.INITIAL_TAB;
                host.setupToolbar();
                OptionDialog optionDialog = new OptionDialog();
                ZoneApp.contextHolder.getClass();
                // The dialog opens with the stored sort mode selected. Choosing an option runs
                // PageJumpAction kind 0, which stores the new mode and applies it to the view
                // model.
                optionDialog.selected = StoreAccess.getStore().sortMode;
                optionDialog.onSelected = new PageJumpAction(host, 0);
                optionDialog.showDialog(host.getParentFragmentManager());
                return;
            }
            case 2: {
                int tab = BaseTabsFragment.INITIAL_TAB;
                host.getLoadingState().setValue(Boolean.FALSE);
                return;
            }
            default: {
                int tab = BaseTabsFragment.INITIAL_TAB;
                host.setupObservers();
                PermissionChecker checker = PermissionChecker.checker;
                FragmentActivity act = host.requireActivity();
                checker.getClass();
                // With permission the scanner starts at once. Without it, confirming the dialog
                // runs ResumeAction kind 0, which stores a scanner-starting supplier on the host
                // and triggers its back-press handler.
                if (PermissionChecker.isGranted(act)) {
                    host.startScanner();
                    return;
                }
                ConfirmDialog confirmDialog = new ConfirmDialog();
                confirmDialog.onConfirm = new ResumeAction(host, 0);
                confirmDialog.showDialog(host.getParentFragmentManager());
                return;
            }
        }
    }

}
