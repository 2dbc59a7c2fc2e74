/*
 * Holds the views of one thumbnail cell together with the shared renderer, the bitmap it draws
 * into, the latest load job and a render-failure flag. bindPage applies the selected state to the
 * root and the mark, hands off any previous job, then launches ThumbnailLoadJob, which fills
 * bitmap and renderFailed.
 */
package app.document;

import android.graphics.Bitmap;
import android.graphics.Point;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.reader.binding.ThumbnailItemBinding;

import app.pdf.MuPdfCore;

import coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class PageViewHolder extends ViewHolder {
    public static final int DEFAULT_PAGE = 0;
    public final ThumbnailItemBinding binding;
    public final kotlinx.coroutines.CoroutineScope scope;
    public Bitmap bitmap;
    public Job loadJob;
    public final MuPdfCore renderer;
    public boolean renderFailed;

    public PageViewHolder(ThumbnailItemBinding binding, MuPdfCore renderer) {
        super(binding.root);
        this.binding = binding;
        this.renderer = renderer;
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.DEFAULT;
        // Jobs launched here start on the main dispatcher. ThumbnailLoadJob moves only the drawing
        // itself to IO.
        this.scope = iterators.ArrayIterators.createScope(Dispatchers.main);
    }

    public final void bindPage(Point size, int position, int selectedIndex) {
        boolean selected = position == selectedIndex;
        ThumbnailItemBinding binding = this.binding;
        binding.root.setSelected(selected);
        binding.selectedMark.setSelected(selected);
        Job loadJob = this.loadJob;
        if (loadJob != null) {
            oh.d_2.p(loadJob);
        }
        ThumbnailLoadJob thumbnailLoadJob = new ThumbnailLoadJob(position, size, this, null);
        this.loadJob = async.AdUtils.launch(this.scope, null, thumbnailLoadJob, 3);
    }
}
