/*
 * Reacts to edits in the rename dialog according to the index given at construction. Action 0
 * shows the search bar's clear button and enables the confirm button only while the field holds
 * text. Any other action hides the title text after every change.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import app.reader.binding.DialogBinding;
import utils.ToastUtils;

/**
 * Text watcher for the rename dialog's input; the action index selects what it updates.
 */
public final class TextChangeWatcher implements TextWatcher {
    public final RenameFileDialog owner;
    public final int action;

    public TextChangeWatcher(RenameFileDialog owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    /**
     * Only afterTextChanged does any work; this callback and onTextChanged are left empty.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public final void afterTextChanged(Editable editable) {
        RenameFileDialog dialog = this.owner;
        switch (this.action) {
            case 0: {
                int defaultId = RenameFileDialog.DEFAULT_ID;
                ((DialogBinding) dialog.getBinding()).searchBar.clearButton.setVisibility(ToastUtils.toVisibility(!TextUtils.isEmpty(editable)));
                DialogBinding binding = (DialogBinding) dialog.getBinding();
                boolean hasText = !TextUtils.isEmpty(editable);
                binding.confirmButton.setEnabled(hasText);
                break;
            }
            default: {
                int defaultId = RenameFileDialog.DEFAULT_ID;
                ((DialogBinding) dialog.getBinding()).titleText.setVisibility(View.GONE);
                break;
            }
        }
    }
}
