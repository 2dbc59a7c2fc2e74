/*
 * RecyclerView adapter that lists locales and marks one of them as selected. The constructor takes
 * the current locale from LocaleContextWrapper and starts with its position selected.
 * onBindViewHolder shows the icon, the bold typeface and the selected state only on the row whose
 * position equals selectedPosition. Each bound row gets a ClickHandler holding this adapter and
 * the holder.
 */
package app.language;

import android.view.ViewGroup;
import app.actions.ClickHandler;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.bumptech.glide.c_2;
import com.tallator.zone.R;

import app.reader.binding.SearchBarBinding;

import views.ViewFinder;

import java.util.List;
import java.util.Locale;

import runtime.Intrinsics;

import app.locale.LocaleContextWrapper;

public final class LanguageAdapter extends Adapter {

    public final List languages;
    public Locale currentLocale;
    public int selectedPosition;

    public LanguageAdapter(List languages) {
        this.languages = languages;
        int index = languages.indexOf(currentLocale = LocaleContextWrapper.getCurrentLocale());
        // A current locale absent from the list falls back to position 0; with an empty list the
        // value is 0 even though no row exists.
        this.selectedPosition = index == -1 ? 0 : index;
    }

    @Override
    public final int getItemCount() {
        return this.languages.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        LanguageHolder holder = (LanguageHolder) viewHolder;
        // The holder's binding-adapter position is used instead of the position argument, both for
        // the selection test and for the list lookup.
        boolean isSelected = this.selectedPosition == holder.getBindingAdapterPosition();
        Locale locale = (Locale) this.languages.get(holder.getBindingAdapterPosition());

        SearchBarBinding b = holder.binding;
        b.searchIcon.setVisibility(isSelected ? View.VISIBLE : View.GONE);

        AppCompatTextView named = (AppCompatTextView) b.searchField;
        // For a matching language code the full display name, which includes the country, is
        // shown, while other locales show only the language name. For example, a Portuguese locale
        // for Brazil shows as português (Brasil) rather than português, each in its own language.
        if (Intrinsics.areEqual(locale.getLanguage(), c_2.r(""))) {
            named.setText(locale.getDisplayName(locale));
        } else {
            named.setText(locale.getDisplayLanguage(locale));
        }
        named.setSelected(isSelected);

        b.container.setSelected(isSelected);
        named.setTypeface(isSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

        ClickHandler clickHandler = new ClickHandler(1, this, holder);
        holder.itemView.setOnClickListener(clickHandler);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View itemView = inflater.inflate(R.layout.ca, viewGroup, false);
        
        // iconId becomes the text view's id when that lookup fails, so the exception names the
        // missing view.
        int iconId = R.id.hx;
        AppCompatImageView iconView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.hx, itemView);
        if (iconView != null) {
            int textId = R.id.sh;
            AppCompatTextView textView = (AppCompatTextView) ViewFinder.findChildViewById(R.id.sh, itemView);
            if (textView != null) {
                SearchBarBinding binding = new SearchBarBinding((ConstraintLayout) itemView, iconView, textView, 0);
                return new LanguageHolder(binding);
            } else {
                iconId = textId;
            }
        }

        String missingId = itemView.getResources().getResourceName(iconId);
        throw new NullPointerException(c_2.r("").concat(missingId));
    }

}
