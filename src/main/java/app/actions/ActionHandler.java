/*
 * Turns values emitted by flows into actions on a tabbed fragment, and the kind given at
 * construction picks the reaction. Kinds 0 and 1 take an integer page position and act on the list
 * shown on the current pager page. Kind 0 offers all its items for confirmation after a permission
 * check, and kind 1 shares all its files through a chooser. Kind 2 takes a boolean and switches
 * the toolbars, pager swiping, back handling and the view model's syncing flag between two modes.
 * Any other kind takes an ExtraPair and updates the tool button's selected state.
 */
package app.actions;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import androidx.activity.OnBackPressedCallback;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import app.ui.adapter.FileItemAdapter;
import appcontext.AppContext;
import app.util.AppUtils;
import permissions.PermissionChecker;
import runtime.Intrinsics;
import kotlin.collections.CollectionsKt;
import utils.ToastUtils;
import lang.ExtraPair;
import app.main.MainViewModel;
import app.reader.binding.TabsBinding;
import app.filetype.ParcelableEntry;
import com.bumptech.glide.c_2;
import com.tallator.zone.R;
import com.tallator.zone.core.ZoneApp;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;

public final class ActionHandler implements FlowCollector {
    /**
     * Chooses the branch in both emit and dispatchPageAction: 0 confirms, 1 shares, 2 toggles the
     * mode, and anything else handles ExtraPair updates. Each kind expects a different type of
     * emitted value, and a mismatch fails with ClassCastException.
     */
    public final int kind;
    public final BaseTabsFragment owner;

    public ActionHandler(BaseTabsFragment baseTabsFragment, int i) {
        super();
        this.kind = i;
        this.owner = baseTabsFragment;
    }

    /**
     * Acts only when the pager adapter and the fragment on the current page both exist; otherwise
     * it returns Unit without doing anything. An empty item list shows a toast instead of acting.
     */
    public final Object dispatchPageAction(int i) {
        Unit unit = Unit.INSTANCE;
        int type = this.kind;
        int msg = R.string.mi;
        BaseTabsFragment owner = this.owner;
        switch (type) {
            case 0:
                int i2 = R.string.mi;
                // Only a position equal to the owner's initialPosition gets through. For example,
                // with initialPosition 0 an emitted 1 is ignored and only an emitted 0 reaches the
                // list.
                if (owner.initialPosition == i) {
                    BasePagerAdapter basePagerAdapter = owner.adapter;
                    if (basePagerAdapter != null) {
                        BaseListFragment baseListFragment = basePagerAdapter.getFragmentAt(((TabsBinding) owner.getBinding()).pager.getCurrentItem());
                        if (baseListFragment != null) {
                            FileItemAdapter itemAdapter = baseListFragment.adapter;
                            if (itemAdapter == null) {
                                // The adapter is a late-initialized property, so reading it before
                                // the list fragment set it up throws here rather than yielding
                                // null.
                                Intrinsics.throwUninitializedPropertyAccessException(c_2.r(""));
                                throw null;
                            }
                            if (itemAdapter.items.isEmpty()) {
                                ToastUtils.show(i2);
                            } else {
                                PermissionChecker checker = PermissionChecker.permissionChecker;
                                FragmentActivity component = baseListFragment.requireActivity();
                                checker.getClass();
                                // Without the permission the items are not offered for
                                // confirmation and the user gets a toast instead.
                                if (PermissionChecker.hasPermission(component)) {
                                    FileItemAdapter itemAdapter2 = baseListFragment.adapter;
                                    if (itemAdapter2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException(c_2.r(""));
                                        throw null;
                                    }
                                    baseListFragment.showConfirmDialog(itemAdapter2.items);
                                } else {
                                    ToastUtils.show(R.string.me);
                                }
                            }
                        }
                    }
                    break;
                }
                break;
            default:
                // Kind 1 runs the same guards as kind 0: a matching position, an existing adapter
                // and page, and a non-empty list. It then shares the files instead of confirming
                // them.
                if (owner.initialPosition == i) {
                    BasePagerAdapter basePagerAdapter2 = owner.adapter;
                    if (basePagerAdapter2 != null) {
                        BaseListFragment baseListFragment2 = basePagerAdapter2.getFragmentAt(((TabsBinding) owner.getBinding()).pager.getCurrentItem());
                        if (baseListFragment2 != null) {
                            FileItemAdapter itemAdapter3 = baseListFragment2.adapter;
                            if (itemAdapter3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(c_2.r(""));
                                throw null;
                            }
                            if (itemAdapter3.items.isEmpty()) {
                                ToastUtils.show(msg);
                            } else {
                                baseListFragment2.getViewModel();
                                FileItemAdapter itemAdapter4 = baseListFragment2.adapter;
                                if (itemAdapter4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(c_2.r(""));
                                    throw null;
                                }
                                ArrayList items = itemAdapter4.items;
                                // One type is set for the whole share, taken from the title field
                                // of the last entry; the titles of the other entries are not
                                // consulted.
                                String mime = ((ParcelableEntry) CollectionsKt.last(items)).title;
                                MainViewModel.getToolkit();
                                Intent baseIntent = new Intent();
                                baseIntent.setAction(c_2.r(""));
                                ArrayList files = new ArrayList<>();
                                // Each entry's message field is treated as a file path and turned
                                // into a Uri, and the extra keeps the order of the list.
                                for (ParcelableEntry it : (ArrayList<ParcelableEntry>) items) {
                                    File file = new File(it.message);
                                    Uri uri;
                                    if (Build.VERSION.SDK_INT >= 24) {
                                        ZoneApp.contextHolder.getClass();
                                        uri = FileProvider.getUriForFile(AppContext.get(), c_2.r(""), file);
                                    } else {
                                        uri = Uri.fromFile(file);
                                    }
                                    files.add(uri);
                                }
                                baseIntent.setType(mime);
                                baseIntent.putParcelableArrayListExtra(c_2.r(""), files);
                                // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the
                                // chosen app read the FileProvider content URIs; without it the
                                // receiver could not open the shared files.
                                Intent intent = Intent.createChooser(baseIntent, c_2.r("")).addFlags(1);
                                AppUtils.startActivitySafely(intent, baseListFragment2.getActivity(), false);
                            }
                        }
                    }
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Never suspends: each branch does its work on the calling thread and returns Unit. Kinds 0
     * and 1 both delegate to dispatchPageAction, which splits them again by kind.
     */
    @Override
    public final Object emit(Object object, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int type = this.kind;
        BaseTabsFragment baseTabs = this.owner;
        switch (type) {
            case 0:
                dispatchPageAction(((Number) object).intValue());
                break;
            case 1:
                dispatchPageAction(((Number) object).intValue());
                break;
            case 2:
                boolean active = (Boolean) object;
                int tab = BaseTabsFragment.INITIAL_TAB;
                (((TabsBinding) baseTabs.getBinding()).editToolBar.toolContent).setImageResource(active ? R.drawable.m6 : R.drawable.or);
                int pad8 = 8;
                (((TabsBinding) baseTabs.getBinding()).editToolBar.leftPanel).setVisibility(active ? pad8 : 0);
                (((TabsBinding) baseTabs.getBinding()).editToolBar.rightPanel).setVisibility(active ? pad8 : 0);
                (((TabsBinding) baseTabs.getBinding()).editToolBar.bottomBar).setVisibility(active ? pad8 : 0);
                (((TabsBinding) baseTabs.getBinding()).editToolBar.panelContent).setVisibility(active ? 0 : pad8);
                // pad8 is changed only after the panel calls above have read it. When inactive,
                // panelContent uses pad8 and must get GONE, so resetting pad8 to 0 earlier would
                // leave panelContent visible. The toolbar then gets GONE when active and VISIBLE
                // (0) otherwise.
                TabsBinding tabsBinding = (TabsBinding) baseTabs.getBinding();
                if (!active) {
                    pad8 = 0;
                }
                tabsBinding.toolbar.setVisibility(pad8);
                (((TabsBinding) baseTabs.getBinding()).pager).setUserInputEnabled(active ^ true);
                // The back callback is enabled only while active, so back presses reach the
                // owner's callback in that mode and fall through to normal handling otherwise. If
                // the fragment has no callback this step is skipped.
                OnBackPressedCallback mgr = baseTabs.backPressedCallback;
                if (mgr != null) {
                    mgr.setEnabled(active);
                    Function0 onChanged = null; // setEnabled() has told the dispatcher
                    if (onChanged != null) {
                        onChanged.invoke();
                    }
                }
                // The view model's isSyncing value mirrors the same boolean, so observers of the
                // view model see the mode change too.
                baseTabs.getViewModel().isSyncing.setValue(active);
                break;
            default:
                ExtraPair flow = (ExtraPair) object;

                // The current pager index is turned into a string and compared with the pair's
                // first value, so only a pair aimed at the visible page changes the button. On
                // page 1, a pair ("1", true) selects the tool button, while ("0", true) is
                // ignored.
                if (Intrinsics.areEqual(BaseTabsFragment.bindingOf(baseTabs).pager.getCurrentItem() + "", flow.first)) {
                    (((TabsBinding) baseTabs.getBinding()).editToolBar.toolContent).setSelected(((Boolean) flow.second).booleanValue());
                }
        }
        return unit;
    }
}
