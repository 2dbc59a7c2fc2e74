/*
 * Two-button confirmation dialog: the layout is inflated and checked for five child views, and
 * only the two buttons are kept in the binding. In loadData the binding's second button gets a
 * listener that runs onConfirm and dismisses, and the first button gets one that only dismisses.
 * onConfirm defaults to a ValueProvider and can be replaced before the dialog is shown.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.c_2;
import com.tallator.zone.R;

import app.document2.BaseDialogFragment;
import app.reader.binding.ButtonPairLinearBinding;
import views.ViewFinder;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function0;

public final class ConfirmDialog extends BaseDialogFragment<ButtonPairLinearBinding> {

    public static final int DEFAULT_VALUE = 0;
    public static final int CLASS_INIT = DEFAULT_VALUE;

    public Function0 onConfirm = new ValueProvider(0);

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.bp, parent, false);
        
        // decrementId doubles as the id of the first missing view: each failed check reassigns it
        // to the id that was absent, so the exception names that view.
        int decrementId = R.id.cj;
        AppCompatButton decrementButton = (AppCompatButton) ViewFinder.findChildViewById(R.id.cj, view);
        if (decrementButton != null) {
            int incrementId = R.id.d4;
            AppCompatButton incrementButton = (AppCompatButton) ViewFinder.findChildViewById(R.id.d4, view);
            if (incrementButton != null) {
                int contentId = R.id.ds;
                // Two layouts and a text view are only checked for presence and are not stored in
                // the binding.
                if (((ConstraintLayout) ViewFinder.findChildViewById(R.id.ds, view)) != null) {
                    int innerId = R.id.dz;
                    if (((ConstraintLayout) ViewFinder.findChildViewById(R.id.dz, view)) != null) {
                        int labelId = R.id.sq;
                        if (((AppCompatTextView) ViewFinder.findChildViewById(R.id.sq, view)) != null) {
                            return new ButtonPairLinearBinding((LinearLayout) view, decrementButton, incrementButton);
                        }
                        decrementId = labelId;
                    } else {
                        decrementId = innerId;
                    }
                } else {
                    decrementId = contentId;
                }
            } else {
                decrementId = incrementId;
            }
        }

        // Reached only when a lookup returned null; for example, a layout without the label leaves
        // decrementId set to the label's id.
        String missingId = view.getResources().getResourceName(decrementId);
        throw new NullPointerException(c_2.r("").concat(missingId));
    }

    @Override
    public final void setupViews() {
    }

    @Override
    public final void loadData() {
        DialogButtonListener listener1 = new DialogButtonListener(this, 0);
        ((ButtonPairLinearBinding) this.getBinding()).secondButton.setOnClickListener(listener1);

        DialogButtonListener listener = new DialogButtonListener(this, 1);
        ((ButtonPairLinearBinding) this.getBinding()).firstButton.setOnClickListener(listener);
    }
}
