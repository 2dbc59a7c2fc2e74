/*
 * Builds an in-memory PDF from a list of image file paths and installs it as the target
 * MuPdfCore's document. The page size arrives in millimetres and is converted to pixels. For each
 * image, the job adds it to the document, registers it in a per-page resources dictionary, and
 * writes one content line whose transform fits, centres and rotates it by its orientation. It then
 * creates the page from those resources and contents, appends it, and resets both before the next
 * image. A null list leaves an empty document.
 */
package app.pdf;

import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.artifex.mupdf.fitz.Buffer;
import com.artifex.mupdf.fitz.Image;
import com.artifex.mupdf.fitz.PDFObject;
import com.artifex.mupdf.fitz.Rect;

import appcontext.AppContext;
import app.page.PageSize;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import lambdas.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class ImagePagesJob extends SuspendLambda implements Function2 {
    /**
     * Target page size in millimetres, and every page gets this same size.
     */
    public final PageSize lastPage$delegate;
    /**
     * Image file paths, one page per entry in list order; may be null.
     */
    public final List list;
    public final MuPdfCore target;

    public ImagePagesJob(final MuPdfCore muPdfCore, final List list, final PageSize pageSize, final Continuation continuation) {
        super(2, continuation);

        this.target = muPdfCore;
        this.list = list;
        this.lastPage$delegate = pageSize;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        final List list = this.list;
        final PageSize pageSize = this.lastPage$delegate;
        return new ImagePagesJob(this.target, list, pageSize, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((ImagePagesJob) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultKt.throwOnFailure(o);
        final MuPdfCore target = this.target;
        final ImagePdfDocument imagePdfDocument = new ImagePdfDocument();
        final PageSize pageSize = this.lastPage$delegate;

        // Page size is given in millimetres
        final float widthPixels = TypedValue.applyDimension(5, pageSize.width, AppContext.getContext().getResources().getDisplayMetrics());
        final DisplayMetrics displayMetrics = AppContext.getContext().getResources().getDisplayMetrics();
        final float n = TypedValue.applyDimension(5, pageSize.height, displayMetrics);

        final List list = this.list;

        // A null list skips the loop, so the result is an empty document and pageCount comes from
        // countPages on it.
        if (list != null) {
            final Iterator<String> iterator = ((List<String>) list).iterator();

            while (iterator.hasNext()) {
                final Image image = new Image(iterator.next());
                final PDFObject addImage = imagePdfDocument.addImage(image);
                addImage.put(com.bumptech.glide.c_2.r(""), imagePdfDocument.newName(com.bumptech.glide.c_2.r("")));

                // resources is nulled at the end of every iteration, so each page gets its own
                // fresh dictionary.
                if (imagePdfDocument.resources == null) {
                    imagePdfDocument.resources = imagePdfDocument.newDictionary();
                }
                if (imagePdfDocument.resources != null) {
                    imagePdfDocument.resources.put(com.bumptech.glide.c_2.r(""), addImage);
                }

                // Orientations 2 and 4 swap the image's width and height
                final int orientation = image.getOrientation();
                final boolean rotated = orientation == 2 || orientation == 4;
                // Scale that fits the image inside the page while keeping its aspect ratio. For
                // example, a 2000x1000 unrotated image on a 1000x1414 page gives min(0.5, 1.414) =
                // 0.5, a 1000x500 box centred at (0, 457)-(1000, 957). A rotated image divides by
                // swapped sides.
                final float min = Math.min(widthPixels / (rotated ? image.getHeight() : image.getWidth()), n / (rotated ? image.getWidth() : image.getHeight()));
                // The drawn size uses the image's own sides, which the rotation below turns into
                // place.
                final float width = image.getWidth() * min;
                final float height = image.getHeight() * min;
                final RectF rectF = new RectF((widthPixels - width) / 2.0f, (n - height) / 2.0f, (widthPixels - width) / 2.0f + width, (n - height) / 2.0f + height);
                final BigDecimal formatDecimal = ImagePdfDocument.formatDecimal(rectF.width());
                final BigDecimal formatDecimal2 = ImagePdfDocument.formatDecimal(rectF.height());
                // Angle in degrees for each orientation code; codes outside 2 to 4 draw unrotated.
                final double n2 = switch (image.getOrientation()) {
                    case 2 -> 270.0;
                    case 3 -> 180.0;
                    case 4 -> 90.0;
                    default -> 0.0;
                };
                // x offset applied together with the rotation. Rotated cases recompute the
                // centring against the swapped page side; the unrotated case keeps rect.left.
                final BigDecimal formatDecimal3 = ImagePdfDocument.formatDecimal(switch (image.getOrientation()) {
                    case 2 -> (n - rectF.width()) / 2.0f;
                    case 3 -> -rectF.width() - (widthPixels - rectF.width()) / 2.0f;
                    case 4 -> -rectF.width() - (n - rectF.width()) / 2.0f;
                    default -> rectF.left;
                });
                // y offset applied together with the rotation, chosen per orientation in the same
                // way as the x offset.
                final BigDecimal formatDecimal4 = ImagePdfDocument.formatDecimal(switch (image.getOrientation()) {
                    case 2 -> -rectF.height() - (widthPixels - rectF.height()) / 2.0f;
                    case 3 -> -rectF.height() - (n - rectF.height()) / 2.0f;
                    case 4 -> (widthPixels - rectF.height()) / 2.0f;
                    default -> rectF.top;
                });
                final String format = com.bumptech.glide.c_2.r("") + formatDecimal3 + " " + formatDecimal4 + com.bumptech.glide.c_2.r("");
                final double radians = Math.toRadians(n2);
                final float n4 = (float) Math.sin(radians);
                final float n3 = (float) Math.cos(radians);
                // Rotation matrix cos, -sin, sin, cos; at 90 degrees it becomes 0, -1, 1, 0,
                // rounded to six places.
                final String format2 = ImagePdfDocument.formatDecimal(n3) + " " + ImagePdfDocument.formatDecimal(-n4) + " " + ImagePdfDocument.formatDecimal(n4) + " " + ImagePdfDocument.formatDecimal(n3) + com.bumptech.glide.c_2.r("");
                final String s = formatDecimal + com.bumptech.glide.c_2.r("") + formatDecimal2 + com.bumptech.glide.c_2.r("");
                // One content line per page combines the rotation, the translation and the fitted
                // size.
                imagePdfDocument.contents.writeLine(com.bumptech.glide.c_2.r("") + format2 + " " + format + " " + s + com.bumptech.glide.c_2.r(""));

                final PDFObject newDictionary = imagePdfDocument.newDictionary();
                newDictionary.put(com.bumptech.glide.c_2.r(""), imagePdfDocument.resources);

                final Buffer contents = imagePdfDocument.contents;
                // Page box is the full converted page size with zero page rotation.
                final PDFObject addPage = imagePdfDocument.addPage(new Rect(0.0f, 0.0f, widthPixels, n), 0, newDictionary, contents);

                com.bumptech.glide.c_2.r("");
                com.bumptech.glide.c_2.r("");
                Objects.toString(newDictionary);
                Objects.toString(contents);

                // An index of -1 appends, so pages follow the order of the list.
                imagePdfDocument.insertPage(-1, addPage);
                // A fresh buffer keeps the next page's contents from including this page's line.
                imagePdfDocument.contents = new Buffer();

                if (imagePdfDocument.resources != null) {
                    // Releases the native dictionary before the field is cleared for the next
                    // page.
                    imagePdfDocument.resources.destroy();
                }

                imagePdfDocument.resources = null;
            }
        }

        target.document = imagePdfDocument;
        // Taken from the built document, so it equals the number of images added.
        target.pageCount = imagePdfDocument.countPages();

        return target;
    }
}
