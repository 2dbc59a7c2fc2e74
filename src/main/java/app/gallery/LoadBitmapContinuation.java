/*
 * Resume frame for ThumbnailAdapter.access$loadBitmap. When the suspended open completes, it
 * stores the result, sets the top bit of state as a resume marker and calls loadBitmap again with
 * itself, so that state then selects the resume branch.
 */
package app.gallery;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadBitmapContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final ThumbnailAdapter adapter;

    public LoadBitmapContinuation(ThumbnailAdapter thumbnailAdapter, Continuation continuation2) {
        super(continuation2);
        this.adapter = thumbnailAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;
        return ThumbnailAdapter.access$loadBitmap(this.adapter, null, null, this);
    }
}
