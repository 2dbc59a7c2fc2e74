/*
 * Non-cancelable password prompt. It builds its binding after checking the layout's children,
 * opens the keyboard on the password field, and hands the typed password to onConfirm through
 * PasswordDialogClickListener. Cancel dismisses, but the confirm path only reports the text; the
 * dialog is closed from that side by setBusy(true), which also sets the error text's visibility.
 * An ActionDispatcher reacts to each change of the text.
 */
package app.dialog;

import static com.bumptech.glide.c_2.r;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import remoteconfig.ActionDispatcher;
import analytics.EventLogger;
import app.reader.binding.PasswordDialogBinding;
import views.ViewFinder;
import app.document2.BaseDialogFragment;
import kotlin.jvm.functions.Function1;
import utils.ToastUtils;
import androidx.viewbinding.ViewBinding;

import com.tallator.zone.R;
import com.tallator.zone.views.exittext.PasswordEditText;

public final class PasswordDialogFragment extends BaseDialogFragment<PasswordDialogBinding> {
    /**
     * Constant 0, assigned in the static initializer below.
     */
    public static final int DEFAULT_ID;
    /**
     * Receives the password text on confirm. It may stay null, and then confirm does nothing.
     */
    public Function1 onConfirm;

    public PasswordDialogFragment() {
        super();
    }

    /**
     * Always false, so the base class is told this dialog is not cancelable.
     */
    @Override
    public boolean isCancelableDialog() {
        return false;
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        // Uses the fragment's own inflater rather than the inflater argument. The parent still
        // supplies layout params, with attachToRoot false.
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.bu, parent, false);
        int id = R.id.cj;

        AppCompatButton btnCancel = ViewFinder.find(id, view);
        // id follows each lookup, so the exception at the end names the first child that is
        // missing.
        if (btnCancel != null) {
            id = R.id.cm;
            AppCompatButton btnConfirm = ViewFinder.find(id, view);
            if (btnConfirm != null) {
                id = R.id.ds;
                ConstraintLayout layoutContainer = ViewFinder.find(id, view);
                if (layoutContainer != null) {
                    id = R.id.dz;
                    ConstraintLayout layoutContent = ViewFinder.find(id, view);
                    if (layoutContent != null) {
                        id = R.id.ih;
                        AppCompatImageView imgClose = ViewFinder.find(id, view);
                        if (imgClose != null) {
                            id = R.id.t0;
                            AppCompatTextView tvTitle = ViewFinder.find(id, view);
                            if (tvTitle != null) {
                                id = R.id.t4;
                                AppCompatTextView tvError = ViewFinder.find(id, view);
                                if (tvError != null) {
                                    id = R.id.t5;
                                    AppCompatTextView tvSubtitle = ViewFinder.find(id, view);
                                    if (tvSubtitle != null) {
                                        id = R.id.tl;
                                        PasswordEditText passwordInput = ViewFinder.find(id, view);
                                        if (passwordInput != null) {
                                            // Only the root, the two buttons, the error text and
                                            // the input are kept. The container, the content, the
                                            // close icon, the title and the subtitle are checked
                                            // but not stored.
                                            return new PasswordDialogBinding(
                                                    (LinearLayout) view,
                                                    btnCancel,
                                                    btnConfirm,
                                                    tvError,
                                                    passwordInput
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message ends with the resource name of the first view not found.
        throw new NullPointerException(r("").concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void setupViews() {
        EventLogger.log(r(""), null, null, 14);

        // getDialog and getWindow can both return null, so both are checked before the keyboard
        // mode is changed.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // 5 is WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE, which asks for
                // the keyboard to show when the window takes focus.
                window.setSoftInputMode(5);
            }
        }

        PasswordEditText passwordEditText = ((PasswordDialogBinding) getBinding()).passwordInput;
        // Focus goes first to the wrapper view and then to its inner editText, so the caret ends
        // up in the field the keyboard types into.
        passwordEditText.requestFocus();
        PasswordEditText passwordInput = passwordEditText;
        passwordInput.editText.requestFocus();

        PasswordDialogBinding binding1 = (PasswordDialogBinding) getBinding();
        PasswordEditText passwordInput2 = binding1.passwordInput;

        // Khai báo listener cho DoAfterTextChanged
        ActionDispatcher listener = new ActionDispatcher(this, 9);
        // The dispatcher, built with this fragment and 9, runs after each change to the text;
        // ActionDispatcher defines what it does.
        passwordInput2.setDoAfterTextChanged(listener);
    }

    /**
     * Cancel gets kind 0, which dismisses. Confirm gets kind 1, which falls to the listener's
     * default branch and passes the text to onConfirm.
     */
    @Override
    public void loadData() {
        PasswordDialogBinding binding = (PasswordDialogBinding) getBinding();
        AppCompatButton btnCancel = binding.cancelButton;
        PasswordDialogClickListener listener = new PasswordDialogClickListener(this, 0);
        btnCancel.setOnClickListener(listener);

        PasswordDialogBinding binding2 = (PasswordDialogBinding) getBinding();
        AppCompatButton btnConfirm = binding2.confirmButton;
        PasswordDialogClickListener listener2 = new PasswordDialogClickListener(this, 1);
        btnConfirm.setOnClickListener(listener2);
    }

    /**
     * The error text's visibility comes from ToastUtils.visibilityOf applied to the negated flag.
     * Passing true also dismisses, after the visibility is set; setBusy(false) leaves the dialog
     * open and only updates the error text.
     */
    public final void setBusy(boolean dismissOnBusy) {
        PasswordDialogBinding binding = (PasswordDialogBinding) getBinding();
        int visibility = ToastUtils.visibilityOf(!dismissOnBusy);
        binding.errorText.setVisibility(visibility);

        if (dismissOnBusy) {
            dismiss();
        }
    }

    static {
        DEFAULT_ID = 0;
    }
}
