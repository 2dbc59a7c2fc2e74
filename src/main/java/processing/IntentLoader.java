/*
 * Coroutine body that produces the entry for the processing screen from the activity's launch
 * intent. With no Uri extra, the work goes to the view model's resolveIntent, and its result is
 * returned. With a Uri and a path string extra, the Uri's content is copied to that path if no
 * file exists there yet, FileScanner is told about the copy, and an entry built from the path is
 * returned while a separate AnalyzeTask is launched to save it. ProcessingPipeline awaits this
 * body in mode 1 and stores the result on the view model.
 */
package processing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import com.tallator.zone.core.ZoneApp;
import com.tallator.zone.ui.processing.ProcessingAct;

import app.filetype.ParcelableEntry;

import app.prefs.flow.FileScanner;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import kotlin.Unit;

import runtime.Intrinsics;

import appcontext.AppContext;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import lambdas.SuspendLambda;

import utils.ToastUtils;

import async.AdUtils;

import kotlin.jvm.functions.Function2;

public final class IntentLoader extends SuspendLambda implements Function2 {
    /**
     * 0 before the first pass and 1 after resolveIntent suspends; in case 1 the body returns the
     * result that is delivered to it.
     */
    public int step;

    public final ProcessingAct activity;

    public IntentLoader(
            ProcessingAct activity,
            Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new IntentLoader(activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((IntentLoader) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (step) {
            case 0: {
                ResultKt.throwOnFailure(rawResult);
                int requestCode = ProcessingAct.REQUEST_CODE;
                ProcessingAct activity = this.activity;
                ProcessingViewModel viewModel = activity.getViewModel();
                Intent intent = activity.getIntent();
                // Set before the work so a suspension inside resolveIntent resumes in case 1; the
                // Uri branch never suspends and finishes in this pass.
                step = 1;
                Parcelable parcelableExtra = intent.getParcelableExtra(ProcessingViewModel.EXTRA_URI);
                Uri uri;
                // A missing extra and an extra of another Parcelable type both leave uri null and
                // go to resolveIntent.
                if (parcelableExtra instanceof Uri) {
                    uri = (Uri) parcelableExtra;
                } else {
                    uri = null;
                }
                if (uri == null) {
                    rawResult = viewModel.resolveIntent(intent, this);
                } else {
                    // When a Uri is present, the result stays null unless a path extra is present
                    // and a new copy is written.
                    rawResult = null;
                    String maybePath = intent.getStringExtra(com.bumptech.glide.c_2.r(""));
                    if (maybePath != null) {
                        FileScanner mediaScanner = FileScanner.instance;
                        ZoneApp.contextHolder.getClass();
                        Context context = AppContext.get();
                        mediaScanner.getClass();
                        File pathFile = new File(maybePath);
                        // Only a file newly copied from the uri gets an entry
                        boolean shouldWrite = false;
                        // A file that already exists at the path is never overwritten; shouldWrite
                        // then stays false, so the result is null.
                        if (!pathFile.exists()) {
                            try {
                                InputStream inputStream = context.getContentResolver().openInputStream(uri);
                                try {
                                    FileOutputStream outputStream = new FileOutputStream(pathFile);
                                    try {
                                        Intrinsics.checkNotNull(
                                                inputStream
                                        );
                                        Intrinsics.copyTo(inputStream, outputStream, 8192);
                                    } catch (Throwable throwable) {
                                        try {
                                            throw throwable;
                                        } catch (Throwable thrown) {
                                            // If the copy fails, the output stream is closed with
                                            // the original throwable attached, and the throwable
                                            // then reaches the outer handlers.
                                            AdUtils.closeFinally(outputStream, throwable);
                                            throw thrown;
                                        }
                                    }
                                    AdUtils.closeFinally(outputStream, null);
                                } catch (Throwable thrown) {
                                    try {
                                        throw thrown;
                                    } catch (Throwable rethrown) {
                                        // The input stream is closed the same way if opening or
                                        // writing the output fails.
                                        AdUtils.closeFinally(inputStream, thrown);
                                        throw rethrown;
                                    }
                                }
                                AdUtils.closeFinally(inputStream, null);
                                shouldWrite = true;
                            } catch (Exception exception) {
                                // A failed copy deletes any partial file, so a later run with the
                                // same path finds no file and copies again.
                                pathFile.delete();
                                exception.printStackTrace();
                            }
                            if (shouldWrite) {
                                // Only a completed copy reaches here, so the Uri and the new
                                // absolute path go to FileScanner only when the file was written.
                                FileScanner.notifyUri(uri);
                                FileScanner.scanPaths(
                                        new String[]{pathFile.getAbsolutePath()}
                                );
                            }
                        }
                        if (shouldWrite) {
                            // createEntry may return null; in that case no AnalyzeTask starts and
                            // null is returned.
                            rawResult = ToastUtils.createEntry(maybePath);
                            if ((ParcelableEntry) rawResult != null) {
                                // The save runs as its own launched coroutine and is not awaited,
                                // so returning the entry does not wait for the save.
                                AdUtils.launch(
                                        com.bumptech.glide.c_2.G(viewModel),
                                        null,
                                        new AnalyzeTask(
                                                (ParcelableEntry) rawResult,
                                                null
                                        ),
                                        3
                                );
                            }
                        }
                    }
                }
                // Only resolveIntent can return the suspended marker; the null or entry from the
                // Uri branch falls through and is returned directly.
                if (rawResult == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            }
            case 1: {
                ResultKt.throwOnFailure(rawResult);
                break;
            }
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
        }
        return rawResult;
    }
}
