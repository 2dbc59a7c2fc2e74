/*
 * Routes clicks from a TransactionItemFragment's buttons to one behaviour, chosen by the integer
 * action fixed at construction. Values 0 to 9 each have their own branch, and any other value runs
 * the sheet's firstActionListener. The branches cover closing the sheet, opening a rename or
 * detail dialog, sharing, and invoking listener callbacks. Some branches launch a CloseDialogJob,
 * SaveFileJob or SelectionStateCoroutine through AdUtils.launch instead of finishing the work
 * inside onClick. Every branch reads its data (item, title, callbacks) from the owning sheet at
 * click time, so changes made to the sheet after the listener is attached are still seen.
 */
package app.dialog;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.c_2;
import com.bumptech.glide.e_2;
import com.tallator.zone.R;

import java.util.LinkedHashMap;

import analytics.EventLogger;
import app.actions.DismissAction;
import app.filetype.FileTypes;
import app.filetype.ParcelableEntry;
import app.util.AppUtils;
import async.AdUtils;
import runtime.Intrinsics;
import events.AdEventType;
import kotlin.jvm.functions.Function0;
import permissions.PermissionChecker;
import text.StringUtils;
import utils.ToastUtils;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick, where values outside 0 to 9 fall to the default
     * branch.
     */
    public final int action;
    /**
     * Sheet whose state and callbacks every branch uses.
     */
    public final TransactionItemFragment owner;

    public ActionClickListener(TransactionItemFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {

        TransactionItemFragment bottomSheet = this.owner;
        switch (this.action) {
            case 0:
                // Closing needs no logging and no other state, so this branch only dismisses.
                bottomSheet.dismiss();
                return;
            case 1:
                bottomSheet.logEvent(c_2.r(""));
                RenameDialog dialog = new RenameDialog();
                dialog.item = bottomSheet.item;
                // When the rename is confirmed, a DismissAction built from this sheet runs in
                // place of the dialog's default onConfirm.
                dialog.onConfirm = new DismissAction(bottomSheet, 4);
                dialog.show(bottomSheet.getParentFragmentManager());
                return;
            case 2:
                bottomSheet.logEvent(c_2.r(""));
                DetailFragment dialog2 = new DetailFragment();
                dialog2.item = bottomSheet.item;
                dialog2.show(bottomSheet.getParentFragmentManager());
                return;
            case 3:
                FragmentActivity activity = bottomSheet.requireActivity();
                // Without permission only a toast is shown: the sheet stays open and onMore is not
                // invoked.
                if (!PermissionChecker.isGranted(activity)) {
                    ToastUtils.showToast(R.string.me);
                    return;
                }
                String logEvent = c_2.r("");
                String imageLayout = FileTypes.labelForType(bottomSheet.item.computeSourceHash());

                // Logging happens only for a non-empty event name, and each parameter is added
                // only when its value is non-empty. For example, an empty title and a non-empty
                // type label give a map with one entry, so the CLICK form is logged.
                if (!StringUtils.isEmpty(logEvent)) {
                    LinkedHashMap params = new LinkedHashMap<>();
                    String title = bottomSheet.title;

                    if (!StringUtils.isEmpty(title)) {
                        params.put(c_2.r(""), title);
                    }

                    if (!StringUtils.isEmpty(imageLayout)) {
                        params.put(c_2.r(""), imageLayout);
                    }

                    if (!params.isEmpty()) {
                        EventLogger.log(logEvent, AdEventType.CLICK, params, 8);
                    } else if (!StringUtils.isEmpty(logEvent)) {
                        // Reached when both title and type label were empty, so the event is
                        // logged without parameters.
                        EventLogger.log(logEvent, null, null, 14);
                    }
                }

                // onMore runs before dismiss, while the sheet is still attached.
                bottomSheet.onMore.invoke();
                bottomSheet.dismiss();
                return;
            case 4:
                bottomSheet.logEvent(c_2.r(""));
                Intent intent = new Intent();
                ParcelableEntry item = bottomSheet.item;
                // The share intent is filled from the item's message and title and started against
                // the hosting activity.
                AppUtils.startActivitySafely(AppUtils.createShareIntent(intent, item.message, item.title), bottomSheet.requireActivity(), false);
                return;
            case 5:
                // The extra event is logged only when the sheet's title equals one fixed string,
                // and the job below is launched in every case.
                if (Intrinsics.areEqual(c_2.r(""), bottomSheet.title)) {
                    EventLogger.log(c_2.r(""), null, null, 14);
                }

                // The sheet stays open until CloseDialogJob finishes saving and dismisses it.
                AdUtils.launch(e_2.m(bottomSheet), null, new CloseDialogJob(bottomSheet, null), 3);
                return;
            case 6:
                if (Intrinsics.areEqual(c_2.r(""), bottomSheet.title)) {
                    EventLogger.log(c_2.r(""), null, null, 14);
                }

                AdUtils.launch(e_2.m(bottomSheet), null, new SaveFileJob(bottomSheet, null), 3);
                return;
            case 7:
                // The selection is toggled at once for visual feedback, and the coroutine receives
                // the view to act on its new state.
                it.setSelected(!it.isSelected());
                bottomSheet.logEvent(c_2.r(""));
                AdUtils.launch(e_2.m(bottomSheet), null, new SelectionStateCoroutine(bottomSheet, it, null), 3);
                return;
            case 8:
                // Each listener callback may be null, in which case the click does nothing.
                Function0 callback = bottomSheet.thirdActionListener;
                if (callback != null) {
                    callback.invoke();
                }

                return;
            case 9:
                callback = bottomSheet.secondActionListener;
                if (callback != null) {
                    callback.invoke();
                }

                return;
            default:
                callback = bottomSheet.firstActionListener;
                if (callback != null) {
                    callback.invoke();
                }

                return;
        }
    }
}
