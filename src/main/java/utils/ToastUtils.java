/*
 * Static helpers for the UI and for file entries: toasts on the main thread, plain and animated
 * visibility changes, entries built from paths, and file records in the database. An entry is made
 * by fromPath and completed by loadDetails with name, size and page count. refreshToolbar or
 * setEditMode then set a flag on its record and upsert it. metaOf keeps one record object on each
 * entry, so later writes reuse it. Most of the other public names are aliases that pass to one of
 * these methods.
 */
package utils;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.Toast;

import com.amaze.trashbin.TrashBinFile;

import appcontext.AppContext;
import app.filetype.ParcelableEntry;
import com.artifex.mupdf.fitz.Document;
import filemeta.FileMetaRecord;
import filemeta.FileMetaRepository;
import java.io.File;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ToastUtils {
    // The message shown last; a new one replaces it.
    public static Toast toast;
    /**
     * show sets all three fields to the same Toast.
     */
    public static Toast lastToast;
    public static Toast instance;

    public static void show(int resId) {
        // A Toast needs a thread with a Looper, so a call from another thread posts itself to the
        // main thread and returns; the rest then runs only there.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> show(resId));
            return;
        }
        if (toast != null) {
            // Cancelling the previous toast first keeps quick successive messages from queuing
            // behind each other.
            toast.cancel();
        }
        Toast shown = Toast.makeText(AppContext.get(), resId, Toast.LENGTH_SHORT);
        shown.show();
        toast = lastToast = instance = shown;
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static int visibilityOf(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
        return visible ? View.VISIBLE : View.GONE;
    }

    public static int toVisibility(boolean visible) {
        return visibilityOf(visible);
    }

    public static int visibleOrGone(boolean visible) {
        return visibilityOf(visible);
    }

    // Shows a hidden view with the animation.
    public static void show(View view, Animation animation) {
        // The visibility check keeps repeated calls from restarting the animation on a view that
        // is already shown.
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
            view.startAnimation(animation);
        }
    }

    // Hides a shown view with the animation.
    public static void hide(View view, Animation animation) {
        if (view.getVisibility() == View.VISIBLE) {
            // A parent still draws a GONE child while an animation is attached to it, so the exit
            // animation plays out before the view disappears.
            view.startAnimation(animation);
            view.setVisibility(View.GONE);
        }
    }

    public static void showAnimated(View view, Animation animation) {
        show(view, animation);
    }

    public static void showWithAnimation(View view, Animation animation) {
        show(view, animation);
    }

    public static void startAnimation(View view, Animation animation) {
        show(view, animation);
    }

    public static void hideAnimated(View view, Animation animation) {
        hide(view, animation);
    }

    public static void hideWithAnimation(View view, Animation animation) {
        hide(view, animation);
    }

    public static void endAnimation(ValueAnimator animator) {
        animator.end();
    }

    public static String displayName(TrashBinFile file) {
        // Last segment of the file's path, with its extension kept.
        return new File(file.getPath()).getName();
    }

    public static String getFileName(TrashBinFile file) {
        return displayName(file);
    }

    /** Ends a progress animation at once (its end listeners report that the work is done). */
    public static void show(ValueAnimator animator) {
        animator.end();
    }

    /** An entry for the file at path, or null when there is no such file. */
    public static ParcelableEntry fromPath(String path) {
        File file = new File(path);
        // isFile is false for a directory as well as for a nonexistent path, so both give null.
        if (!file.isFile()) {
            return null;
        }
        // Name, last-modified time and length are read from the file once, when the entry is made.
        return new ParcelableEntry(System.currentTimeMillis(), file.getName(), path, file.lastModified(), file.length(), com.bumptech.glide.c_2.r(""), false, 960);
    }

    public static ParcelableEntry entryFromPath(String path) {
        return fromPath(path);
    }

    public static ParcelableEntry createEntry(String path) {
        return fromPath(path);
    }

    /** Fills in the details of a file the app just wrote: its name, size and page count. */
    public static Object loadDetails(ParcelableEntry entry, Continuation continuation) {
        // entry.message holds the path here; MuPDF opens the file only to count its pages.
        File file = new File(entry.message);
        Integer pages = null;
        try {
            Document document = Document.openDocument(entry.message);
            pages = document.countPages();
            document.destroy();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        entry.meta = new FileMetaRecord(entry.message, file.getName(), file.length(), pages, Boolean.FALSE, Boolean.FALSE);
        // Nothing here suspends, so the continuation goes unused and Unit comes back at once.
        return Unit.INSTANCE;
    }

    public static Object record(ParcelableEntry entry, Continuation continuation) {
        return loadDetails(entry, continuation);
    }

    public static Object saveEntry(ParcelableEntry entry, Continuation continuation) {
        return loadDetails(entry, continuation);
    }

    /** The file's record in the file records database (its meta data), made from the entry when it has none yet. */
    private static FileMetaRecord metaOf(ParcelableEntry entry) {
        // Made once from message, source and subtitle with no page count, then kept on the entry
        // so that later calls change this same object.
        if (entry.meta == null) {
            entry.meta = new FileMetaRecord(entry.message, entry.source, entry.subtitle, null, Boolean.FALSE, Boolean.FALSE);
        }
        return entry.meta;
    }

    /** Keeps a file that a reader opened in the file records database as the Recent lists read it: flagged (hidden). */
    public static Object refreshToolbar(ParcelableEntry entry, Continuation continuation) {
        FileMetaRecord meta = metaOf(entry);
        // Only the hidden flag changes; a starred flag set earlier on the same record stays as it
        // was.
        meta.hidden = Boolean.TRUE;
        // Returns the repository's result so that a suspending caller can wait for the write.
        return FileMetaRepository.INSTANCE.upsert(meta, continuation);
    }

    /** Stars or unstars the file in the file records database; refreshList also reloads the app's file lists. */
    public static Object setEditMode(ParcelableEntry entry, boolean starred, boolean refreshList, Continuation continuation) {
        metaOf(entry).starred = starred;
        if (refreshList) {
            AppContext.getInstance().refresh();
        }
        return FileMetaRepository.INSTANCE.upsert(entry.meta, continuation);
    }

    public static Object saveItem(ParcelableEntry entry, boolean starred, boolean refreshList, Continuation continuation) {
        return setEditMode(entry, starred, refreshList, continuation);
    }

    public static Object updateStarred(ParcelableEntry entry, boolean starred, boolean refreshList, Continuation continuation) {
        return setEditMode(entry, starred, refreshList, continuation);
    }

    public static Object resumeJob(ParcelableEntry entry, boolean starred, boolean refreshList, Continuation continuation) {
        return setEditMode(entry, starred, refreshList, continuation);
    }

    public static Object loadDocument(ParcelableEntry entry, Continuation continuation) {
        return refreshToolbar(entry, continuation);
    }

    /** Shows a small copy of the image at path in the view (the file's icon stays when it can't be read). */
    public static void loadThumbnail(String path, ImageView view) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first decode reads only the image's size and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample while one more halving keeps both sides at 256 or more. A 4000×3000
        // image passes at 2 (2000×1500) and 4 (1000×750), becomes 8 (500×375), and stops there
        // because 250 < 256, so it loads as 500×375.
        while (options.outWidth / (sample * 2) >= 256 && options.outHeight / (sample * 2) >= 256) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // An unreadable file gives null, and the view keeps its current image.
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }
}
