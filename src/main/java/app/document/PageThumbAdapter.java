/*
 * RecyclerView adapter for a strip of PDF page thumbnails, all drawn by the one MuPdfCore held in
 * renderer. The constructor launches LoadInfoCoroutine on an IO scope, and the public fields
 * itemCount, renderer and document are assigned from outside the adapter. A full bind launches
 * ThumbnailBindAction on the holder's scope, which renders the page and installs its click
 * listener. Selection and orientation changes go through string payloads, so only the affected
 * cells update. The two static open functions are suspend-style state machines that open a
 * MuPdfCore and yield null on any failure.
 */
package app.document;

import android.view.ViewGroup;
import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.tallator.zone.R;
import com.tallator.zone.ui.pdf.PDFFFileReaderAct;

import app.reader.binding.ThumbnailItemBinding;

import app.pdf.actions.ToolbarStateListener;
import app.pdf.MuPdfCore;
import app.pdf.ContentSeekableStream;

import app.filetype.ParcelableEntry;

import utils.DimenUtils;

import coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import views.ViewFinder;

import java.util.List;
import kotlin.ResultKt;

public final class PageThumbAdapter extends Adapter {
    public static String SELECT_PAYLOAD;
    public static String LANDSCAPE_PAYLOAD;
    public final Context context;
    public final ParcelableEntry source;
    public final String title;
    public final Uri uri;
    public int itemCount;
    public boolean landscape;
    public MuPdfCore renderer;
    public int selectedIndex;
    public ToolbarStateListener document;

    static {
        SELECT_PAYLOAD = "payload_select_status";
        LANDSCAPE_PAYLOAD = "payload_landscape_status";
        // Both payload keys are reassigned from c_2.r right after their literals, so the values
        // compared in the payload bind are the ones this call returns.
        SELECT_PAYLOAD = com.bumptech.glide.c_2.r("");
        LANDSCAPE_PAYLOAD = com.bumptech.glide.c_2.r("");
    }

    public PageThumbAdapter(ParcelableEntry threadEntry, Uri uri, boolean landscape, String title, PDFFFileReaderAct context) {
        this.source = threadEntry;
        this.uri = uri;
        this.landscape = landscape;
        this.title = title;
        this.context = context;
        async.AdUtils.launch(iterators.ArrayIterators.createScope(Dispatchers.IO), null, new LoadInfoCoroutine(this, null), 3);
    }

    /**
     * Opens a renderer from a content Uri with the given password. State 0 builds the stream and
     * calls open, and state 1 is the re-entry after open suspended.
     */
    public static final Object openRenderer(PageThumbAdapter adapter, Context context, Uri uri, String password, kotlin.coroutines.Continuation completion) {
        LoadUriContinuation continuation;
        // Reuse the pending continuation when resuming, otherwise start a new one
        resolve: {
            if (completion instanceof LoadUriContinuation) {
                continuation = (LoadUriContinuation) completion;
                int label = continuation.label;
                // The sign bit marks a continuation that is re-entering this function, and
                // clearing it restores the real label. For example, 0x80000001 minus
                // Integer.MIN_VALUE gives 1.
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            continuation = new LoadUriContinuation(adapter, completion);
        }
        Object result = continuation.result;
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        if (label != 0) {
            // Only labels 0 and 1 exist, and anything else is an illegal state.
            if (label != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
            }
            // On re-entry a failed open result is turned into a null return instead of an
            // exception.
            try {
                ResultKt.throwOnFailure(result);
            } catch (Exception ex) {
                return null;
            }
        } else {
            ResultKt.throwOnFailure(result);
            try {
                MuPdfCore core = new MuPdfCore();
                ContentSeekableStream stream = new ContentSeekableStream(context, uri);
                String name = com.bumptech.glide.c_2.r("");
                // The label is set before calling open, so a suspended open resumes into the
                // label-1 branch.
                continuation.label = 1;
                result = core.open(stream, name, password, continuation);
                // COROUTINE_SUSPENDED is passed straight up, and the caller later resumes this
                // function with the open result.
                if (result == suspended) {
                    return suspended;
                }
            } catch (Exception ex) {
                return null;
            }
        }
        // A result that is not a MuPdfCore fails the cast, which is caught and yields null.
        try {
            return (MuPdfCore) result;
        } catch (Exception ex) {
        }
        return null;
    }

    /**
     * Same two-state flow as openRenderer, but the stream is built from the entry's message and
     * the name passed to open is the entry's source.
     */
    public static final Object openRendererFromSource(PageThumbAdapter adapter, ParcelableEntry source, String password, kotlin.coroutines.Continuation completion) {
        LoadPageContinuation continuation;
        // Reuse the pending continuation when resuming, otherwise start a new one
        resolve: {
            if (completion instanceof LoadPageContinuation) {
                continuation = (LoadPageContinuation) completion;
                int label = continuation.label;
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            continuation = new LoadPageContinuation(adapter, completion);
        }
        Object result = continuation.result;
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
            }
            try {
                ResultKt.throwOnFailure(result);
            } catch (Exception ex) {
                return null;
            }
        } else {
            ResultKt.throwOnFailure(result);
            try {
                MuPdfCore core = new MuPdfCore();
                ContentSeekableStream stream = new ContentSeekableStream(source.message);
                String name = source.source;
                continuation.label = 1;
                result = core.open(stream, name, password, continuation);
                if (result == suspended) {
                    return suspended;
                }
            } catch (Exception ex) {
                return null;
            }
        }
        try {
            return (MuPdfCore) result;
        } catch (Exception ex) {
        }
        return null;
    }

    @Override
    public final int getItemCount() {
        return this.itemCount;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        PageViewHolder viewHolder = (PageViewHolder) holder;
        Point point = this.thumbnailSize();
        int selected = this.selectedIndex;
        ToolbarStateListener document = this.document;
        // The holder's previous loadJob is handed to a helper before the new job takes its place.
        Job loadJob = viewHolder.loadJob;
        if (loadJob != null) {
            oh.d_2.p(loadJob);
        }
        ThumbnailBindAction bindAction = new ThumbnailBindAction(viewHolder, point, position, selected, document, null);
        viewHolder.loadJob = async.AdUtils.launch(viewHolder.scope, null, bindAction, 3);
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position, List payloads) {
        PageViewHolder viewHolder = (PageViewHolder) holder;
        if (payloads.isEmpty()) {
            onBindViewHolder(viewHolder, position);
        } else {
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    String name = (String) payload;
                    if (oh.d_2.n(name, SELECT_PAYLOAD)) {
                        boolean selected = position == this.selectedIndex;
                        ThumbnailItemBinding binding = viewHolder.binding;
                        binding.root.setSelected(selected);
                        binding.selectedMark.setSelected(selected);
                        continue;
                    }
                    if (oh.d_2.n(name, LANDSCAPE_PAYLOAD)) {
                        viewHolder.bindPage(this.thumbnailSize(), position, this.selectedIndex);
                    }
                }
            }
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cf, parent, false);
        int id = R.id.hx;
        AppCompatImageView pageImage = (AppCompatImageView) ViewFinder.findChildViewById(R.id.hx, view);
        if (pageImage != null) {
            id = R.id.ie;
            AppCompatImageView selectedMark = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ie, view);
            if (selectedMark != null) {
                id = R.id.nv;
                ProgressBar progress = (ProgressBar) ViewFinder.findChildViewById(R.id.nv, view);
                if (progress != null) {
                    id = R.id.sc;
                    AppCompatTextView pageNumber = (AppCompatTextView) ViewFinder.findChildViewById(R.id.sc, view);
                    if (pageNumber != null) {
                        ConstraintLayout rootView = (ConstraintLayout) view;
                        ThumbnailItemBinding binding = new ThumbnailItemBinding(rootView, pageImage, selectedMark, progress, pageNumber);
                        // Every holder receives whatever renderer the adapter holds when the
                        // holder is created.
                        MuPdfCore renderer = this.renderer;
                        oh.d_2.r(renderer);
                        return new PageViewHolder(binding, renderer);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        String message = com.bumptech.glide.c_2.r("").concat(resourceName);
        throw new NullPointerException(message);
    }

    /**
     * Portrait thumbnails are 51 by 70 dp and landscape swaps them to 70 by 51. The pixel values
     * are truncated to int.
     */
    public final Point thumbnailSize() {
        return this.landscape ? new Point((int) DimenUtils.dpToPx(70.0F), (int) DimenUtils.dpToPx(51.0F)) : new Point((int) DimenUtils.dpToPx(51.0F), (int) DimenUtils.dpToPx(70.0F));
    }

    /**
     * Scrolls only when the target has no laid-out view, and skips scrolling when there is no
     * layout manager. Only the old and new positions are notified, for example 3 and 7 when moving
     * from page 3 to page 7. Selecting the current page notifies the same item twice.
     */
    public final void selectPage(int position, RecyclerView recyclerView) {
        LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null && layoutManager.findViewByPosition(position) == null) {
            recyclerView.scrollToPosition(position);
        }
        int prev = this.selectedIndex;
        this.selectedIndex = position;
        Adapter observable = this;
        String str = SELECT_PAYLOAD;
        observable.notifyItemRangeChanged(prev, 1, str);
        observable.notifyItemRangeChanged(this.selectedIndex, 1, str);
    }

    /**
     * Does nothing when the value is unchanged. Otherwise every item gets the landscape payload
     * and re-renders at the swapped size.
     */
    public final void setLandscape(boolean value) {
        if (this.landscape != value) {
            this.landscape = value;
            notifyItemRangeChanged(0, this.itemCount, LANDSCAPE_PAYLOAD);
        }
    }
}
