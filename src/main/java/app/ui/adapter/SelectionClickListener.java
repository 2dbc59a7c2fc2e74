/*
 * Toggles a row's selected state on tap and, on the list screen, passes the new state for the
 * row's entry to an ApplyOptionsCoroutine launched through AdUtils with the fragment's view model;
 * on the search screen the tap only flips the view.
 */
package app.ui.adapter;

import app.document2.BaseFragment;
import app.actions.BaseListFragment;
import app.actions.ToggleItemListener;

import android.view.View;

import app.main.ApplyOptionsCoroutine;

import java.util.ArrayList;
import java.util.List;

import app.filetype.ParcelableEntry;

import async.AdUtils;

public final class SelectionClickListener implements View.OnClickListener {
    public final ClickHandler clickHandler;
    public final FileItemViewHolder holder;
    public final List items;
    public final ParcelableEntry item;

    public SelectionClickListener(ClickHandler clickHandler, FileItemViewHolder holder, ArrayList items, ParcelableEntry item) {
        this.clickHandler = clickHandler;
        this.holder = holder;
        this.items = items;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Flipped first so the read below gets the new state: an unselected view becomes selected
        // and z is true.
        view.setSelected(!view.isSelected());
        int position = this.holder.c();
        List items = this.items;
        if (items != null) {
            items.indexOf(this.item);
        }
        boolean z = view.isSelected();
        ToggleItemListener owner = (ToggleItemListener) this.clickHandler;
        switch (owner.kind) {
            case 0:
                // Only kind 0 reacts, running refresh before the coroutine is started; any other
                // kind leaves just the view flip.
                BaseListFragment baseFragment = (BaseListFragment) owner.owner;
                baseFragment.refresh();
                ParcelableEntry entry = this.item;
                ApplyOptionsCoroutine applyOptionsCoroutine = new ApplyOptionsCoroutine(entry, z, true, null);
                AdUtils.launch(com.bumptech.glide.c_2.G(baseFragment.getViewModel()), null, applyOptionsCoroutine, 3);
                break;
            default:
                break;
        }
    }
}
