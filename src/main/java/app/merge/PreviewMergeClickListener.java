/*
 * Click handler shared by several controls of the merge preview screen, chosen by the action code.
 * Code 0 goes back. Code 1 reopens the file picker with the current selection passed in. Any other
 * code logs an event and starts a coroutine that checks every selected PDF's password before
 * asking for the output name.
 */
package app.merge;

import android.content.Intent;
import android.view.View;

import app.filetype.ParcelableEntry;
import app.util.AppUtils;

import com.tallator.zone.core.ZoneApp;
import com.tallator.zone.ui.merge.preview.PreviewMergeAct;
import com.tallator.zone.ui.merge.select.SelectMergeAct;

import java.util.ArrayList;
import java.util.Iterator;

import lang.ExtraPair;

public final class PreviewMergeClickListener implements View.OnClickListener {
    public final int action;
    public final PreviewMergeAct activity;

    public PreviewMergeClickListener(PreviewMergeAct previewMergeAct, int i) {
        this.action = i;
        this.activity = previewMergeAct;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int flag = PreviewMergeAct.previewFlag;
                this.activity.onBackPressed();
                return;
            case 1:
                int flag2 = PreviewMergeAct.previewFlag;
                ZoneApp.contextHolder.getClass();
                appcontext.AppContext.b().refresh();
                PreviewMergeAct previewMergeAct = this.activity;
                // The picker is started through the activity's launcher, so its result goes to the
                // callback registered with that launcher, not to this listener.
                androidx.activity.result.ActivityResultLauncher launcher = previewMergeAct.resultLauncher;
                ArrayList arrayList = new ArrayList();
                // Each entry's message field is collected; the merge and trash code open that same
                // field as the file path.
                Iterator it = previewMergeAct.getViewModel().selectedItems.iterator();
                while (it.hasNext()) {
                    arrayList.add(((ParcelableEntry) it.next()).message);
                }
                Intent intent = AppUtils.newIntentForClass(SelectMergeAct.class);
                // Two extras are added under separate keys: a true flag and the list of paths.
                AppUtils.putExtras(intent, new ExtraPair[]{new ExtraPair(com.bumptech.glide.c_2.r(""), Boolean.TRUE)});
                AppUtils.putExtras(intent, new ExtraPair[]{new ExtraPair(com.bumptech.glide.c_2.r(""), arrayList)});
                launcher.launch(intent);
                return;
            default:
                int flag3 = PreviewMergeAct.previewFlag;
                PreviewMergeAct previewMergeAct2 = this.activity;
                MergeViewModel.logEvent(previewMergeAct2.getViewModel(), com.bumptech.glide.c_2.r(""));
                // PreviewMergeValidateAll is launched in a scope taken from the activity, so the
                // click returns at once while validation goes on asynchronously.
                async.AdUtils.launch(com.bumptech.glide.e_2.m(previewMergeAct2), null, new PreviewMergeValidateAll(previewMergeAct2, null), 3);
                return;
        }
    }
}
