package app.document;

import android.graphics.Bitmap;
import android.graphics.Point;

import androidx.recyclerview.widget.q1_2;

import app.reader.binding.ThumbnailItemBinding;

import app.pdf.MuPdfCore;

import ii.f0_2;
import ii.l1_2;

import ni.s_2;

public final class PageViewHolder extends q1_2 {
    public static final int DEFAULT_PAGE = 0;
    public final ThumbnailItemBinding binding;
    public final ni.e_2 scope;
    public Bitmap bitmap;
    public l1_2 loadJob;
    public final MuPdfCore renderer;
    public boolean renderFailed;

    public PageViewHolder(ThumbnailItemBinding binding, MuPdfCore renderer) {
        super(binding.root);
        this.binding = binding;
        this.renderer = renderer;
        oi.d_2 defaultDispatcher = f0_2.a;
        this.scope = j8.b_2.a(s_2.a);
    }

    public final void bindPage(Point size, int position, int selectedIndex) {
        boolean selected = position == selectedIndex;
        ThumbnailItemBinding binding = this.binding;
        binding.root.setSelected(selected);
        binding.selectedMark.setSelected(selected);
        l1_2 loadJob = this.loadJob;
        if (loadJob != null) {
            oh.d_2.p(loadJob);
        }
        ThumbnailLoadJob thumbnailLoadJob = new ThumbnailLoadJob(position, size, this, null);
        this.loadJob = xh.a_2.F(this.scope, null, thumbnailLoadJob, 3);
    }
}
