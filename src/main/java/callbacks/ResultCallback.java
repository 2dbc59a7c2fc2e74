/*
 * Receives the activity result and, when the launched screen returned OK with data, replaces the
 * merge view model's file list with the list in the result's extras, then redraws the preview.
 */
package callbacks;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.tallator.zone.ui.merge.preview.PreviewMergeAct;

import java.io.Serializable;
import java.util.List;

import app.merge.MergeViewModel;

/** Activity-result callbacks that keep their screen; the id selects which one. */
public final class ResultCallback implements ActivityResultCallback {
    public final Object owner;
    public final int id;

    public ResultCallback(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final void onActivityResult(Object value) {
        // id 25: the files picked on the merge selection screen replace the merge preview's list
        PreviewMergeAct act = (PreviewMergeAct) this.owner;
        ActivityResult result = (ActivityResult) value;
        Intent data = result.getData();
        // A cancelled pick, or a result without data, keeps the current list.
        if (result.getResultCode() != Activity.RESULT_OK || data == null) {
            return;
        }
        Serializable extra = data.getSerializableExtra(com.bumptech.glide.c_2.r(""));
        // A missing extra is null and fails instanceof, so it too keeps the list.
        if (extra instanceof List) {
            MergeViewModel viewModel = act.getViewModel();
            // Cleared and refilled in place, so anything holding this list object sees the new
            // files.
            viewModel.files.clear();
            viewModel.files.addAll((List) extra);
            act.adapter.notifyDataSetChanged();
            if (act.adapter.onMenuClick != null) {
                act.adapter.onMenuClick.invoke();
            }
        }
    }
}
