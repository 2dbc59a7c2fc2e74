/*
 * Receives page-draw, find-failure and touch callbacks from the office view and reflects them in
 * the reader's UI. Page drawing updates the page counter text, and for entries whose source hash
 * is 2 it also updates the vertical scroll bar. Find failures in either direction show the same
 * toast. One touch event kind toggles the toolbar visibility flag in the view model.
 */
package app.host;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.tallator.zone.R;
import com.tallator.zone.ui.office.OfficeFileReaderAct;
import com.tallator.zone.views.bar.scroll.VerticalScrollBar;
import com.wxiwei.office.addone.IOfficeListener;
import com.wxiwei.office.macro.TouchEventListener;

import app.reader.binding.EditToolBarBinding;

import app.filetype.ParcelableEntry;

import utils.ToastUtils;

public final class OfficeEventListener implements TouchEventListener, IOfficeListener {
    public final OfficeFileReaderAct activity;

    public OfficeEventListener(OfficeFileReaderAct officeFileReaderAct) {
        this.activity = officeFileReaderAct;
    }

    @Override
    public final void onDrawPageCount(int page, int total, float scale) {
        int i = OfficeFileReaderAct.NO_FLAG;
        OfficeFileReaderAct act = this.activity;
        int visibility;
        // A single-page document hides the counter and icon (8 is GONE), while two or more pages
        // show them (0 is VISIBLE).
        if (total >= 2) {
            visibility = 0;
        } else {
            visibility = 8;
        }

        ((EditToolBarBinding) act.getBinding()).titleText.setVisibility(visibility);
        ((EditToolBarBinding) act.getBinding()).icon.setVisibility(visibility);
        ParcelableEntry parcelableEntry = (ParcelableEntry) act.getViewModel().reloadState.getValue();

        if ((parcelableEntry != null && parcelableEntry.computeSourceHash() == 2)) {
            ((VerticalScrollBar) ((EditToolBarBinding) act.getBinding()).panelContent.scrollBar).setSeekbarMax(9999);
            ((LinearLayout) ((EditToolBarBinding) act.getBinding()).panelContent.scrollBarLayout).setVisibility(visibility);
            // The scroll bar uses a fixed range of 9999, and the scale is multiplied into it. A
            // scale of 0.5 gives 4999.5, which truncates to 4999.
            int i2 = (int) (((VerticalScrollBar) ((EditToolBarBinding) act.getBinding()).panelContent.scrollBar).getSeekbarMax() * scale);
            ((VerticalScrollBar) ((EditToolBarBinding) act.getBinding()).panelContent.scrollBar).setProgress(i2);
        }
        ((EditToolBarBinding) act.getBinding()).titleText.setText(act.getString(R.string.ix, Integer.valueOf(page), Integer.valueOf(total)));
    }

    @Override
    public final void onFindBackwardFail() {
        ToastUtils.showToast(R.string.mh);
    }

    @Override
    public final void onFindForwardFail() {
        ToastUtils.showToast(R.string.mh);
    }

    @Override
    public final boolean onEventMethod(View view, MotionEvent e1, MotionEvent e2, float velocityX, float velocityY, byte motionEvent) {
        // Only motion event kind 3 is handled. Every other kind returns true at once and leaves
        // the toolbar alone.
        if (motionEvent != 3) {
            return true;
        }
        int i = OfficeFileReaderAct.NO_FLAG;
        OfficeFileReaderAct act = this.activity;

        OfficeViewModel vm = act.getViewModel();
        // The current value is unboxed, so the toolbar flag must already hold a non-null Boolean
        // or this line throws.
        Boolean b = !((Boolean) act.getViewModel().toolbarVisible.getValue());
        vm.toolbarVisible.setValue(b);
        return false;
    }
}
