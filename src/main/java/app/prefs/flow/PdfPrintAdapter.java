/*
 * Print adapter that passes an existing PDF file to the Android print framework as it is. onLayout
 * reports document info named after the job, or after the current time when the name is blank, and
 * fails when the stored page count is zero. onWrite copies the file's bytes into the descriptor
 * the framework supplies. Both methods check the cancellation signal first and report a cancel
 * before doing any work.
 */
package app.prefs.flow;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.text.StringsKt;

public final class PdfPrintAdapter extends PrintDocumentAdapter {
    public final String jobName;
    public final String filePath;
    /**
     * Only tested against zero. The layout info never sets a page count, so any non-zero value,
     * negative included, passes.
     */
    public final int pageCount;

    public PdfPrintAdapter(String str, String str2, int i4) {
        this.jobName = str;
        this.filePath = str2;
        this.pageCount = i4;
    }

    public final void onLayout(
            PrintAttributes printAttributes,
            PrintAttributes printAttributes2,
            CancellationSignal cancellationSignal,
            PrintDocumentAdapter.LayoutResultCallback layoutResultCallback,
            Bundle bundle) {
        boolean z6;
        String str;
        // A null signal counts as not cancelled.
        if (cancellationSignal != null && cancellationSignal.isCanceled()) {
            z6 = true;
        } else {
            z6 = false;
        }
        if (z6) {
            if (layoutResultCallback != null) {
                layoutResultCallback.onLayoutCancelled();
                return;
            }
            return;
        }
        // With zero pages, layout fails with a fixed message and no document info is built.
        if (this.pageCount == 0) {
            if (layoutResultCallback != null) {
                layoutResultCallback.onLayoutFailed(com.bumptech.glide.c_2.r(""));
                return;
            }
            return;
        }
        String str2 = this.jobName;
        // Blank means empty or whitespace only. In that case the name is the current time in
        // milliseconds as decimal text.
        if (StringsKt.isBlank(str2)) {
            str = String.valueOf(System.currentTimeMillis());
        } else {
            str = str2;
        }
        // Content type 0 is PrintDocumentInfo.CONTENT_TYPE_DOCUMENT. Passing true to
        // onLayoutFinished marks the layout as changed on every call.
        PrintDocumentInfo build = new PrintDocumentInfo.Builder(str).setContentType(0).build();
        if (layoutResultCallback != null) {
            layoutResultCallback.onLayoutFinished(build, true);
        }
    }

    public final void onWrite(
            PageRange[] pageRangeArr,
            ParcelFileDescriptor parcelFileDescriptor,
            CancellationSignal cancellationSignal,
            PrintDocumentAdapter.WriteResultCallback writeResultCallback) {
        boolean z6;
        if (cancellationSignal == null || !cancellationSignal.isCanceled()) {
            z6 = false;
        } else {
            z6 = true;
        }
        if (z6) {
            if (writeResultCallback != null) {
                writeResultCallback.onWriteCancelled();
                return;
            }
            return;
        }
        try {
            byte[] bytes = com.bumptech.glide.c_2.W(new File(this.filePath));
            // A null descriptor gives FileOutputStream a null FileDescriptor, which throws
            // NullPointerException. The outer catch reports that as a write failure.
            FileOutputStream fileOutputStream =
                    new FileOutputStream(parcelFileDescriptor != null ? parcelFileDescriptor.getFileDescriptor() : null);
            // On a write error the stream and the throwable go to AdUtils.closeFinally and the
            // error is rethrown into the outer catch. On success the stream goes there with null
            // before finishing is reported.
            try {
                fileOutputStream.write(bytes, 0, bytes.length);
            } catch (Throwable th2) {
                async.AdUtils.closeFinally(fileOutputStream, th2);
                throw th2;
            }
            async.AdUtils.closeFinally(fileOutputStream, null);
            if (writeResultCallback != null) {
                // Reports all pages whatever ranges were requested, since the whole file was
                // written.
                writeResultCallback.onWriteFinished(new PageRange[] {PageRange.ALL_PAGES});
            }
        } catch (Exception e3) {
            if (writeResultCallback != null) {
                writeResultCallback.onWriteFailed(e3.toString());
            }
        }
    }
}
