/*
 * Coroutine that walks every selected merge entry, opens each one as a PDF and makes sure it can
 * be unlocked before asking for an output name. An entry with no password, or whose stored
 * password (extra) still works, is closed and skipped. For any other entry a PreviewMergeFileCheck
 * child is started with async and awaited. A false answer (the dialog was cancelled) stops the
 * walk and no name dialog appears. After the last entry, a RenameFileDialog filled in with a
 * time-based name is shown, and its submit runs MergeAction.
 */
package app.merge;

import app.actions.MergeAction;

import androidx.fragment.app.FragmentActivity;

import app.dialog.RenameFileDialog;
import app.filetype.ParcelableEntry;
import app.prefs.flow.PdfDocumentHolder;

import com.tallator.zone.ui.merge.preview.PreviewMergeAct;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

import java.util.Iterator;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

public final class PreviewMergeValidateAll extends lambdas.SuspendLambda implements Function2 {
    public final PreviewMergeAct activity;
    /**
     * checker, iterator, index and sequenceScope save the loop's locals before await suspends;
     * they are read back when the coroutine resumes with label 1.
     */
    public PdfDocumentHolder checker;
    public int index;
    public Iterator iterator;
    public int label;
    public Object sequenceScope;

    public PreviewMergeValidateAll(PreviewMergeAct previewMergeAct, Continuation continuation) {
        super(2, continuation);
        this.activity = previewMergeAct;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PreviewMergeValidateAll previewMergeValidateAll = new PreviewMergeValidateAll(this.activity, continuation);
        // The scope supplied when the coroutine starts is kept, so the loop can start child
        // coroutines in it.
        previewMergeValidateAll.sequenceScope = obj;
        return previewMergeValidateAll;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PreviewMergeValidateAll) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = this.label;
        // Stays non-zero when the user cancels a password prompt, so no rename dialog is shown.
        int aborted = 1;
        done:
        {
            PdfDocumentHolder pdfDocumentHolder;
            cancelled:
            {
                Iterator it;
                CoroutineScope coroutineScope;
                int i;
                if (i2 != 0) {
                    if (i2 != 1) {
                        throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
                    }
                    // After the await, the saved locals replace the ones lost when invokeSuspend
                    // returned.
                    i = this.index;
                    pdfDocumentHolder = this.checker;
                    it = this.iterator;
                    coroutineScope = (CoroutineScope) this.sequenceScope;
                    kotlin.ResultKt.throwOnFailure(obj);
                    // False means the password dialog was cancelled. Breaking out of the cancelled
                    // block closes the holder and skips the rename dialog, because aborted is
                    // still 1.
                    if (!((Boolean) obj).booleanValue()) {
                        break cancelled;
                    }
                    // After a correct password the holder for this entry is closed here, and the
                    // loop goes on to the next entry.
                    pdfDocumentHolder.close();
                } else {
                    kotlin.ResultKt.throwOnFailure(obj);
                    coroutineScope = (CoroutineScope) this.sequenceScope;
                    int flag = PreviewMergeAct.previewFlag;
                    it = this.activity.getViewModel().selectedItems.iterator();
                    i = 0;
                }
                while (true) {
                    if (it.hasNext()) {
                        ParcelableEntry parcelableEntry = (ParcelableEntry) it.next();
                        pdfDocumentHolder = new PdfDocumentHolder(parcelableEntry.message);
                        // The stored password is tried first, so an entry that
                        // PathValidationCallback already unlocked is not asked for again. The &&
                        // skips authenticate for files that need no password.
                        if (pdfDocumentHolder.needsPassword() && !pdfDocumentHolder.authenticate(parcelableEntry.extra)) {
                            Deferred deferred = async.AdUtils.async(coroutineScope, null, new PreviewMergeFileCheck(this.activity, pdfDocumentHolder, parcelableEntry, null), 3);
                            // The locals must be saved before await, because a suspended return
                            // throws away every local variable.
                            this.sequenceScope = coroutineScope;
                            this.iterator = it;
                            this.checker = pdfDocumentHolder;
                            this.index = i;
                            this.label = 1;
                            Object result = deferred.await(this);
                            if (result == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            // A cancel leaves only the while loop; control then reaches the close
                            // in the cancelled block with aborted still 1.
                            if (!((Boolean) result).booleanValue()) {
                                break;
                            }
                        }
                        pdfDocumentHolder.close();
                        continue;
                    }
                    // i starts at 0 and is only saved and restored unchanged, so reaching the end
                    // of the list sets aborted to 0 and the rename dialog is shown.
                    aborted = i;
                    break done;
                }
            }
            pdfDocumentHolder.close();
        }
        if (aborted == 0) {
            RenameFileDialog renameFileDialog = new RenameFileDialog();
            renameFileDialog.eventName = com.bumptech.glide.c_2.r("");
            renameFileDialog.label = com.bumptech.glide.c_2.r("");
            // The suggested name joins a fixed prefix to a value computed from the current time.
            renameFileDialog.currentText = com.bumptech.glide.c_2.r("") + utils.DimenUtils.a(System.currentTimeMillis());
            FragmentActivity previewMergeAct;
            // MergeAction, built with the dialog and the activity, is the submit callback, so its
            // work runs only after a name is submitted.
            renameFileDialog.onSubmit = new MergeAction(renameFileDialog, previewMergeAct = this.activity, 4);
            renameFileDialog.showDialog(previewMergeAct.getSupportFragmentManager());
        }
        return Unit.INSTANCE;
    }
}
