/*
 * Reacts to the outcome of an AdCallback on behalf of one of four screens. The kind chosen at
 * construction decides both how the stored target is cast and what is done with it. On a result,
 * the list and search screens close their loading dialog, while the connection screen and the
 * trash bin launch follow-up work once started. On an error, the two dialog screens close the same
 * way, the connection screen hides its ad panel, and any other kind does nothing.
 */
package app.actions;

import com.tallator.zone.ui.trash.TrashBinAct;

import app.reader.binding.ConnectionBinding;
import app.dialog.AnimationFragment;
import app.dialog.BannerAdLambda;
import app.dialog.ConnectionFragment;
import app.common.AdCallback;
import app.trash.ui.TrashBinLambda;
import app.trash.TrashHelper;
import app.search.SearchFragment;

public final class ActionCallback extends AdCallback {
    /**
     * Selects the branch: 0 means a list fragment, 1 a search fragment, 2 a connection fragment,
     * and any other value the trash bin activity. A target of the wrong type fails with
     * ClassCastException on the first callback.
     */
    public final int kind;
    public final Object target;

    public ActionCallback(Object obj, int i) {
        super();
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onResult(boolean z, boolean z2, String str) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // The dialog field may be null when no dialog was shown, so it is checked before
                // dismissing.
                AnimationFragment animationFragment = ((BaseListFragment) obj).dialog;
                if (animationFragment != null) {
                    animationFragment.autoDismiss();
                }
                break;
            case 1:
                AnimationFragment animationFragment2 = ((SearchFragment) obj).loadingDialog;
                if (animationFragment2 != null) {
                    animationFragment2.autoDismiss();
                }
                break;
            case 2:
                ConnectionFragment connectionFragment = (ConnectionFragment) obj;
                int defaultMode = ConnectionFragment.DEFAULT_MODE;
                connectionFragment.getClass();
                // The work is handed to launchWhenStarted, so it waits until the target's
                // lifecycle is at least started.
                com.bumptech.glide.e_2.m(connectionFragment).launchWhenStarted(new BannerAdLambda(connectionFragment, null));
                break;
            default:
                TrashBinAct trashBinAct = (TrashBinAct) obj;
                TrashHelper companion = TrashBinAct.sharedHelper;
                trashBinAct.getClass();
                com.bumptech.glide.e_2.m(trashBinAct).launchWhenStarted(new TrashBinLambda(trashBinAct, null));
                break;
        }
    }

    @Override
    public final void onError(Throwable th) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                AnimationFragment animationFragment = ((BaseListFragment) obj).dialog;
                if (animationFragment != null) {
                    animationFragment.autoDismiss();
                }
                break;
            case 1:
                AnimationFragment animationFragment2 = ((SearchFragment) obj).loadingDialog;
                if (animationFragment2 != null) {
                    animationFragment2.autoDismiss();
                }
                break;
            case 2:
                ConnectionFragment connectionFragment = (ConnectionFragment) obj;
                int defaultMode = ConnectionFragment.DEFAULT_MODE;
                ConnectionBinding connectionBinding = (ConnectionBinding) connectionFragment.getBinding();
                // 8 is View.GONE, so the ad container collapses and gives its space back to the
                // rest of the layout.
                connectionBinding.adPanel.frameLayout.setVisibility(8);
                break;
        }
    }
}
