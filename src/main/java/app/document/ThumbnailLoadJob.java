/*
 * Two-step coroutine that renders one thumbnail cell. In step 0 it clears the image, allocates a
 * fresh bitmap, shows progress and starts RenderBitmapAction on IO, then awaits it. Step 1 resumes
 * with that Deferred. It then stores the failure flag and hides progress. On success it shows the
 * bitmap and the 1-based page number and sizes the cell to the thumbnail. The result field holds
 * the coroutine scope at first, then the Deferred across the suspension.
 */
package app.document;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import app.reader.binding.ThumbnailItemBinding;

import kotlinx.coroutines.Deferred;
import coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ThumbnailLoadJob extends lambdas.SuspendLambda implements Function2 {
    public int label;
    public Object result;
    public final PageViewHolder holder;
    public final Point size;
    public final int position;

    public ThumbnailLoadJob(int position, Point point, PageViewHolder pageViewHolder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.holder = pageViewHolder;
        this.size = point;
        this.position = position;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ThumbnailLoadJob thumbnailLoadJob = new ThumbnailLoadJob(this.position, this.size, this.holder, continuation);
        // The scope passed in is kept in result so step 0 can start the async render as its child.
        thumbnailLoadJob.result = obj;
        return thumbnailLoadJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ThumbnailLoadJob) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        int position = this.position;
        Point point = this.size;
        PageViewHolder pageViewHolder = this.holder;
        Deferred renderTask;
        // Label 1 means the function is resuming after await, and the Deferred was saved in result
        // before suspending.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
            }
            renderTask = (Deferred) this.result;
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            CoroutineScope scope = (CoroutineScope) this.result;
            int defaultPage = PageViewHolder.DEFAULT_PAGE;
            AppCompatImageView pageImage = pageViewHolder.binding.pageImage;
            // Clearing first keeps a recycled cell from showing a previous page while the new one
            // renders.
            pageImage.setImageBitmap(null);
            pageImage.invalidate();
            // Each load allocates a new bitmap of exactly the thumbnail size, and createBitmap
            // throws if either dimension is zero or negative.
            pageViewHolder.bitmap = Bitmap.createBitmap(point.x, point.y, Bitmap.Config.ARGB_8888);
            // 0 is View.VISIBLE.
            pageViewHolder.binding.progress.setVisibility(0);
            Deferred bitmapTask = async.AdUtils.async(scope, Dispatchers.IO, new RenderBitmapAction(position, point, pageViewHolder, null), 2);
            // The Deferred and label are saved before awaiting so that a resume lands in the
            // label-1 branch with the task at hand.
            this.result = bitmapTask;
            this.label = 1;
            if (bitmapTask.await(this) == suspended) {
                return suspended;
            }
            renderTask = bitmapTask;
        }
        // getCompleted is valid here because the task has already been awaited, and its Boolean is
        // unboxed into renderFailed.
        pageViewHolder.renderFailed = (Boolean) renderTask.getCompleted();
        ThumbnailItemBinding binding = pageViewHolder.binding;
        // 8 is View.GONE, so progress is hidden whether or not rendering failed.
        binding.progress.setVisibility(8);
        boolean renderFailed = pageViewHolder.renderFailed;
        Unit unit = Unit.INSTANCE;
        // On failure the cell keeps the cleared image and its earlier page number and size.
        if (renderFailed) {
            return unit;
        }
        binding.pageImage.setImageBitmap(pageViewHolder.bitmap);
        // Positions are 0-based, so position 0 is labeled "1".
        binding.pageNumber.setText(String.valueOf(position + 1));
        View root = binding.root;
        // The root is resized to the thumbnail size, so a landscape switch widens the cell from 51
        // to 70 dp.
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        layoutParams.width = point.x;
        layoutParams.height = point.y;
        root.setLayoutParams(layoutParams);
        binding.root.invalidate();
        return unit;
    }
}
