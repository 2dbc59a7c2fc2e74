/*
 * Click listener for the dialog it holds: kind 0 records a boolean preference as true, passes the
 * rating bar's current value to the dialog's callback and dismisses, and any other kind only
 * dismisses.
 */
package app.dialog;

import android.view.View;

import com.bumptech.glide.c_2;

import app.reader.binding.ReviewBinding;
import kotlin.reflect.KProperty;
import app.prefs.flow.PreferenceRepository;

public final class RatingButtonListener implements View.OnClickListener {

    public final int kind;
    public final ReviewFragment dialog;

    public RatingButtonListener(ReviewFragment dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                KProperty[] unused = ReviewFragment.PROPERTIES;

                String key1 = c_2.r("");
                Boolean defaultValue1 = Boolean.FALSE;
                // The repository is built with a key and a FALSE default, and TRUE is then written
                // for that key.
                PreferenceRepository prefRepo = new PreferenceRepository(key1, defaultValue1);
                Boolean newValue1 = Boolean.TRUE;
                KProperty property1 = ReviewFragment.PROPERTIES[1];
                prefRepo.writeValue(newValue1);

                // The rating is read from the binding before dismiss is requested.
                this.dialog.callback.invoke(((ReviewBinding) this.dialog.getBinding()).ratingBar.getRating());

                this.dialog.dismiss();
                break;
            }
            default: {
                KProperty[] unused = ReviewFragment.PROPERTIES;

                this.dialog.dismiss();
                break;
            }
        }
    }
}
