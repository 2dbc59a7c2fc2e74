/*
 * Reacts to the two flows of the office reader's view model, and the mode chosen at construction
 * decides how each emitted value is read. Mode 0 takes ParcelableEntry values from reloadState.
 * For an entry with a message, it shows an AnimationFragment, launches a new FindReleaseCoroutine
 * job and requests an ad with the file parameters. Every other mode takes Boolean values from
 * toolbarVisible and shows or hides the right panel and the edit toolbar with the activity's
 * animations. Both branches return Unit and never suspend.
 */
package app.host;

import android.text.TextUtils;

import app.actions.LambdaAction;
import app.ads.AdManager;
import app.dialog.AnimationFragment;
import app.filetype.ParcelableEntry;
import app.reader.binding.EditToolBarBinding;
import utils.ToastUtils;

import com.tallator.zone.ui.office.OfficeFileReaderAct;
import com.tallator.zone.views.bar.edit.EditToolBar;

import kotlinx.coroutines.Job;

import kotlin.Unit;

public final class OfficeActionCallback implements kotlinx.coroutines.flow.FlowCollector {
    /**
     * 0 for reloadState values; LoadFileCoroutine passes 0 and ToolbarVisibilityCoroutine passes
     * 1.
     */
    public final int mode;
    public final OfficeFileReaderAct reader;

    public OfficeActionCallback(OfficeFileReaderAct officeFileReaderAct, int i10) {
        this.mode = i10;
        this.reader = officeFileReaderAct;
    }

    @Override // li.c_2
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i10 = this.mode;
        OfficeFileReaderAct officeFileReaderAct = this.reader;
        switch (i10) {
            case 0:
                ParcelableEntry parcelableEntry = (ParcelableEntry) obj;
                // reloadState starts as null, so the first value collected is skipped here, as is
                // any entry whose message is null or empty.
                if (parcelableEntry != null && !TextUtils.isEmpty(parcelableEntry.message)) {
                    LambdaAction lambdaAction = new LambdaAction(3, officeFileReaderAct, parcelableEntry);
                    int i11 = OfficeFileReaderAct.INIT_MARKER;
                    officeFileReaderAct.getClass();
                    AnimationFragment animationFragment = new AnimationFragment();
                    // The fragment's onShow wraps the action built above, so that action runs
                    // through the fragment rather than directly.
                    animationFragment.onShow = new LambdaAction(2, officeFileReaderAct, lambdaAction);
                    animationFragment.show2(officeFileReaderAct.getSupportFragmentManager(), com.bumptech.glide.c_2.r(""));
                    // The fragment is kept on the activity as pendingTask so it can still be
                    // reached after this method returns.
                    officeFileReaderAct.pendingTask = animationFragment;
                    Job documentHolder = officeFileReaderAct.documentHolder;
                    // Any earlier job is passed on before the field is replaced, so documentHolder
                    // only ever refers to the newest launch.
                    if (documentHolder != null) {
                        oh.d_2.p(documentHolder);
                    }
                    officeFileReaderAct.documentHolder = async.AdUtils.launch(com.bumptech.glide.e_2.m(officeFileReaderAct), null, new FindReleaseCoroutine(officeFileReaderAct, null), 3);
                    OfficeLoadListener officeLoadListener = new OfficeLoadListener(officeFileReaderAct, 1);
                    // The ad request carries the view model's current fileName and filePath
                    // through fileParams.
                    AdManager.requestAd(AdManager.sharedInstance, officeFileReaderAct, com.bumptech.glide.c_2.r(""), officeLoadListener, officeFileReaderAct.getViewModel().fileParams(), 16);
                }
                return unit;
            default:
                // A true value shows the right panel, and shows the edit toolbar only when it is
                // in edit or navigate mode. A false value hides both views.
                if (((Boolean) obj).booleanValue()) {
                    int i12 = OfficeFileReaderAct.INIT_MARKER;
                    ToastUtils.showAnimated(((EditToolBarBinding) officeFileReaderAct.getBinding()).rightPanel, officeFileReaderAct.slideInTop);
                    EditToolBar editToolBar = ((EditToolBarBinding) officeFileReaderAct.getBinding()).editToolBar;
                    if (editToolBar.editMode || editToolBar.navigateMode) {
                        ToastUtils.showAnimated(((EditToolBarBinding) officeFileReaderAct.getBinding()).editToolBar, officeFileReaderAct.fadeOut);
                    }
                } else {
                    int i13 = OfficeFileReaderAct.INIT_MARKER;
                    ToastUtils.hideAnimated(((EditToolBarBinding) officeFileReaderAct.getBinding()).rightPanel, officeFileReaderAct.slideOutTop);
                    ToastUtils.hideAnimated(((EditToolBarBinding) officeFileReaderAct.getBinding()).editToolBar, officeFileReaderAct.fadeIn);
                }
                return unit;
        }
    }
}
