/*
 * Opens a MuPdfCore renderer for a PageThumbAdapter and then hands it to the main thread. The
 * adapter's source entry is tried first, and its uri only when there is no source. The adapter is
 * kept in owner across the suspension, so the resumed call can store the result. Labels 1 and 2
 * resume the same way, because both open calls yield a renderer.
 */
package app.document;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import app.filetype.ParcelableEntry;
import app.pdf.MuPdfCore;

import tasks.MainThreadTask;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import lambdas.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class LoadInfoCoroutine extends SuspendLambda implements Function2 {
    public PageThumbAdapter owner;
    public int label;
    public final PageThumbAdapter repository;

    public LoadInfoCoroutine(PageThumbAdapter thumbAdapter, Continuation completion) {
        super(2, completion);
        this.repository = thumbAdapter;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadInfoCoroutine(this.repository, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadInfoCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        PageThumbAdapter pageThumbAdapter = this.repository;
        PageThumbAdapter target;
        if (state != 0) {
            // Both suspending open calls return a MuPdfCore, so either resume just stores it.
            if (state != 1 && state != 2) {
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
            }
            target = this.owner;
            ResultKt.throwOnFailure(outcome);
            // On resume, outcome carries the renderer returned by the suspended open call.
            target.renderer = (MuPdfCore)outcome;
        } else {
            ResultKt.throwOnFailure(outcome);
            ParcelableEntry source = pageThumbAdapter.source;
            String title = pageThumbAdapter.title;
            if (source != null) {
                // The adapter is saved before the call because local variables do not survive a
                // suspension.
                this.owner = pageThumbAdapter;
                this.label = 1;
                outcome = PageThumbAdapter.openRendererFromSource(pageThumbAdapter, source, title, this);
                if (outcome == suspended) {
                    return suspended;
                }
                target = pageThumbAdapter;
                target.renderer = (MuPdfCore)outcome;
            } else {
                // Reached only when source is null; with neither source nor uri, nothing is
                // opened.
                Uri uri = pageThumbAdapter.uri;
                if (uri != null) {
                    this.owner = pageThumbAdapter;
                    this.label = 2;
                    outcome = PageThumbAdapter.openRenderer(pageThumbAdapter, pageThumbAdapter.context, uri, title, this);
                    if (outcome == suspended) {
                        return suspended;
                    }
                    target = pageThumbAdapter;
                    target.renderer = (MuPdfCore)outcome;
                }
            }
        }
        // Read from the field again so the no-source, no-uri case still posts any renderer set
        // earlier.
        MuPdfCore renderer = pageThumbAdapter.renderer;
        if (renderer != null) {
            // Posting to the main looper runs the task on the UI thread, whatever thread this
            // coroutine resumes on.
            new Handler(Looper.getMainLooper()).post(new MainThreadTask(4, pageThumbAdapter, renderer));
        }
        return Unit.INSTANCE;
    }
}
