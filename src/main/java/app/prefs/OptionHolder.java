/*
 * Wraps a SearchBarBinding for RecyclerView, using its container view as the holder's item view.
 */
package app.prefs;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.reader.binding.SearchBarBinding;

public final class OptionHolder extends ViewHolder {

    public final SearchBarBinding binding;

    public OptionHolder(SearchBarBinding binding) {
        super(binding.container);
        this.binding = binding;
    }
}
