/*
 * A coroutine step machine kept in label: 0 is the first entry, 1 resumes after the renderer's
 * checkAndLoad, and 2 resumes after the main-dispatcher hop. The work moves from the adapter's
 * renderer and source entry, through an optional load, to a NotifyCoroutine run by withContext.
 * Any failure delivered on resume is rethrown by throwOnFailure before any other work, so a failed
 * load never reaches the notify step.
 */
package app.document;

import app.filetype.ParcelableEntry;
import app.pdf.MuPdfCore;

import text.StringUtils;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import lambdas.SuspendLambda;

import async.AdUtils;

import kotlin.jvm.functions.Function2;

public final class CheckAndNotifyCoroutine extends SuspendLambda implements Function2 {
    public int label;
    public final PageThumbAdapter repository;

    public CheckAndNotifyCoroutine(PageThumbAdapter thumbAdapter, Continuation completion) {
        super(2, completion);
        this.repository = thumbAdapter;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CheckAndNotifyCoroutine(this.repository, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CheckAndNotifyCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    // Loads the renderer's page for the source name when there is one,
    // then refreshes all items on the main dispatcher.
    @Override
    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        Unit unit = Unit.INSTANCE;
        PageThumbAdapter pageThumbAdapter = this.repository;
        int blankFlag = 1;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    // Only labels 0, 1 and 2 are ever set, so any other value means the coroutine
                    // was resumed in a state it never entered.
                    throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
                }
                // Label 2 is the resume after the notify step, so nothing is left to do but
                // surface its failure.
                ResultKt.throwOnFailure(outcome);
                return unit;
            }
            ResultKt.throwOnFailure(outcome);
        } else {
            ResultKt.throwOnFailure(outcome);
            MuPdfCore renderer = pageThumbAdapter.renderer;
            // With no renderer yet, the load is skipped and the code falls through to the refresh.
            if (renderer != null) {
                ParcelableEntry source = pageThumbAdapter.source;
                String name;
                if (source != null) {
                    name = source.message;
                } else {
                    name = null;
                }
                // Set before the call so that, if checkAndLoad suspends, the resume lands in the
                // label 1 branch and goes straight on to the refresh.
                this.label = 1;
                Object loaded;
                // checkAndLoad runs only for a non-null, non-blank name and a renderer whose
                // pageName is set. For example, a name of "  " makes isBlank true, the flag 1 is
                // chosen, the condition holds, and loaded becomes unit without a load. A
                // non-suspending load result is also turned into unit.
                if ((name != null && !StringUtils.isBlank(name) ? 0 : blankFlag) != 0 || renderer.pageName == null || (loaded = renderer.checkAndLoad(name, this)) != suspended) {
                    loaded = unit;
                }
                if (loaded == suspended) {
                    return suspended;
                }
            }
        }
        CoroutineDispatcher defaultDispatcher = Dispatchers.DEFAULT;
        MainCoroutineDispatcher mainDispatcher = Dispatchers.dispatcher;
        NotifyCoroutine notifyCoroutine = new NotifyCoroutine(pageThumbAdapter, null);
        // Set before withContext so a suspended hop resumes in the label 2 branch, which only
        // returns unit.
        this.label = 2;
        if (AdUtils.withContext(this, mainDispatcher, notifyCoroutine) == suspended) {
            return suspended;
        }
        return unit;
    }
}
