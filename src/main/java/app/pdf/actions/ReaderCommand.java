/*
 * Zero-argument command that runs one reader action chosen by actionId and always returns Unit.
 * Ids 0 and 1 log an event through the activity, 2 calls openProcessing, and 3 or any other id
 * triggers the back action.
 */
package app.pdf.actions;

import com.tallator.zone.ui.pdf.PDFFFileReaderAct;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ReaderCommand implements Function0 {
    /**
     * Any id outside 0 to 2 behaves like 3, so an unexpected value falls back to the back action
     * instead of failing.
     */
    public final int actionId;
    public final PDFFFileReaderAct activity;

    public ReaderCommand(PDFFFileReaderAct activity, int i) {
        this.actionId = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.actionId;
        PDFFFileReaderAct reader = activity;
        switch (i) {
            case 0:
                int unused = PDFFFileReaderAct.UNSET_INDEX;
                reader.logEvent(com.bumptech.glide.c_2.r(""));
                return unit;
            case 1:
                int unused2 = PDFFFileReaderAct.UNSET_INDEX;
                reader.logEvent(com.bumptech.glide.c_2.r(""));
                return unit;
            case 2:
                int unused3 = PDFFFileReaderAct.UNSET_INDEX;
                reader.openProcessing();
                return unit;
            case 3:
                reader.onBackPressed();
                return unit;
            default:
                reader.onBackPressed();
                return unit;
        }
    }
}
