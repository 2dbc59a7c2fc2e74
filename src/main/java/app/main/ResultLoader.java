/*
 * Suspend body that returns whatever getAll yields on the database held by
 * FileMetaRepository.DEFAULT. It suspends at most once: label 0 makes the call, and label 1 marks
 * the resume, where the delivered value is returned unchanged. The receiver it is given is not
 * used.
 */
package app.main;

import com.bumptech.glide.c_2;
import com.tallator.zone.db.ZoneFileMMetaDB;

import kotlin.coroutines.Continuation;
import filemeta.FileMetaRepository;
import kotlin.jvm.functions.Function2;
import lambdas.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;
import runtime.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResultLoader extends SuspendLambda implements Function2 {
    public int label;

    public ResultLoader(final Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        // The receiver value is dropped because the body needs no scope.
        return new ResultLoader(continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Continuation continuation = (Continuation) o2;
        return new ResultLoader(continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int state = this.label;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(c_2.r(""));
            }
            ResultKt.throwOnFailure(o);
        }
        else {
            ResultKt.throwOnFailure(o);
            final FileMetaRepository store = FileMetaRepository.DEFAULT;
            // label is set before the call, so a resume after suspension takes the state-1 branch
            // instead of querying again.
            this.label = 1;
            final ZoneFileMMetaDB database = store.database;
            // If no database has been set on the repository, this path ends with the error raised
            // by throwNullError and never calls getAll.
            if (database == null) {
                Intrinsics.throwNullError(c_2.r(""));
                throw null;
            }
            o = database.getAll(this);
            if (o == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
            }
        }
        // Both the direct path and the resumed path return the database result as it is;
        // ReloadLoader casts it to a List.
        return o;
    }
}
