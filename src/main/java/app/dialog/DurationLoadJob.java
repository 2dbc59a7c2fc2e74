/*
 * Coroutine body with no suspension point that writes a formatted value into the detail dialog's
 * duration view. It uses the entry's meta size when both the meta record and its size exist, and
 * otherwise the entry's subtitle. The first run therefore sets the text and returns Unit.
 */
package app.dialog;

import app.filetype.ParcelableEntry;
import app.reader.binding.DetailBinding;
import kotlin.coroutines.Continuation;
import lambdas.SuspendLambda;
import filemeta.FileMetaRecord;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import utils.DimenUtils;

public final class DurationLoadJob extends SuspendLambda implements Function2 {
    /**
     * Dialog whose binding receives the text.
     */
    public final DetailFragment owner;
    /**
     * Entry read when the job runs, not when it was created.
     */
    public final ParcelableEntry source;

    public DurationLoadJob(DetailFragment owner, ParcelableEntry source, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DurationLoadJob(this.owner, this.source, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DurationLoadJob) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        DetailBinding binding = (DetailBinding) this.owner.getBinding();
        ParcelableEntry entry = this.source;
        FileMetaRecord image = entry.meta;
        Long size;
        long value;
        // Assignment inside the condition unboxes size only when non-null. For example, with meta
        // null or meta.size null the subtitle is used, and with meta.size 5000 the value is 5000.
        if (image != null && (size = image.size) != null) {
            value = size;
        } else {
            value = entry.subtitle;
        }
        binding.durationView.setText(DimenUtils.formatDuration(value));
        return Unit.INSTANCE;
    }
}
