/*
 * Coroutine body that writes a new name and path onto a FileMetaRecord and upserts it through
 * FileMetaRepository.DEFAULT. The label field drives the state machine: 0 runs the update and the
 * call, and 1 is the resume after the upsert suspended. It returns Unit once the upsert has
 * finished.
 */
package app.dialog;

import com.bumptech.glide.c_2;

import kotlin.coroutines.Continuation;
import lambdas.SuspendLambda;
import filemeta.FileMetaRecord;
import filemeta.FileMetaRepository;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

public final class SaveEntryJob extends SuspendLambda implements Function2 {
    public int label;
    /**
     * Changed in place, so the caller's record holds the new values even if the upsert later
     * fails.
     */
    public final FileMetaRecord record;
    public final String name;
    public final String path;

    public SaveEntryJob(FileMetaRecord record, String name, String path, Continuation completion) {
        super(2, completion);
        this.record = record;
        this.name = name;
        this.path = path;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveEntryJob(this.record, this.name, this.path, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveEntryJob) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons flag = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(object);
                FileMetaRecord target = this.record;
                // Assigned only in case 0, so resuming does not repeat the changes.
                target.name = this.name;
                target.path = this.path;
                FileMetaRepository repository = FileMetaRepository.DEFAULT;
                // Set before the call so that a resume after suspension enters case 1 and does not
                // upsert again.
                this.label = 1;
                if (repository.upsert(target, this) == flag)
                    return flag;
                break;
            case 1:
                ResultKt.throwOnFailure(object);
                break;
            default:
                // Any label other than 0 or 1 means the body was resumed in an invalid state.
                throw new IllegalStateException(c_2.r(""));
        }

        return Unit.INSTANCE;
    }
}
