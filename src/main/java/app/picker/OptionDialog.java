/*
 * A dialog that lets the user pick a sort mode. Its layout is built in code: a title, a list
 * backed by OptionAdapter that starts at selected, and an apply button. Pressing apply passes the
 * adapter's current choice to onSelected and dismisses the dialog.
 */
package app.picker;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tallator.zone.R;

import app.document2.BaseDialogFragment;
import app.prefs.OptionAdapter;
import kotlin.jvm.functions.Function1;
import sort.SortMode;

public final class OptionDialog extends BaseDialogFragment<ViewBinding> {
    /**
     * Must be set before createBinding, which hands it to the adapter; later changes do not reach
     * the list.
     */
    public SortMode selected;
    public Function1 onSelected;
    public OptionAdapter adapter;
    public AppCompatButton applyButton;

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundResource(R.drawable.bg_dialog);
        // 16 dp in pixels, truncated: at density 2.0 this is 32 px.
        int padding = (int) (16 * inflater.getContext().getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        AppCompatTextView title = new AppCompatTextView(inflater.getContext());
        title.setText(R.string.sort_title);
        title.setTextSize(18f);
        title.setTextColor(ContextCompat.getColor(inflater.getContext(), R.color.text_primary));
        root.addView(title);
        this.adapter = new OptionAdapter(this.selected);
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(this.adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.applyButton = new AppCompatButton(inflater.getContext());
        this.applyButton.setText(R.string.sort_apply);
        this.applyButton.setBackgroundResource(R.drawable.bg_button);
        this.applyButton.setTextColor(ContextCompat.getColor(inflater.getContext(), R.color.on_accent));
        root.addView(this.applyButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The binding's root is the layout built above.
        return () -> root;
    }

    @Override
    public final void setupViews() {
    }

    @Override
    public final void loadData() {
        // applyButton is created in createBinding, so this needs createBinding to have run first.
        this.applyButton.setOnClickListener(view -> {
            Function1 callback = this.onSelected;
            if (callback != null) {
                // The adapter's choice is passed, not selected; without a callback, the dialog
                // still closes.
                callback.invoke(this.adapter.selected);
            }
            dismiss();
        });
    }
}
