/*
 * Routes a click on the rename dialog to one of three behaviours picked by the index given at
 * construction: 0 empties the search bar's text field, 1 runs the optional cancel callback and
 * then dismisses the dialog, and any other value records an event and hands the field's current
 * text to the optional submit callback.
 */
package app.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.reader.binding.DialogBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click handler for the rename dialog's buttons; the action index selects what it does.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    public final RenameFileDialog owner;

    public final int action;

    public ActionClickListener2(RenameFileDialog owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        RenameFileDialog dialog = this.owner;
        // Any index other than 0 or 1 falls into the submit branch.
        switch (this.action) {
            case 0: {
                int defaultId = RenameFileDialog.DEFAULT_ID;
                ((AppCompatEditText) ((DialogBinding) dialog.getBinding()).searchBar.editText).setText("");
                break;
            }
            case 1: {
                Function0 onCancel = dialog.onCancel;
                if (onCancel != null) {
                    onCancel.invoke();
                }
                // Dismiss runs even when no cancel callback is set.
                dialog.dismiss();
                break;
            }
            default: {
                RenameFileDialog.trackEvent(dialog, dialog.label);
                Function1 onSubmit = dialog.onSubmit;
                if (onSubmit != null) {
                    // The submit branch does not dismiss the dialog. String.valueOf turns a null
                    // Editable into the text "null" instead of throwing.
                    onSubmit.invoke(String.valueOf(
                            ((AppCompatEditText) ((DialogBinding) dialog.getBinding()).searchBar.editText).getText()));
                }
                break;
            }
        }
    }
}
