package app.document;

import app.filetype.ParcelableEntry;
import app.pdf.MuPdfCore;

import text.StringUtils;

import coroutines.CoroutineScopeType;
import coroutines.Dispatchers;
import coroutines.MainThreadDispatcher;

import lang.Unit;

import scheduling.CoroutineDispatcher;

import dispatch.MainDispatcher;

import continuation.Continuation2;

import intrinsics.CoroutineSingletons;

import results.ResultUtils;

import jvm.SuspendLambda;

import builders.AdUtils;

import functions.Function2;

public final class CheckAndNotifyCoroutine extends SuspendLambda implements Function2 {
    public int label;
    public final PageThumbAdapter repository;

    public CheckAndNotifyCoroutine(PageThumbAdapter thumbAdapter, Continuation2 completion) {
        this.repository = thumbAdapter;
        super(2, completion);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new CheckAndNotifyCoroutine(this.repository, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CheckAndNotifyCoroutine)this.create((CoroutineScopeType)scope, (Continuation2)completion)).invokeSuspend(Unit.INSTANCE);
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
                    throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
                }
                ResultUtils.throwOnFailure(outcome);
                return unit;
            }
            ResultUtils.throwOnFailure(outcome);
        } else {
            ResultUtils.throwOnFailure(outcome);
            MuPdfCore renderer = pageThumbAdapter.renderer;
            if (renderer != null) {
                ParcelableEntry source = pageThumbAdapter.source;
                String name;
                if (source != null) {
                    name = source.subtitle;
                } else {
                    name = null;
                }
                this.label = 1;
                Object loaded;
                if ((name != null && !StringUtils.isBlank(name) ? 0 : blankFlag) != 0 || renderer.pageName == null || (loaded = renderer.checkAndLoad(name, this)) != suspended) {
                    loaded = unit;
                }
                if (loaded == suspended) {
                    return suspended;
                }
            }
        }
        CoroutineDispatcher defaultDispatcher = Dispatchers.DEFAULT;
        MainThreadDispatcher mainDispatcher = MainDispatcher.dispatcher;
        NotifyCoroutine notifyCoroutine = new NotifyCoroutine(pageThumbAdapter, null);
        this.label = 2;
        if (AdUtils.withContext(this, mainDispatcher, notifyCoroutine) == suspended) {
            return suspended;
        }
        return unit;
    }
}
