package reader;

import com.tallator.zone.ui.pdf.PDFFFileReaderAct;

/** The PDF reader's holder of callbacks; it keeps the screen it belongs to. */
public final class ReaderCallbacks {
    public final PDFFFileReaderAct activity;

    public ReaderCallbacks(PDFFFileReaderAct activity) {
        this.activity = activity;
    }
}
