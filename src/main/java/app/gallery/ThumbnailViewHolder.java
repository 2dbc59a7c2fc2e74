package app.gallery;

import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.q1_2;

import app.pdf.MuPdfCore;

import app.reader.binding.InputRowBinding;

import coroutines.DocumentHolder;

import dispatch.MainDispatcherHolder;

import ni.e_2;

import scopes.ArrayIterators;

public final class ThumbnailViewHolder extends q1_2 {
    public final e_2 scope;
    public DocumentHolder job;
    public Bitmap bitmap;
    public boolean checked;
    public final MuPdfCore decoder;
    public final InputRowBinding binding;

    public ThumbnailViewHolder(InputRowBinding binding, MuPdfCore muPdfCore) {
        super(binding.rootLayout);
        this.binding = binding;
        this.decoder = muPdfCore;
        this.scope = ArrayIterators.createScope(MainDispatcherHolder.dispatcher);
    }

    public final void setSelectedState(boolean isSelected) {
        this.binding.getLayout().setSelected(isSelected);
        ((AppCompatImageView)this.binding.dividerTop).setSelected(isSelected);
    }
}
