/*
 * Builds a password prompt that reports itself as not cancelable. createBinding inflates the
 * layout, verifies nine child views and keeps the two buttons and the PasswordEditText. setupViews
 * logs an event, requests an always-visible soft keyboard, focuses the inner edit text and
 * installs an after-text-changed callback. loadData wires the cancel and confirm buttons to
 * PasswordClickListener actions 0 and 1. onTextSubmit is a public one-argument hook that is null
 * until other code assigns it.
 */
package app.dialog;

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
import androidx.viewbinding.ViewBinding;

import analytics.EventLogger;
import app.document2.BaseDialogFragment;
import remoteconfig.ActionDispatcher;
import app.reader.binding.PasswordDialogBinding2;

import com.tallator.zone.R;
import com.tallator.zone.views.exittext.PasswordEditText;

import kotlin.jvm.functions.Function1;

public final class PasswordDialogFragment2 extends BaseDialogFragment<PasswordDialogBinding2> {
    public static final int REQUEST_CODE = 0;
    public Function1 onTextSubmit;

    @Override
    public final boolean isCancelableDialog() {
        // Always false, so the dialog is declared not cancelable.
        return false;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates with the fragment's own getLayoutInflater rather than the inflater argument.
        View view = getLayoutInflater().inflate(R.layout.bw, container, false);
        // missingId is updated before every lookup, so on failure it holds the id of the first
        // child that was not found.
        int missingId = R.id.cj;
        AppCompatButton cancelButton = (AppCompatButton) views.ViewFinder.findChildViewById(R.id.cj, view);
        if (cancelButton != null) {
            missingId = R.id.cm;
            AppCompatButton confirmButton = (AppCompatButton) views.ViewFinder.findChildViewById(R.id.cm, view);
            if (confirmButton != null) {
                missingId = R.id.ds;
                if ((ConstraintLayout) views.ViewFinder.findChildViewById(R.id.ds, view) != null) {
                    missingId = R.id.dz;
                    if ((ConstraintLayout) views.ViewFinder.findChildViewById(R.id.dz, view) != null) {
                        missingId = R.id.ih;
                        if ((AppCompatImageView) views.ViewFinder.findChildViewById(R.id.ih, view) != null) {
                            missingId = R.id.t0;
                            if ((AppCompatTextView) views.ViewFinder.findChildViewById(R.id.t0, view) != null) {
                                missingId = R.id.t4;
                                if ((AppCompatTextView) views.ViewFinder.findChildViewById(R.id.t4, view) != null) {
                                    missingId = R.id.t5;
                                    if ((AppCompatTextView) views.ViewFinder.findChildViewById(R.id.t5, view) != null) {
                                        missingId = R.id.tl;
                                        PasswordEditText passwordField = (PasswordEditText) views.ViewFinder.findChildViewById(R.id.tl, view);
                                        if (passwordField != null) {
                                            // The binding keeps only the two buttons and the
                                            // password field; the other six views are required to
                                            // exist but are not stored.
                                            return new PasswordDialogBinding2((LinearLayout) view, cancelButton,
                                                    confirmButton, passwordField);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; the exception message ends with the missing
        // view's resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(com.bumptech.glide.c_2.r("")
                .concat(resourceName));
    }

    @Override
    public final void setupViews() {
        // Runs each time views are set up, so the event is logged once per setup; the value 14 is
        // passed to EventLogger unchanged.
        EventLogger.logEvent(com.bumptech.glide.c_2.r(""), null, null, 14);
        Dialog dialog = getDialog();
        // getDialog() and getWindow() can each return null, so both are checked before the
        // keyboard mode is set.
        if (dialog != null) {
            Window window = dialog.getWindow();
            // 5 is WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE, so the keyboard is
            // shown whenever the window gets focus.
            if (window != null) window.setSoftInputMode(5);
        }

        PasswordEditText editText = getBinding().passwordField;

        // Focus goes first to the wrapper view and then to its inner editText, which is the field
        // that takes typing.
        editText.requestFocus();

        editText.editText.requestFocus();
        // ActionDispatcher receives this fragment and index 11, and runs after every edit of the
        // password text.
        ActionDispatcher callback = new ActionDispatcher(this, 11);
        getBinding().passwordField.setDoAfterTextChanged(callback);
    }

    @Override
    public final void loadData() {
        // Index 0 is the cancel behaviour and index 1 the confirm behaviour of
        // PasswordClickListener.
        getBinding().cancelButton.setOnClickListener(new PasswordClickListener(this, 0));
        getBinding().confirmButton.setOnClickListener(new PasswordClickListener(this, 1));
    }
}
