/*
 * Opens the adapter's document once. ThumbnailAdapter's constructor launches this on a scope
 * created with Dispatchers.IO. It calls access$loadBitmap with the adapter's entry and key and
 * stores the resulting core, or null on failure, in adapter.loadedImage. If a core was loaded, it
 * posts a MainThreadTask carrying the adapter and core to the main looper. onCreateViewHolder
 * later reads loadedImage to give each holder its decoder.
 */
package app.gallery;

import android.os.Handler;
import android.os.Looper;

import app.filetype.ParcelableEntry;

import app.pdf.MuPdfCore;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import lambdas.SuspendLambda;

import tasks.MainThreadTask;

import kotlin.jvm.functions.Function2;

public final class LoadThumbnailContinuation extends SuspendLambda implements Function2 {
    /**
     * Keeps the adapter across the suspension so the resumed call in label 1 can store the result
     * on it.
     */
    public ThumbnailAdapter adapterRef;
    public int label;
    public final ThumbnailAdapter adapter;

    public LoadThumbnailContinuation(ThumbnailAdapter thumbnailAdapter, Continuation completion) {
        super(2, completion);
        this.adapter = thumbnailAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        LoadThumbnailContinuation continuation = new LoadThumbnailContinuation(adapter, continuation2);
        return continuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadThumbnailContinuation)this.create(((CoroutineScope)obj), ((Continuation)obj2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ThumbnailAdapter thumbnailAdapter;
        switch(this.label) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                ParcelableEntry entry = this.adapter.scope;
                thumbnailAdapter = this.adapter;
                this.adapterRef = thumbnailAdapter;
                this.label = 1;
                // label is already 1, so if loadBitmap suspends, the next invokeSuspend call takes
                // case 1 and obj then holds the loaded core.
                obj = ThumbnailAdapter.access$loadBitmap(thumbnailAdapter, entry, thumbnailAdapter.key, this);
                if(obj == suspended) {
                    return suspended;
                }
                break;
            }
            case 1: {
                thumbnailAdapter = this.adapterRef;
                ResultKt.throwOnFailure(obj);
                break;
            }
            default: {
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
            }
        }
        thumbnailAdapter.loadedImage = (MuPdfCore)obj;
        MuPdfCore core = this.adapter.loadedImage;
        // loadBitmap returns null when opening fails, so nothing is posted in that case.
        if(core != null) {
            new Handler(Looper.getMainLooper()).post(new MainThreadTask(3, this.adapter, core));
        }
        return Unit.INSTANCE;
    }
}
