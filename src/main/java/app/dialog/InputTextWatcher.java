package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import com.tallator.zone.ui.feedback.FeedbackAct;

import app.reader.binding.ButtonEditConstraintBinding;
import app.reader.binding.ButtonEditTextLinearBinding;
import app.reader.binding.DialogBinding;

import kotlin.jvm.functions.Function1;

/** The app's text watchers, one per case: a screen's confirm button is enabled only while the text isn't blank;
 * case 5 hands the text to a callback. */
public final class InputTextWatcher implements TextWatcher {
    public final Object owner;
    public final int which;

    public InputTextWatcher(Object owner, int which) {
        this.owner = owner;
        this.which = which;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean filled = s != null && s.toString().trim().length() > 0;
        switch (which) {
            case 2:
                ((ButtonEditConstraintBinding) ((FeedbackAct) owner).getBinding()).button.setEnabled(filled);
                return;
            case 3:
                ((ButtonEditTextLinearBinding) ((InputDialogFragment) owner).getBinding()).button.setEnabled(filled);
                return;
            case 4:
                ((DialogBinding) ((RenameDialog) owner).getBinding()).confirmButton.setEnabled(filled);
                return;
            default:
                ((Function1) owner).invoke(s);
        }
    }
}
