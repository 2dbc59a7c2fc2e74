/*
 * View holder for one language row that keeps its SearchBarBinding and uses the binding's
 * container as the item view.
 */
package app.language;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.reader.binding.SearchBarBinding;

public final class LanguageHolder extends ViewHolder {

    public final SearchBarBinding binding;

    public LanguageHolder(SearchBarBinding binding) {
        super(binding.container);
        this.binding = binding;
    }
}
