/*
 * A bound reference that runs in three modes. Kind 0 is bound to a tabs fragment as its sort
 * callback: it stores the chosen sort mode, applies it to the view model and launches a refresh
 * job. Kind 1 moves an office reader to a page and slide. Kind 2 moves a PDF reader's view to a
 * page index. For both reader kinds the index arrives as a Number and is routed through
 * invoke(int).
 */
package app.actions;

import runtime.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import async.AdUtils;
import app.pdf.view.PageNavigator;
import sort.SortMode;
import app.reader.binding.PdfViewerBinding;
import reflection.BoundReference;
import app.store.StoreAccess;

import com.bumptech.glide.c_2;
import com.bumptech.glide.e_2;
import com.tallator.zone.core.ZoneApp;
import com.tallator.zone.ui.office.OfficeFileReaderAct;
import com.tallator.zone.ui.pdf.PDFFFileReaderAct;
import com.tallator.zone.views.viewer.PdfViewer;
import com.wxiwei.office.macro.Application;

public final class PageJumpAction extends BoundReference implements Function1, handlers.SortCallback {
    public final int kind;

    public PageJumpAction(Object obj, int i) {
        // The owner class given to the bound reference follows the kind: 1 gives the office
        // reader, 2 the PDF reader, and any other value the tabs fragment. The receiver obj must
        // be an instance of that class.
        super(1, obj, i != 1 ? (i != 2 ? BaseTabsFragment.class : PDFFFileReaderAct.class) : OfficeFileReaderAct.class, c_2.r(""), c_2.r("") );
        this.kind = i;
    }
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;

        switch (kind) {
            case 1:
             invoke(((Number)obj).intValue());
             return unit;
            case 2:
             invoke(((Number)obj).intValue());
             return unit;
            default:
             SortMode data=(SortMode)obj;
             BaseTabsFragment fragment=(BaseTabsFragment)this.receiver;
             int i = BaseTabsFragment.INITIAL_TAB;
             fragment.getClass();
             ZoneApp.contextHolder.getClass();
             // The store is updated before applyOption, so the stored mode and the view model
             // agree. A RefreshStateJob is then launched through AdUtils.
             StoreAccess.getStore().sortMode=data;
             fragment.getViewModel().applyOption(data,true);
             AdUtils.launch(e_2.m(fragment), null, new RefreshStateJob(null), 3);
             return unit;
        }
    }
    /**
     * Kind 0 returns without doing anything here; only the two reader kinds handle page jumps.
     */
    public void invoke(int i) {
        int ref = kind;
        Object objs = this.receiver;

        switch (ref) {
            case 1:
                OfficeFileReaderAct act = (OfficeFileReaderAct) objs;
                Application application = act.application;
                // showPage and showSlide get the same index. If application is null at either
                // read, the uninitialized-property error is thrown.
                if (application != null) {
                    application.showPage(i);
                    Application short_app = act.application;
                    if (short_app != null) {
                        short_app.showSlide(i);
                        return;
                    } else Intrinsics.throwUninitialized(c_2.r(""));
                } else Intrinsics.throwUninitialized(c_2.r(""));
                throw null;
            case 2:
                PDFFFileReaderAct fileReaderAct2 = (PDFFFileReaderAct) objs;
                int unsetIndex = PDFFFileReaderAct.UNSET_INDEX;
                PdfViewer viewer = ((PdfViewerBinding)fileReaderAct2.getBinding()).pdfViewer;
                viewer.getClass();
                try {
                    PageNavigator navigator = viewer.readerView;
                    // A reader view that is not yet set ignores the jump. Any exception from
                    // setting the index is printed rather than passed to the caller.
                    if (navigator != null) {
                        navigator.setDisplayedViewIndex(i);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                return;
        }
    }
}
