/*
 * Shows a non-cancelable confirm dialog from R.layout.bm with a confirm button, a cancel button
 * and a close button. createBinding checks the layout, and setupViews logs one event. loadData
 * gives each button a ConfirmDialogClickListener whose action code selects which callback runs.
 * onConfirm and onCancel are optional: when one is left null, its button only dismisses the
 * dialog.
 */
package app.trashbin.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.c_2;
import com.tallator.zone.R;

import app.document2.BaseDialogFragment;

import app.reader.binding.ConfirmDialogBinding;

import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import analytics.EventLogger;

import kotlin.jvm.functions.Function0;

public final class ConfirmDialog extends BaseDialogFragment<ConfirmDialogBinding> {
    public static final int screenId;
    /**
     * Run by the confirm button's listener (action 0) before dismissal; it may stay null, which
     * the listener checks.
     */
    public Function0 onConfirm;
    /**
     * Run by the cancel button's listener (action 1); null means the button only dismisses.
     */
    public Function0 onCancel;

    static {
        screenId = 0;
    }

    @Override // app.document2.BaseDialogFragment
    public final boolean isCancelableDialog() {
        return false;
    }

    @Override // app.document2.BaseDialogFragment
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.bm, viewGroup, false);
        // i tracks the id under test, so the thrown message names the missing view.
        int i = R.id.cl;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.find(R.id.cl, inflate);
        if (appCompatImageView != null) {
            i = R.id.cn;
            AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.find(R.id.cn, inflate);
            if (appCompatButton != null) {
                i = R.id.cu;
                AppCompatButton appCompatButton2 = (AppCompatButton) ViewFinder.find(R.id.cu, inflate);
                if (appCompatButton2 != null) {
                    i = R.id.ds;
                    // Three ConstraintLayouts and two text views are checked but not kept; the
                    // binding holds the root, the image view and the two buttons.
                    if (((ConstraintLayout) ViewFinder.find(R.id.ds, inflate)) != null) {
                        i = R.id.dt;
                        if (((ConstraintLayout) ViewFinder.find(R.id.dt, inflate)) != null) {
                            i = R.id.dz;
                            if (((ConstraintLayout) ViewFinder.find(R.id.dz, inflate)) != null) {
                                i = R.id.sw;
                                if (((AppCompatTextView) ViewFinder.find(R.id.sw, inflate)) != null) {
                                    i = R.id.t5;
                                    if (((AppCompatTextView) ViewFinder.find(R.id.t5, inflate)) != null) {
                                        return new ConfirmDialogBinding((LinearLayout) inflate, appCompatImageView, appCompatButton, appCompatButton2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown for the first absent child, with that child's resource name appended to the
        // message.
        throw new NullPointerException(c_2.r("").concat(inflate.getResources().getResourceName(i)));
    }

    @Override // app.document2.BaseDialogFragment
    public final void setupViews() {
        // Logs with a null event type, null extras and the constant 14, once per view setup.
        EventLogger.log(c_2.r(""), null, null, 14);
    }

    /**
     * Codes 0, 1 and 2 go to confirm, cancel and close; the listener treats any code other than 0
     * and 1 like close.
     */
    @Override // app.document2.BaseDialogFragment
    public final void loadData() {
        ((ConfirmDialogBinding) getBinding()).confirmButton.setOnClickListener(new ConfirmDialogClickListener(this, 0));
        ((ConfirmDialogBinding) getBinding()).cancelButton.setOnClickListener(new ConfirmDialogClickListener(this, 1));
        ((ConfirmDialogBinding) getBinding()).closeButton.setOnClickListener(new ConfirmDialogClickListener(this, 2));
    }
}
