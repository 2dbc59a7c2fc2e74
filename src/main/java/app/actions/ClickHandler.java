/*
 * One click listener shared by several adapters and views, where kind picks the behaviour and
 * target and item hold the objects it acts on. Kind 0 is the tabs fragment's icon: while syncing
 * it toggles select-all on the visible page, and otherwise it opens a search screen. Kinds 1 and 4
 * move a single-choice highlight, kinds 2 and 5 pass a tapped item to a callback, and kind 3
 * removes an entry from a file list. Kinds 6, 7 and the default hand the click to static handlers
 * of debug views.
 */
package app.actions;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.filelist.adapter.FileListAdapter;
import app.filelist.adapter.FileViewHolder;
import app.filetype.ParcelableEntry;
import app.language.LanguageAdapter;
import app.language.LanguageHolder;
import app.prefs.OptionAdapter;
import app.prefs.OptionHolder;
import app.reader.binding.TabsBinding;
import app.search.SearchFragment;
import app.tiles.ItemAdapter;
import app.list.ItemViewHolder;
import app.tiles.TileItem;
import kotlin.jvm.functions.Function0;
import analytics.EventLogger;
import kotlin.jvm.functions.Function1;

import com.bumptech.glide.c_2;
import com.tallator.zone.R;
import com.thinkup.debug.adapter.PlaceGroupPopAdapter;
import com.thinkup.debug.bean.DebugPopWindowData;
import com.thinkup.debug.view.DebuggerModeSwitchFoldItemView;
import com.thinkup.debug.view.FoldItemView;
import com.thinkup.debug.view.listener.FoldItemViewClickListener;

import java.util.Locale;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Picks the branch in onClick; target and item must have the types that branch casts to, or
     * onClick throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object item;

    public ClickHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.item = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BaseTabsFragment baseTabsFragment = (BaseTabsFragment) this.target;
                AppCompatImageView appCompatImageView = (AppCompatImageView) this.item;
                int i = BaseTabsFragment.INITIAL_TAB;
                // While isSyncing is true, the icon's selected state flips and is applied to every
                // entry of the visible page. A null adapter, or a page that has not been created
                // yet, leaves the entries unchanged.
                if (((Boolean) baseTabsFragment.getViewModel().isSyncing.getValue()).booleanValue()) {
                    appCompatImageView.setSelected(!appCompatImageView.isSelected());
                    boolean isSelected = appCompatImageView.isSelected();
                    BasePagerAdapter basePagerAdapter = baseTabsFragment.adapter;
                    if (basePagerAdapter != null) {
                        BaseListFragment fragmentAt = basePagerAdapter.getFragmentAt(((TabsBinding) baseTabsFragment.getBinding()).viewPager.getCurrentItem());
                        if (fragmentAt != null) {
                            fragmentAt.setAllSelected(isSelected);
                        }
                    }
                } else {
                    // Otherwise a SearchFragment is added into container h6 and this fragment is
                    // hidden rather than replaced, so it stays in the manager. The caller's class
                    // name goes into the search fragment's arguments.
                    FragmentManager parentFragmentManager = baseTabsFragment.getParentFragmentManager();
                    FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                    EventLogger eventLogger = SearchFragment.logger;
                    String name = baseTabsFragment.getClass().getName();
                    SearchFragment searchFragment = new SearchFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString(c_2.r(""), name);
                    searchFragment.setArguments(bundle);
                    transaction.add(R.id.h6, searchFragment, null);
                    transaction.hide(baseTabsFragment);
                    transaction.commit();
                    // commit only schedules the transaction, so setupAdapter runs before the
                    // search fragment is attached.
                    baseTabsFragment.setupAdapter();
                }
                break;
            case 1:
                LanguageAdapter languageAdapter = (LanguageAdapter) this.target;
                LanguageHolder languageHolder = (LanguageHolder) this.item;
                // The new and old rows are both redrawn before selectedPosition changes, because
                // the second call needs the old index; moving from row 2 to row 5 refreshes rows 5
                // and 2.
                languageAdapter.currentLocale = (Locale) languageAdapter.languages.get(languageHolder.getBindingAdapterPosition());
                languageAdapter.notifyItemRangeChanged(languageHolder.getBindingAdapterPosition(), 1, (Object) null);
                languageAdapter.notifyItemRangeChanged(languageAdapter.selectedPosition, 1, (Object) null);
                languageAdapter.selectedPosition = languageHolder.getBindingAdapterPosition();
                break;
            case 2:
                Function1 stringCallback = (Function1) this.target;
                TileItem tileItem2 = (TileItem) this.item;
                int i2 = ItemViewHolder.DEFAULT_FLAG;
                if (stringCallback != null) {
                    // A null callback turns the click into a no-op.
                    stringCallback.invoke(tileItem2.label);
                    break;
                }
                break;
            case 3:
                FileListAdapter fileListAdapter = (FileListAdapter) this.target;
                ParcelableEntry parcelableEntry = (ParcelableEntry) this.item;
                int i3 = FileViewHolder.DEFAULT_VALUE;
                // indexOf matches by equals. An entry that is already gone (index -1) is ignored
                // and onMenuClick is not called; otherwise checked is cleared before the entry is
                // removed and its row is dropped.
                int indexOf = fileListAdapter.items.indexOf(parcelableEntry);
                if (indexOf != -1) {
                    parcelableEntry.checked = false;
                    fileListAdapter.items.remove(parcelableEntry);
                    fileListAdapter.notifyItemRangeRemoved(indexOf, 1);
                    Function0 action = fileListAdapter.onMenuClick;
                    if (action != null) {
                        action.invoke();
                        break;
                    }
                }
                break;
            case 4:
                OptionAdapter optionAdapter = (OptionAdapter) this.target;
                OptionHolder optionHolder = (OptionHolder) this.item;
                // Same highlight move as kind 1, using the options array instead of the language
                // list.
                optionAdapter.selected = optionAdapter.options[optionHolder.getBindingAdapterPosition()];
                optionAdapter.notifyItemRangeChanged(optionHolder.getBindingAdapterPosition(), 1, (Object) null);
                optionAdapter.notifyItemRangeChanged(optionAdapter.selectedPosition, 1, (Object) null);
                optionAdapter.selectedPosition = optionHolder.getBindingAdapterPosition();
                break;
            case 5:
                ItemAdapter itemAdapter = (ItemAdapter) this.target;
                ParcelableEntry parcelableEntry2 = (ParcelableEntry) this.item;
                int i4 = app.list.ItemViewHolder.viewType;
                // The listener receives the whole entry, while kind 2 passes only the tile's
                // label.
                Function1 stringCallback2 = (Function1) itemAdapter.listener;
                if (stringCallback2 != null) {
                    stringCallback2.invoke(parcelableEntry2);
                    break;
                }
                break;
            case 6:
                // Kinds 6, 7 and the default pass the clicked view on to the debug views' own
                // static handlers.
                PlaceGroupPopAdapter.b((PlaceGroupPopAdapter) this.target, (DebugPopWindowData.PlaceGroupData) this.item, view);
                break;
            case 7:
                DebuggerModeSwitchFoldItemView.e((Function1) this.target, (DebuggerModeSwitchFoldItemView) this.item, view);
                break;
            default:
                FoldItemView.c((FoldItemViewClickListener) this.target, (FoldItemView) this.item, view);
                break;
        }
    }
}
