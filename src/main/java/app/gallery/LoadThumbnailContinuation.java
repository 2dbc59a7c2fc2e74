package app.gallery;

import android.os.Handler;
import android.os.Looper;

import app.filetype.ParcelableEntry;

import app.pdf.MuPdfCore;

import continuations.Continuation2;

import coroutines.CoroutineScopeType;

import mh.y_2;

import rh.a_2;

import results.ResultUtils;

import sh.g_2;

import tasks.PostedTask;

import yh.p_2;

public final class LoadThumbnailContinuation extends g_2 implements p_2 {
    public ThumbnailAdapter adapterRef;
    public int label;
    public final ThumbnailAdapter adapter;

    public LoadThumbnailContinuation(ThumbnailAdapter thumbnailAdapter, Continuation2 completion) {
        super(2, completion);
        this.adapter = thumbnailAdapter;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        LoadThumbnailContinuation continuation = new LoadThumbnailContinuation(adapter, continuation2);
        return continuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadThumbnailContinuation)this.create(((CoroutineScopeType)obj), ((Continuation2)obj2))).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        ThumbnailAdapter thumbnailAdapter;
        switch(this.label) {
            case 0: {
                ResultUtils.throwOnFailure(obj);
                ParcelableEntry entry = this.adapter.scope;
                thumbnailAdapter = this.adapter;
                this.adapterRef = thumbnailAdapter;
                this.label = 1;
                obj = ThumbnailAdapter.access$loadBitmap(thumbnailAdapter, entry, thumbnailAdapter.key, this);
                if(obj == suspended) {
                    return suspended;
                }
                break;
            }
            case 1: {
                thumbnailAdapter = this.adapterRef;
                ResultUtils.throwOnFailure(obj);
                break;
            }
            default: {
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
            }
        }
        thumbnailAdapter.loadedImage = (MuPdfCore)obj;
        MuPdfCore core = this.adapter.loadedImage;
        if(core != null) {
            new Handler(Looper.getMainLooper()).post(new PostedTask(3, this.adapter, core));
        }
        return y_2.a;
    }
}
