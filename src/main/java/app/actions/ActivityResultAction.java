/*
 * Handles an activity result and sets tab titles for a tab layout mediator, both for one tabs
 * fragment. A successful result must carry a scan result whose PDF has a URI. In that case a
 * rename dialog opens, and submitting it starts processing for that URI while cancelling it
 * discards the URI. Any other result does nothing.
 */
package app.actions;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResult;
import app.scanner.ScannedPdf;
import app.scanner.ScanResult;
import utils.DimenUtils;

import com.bumptech.glide.c_2;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.ui.EventTabsAdapter;

public final class ActivityResultAction implements ActivityResultCallback, TabLayoutMediator.TabConfigurationStrategy {
    public final BaseTabsFragment host;

    public ActivityResultAction(BaseTabsFragment host) {
        this.host = host;
    }
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        int tab = BaseTabsFragment.INITIAL_TAB;
        int resultCode = result.getResultCode();

        // -1 is Activity.RESULT_OK, so cancelled or other result codes fall through and nothing
        // happens.
        if (-1 == resultCode) {
            Intent data = result.getData();
            ScanResult pair;
            if (data == null) {
                pair = null;
            } else {
                pair = (ScanResult) data.getParcelableExtra("");
            }
            // A missing intent, a missing extra or a missing PDF each end the callback quietly, so
            // no dialog is shown.
            if (pair == null) {
                return;
            }

            ScannedPdf data2 = pair.pdf;
            if (data2 == null) {
                return;
            }

            Uri uri = data2.uri;
            if (uri != null) {
                app.dialog.RenameFileDialog dialog3 = new app.dialog.RenameFileDialog();
                dialog3.eventName = c_2.r("");
                dialog3.label =c_2.r("");
                // The suggested name is a prefix plus the current time formatted by DimenUtils, so
                // each scan gets a time-stamped default.
                dialog3.currentText = c_2.r("") + DimenUtils.formatTime(System.currentTimeMillis());
                // Cancel discards the scanned URI (UriOpenAction kind 0). Submit runs
                // DeferredAction kind 0, which checks the name against existing files before
                // starting processing.
                dialog3.onCancel = new UriOpenAction(uri, 0);
                dialog3.onSubmit = new DeferredAction(0,dialog3,host,uri);
                dialog3.showDialog(host.getParentFragmentManager());
            }
        }
    }

    // The mediator's tab titles: the title of each page of the host's adapter.
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(((EventTabsAdapter) this.host.adapter).getTitleRes(position));
    }
}
