/*
 * Loads one thumbnail into a row. On the holder's scope it clears the image, allocates an
 * ARGB_8888 bitmap of the target size, shows the progress bar and awaits a
 * DecodeBitmapContinuation run on Dispatchers.IO. After the decode it hides the progress bar and,
 * only on success, shows the bitmap and resizes the row to the target size. The holder carries the
 * shared state: bitmap is written here and read by the decode step, and checked receives the
 * failure flag.
 */
package app.gallery;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import async.AdUtils;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

import coroutines.Dispatchers;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import lambdas.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class LoadImageContinuation extends SuspendLambda implements Function2 {
    /**
     * 0 before the first await and 1 when resumed after it; any other value throws.
     */
    public int label;
    /**
     * Holds the coroutine scope set by create until the decode starts, then the Deferred so that
     * the resumed call can read it.
     */
    public Object result;
    public final ThumbnailViewHolder holder;
    public final Point size;
    public final int position;

    public LoadImageContinuation(int index, Point size, ThumbnailViewHolder viewHolder, Continuation continuation) {
        super(2, continuation);
        this.holder = viewHolder;
        this.size = size;
        this.position = index;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LoadImageContinuation imageContinuation = new LoadImageContinuation(this.position, this.size, this.holder, continuation);
        imageContinuation.result = value;
        return imageContinuation;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadImageContinuation)this.create(((CoroutineScope)scope), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        Deferred deferred;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch(this.label) {
            case 0: {
                ResultKt.throwOnFailure(outcome);
                AppCompatImageView imageView = this.holder.binding.iconView;
                imageView.setImageBitmap(null);
                imageView.invalidate();
                Bitmap bitmap = Bitmap.createBitmap(this.size.x, this.size.y, Bitmap.Config.ARGB_8888);
                // Must be stored before the decode task starts, because DecodeBitmapContinuation
                // reads holder.bitmap when it runs.
                this.holder.bitmap = bitmap;
                ((ProgressBar)this.holder.binding.inputField).setVisibility(0);
                Deferred task = AdUtils.async(((CoroutineScope)this.result), Dispatchers.IO, new DecodeBitmapContinuation(this.position, this.size, this.holder, null), 2);
                this.result = task;
                // Set before awaiting so that a suspended await resumes in case 1, with the
                // Deferred taken back from result.
                this.label = 1;
                deferred = task;
                if(task.await(this) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1: {
                deferred = (Deferred)this.result;
                ResultKt.throwOnFailure(outcome);
                break;
            }
            default: {
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
            }
        }
        // true means drawing failed; the row then keeps its cleared image and its old size.
        this.holder.checked = (Boolean)deferred.getCompleted();
        ((ProgressBar)this.holder.binding.inputField).setVisibility(8);
        if(this.holder.checked) {
            return Unit.INSTANCE;
        }
        this.holder.binding.iconView.setImageBitmap(this.holder.bitmap);
        ViewGroup.LayoutParams layoutParams = this.holder.binding.rootLayout.getLayoutParams();
        layoutParams.width = this.size.x;
        layoutParams.height = this.size.y;
        this.holder.binding.rootLayout.setLayoutParams(layoutParams);
        this.holder.binding.rootLayout.invalidate();
        return Unit.INSTANCE;
    }
}
