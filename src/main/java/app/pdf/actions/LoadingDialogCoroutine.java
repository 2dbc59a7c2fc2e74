/*
 * Shows a loading dialog, then runs a LoadDocumentCoroutine for the given search text on the IO
 * dispatcher and suspends until that work finishes. The activity, dialog and text are passed
 * unchanged to the inner coroutine. The toolbar search action launches it with text read from the
 * search field.
 */
package app.pdf.actions;

import app.dialog.LoadingDialog;
import async.AdUtils;
import com.tallator.zone.ui.pdf.PDFFFileReaderAct;
import kotlinx.coroutines.CoroutineScope;
import coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import lambdas.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class LoadingDialogCoroutine extends SuspendLambda implements Function2 {
    public int label;
    public final LoadingDialog dialog;
    public final PDFFFileReaderAct activity;
    /**
     * Holds the text taken from the search field at launch. String.valueOf at the call site means
     * it is never null, though it may be empty.
     */
    public final String searchText;

    public LoadingDialogCoroutine(PDFFFileReaderAct activity, LoadingDialog dialog, String str, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
        this.activity = activity;
        this.searchText = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadingDialogCoroutine(activity, dialog, searchText, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoadingDialogCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // The dialog is shown in the calling context before switching dispatchers, so it
            // appears before the IO work starts.
            dialog.show();
            CoroutineDispatcher coroutineDispatcher = Dispatchers.IO;
            LoadDocumentCoroutine loader = new LoadDocumentCoroutine(activity, dialog, searchText, null);
            this.label = 1;
            // withContext suspends this coroutine until the loader completes on IO. The label is
            // set to 1 first, so the resume path returns Unit without showing the dialog a second
            // time.
            if (AdUtils.withContext(this, coroutineDispatcher, loader) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
