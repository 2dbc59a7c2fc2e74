/*
 * Binds a ConstraintLayout item layout that holds four images and two texts. inflate creates the
 * item view for a RecyclerView, and bind checks each child by id in a fixed order. The first
 * missing child stops the lookup and fails with a NullPointerException that names that id. Alias
 * fields hold the same views under other names, and getRoot always returns the root.
 */
package app.reader.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.tallator.zone.R;

import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

public final class ImageTextBinding implements ViewBinding {
    /**
     * bind sets this to 1; getRoot returns the root for every value.
     */
    public final int layoutType;
    public final ConstraintLayout root;
    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    public final AppCompatImageView thirdImage;
    public final AppCompatImageView fourthImage;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;

    // the same views under the names that callers read
    public final ConstraintLayout rootView;
    /**
     * innerImage, specialImage, backgroundImage and rightImage are the first to fourth images, in
     * that order.
     */
    public final AppCompatImageView innerImage, specialImage, backgroundImage, rightImage;
    /**
     * overlayText is firstText and innerText is secondText.
     */
    public final AppCompatTextView overlayText, innerText;

    public ImageTextBinding(
            ConstraintLayout root,
            AppCompatImageView firstImage,
            AppCompatImageView secondImage,
            AppCompatImageView thirdImage,
            AppCompatImageView fourthImage,
            AppCompatTextView firstText,
            AppCompatTextView secondText,
            int layoutType
    ) {
        this.layoutType = layoutType;
        this.root = root;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.rootView = root;
        this.innerImage = firstImage;
        this.specialImage = secondImage;
        this.backgroundImage = thirdImage;
        this.rightImage = fourthImage;
        this.overlayText = firstText;
        this.innerText = secondText;
    }

    /**
     * Requires view to be a ConstraintLayout, otherwise the cast at the end throws
     * ClassCastException.
     */
    public static ImageTextBinding bind(View view) {
        // id always holds the child currently being looked up, so the error below names the first
        // missing one. For example, if R.id.in is absent, id is R.id.in when control falls
        // through.
        int id = R.id.i9;
        AppCompatImageView firstImage = (AppCompatImageView) ViewFinder.findById(R.id.i9, view);

        // A null result from ViewFinder.findById counts as missing; each nesting level runs only
        // when the previous child was found.
        if (firstImage != null) {
            id = R.id.ik;
            AppCompatImageView secondImage = (AppCompatImageView) ViewFinder.findById(R.id.ik, view);

            if (secondImage != null) {
                id = R.id.in;
                AppCompatImageView thirdImage = (AppCompatImageView) ViewFinder.findById(R.id.in, view);

                if (thirdImage != null) {
                    id = R.id.jb;
                    AppCompatImageView fourthImage = (AppCompatImageView) ViewFinder.findById(R.id.jb, view);

                    if (fourthImage != null) {
                        id = R.id.sl;
                        AppCompatTextView firstText = (AppCompatTextView) ViewFinder.findById(R.id.sl, view);

                        if (firstText != null) {
                            id = R.id.sn;
                            AppCompatTextView secondText = (AppCompatTextView) ViewFinder.findById(R.id.sn, view);

                            if (secondText != null) {
                                return new ImageTextBinding(
                                        (ConstraintLayout) view,
                                        firstImage,
                                        secondImage,
                                        thirdImage,
                                        fourthImage,
                                        firstText,
                                        secondText,
                                        1
                                );
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric id into its resource name for the message; it throws
        // its own NotFoundException if the id has no name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(c_2.r("").concat(missingId));
    }

    /**
     * Inflates with the RecyclerView as parent but unattached, so the root's layout params are
     * built for that parent while the RecyclerView attaches the view itself.
     */
    public static ImageTextBinding inflate(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        View view = layoutInflater.inflate(R.layout.c_, recyclerView, false);
        return bind(view);
    }

    @Override
    public final View getRoot() {
        // The switch has only a default branch, so every layoutType returns the root.
        int t = this.layoutType;
        ConstraintLayout r = this.root;

        switch (t) {
            default:
                return r;
        }
    }
}
