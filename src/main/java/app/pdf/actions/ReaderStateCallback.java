/*
 * One-argument callback whose actionId decides both how the argument is read and what the reader
 * does. Id 0 reads it as a Boolean and leaves through exitToMain. Id 1 reads it as a Boolean,
 * tracks an event and launches a ResumeJobLambda with that value in the view model's scope. Any
 * other id reads it as a ParcelableEntry, starts a CheckAndNotifyCoroutine for the content
 * fragment on the IO dispatcher when there is one, and refreshes the PDF viewer.
 */
package app.pdf.actions;

import app.document.CheckAndNotifyCoroutine;
import app.document.PageThumbAdapter;
import app.filetype.ParcelableEntry;
import app.reader.binding.PdfViewerBinding;
import async.AdUtils;
import com.tallator.zone.ui.pdf.PDFFFileReaderAct;
import coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import iterators.ArrayIterators;
import kotlin.Unit;

public final class ReaderStateCallback implements Function1 {
    /**
     * The argument's expected type depends on this id. Passing a value of the wrong type throws
     * ClassCastException at the cast.
     */
    public final int actionId;
    public final PDFFFileReaderAct activity;

    public ReaderStateCallback(PDFFFileReaderAct activity, int i) {
        this.actionId = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.actionId;
        PDFFFileReaderAct reader = activity;
        switch (i) {
            case 0:
                ((Boolean) obj).booleanValue();
                int unused = PDFFFileReaderAct.UNSET_INDEX;
                reader.exitToMain();
                return unit;
            case 1:
                // Unboxing a null argument here throws NullPointerException.
                boolean z = (Boolean) obj;
                int unused2 = PDFFFileReaderAct.UNSET_INDEX;
                reader.getViewModel().trackEventWithPath(com.bumptech.glide.c_2.r(""));
                PdfViewModel viewModel = reader.getViewModel();
                // launch returns at once and the resume job runs later in the view model's scope,
                // so this callback does not wait for it.
                AdUtils.launch(com.bumptech.glide.c_2.G(viewModel), null, new ResumeJobLambda(viewModel, z, null), 3);
                return unit;
            default:
                ParcelableEntry cacheEntry = (ParcelableEntry) obj;
                PageThumbAdapter contentFragment = reader.contentFragment;
                // Without a content fragment the check is skipped, but the viewer is still
                // refreshed.
                if (contentFragment != null) {
                    AdUtils.launch(ArrayIterators.scopeOf(Dispatchers.IO), null, new CheckAndNotifyCoroutine(contentFragment, null), 3);
                }
                ((PdfViewerBinding) reader.getBinding()).pdfViewer.refresh();
                return unit;
        }
    }
}
