/*
 * RecyclerView adapter for page thumbnails with multi-selection. Construction launches
 * LoadThumbnailContinuation on an IO scope; it opens the entry through access$loadBitmap and
 * stores the core in loadedImage, which onCreateViewHolder hands to each ThumbnailViewHolder.
 * Binding launches a BindThumbnailContinuation on the holder's scope, which starts the per-row
 * image load and wires clicks to the shared selected list. Binds with Boolean payloads only
 * refresh the selection look, without reloading the image.
 */
package app.gallery;

import android.view.ViewGroup;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.filetype.ParcelableEntry;

import app.pdf.ContentSeekableStream;
import app.pdf.MuPdfCore;

import app.reader.binding.InputRowBinding;

import async.AdUtils;

import com.tallator.zone.R;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Job;
import views.ViewFinder;

import utils.DimenUtils;

import coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.List;

import oh.d_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import iterators.ArrayIterators;

import kotlin.jvm.functions.Function2;

public final class ThumbnailAdapter extends Adapter {
    /**
     * Passed with the entry to core.open when the document is opened.
     */
    public final String key;
    public MuPdfCore loadedImage;
    public final ParcelableEntry scope;
    /**
     * Optional; receives the item count captured at bind time and the selection size after each
     * click.
     */
    public Function2 itemClickListener;
    public int count;
    /**
     * Positions of selected rows. The same list object is given to every bind and click listener,
     * so clicks change it directly.
     */
    public final ArrayList selected;

    public ThumbnailAdapter(ParcelableEntry streamEntry, String key) {
        this.scope = streamEntry;
        this.key = key;
        this.selected = new ArrayList<>();
        AdUtils.launch(ArrayIterators.createScope(Dispatchers.IO), null, new LoadThumbnailContinuation(this, null), 3);
    }

    /**
     * Suspending open of a document core, written as a state machine. A frame whose state has its
     * top bit set is a resumed LoadBitmapContinuation and is reused with the bit cleared:
     * 0x80000001 becomes 1 and takes case 1. Any other continuation gets a fresh frame at state 0.
     * Any Exception while opening or reading the result yields null instead of a core.
     */
    public static final Object access$loadBitmap(ThumbnailAdapter adapter, ParcelableEntry entry, String key, Continuation continuation2) {
        LoadBitmapContinuation continuation;
        // Dereferences adapter, so a null adapter throws at once.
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
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch(continuation.state) {
            case 0: {
                ResultKt.throwOnFailure(result);
                try {
                    MuPdfCore core = new MuPdfCore();
                    ContentSeekableStream stream = new ContentSeekableStream(entry.message);
                    String source = entry.source;
                    // Set before calling open so that a suspended open resumes into case 1; on
                    // resume, entry and key are null but are no longer read.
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
                    ResultKt.throwOnFailure(result);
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
    public final int getItemCount() {
        return this.count;
    }

    // Binds the thumbnail at the given position.
    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        ThumbnailViewHolder viewHolder = (ThumbnailViewHolder)holder;
        // Target thumbnail size, from 100 and 139 passed through DimenUtils.dpToPx and truncated
        // to int.
        Point point = new Point(((int)DimenUtils.dpToPx(100.0f)), ((int)DimenUtils.dpToPx(139.0f)));
        BindThumbnailContinuation bindContinuation = new BindThumbnailContinuation(viewHolder, this.selected, position, point, this.itemClickListener, this.count, null);
        // The holder's previous job is handed to d_2.p before the new bind job replaces it.
        if(viewHolder.job != null) {
            Job job = viewHolder.job;
            d_2.p(job);
        }
        viewHolder.job = AdUtils.launch(viewHolder.scope, null, bindContinuation, 3);
    }

    // Binds with payloads; Boolean payloads only update the selection state.
    @Override
    public final void onBindViewHolder(ViewHolder holder, int position, List payloads) {
        // An empty payload list means a full bind, including a new image load.
        if(payloads.isEmpty()) {
            this.onBindViewHolder(((ThumbnailViewHolder)holder), position);
            return;
        }
        for(Object payload: payloads) {
            // Non-Boolean payloads are ignored.
            if((payload instanceof Boolean)) {
                ((ThumbnailViewHolder)holder).setSelectedState(((Boolean)payload).booleanValue());
            }
        }
    }

    // Creates a thumbnail view holder.
    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cd, parent, false);
        int id = R.id.hx;
        // id always holds the id last looked up, so the exception below names the first view not
        // found; a missing divider, for example, appends the resource name of R.id.j4.
        AppCompatImageView iconView = (AppCompatImageView)ViewFinder.findChildViewById(id, itemView);
        if(iconView != null) {
            id = R.id.j4;
            AppCompatImageView dividerView = (AppCompatImageView)ViewFinder.findChildViewById(id, itemView);
            if(dividerView != null) {
                id = R.id.nv;
                ProgressBar progressBar = (ProgressBar)ViewFinder.findChildViewById(id, itemView);
                if(progressBar != null) {
                    InputRowBinding binding = new InputRowBinding(((ConstraintLayout)itemView), iconView, dividerView, progressBar, 0);
                    // The core loaded at construction is passed to d_2.r and then becomes the
                    // holder's decoder.
                    MuPdfCore core = this.loadedImage;
                    d_2.r(core);
                    return new ThumbnailViewHolder(binding, core);
                }
            }
        }
        throw new NullPointerException(com.bumptech.glide.c_2.r("").concat(itemView.getResources().getResourceName(id)));
    }
}
