/*
 * Coroutine body that asks the user for the password of one locked PDF and finishes with whether
 * it was accepted. It builds a cancellable continuation and shows a password dialog: the submit
 * callback (PathValidationCallback) resumes it with true after a correct password, and the cancel
 * callback (ResumeCallback) resumes it with false. PreviewMergeValidateAll starts it with async
 * and awaits the Boolean.
 */
package app.merge;

import androidx.fragment.app.FragmentActivity;

import app.dialog.PasswordDialogFragment3;
import app.filetype.ParcelableEntry;
import app.prefs.flow.PdfDocumentHolder;

import com.tallator.zone.ui.merge.preview.PreviewMergeAct;

import kotlinx.coroutines.CoroutineScope;
import coroutines.CancellableContinuation;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

public final class PreviewMergeFileCheck extends lambdas.SuspendLambda implements Function2 {
    /**
     * Resume point: 0 on first entry and 1 after the dialog suspension; any other value throws.
     */
    public int label;
    public final PreviewMergeAct activity;
    public final PdfDocumentHolder checker;
    public final ParcelableEntry selectedItem;

    public PreviewMergeFileCheck(PreviewMergeAct previewMergeAct, PdfDocumentHolder pdfDocumentHolder, ParcelableEntry parcelableEntry, Continuation continuation) {
        super(2, continuation);
        this.activity = previewMergeAct;
        this.checker = pdfDocumentHolder;
        this.selectedItem = parcelableEntry;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PreviewMergeAct previewMergeAct = this.activity;
        PdfDocumentHolder pdfDocumentHolder = this.checker;
        // A fresh instance is built for the same activity, holder and entry; the scope argument is
        // not kept.
        return new PreviewMergeFileCheck(previewMergeAct, pdfDocumentHolder, this.selectedItem, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PreviewMergeFileCheck) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            // The label is set before suspending, so that a resumed call takes the branch that
            // only checks the result.
            this.label = 1;
            int flag = PreviewMergeAct.previewFlag;
            FragmentActivity fragmentActivity = this.activity;
            fragmentActivity.getClass();
            // Suspends until the password dialog reports success (true) or cancel (false).
            CancellableContinuation cancellableContinuation = new CancellableContinuation(1, iterators.ArrayIterators.intercepted(this));
            cancellableContinuation.initCancellability();
            PasswordDialogFragment3 passwordDialogFragment3 = new PasswordDialogFragment3();
            ParcelableEntry parcelableEntry = this.selectedItem;
            // The dialog hint shows the entry's source field.
            passwordDialogFragment3.hint = parcelableEntry.source;
            passwordDialogFragment3.isValid = false;
            passwordDialogFragment3.onSubmit = new PathValidationCallback(this.checker, passwordDialogFragment3, parcelableEntry, cancellableContinuation);
            passwordDialogFragment3.onCancel = new ResumeCallback(cancellableContinuation);
            passwordDialogFragment3.showDialog(fragmentActivity.getSupportFragmentManager());
            // A COROUTINE_SUSPENDED result is passed up so the caller suspends; any other value is
            // a Boolean that was already delivered, and it is returned at the end.
            obj = cancellableContinuation.getResult();
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
        } else {
            // On the resumed path a failed result is rethrown; otherwise obj is the Boolean from
            // the dialog callback.
            kotlin.ResultKt.throwOnFailure(obj);
        }
        return obj;
    }
}
