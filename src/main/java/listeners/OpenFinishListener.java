/*
 * Kotlin no-argument callback whose id picks what happens when an open finishes. Id 26 casts the
 * owner to OfficeFileReaderAct and posts an OfficeViewTask to the binding's main view, so that
 * task runs later on the UI thread. Any other id throws.
 */
package listeners;

import com.tallator.zone.ui.office.OfficeFileReaderAct;

import app.host.OfficeViewTask;
import app.reader.binding.EditToolBarBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenFinishListener implements Function0 {
    public final Object owner;
    public final int id;

    public OpenFinishListener(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 26:
                // the office reader fits the opened document to its view
                OfficeFileReaderAct act = (OfficeFileReaderAct) this.owner;
                ((EditToolBarBinding) act.getBinding()).main.post(new OfficeViewTask(act, 1));
                // Kotlin callers of a Function0 that returns Unit expect this value.
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("OpenFinishListener " + this.id);
        }
    }
}
