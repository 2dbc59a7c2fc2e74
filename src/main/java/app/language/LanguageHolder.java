package app.language;

import androidx.recyclerview.widget.q1_2;

import app.reader.binding.SearchBarBinding;

public final class LanguageHolder extends q1_2 {

    public final SearchBarBinding binding;

    public LanguageHolder(SearchBarBinding binding) {
        super(binding.container);
        this.binding = binding;
    }
}
