/*
 * Lists every sort mode as a row and marks the selected one with a visible icon, bold text and the
 * selected state. Rows reuse SearchBarBinding, with its icon as the mark and its text field as the
 * label.
 */
package app.prefs;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.tallator.zone.R;

import app.actions.ClickHandler;
import app.reader.binding.SearchBarBinding;
import sort.SortMode;
import views.ViewFinder;

public final class OptionAdapter extends Adapter {
    /**
     * Labels are indexed by SortMode ordinal, so the array needs one entry per mode, in
     * declaration order.
     */
    private static final int[] LABELS = {R.string.sort_newest, R.string.sort_oldest, R.string.sort_name_az, R.string.sort_name_za};

    public final SortMode[] options = SortMode.values();
    public SortMode selected;
    public int selectedPosition;

    public OptionAdapter(SortMode selected) {
        // A null choice becomes SortMode.DEFAULT.
        this.selected = selected != null ? selected : SortMode.DEFAULT;
        // Rows follow SortMode.values(), so a mode's ordinal is its row position.
        this.selectedPosition = this.selected.ordinal();
    }

    @Override
    public final int getItemCount() {
        return this.options.length;
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        OptionHolder holder = (OptionHolder) viewHolder;
        // Compares against the holder's current position, so at most one row is marked.
        boolean isSelected = this.selectedPosition == holder.getBindingAdapterPosition();
        SearchBarBinding b = holder.binding;
        b.searchIcon.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        b.searchField.setText(LABELS[this.options[holder.getBindingAdapterPosition()].ordinal()]);
        b.searchField.setSelected(isSelected);
        b.searchField.setTypeface(isSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        b.container.setSelected(isSelected);
        // A new handler is set on each bind, holding this adapter and the holder.
        holder.itemView.setOnClickListener(new ClickHandler(4, this, holder));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ca, viewGroup, false);
        AppCompatImageView iconView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.hx, itemView);
        AppCompatTextView textView = (AppCompatTextView) ViewFinder.findChildViewById(R.id.sh, itemView);
        return new OptionHolder(new SearchBarBinding((ConstraintLayout) itemView, iconView, textView, 0));
    }
}
