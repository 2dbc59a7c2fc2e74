/*
 * Bundles seven small UI actions behind one Function0, with kind choosing the action and the
 * meaning of target and argument. Kinds 0 and 1 open confirmations for a single entry. Kinds 2, 4,
 * 5 and the default start coroutines on a reader, viewer or trash screen. Kind 3 opens a file in
 * the office reader and updates its toolbar. Each call either finishes its work directly or hands
 * it to AdUtils.launch, and returns Unit at once.
 */
package app.actions;

import android.widget.Toast;

import com.tallator.zone.ui.office.OfficeFileReaderAct;
import com.tallator.zone.ui.pdf.PDFFFileReaderAct;
import com.tallator.zone.ui.trash.TrashBinAct;
import com.wxiwei.office.macro.Application;

import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function0;
import app.util.AppUtils;
import utils.ToastUtils;
import async.AdUtils;
import app.trash.TrashHelper;
import app.filetype.ParcelableEntry;
import app.search.SearchFragment;
import app.search.ListActionCallback;
import app.trashbin.dialog.ConfirmDialog;
import app.dialog.OptionsDialog2;
import app.reader.binding.EditToolBarBinding;
import app.reader.binding.PdfViewerBinding;
import app.host.OfficeEventListener;
import app.host.DelayedOpenCoroutine;
import app.pdf.actions.ViewReloadCoroutine;
import app.pdf.actions.DelayedPostCoroutine;
import app.trash.ui.LoadTrashTask;
import analytics.EventLogger;
import runtime.Intrinsics;
import com.bumptech.glide.c_2;
import com.bumptech.glide.e_2;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class LambdaAction implements Function0 {
    public final int kind;
    /**
     * The receiver for the chosen kind: a BaseListFragment, SearchFragment, OfficeFileReaderAct,
     * PDFFFileReaderAct or TrashBinAct. A wrong pairing of kind and type throws ClassCastException
     * in invoke.
     */
    public final Object target;
    /**
     * The payload for the chosen kind: a ParcelableEntry, a Function0, an OptionsDialog2 or a
     * List.
     */
    public final Object argument;

    public LambdaAction(int i, Object object, Object object2) {
        super();
        this.kind = i;
        this.target = object;
        this.argument = object2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int type = this.kind;
        Object object = this.argument;
        Object object2 = this.target;
        switch (type) {
            case 0:
                BaseListFragment baseListFragment = (BaseListFragment)object2;
                // The single entry is wrapped in an ArrayList because showConfirmDialog takes that
                // type, the same call ActionHandler makes with a whole page's items.
                ArrayList items = AppUtils.arrayListOf((ParcelableEntry[]) new ParcelableEntry[]{(ParcelableEntry) object});
                int tabs = BaseListFragment.DEFAULT_TAB;
                baseListFragment.showConfirmDialog(items);
                break;
            case 1:
                SearchFragment baseS = (SearchFragment) object2;
                List list = AppUtils.singletonListOf((ParcelableEntry)object);
                EventLogger logger = SearchFragment.eventLogger;
                baseS.getClass();
                ConfirmDialog confirmDialog = new ConfirmDialog();
                // Both callbacks share the same one-entry list; mode 0 runs on confirm and mode 1
                // on cancel.
                confirmDialog.onConfirm = new ListActionCallback(baseS, list, 0);
                confirmDialog.onCancel = new ListActionCallback(baseS, list, 1);
                confirmDialog.show(baseS.getParentFragmentManager());
                break;
            case 2:
                OfficeFileReaderAct baseO = (OfficeFileReaderAct) object2;
                Function0 action = (Function0) object;
                Job documentHolder = baseO.documentHolder;
                if (documentHolder != null) {
                    Intrinsics.checkNotNull(documentHolder);
                }
                // The wrapped action is not run here; it is handed to DelayedOpenCoroutine, which
                // is launched through AdUtils.launch.
                AdUtils.launch(e_2.m(baseO), null, new DelayedOpenCoroutine(baseO, action, null), 3);
                break;
            case 3:
                OfficeFileReaderAct baseO2 = (OfficeFileReaderAct) object2;
                ParcelableEntry parcelableEntry = (ParcelableEntry) object;
                Application app = baseO2.application;
                // The application field is late-initialized, so opening a file before it is set
                // throws here.
                if (app == null)  {
                    Intrinsics.throwUninitializedPropertyAccessException(c_2.r(""));
                    throw null;
                }

                OfficeEventListener events = new OfficeEventListener(baseO2);
                // The entry's message is the path to open, and the listener built on the activity
                // receives the reader's events.
                app.openFile(parcelableEntry.message, events);
                int i = parcelableEntry.computeSourceHash();
                // The left panel is made visible only when computeSourceHash returns 2 or 3; for
                // other values it keeps its current visibility.
                if (i == 2 || i == 3) {
                    (((EditToolBarBinding) baseO2.getBinding()).toolContent.leftPanel).setVisibility(0);
                    Toast toast = ToastUtils.lastToast;
                }

                (((EditToolBarBinding) baseO2.getBinding()).toolContent.titleText).setText(parcelableEntry.source);

                break;
            case 4:
                PDFFFileReaderAct pdfF = (PDFFFileReaderAct) object2;
                OptionsDialog2 params = (OptionsDialog2)object;
                int index = PDFFFileReaderAct.UNSET_INDEX;
                (((PdfViewerBinding) pdfF.getBinding()).toolBar).clear();
                // The toolbar is cleared right away; the reload runs afterwards in a coroutine
                // launched from the options dialog.
                AdUtils.launch(e_2.m(params), null, new ViewReloadCoroutine(pdfF, null), 3);

                break;
            case 5:
                PDFFFileReaderAct pdfF2 = (PDFFFileReaderAct) object2;
                Function0 act = (Function0) object;
                Job documentHolder2 = pdfF2.loadJob;
                if (documentHolder2 != null) {
                    Intrinsics.checkNotNull(documentHolder2);
                }
                // As in kind 2, the action is forwarded to a coroutine rather than invoked
                // directly.
                AdUtils.launch(e_2.m(pdfF2), null, new DelayedPostCoroutine(pdfF2, act, null), 3);
                break;
            default:
                TrashBinAct trashBinAct = (TrashBinAct) object2;
                List items_ = (List) object;
                TrashHelper shared = TrashBinAct.sharedHelper;
                // The item list is passed on to LoadTrashTask, which runs in a coroutine launched
                // for the trash activity.
                AdUtils.launch(e_2.m(trashBinAct), null, new LoadTrashTask(trashBinAct, items_, null), 3);
        }
        return unit;
    }
}
