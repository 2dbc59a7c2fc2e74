package app.gallery;

import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.q0_2;
import androidx.recyclerview.widget.q1_2;

import app.filetype.ParcelableEntry;

import app.pdf.ContentSeekableStream;
import app.pdf.MuPdfCore;

import app.reader.binding.InputRowBinding;

import builders.AdUtils;

import com.tallator.zone.R;

import continuations.Continuation2;

import coroutines.DocumentHolder;
import coroutines.ViewFinder;

import dimens.DimenUtils;

import ii.f0_2;

import java.util.ArrayList;
import java.util.List;

import oh.d_2;

import rh.a_2;

import results.ResultUtils;

import scopes.ArrayIterators;

import yh.p_2;

public final class ThumbnailAdapter extends q0_2 {
    public final String key;
    public MuPdfCore loadedImage;
    public final ParcelableEntry scope;
    public p_2 itemClickListener;
    public int count;
    public final ArrayList selected;

    public ThumbnailAdapter(ParcelableEntry streamEntry, String key) {
        this.scope = streamEntry;
        this.key = key;
        this.selected = new ArrayList<>();
        AdUtils.launch(ArrayIterators.createScope(f0_2.b), null, new LoadThumbnailContinuation(this, null), 3);
    }

    public static final Object access$loadBitmap(ThumbnailAdapter adapter, ParcelableEntry entry, String key, Continuation2 continuation2) {
        LoadBitmapContinuation continuation;
        adapter.getClass();
        reuse: {
            if(continuation2 instanceof LoadBitmapContinuation) {
                continuation = (LoadBitmapContinuation)continuation2;
                int state = continuation.state;
                if((state & 0x80000000) != 0) {
                    continuation.state = state - 0x80000000;
                    break reuse;
                }
            }
            continuation = new LoadBitmapContinuation(adapter, continuation2);
        }
        Object result = continuation.result;
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        switch(continuation.state) {
            case 0: {
                ResultUtils.throwOnFailure(result);
                try {
                    MuPdfCore core = new MuPdfCore();
                    ContentSeekableStream stream = new ContentSeekableStream(entry.subtitle);
                    String source = entry.source;
                    continuation.state = 1;
                    result = core.open(stream, source, key, continuation);
                    if(result == suspended) {
                        return suspended;
                    }
                    break;
                }
                catch(Exception unused_ex) {
                    return null;
                }
            }
            case 1: {
                try {
                    ResultUtils.throwOnFailure(result);
                    break;
                }
                catch(Exception unused_ex) {
                    return null;
                }
            }
            default: {
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
            }
        }
        try {
            return (MuPdfCore)result;
        }
        catch(Exception unused_ex) {
            return null;
        }
    }

    // Number of items.
    @Override
    public final int a() {
        return this.count;
    }

    // Binds the thumbnail at the given position.
    @Override
    public final void e(q1_2 holder, int position) {
        ThumbnailViewHolder viewHolder = (ThumbnailViewHolder)holder;
        Point point = new Point(((int)DimenUtils.dpToPx(100.0f)), ((int)DimenUtils.dpToPx(139.0f)));
        BindThumbnailContinuation bindContinuation = new BindThumbnailContinuation(viewHolder, this.selected, position, point, this.itemClickListener, this.count, null);
        if(viewHolder.job != null) {
            DocumentHolder job = viewHolder.job;
            d_2.p(job);
        }
        viewHolder.job = AdUtils.launch(viewHolder.scope, null, bindContinuation, 3);
    }

    // Binds with payloads; Boolean payloads only update the selection state.
    @Override
    public final void f(q1_2 holder, int position, List payloads) {
        if(payloads.isEmpty()) {
            this.e(((ThumbnailViewHolder)holder), position);
            return;
        }
        for(Object payload: payloads) {
            if((payload instanceof Boolean)) {
                ((ThumbnailViewHolder)holder).setSelectedState(((Boolean)payload).booleanValue());
            }
        }
    }

    // Creates a thumbnail view holder.
    @Override
    public final q1_2 g(RecyclerView parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cd, parent, false);
        int id = R.id_2.hx;
        AppCompatImageView iconView = (AppCompatImageView)ViewFinder.findChildViewById(id, itemView);
        if(iconView != null) {
            id = R.id_2.j4;
            AppCompatImageView dividerView = (AppCompatImageView)ViewFinder.findChildViewById(id, itemView);
            if(dividerView != null) {
                id = R.id_2.nv;
                ProgressBar progressBar = (ProgressBar)ViewFinder.findChildViewById(id, itemView);
                if(progressBar != null) {
                    InputRowBinding binding = new InputRowBinding(((ConstraintLayout)itemView), iconView, dividerView, progressBar, 0);
                    MuPdfCore core = this.loadedImage;
                    d_2.r(core);
                    return new ThumbnailViewHolder(binding, core);
                }
            }
        }
        throw new NullPointerException(com.bumptech.glide.c_2.r("").concat(itemView.getResources().getResourceName(id)));
    }
}
