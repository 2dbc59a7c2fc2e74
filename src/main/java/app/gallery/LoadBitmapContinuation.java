package app.gallery;

import continuations.Continuation2;

import suspension.BaseContinuation;

public final class LoadBitmapContinuation extends BaseContinuation {
    public Object result;
    public int state;
    public final ThumbnailAdapter adapter;

    public LoadBitmapContinuation(ThumbnailAdapter thumbnailAdapter, Continuation2 continuation2) {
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
