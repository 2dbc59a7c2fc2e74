package app.prefs;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.reader.binding.SearchBarBinding;

/** A row of the sort dialog's list: the order's name and the mark of the chosen one. */
public final class OptionHolder extends ViewHolder {

    public final SearchBarBinding binding;

    public OptionHolder(SearchBarBinding binding) {
        super(binding.container);
        this.binding = binding;
    }
}
