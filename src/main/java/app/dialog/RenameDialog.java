/*
 * Non-cancelable rename dialog for one ParcelableEntry. setupViews adjusts the window's soft input
 * mode, attaches an InputTextWatcher, puts the entry's source text into the edit field, selects a
 * leading part of it and focuses the field. loadData wires cancel and confirm to
 * RenameDialogClickListener with actions 0 and 1. The caller sets item and may replace onConfirm
 * before showing.
 */
package app.dialog;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatEditText;

import com.bumptech.glide.c_2;

import app.document2.BaseDialogFragment;
import app.filetype.ParcelableEntry;
import app.reader.binding.DialogBinding;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function0;
import text.StringUtils;

public final class RenameDialog extends BaseDialogFragment<DialogBinding> {
    public static final int DEFAULT_STATE = 0;
    public static final int CLASS_INIT = DEFAULT_STATE;
    public ParcelableEntry item;
    /**
     * The default is built with 2, and ActionClickListener replaces it with a DismissAction.
     */
    public Function0 onConfirm = new ValueProvider(2);

    @Override
    public final boolean isCancelableDialog() {
        return false;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogBinding.inflate(inflater, container);
    }

    @Override
    public final void setupViews() {
        Dialog dialog = this.getDialog();

        // The dialog and its window can both be null, in which case the soft input mode is left
        // unchanged.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setSoftInputMode(5);
            }
        }

        ((AppCompatEditText) ((DialogBinding) this.getBinding()).searchBar.editText).addTextChangedListener(new InputTextWatcher(this, 4));
        AppCompatEditText editText = (AppCompatEditText) ((DialogBinding) this.getBinding()).searchBar.editText;
        ParcelableEntry item = this.item;
        if (item != null) {
            // Search for a fixed marker string in the source name. Only a result of -1 is treated
            // as absent.
            int question = StringUtils.indexOf(item.source, c_2.r("YA=="), 6);
            editText.setText(item.source);
            // Selects from the start up to the marker, or the whole name when it is absent. For
            // example, a marker found at index 6 selects characters 0 to 5.
            editText.setSelection(0, question == -1 ? item.source.length() : question);
            editText.requestFocus();
        }

    }

    @Override
    public final void loadData() {
        ((DialogBinding) this.getBinding()).cancelButton.setOnClickListener(new RenameDialogClickListener(this, 0));
        ((DialogBinding) this.getBinding()).confirmButton.setOnClickListener(new RenameDialogClickListener(this, 1));
    }
}
