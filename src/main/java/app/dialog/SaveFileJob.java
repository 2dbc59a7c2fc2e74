/*
 * Coroutine body that stores a copy of the owning sheet's item's metadata with hidden set to
 * false, and then dismisses the sheet. If the item has no meta record, one is first created from
 * the item's message and source and stored on the item. The label field drives the state machine:
 * 0 runs the work, 1 is the resume after the upsert suspended. Dismissal happens only after the
 * upsert completes.
 */
package app.dialog;

import com.bumptech.glide.c_2;

import app.filetype.ParcelableEntry;
import kotlin.coroutines.Continuation;
import lambdas.SuspendLambda;
import filemeta.FileMetaRecord;
import filemeta.FileMetaRepository;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

public final class SaveFileJob extends SuspendLambda implements Function2 {
    public int label;
    public final TransactionItemFragment owner;

    public SaveFileJob(TransactionItemFragment owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveFileJob(this.owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveFileJob) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons flag = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        TransactionItemFragment dialog = this.owner;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(object);
                ParcelableEntry item = dialog.item;
                // Set before the upsert so that a resume after suspension enters case 1 and does
                // not repeat the save.
                this.label = 1;
                if (item.meta == null) {
                    // Kept on the item, so later reads of item.meta see this new record.
                    item.meta = new FileMetaRecord(item.message, item.source);
                }
                FileMetaRecord image = item.meta;
                // Store a copy of the record with the flag cleared
                FileMetaRecord copy = new FileMetaRecord(image.path, image.name, image.size, image.pageCount, image.starred, image.hidden);
                // item.meta itself keeps its own hidden value, so the value in memory can differ
                // from the stored one.
                copy.hidden = Boolean.FALSE;
                Object result = FileMetaRepository.DEFAULT.upsert(copy, this);
                // Any result other than the suspension marker counts as completion, so the marker
                // is returned only when the upsert actually suspended.
                if ((result != flag ? unit : result) == flag)
                    return flag;
                break;
            case 1:
                ResultKt.throwOnFailure(object);
                break;
            default:
                throw new IllegalStateException(c_2.r(""));
        }

        // Reached both on direct completion and after resuming.
        dialog.dismiss();
        return unit;
    }
}
