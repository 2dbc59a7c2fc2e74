/*
 * Shows mixed items in one row layout (ImageTextBinding) and fills each row by item type. Menu
 * entries get an icon, a title and an optional check icon; tab items get an icon, a title and a
 * background; parcelable entries get text only. A click looks up the item and hands it to
 * listener, a field that callers set after construction and whose type decides the call shape.
 */
package app.tiles;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.filetype.ParcelableEntry;
import app.list.ItemViewHolder;
import app.menu.MenuEntry;
import app.reader.binding.ImageTextBinding;

import java.util.ArrayList;
import java.util.List;

import tabs.TabItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    public List items;
    public final int viewType;
    public final int mode;
    public Object listener;

    public ItemAdapter() {
        // The default is an empty list with view type 1.
        this(new ArrayList(), 1);
    }

    public ItemAdapter(List items, int viewType) {
        this.items = items != null ? items : new ArrayList();
        this.viewType = viewType;
        // mode always equals viewType.
        this.mode = viewType;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return new ItemViewHolder(this, ImageTextBinding.inflate(LayoutInflater.from(parent.getContext()), (RecyclerView) parent));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Object item = items.get(position);
        ImageTextBinding binding = holder.item;
        if (item instanceof MenuEntry) {
            MenuEntry entry = (MenuEntry) item;
            binding.firstImage.setImageResource(entry.icon);
            binding.firstText.setText(entry.title);
            // A checkedIcon of 0 means no check icon, so the view is hidden. Visibility is set on
            // every bind because rows are reused, and a recycled row would otherwise keep an
            // earlier entry's icon.
            binding.fourthImage.setVisibility(entry.checkedIcon != 0 ? View.VISIBLE : View.GONE);
            if (entry.checkedIcon != 0) {
                binding.fourthImage.setImageResource(entry.checkedIcon);
                binding.fourthImage.setSelected(entry.checked);
            }
        } else if (item instanceof TabItem) {
            TabItem tile = (TabItem) item;
            binding.firstImage.setImageResource(tile.icon);
            binding.firstText.setText(tile.title);
            binding.root.setBackgroundResource(tile.background);
        } else if (item instanceof ParcelableEntry) {
            binding.firstText.setText(((ParcelableEntry) item).source);
        }
        // Reads the position at click time rather than at bind time, so a moved row reports its
        // current index; NO_POSITION (-1) is caught by onItemClick's bounds check.
        binding.root.setOnClickListener(view -> onItemClick(view, holder.getBindingAdapterPosition()));
    }

    public final void onItemClick(View view, int position) {
        // Guards against NO_POSITION (-1) and against positions past the end of a list that shrank
        // after binding.
        if (position < 0 || position >= items.size()) {
            return;
        }
        Object item = items.get(position);
        Object target = this.listener;
        // Function2 is checked before Function1, so a listener that implements both gets (item,
        // position). For example, clicking row 2 with a Function2 listener calls
        // invoke(items.get(2), 2). A null listener matches no branch.
        if (target instanceof Function2) {
            ((Function2) target).invoke(item, position);
        } else if (target instanceof Function1) {
            ((Function1) target).invoke(item);
        } else if (target instanceof View.OnClickListener) {
            ((View.OnClickListener) target).onClick(view);
        }
        // A menu entry is rebound after the listener runs, so a checked flag that the listener
        // toggled shows at once.
        if (item instanceof MenuEntry) {
            notifyItemChanged(position);
        }
    }
}
