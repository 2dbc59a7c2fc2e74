/*
 * Handles a tap on a file row, with mode choosing the action: mode 0 opens an action sheet for the
 * file, any other mode opens the file itself. While the adapter is in select mode, both modes only
 * toggle the row's selection through the handler. The handler must be a ToggleItemListener whose
 * kind picks the owning screen: kind 0 treats its owner as a BaseListFragment and uses this row's
 * item directly, any other kind treats it as a SearchFragment and re-reads the item from the
 * search view model at the item's index in items. Opening a file is throttled by the adapter's
 * lastClickTime and clickInterval.
 */
package app.ui.adapter;

import app.document2.BaseFragment;
import app.actions.FileActionRunnable;
import app.actions.FileFilterArgs;
import app.actions.LambdaAction;
import app.actions.ToggleItemListener;
import app.actions.TrashAction;

import app.dialog.TransactionItemFragment;

import app.actions.BaseListFragment;

import app.main.MainViewModel;

import app.filetype.ParcelableEntry;

import app.search.DialogActionHandler;
import app.search.SearchFragment;
import app.search.SearchViewModel;

import ads.nativead.SwitchSupplier;

import android.view.View;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class FileItemClickListener implements View.OnClickListener {
    /**
     * 0 for the action-sheet listener, anything else for the open-file listener; see onClick.
     */
    public final int mode;
    public final FileItemAdapter adapter;
    public final ClickHandler clickHandler;
    public final FileItemViewHolder holder;
    /**
     * May be null; then search-screen clicks get index -1 and do nothing.
     */
    public final List items;
    public final ParcelableEntry item;

    public FileItemClickListener(FileItemAdapter adapter, ClickHandler clickHandler, FileItemViewHolder holder, ArrayList items, ParcelableEntry item, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.clickHandler = clickHandler;
        this.holder = holder;
        this.items = items;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ParcelableEntry it = this.item;
        List items = this.items;
        FileItemViewHolder holder = this.holder;
        ClickHandler clickHandler = this.clickHandler;
        FileItemAdapter fileItemAdapter = this.adapter;
        switch (mode) {
            case 0:
                if (fileItemAdapter.selectMode) {
                    int position = holder.c();
                    ((ToggleItemListener) clickHandler).toggleSelection(position);
                } else {
                    int position2 = holder.c();
                    // Index of this row's item in the list captured at bind time; -1 when the list
                    // is null or lacks the item, which the search branch treats as a no-op.
                    int iIndexOf2 = items != null ? items.indexOf(it) : -1;
                    // A ClickHandler of any other type throws ClassCastException here.
                    ToggleItemListener listener = (ToggleItemListener) clickHandler;
                    int i2 = listener.kind;
                    BaseFragment obj = listener.owner;
                    switch (i2) {
                        case 0: {
                            BaseListFragment baseFragment = (BaseListFragment) obj;
                            ParcelableEntry fileItem = it;
                            FileFilterArgs filterState = baseFragment.filterState;
                            boolean showFavoriteOption = filterState.showRemoveBookmark;
                            boolean showRenameOption = filterState.showRemoveRecent;
                            String title = baseFragment.getTitle();
                            // The flags come from the fragment's filter state, so the sheet offers
                            // removing a bookmark or a recent entry only where the filter enables
                            // it; the three FileActionRunnable listeners, differing only in their
                            // last argument 0, 1 and 2, are attached before showIn so they exist
                            // when the sheet appears.
                            TransactionItemFragment transactionItemFragment = new TransactionItemFragment(fileItem, showFavoriteOption, true, showRenameOption, title, new TrashAction(baseFragment, 1), new LambdaAction(0, baseFragment, fileItem));
                            transactionItemFragment.firstActionListener = new FileActionRunnable(baseFragment, fileItem, transactionItemFragment, 0);
                            transactionItemFragment.secondActionListener = new FileActionRunnable(baseFragment, fileItem, transactionItemFragment, 1);
                            transactionItemFragment.thirdActionListener = new FileActionRunnable(baseFragment, fileItem, transactionItemFragment, 2);
                            transactionItemFragment.showIn(baseFragment.getParentFragmentManager());
                            break;
                        }
                        default: {
                            if (iIndexOf2 == -1) {
                                break;
                            }
                            SearchFragment searchFragment = (SearchFragment) obj;
                            // Relies on items and the view model's list sharing one order; index 2
                            // in items reads element 2 of the view model list, which throws if
                            // that list has shrunk below three entries.
                            ParcelableEntry fileItem2 = (ParcelableEntry) SearchFragment.getViewModel(searchFragment).items.get(iIndexOf2);
                            // Search rows get fixed flags and the view model's tag as title,
                            // unlike the filter-driven flags of the list screen.
                            TransactionItemFragment transactionItemFragment2 = new TransactionItemFragment(fileItem2, false, true, false, ((SearchViewModel) searchFragment.viewModelLazy.getValue()).tag, new SwitchSupplier(18),
                                    new LambdaAction(1, searchFragment, fileItem2));
                            transactionItemFragment2.firstActionListener = new DialogActionHandler(searchFragment, fileItem2, transactionItemFragment2, 0);
                            transactionItemFragment2.secondActionListener = new DialogActionHandler(searchFragment, fileItem2, transactionItemFragment2, 1);
                            transactionItemFragment2.thirdActionListener = new DialogActionHandler(searchFragment, fileItem2, transactionItemFragment2, 2);
                            transactionItemFragment2.showIn(searchFragment.getParentFragmentManager());
                            break;
                        }
                    }
                }
                return;
            default:
                if (fileItemAdapter.selectMode) {
                    int position4 = holder.c();
                    ((ToggleItemListener) clickHandler).toggleSelection(position4);
                } else {
                    long currentClickTime = System.currentTimeMillis();
                    // With lastClickTime 1000 and clickInterval 500, a tap at 1400 is ignored (400
                    // is not over 500) and a tap at 1600 goes through; ignored taps leave
                    // lastClickTime unchanged, so quick repeated taps cannot keep postponing the
                    // next open.
                    if (currentClickTime - fileItemAdapter.lastClickTime > fileItemAdapter.clickInterval) {
                        int position5 = holder.c();
                        int iIndexOf3 = items != null ? items.indexOf(it) : -1;
                        ToggleItemListener listener2 = (ToggleItemListener) clickHandler;
                        int i3 = listener2.kind;
                        BaseFragment obj2 = listener2.owner;
                        switch (i3) {
                            case 0: {
                                BaseListFragment baseFragment = (BaseListFragment) obj2;
                                ParcelableEntry fileItem = it;
                                // Kind 1 entries make the fragment's onReady run before the open
                                // intent is built.
                                if (fileItem.getKind() == 1) {
                                    baseFragment.onReady();
                                }
                                com.bumptech.glide.c_2.r("");
                                com.bumptech.glide.c_2.r("");
                                baseFragment.getViewModel();
                                String referrer = baseFragment.getTitle();
                                // The list screen's title travels with the intent; the search
                                // branch passes the view model's tag in the same place.
                                AppUtils.startActivitySafely(MainViewModel.getInstance().createOpenIntent(fileItem, referrer), baseFragment.getActivity(), false);
                                break;
                            }
                            default: {
                                if (iIndexOf3 == -1) {
                                    break;
                                }
                                SearchFragment searchFragment = (SearchFragment) obj2;
                                ParcelableEntry fileItem2 = (ParcelableEntry) SearchFragment.getViewModel(searchFragment).items.get(iIndexOf3);
                                com.bumptech.glide.c_2.r("");
                                com.bumptech.glide.c_2.r("");
                                String path = fileItem2.message;
                                searchFragment.getSharedViewModel();
                                SearchViewModel viewModel = (SearchViewModel) searchFragment.viewModelLazy.getValue();
                                AppUtils.startActivitySafely(MainViewModel.getInstance().createOpenIntent(fileItem2, viewModel.tag), searchFragment.getActivity(), false);
                                break;
                            }
                        }
                        // Updated after any passed check, including when the search branch found
                        // no index and opened nothing.
                        fileItemAdapter.lastClickTime = currentClickTime;
                    }
                }
                return;
        }
    }
}
