/*
 * Per-row state for a thumbnail: the row's binding, the document core used to draw pages, and a
 * coroutine scope of its own for bind and load jobs. It also keeps the current job, the bitmap
 * being drawn into and the last decode's failure flag.
 */
package app.gallery;

import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.pdf.MuPdfCore;

import app.reader.binding.InputRowBinding;

import kotlinx.coroutines.Job;

import coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScope;

import iterators.ArrayIterators;

public final class ThumbnailViewHolder extends ViewHolder {
    public final CoroutineScope scope;
    public Job job;
    public Bitmap bitmap;
    public boolean checked;
    public final MuPdfCore decoder;
    public final InputRowBinding binding;

    public ThumbnailViewHolder(InputRowBinding binding, MuPdfCore muPdfCore) {
        super(binding.rootLayout);
        this.binding = binding;
        this.decoder = muPdfCore;
        this.scope = ArrayIterators.createScope(Dispatchers.dispatcher);
    }

    /**
     * Marks both the row layout and its dividerTop view as selected or not.
     */
    public final void setSelectedState(boolean isSelected) {
        this.binding.getLayout().setSelected(isSelected);
        ((AppCompatImageView)this.binding.dividerTop).setSelected(isSelected);
    }
}
