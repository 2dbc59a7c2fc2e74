/*
 * Click handler for the merge selection screen's views, with the action chosen at construction.
 * Action 0 goes back. Any other action takes the adapter's selected entries and either returns
 * them as the activity result, when the view model is in multiSelect mode, or opens
 * PreviewMergeAct with them.
 */
package mergeselect;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.tallator.zone.ui.merge.preview.PreviewMergeAct;
import com.tallator.zone.ui.merge.select.SelectMergeAct;

import java.util.ArrayList;

import app.util.AppUtils;
import lang.ExtraPair;

/** Clicks of SelectMergeAct: 0 the back icon, 1 the merge button. */
public final class SelectClickListener implements View.OnClickListener {
    public final int action;
    public final SelectMergeAct activity;

    public SelectClickListener(SelectMergeAct selectMergeAct, int i) {
        this.action = i;
        this.activity = selectMergeAct;
    }

    @Override
    public final void onClick(View view) {
        SelectMergeAct selectMergeAct = this.activity;
        int flag = SelectMergeAct.selectFlag;
        switch (this.action) {
            case 0:
                selectMergeAct.onBackPressed();
                return;
            default:
                // The selection is read at click time, so it reflects the check marks as they are
                // now.
                ArrayList selected = selectMergeAct.adapter.getSelected();
                if (selectMergeAct.getViewModel().multiSelect) {
                    // picked for the merge preview that opened this screen: its list is replaced by these files
                    Intent data = new Intent();
                    AppUtils.putExtras(data, new ExtraPair(SelectViewModel.EXTRA_ITEMS, selected));
                    selectMergeAct.setResult(Activity.RESULT_OK, data);
                    selectMergeAct.finish();
                    return;
                }
                // Not in multiSelect mode, so this starts a new preview and does not finish the
                // screen. Both branches pass the list under EXTRA_ITEMS.
                Intent intent = AppUtils.newIntentForClass(PreviewMergeAct.class);
                AppUtils.putExtras(intent, new ExtraPair(SelectViewModel.EXTRA_ITEMS, selected));
                AppUtils.startActivitySafely(intent, selectMergeAct, false);
                return;
        }
    }
}
