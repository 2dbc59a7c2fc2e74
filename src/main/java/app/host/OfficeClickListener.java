/*
 * Handles clicks for the office file reader, with one listener instance per button and the action
 * integer picking the behavior. Action 0 goes back, 1 toggles orientation, 2 opens the search
 * input, 3 opens the item menu for the current file, and any other value runs a search. Every
 * branch works through the activity's binding, view model or document application object. The menu
 * and search branches raise an uninitialized-property error when that application object has not
 * been set.
 */
package app.host;

import app.actions.PageJumpAction;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.tallator.zone.ui.office.OfficeFileReaderAct;
import com.wxiwei.office.addone.OfficeGlobalConfigManager;
import com.wxiwei.office.macro.Application;

import ads.nativead.SwitchSupplier;

import app.filetype.ParcelableEntry;

import app.dialog.ItemMenuFragment;

import app.reader.binding.EditToolBarBinding;

import remoteconfig.ActionDispatcher;

import runtime.Intrinsics;

import utils.ToastUtils;

public final class OfficeClickListener implements View.OnClickListener {
    public final int action;
    public final OfficeFileReaderAct activity;

    public OfficeClickListener(OfficeFileReaderAct officeFileReaderAct, int i) {
        this.action = i;
        this.activity = officeFileReaderAct;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        OfficeFileReaderAct officeFileReaderAct = this.activity;
        switch (i) {
            case 0:
                int i2 = OfficeFileReaderAct.NO_FLAG;
                officeFileReaderAct.onBackPressed();
                break;
            case 1:
                int i3 = OfficeFileReaderAct.NO_FLAG;
                com.facebook.appevents.o_2.e(com.bumptech.glide.c_2.r(""), officeFileReaderAct.getViewModel().filePath);
                OfficeGlobalConfigManager instance = OfficeGlobalConfigManager.getInstance();
                // The stored landscape flag is set to the opposite of what the activity currently
                // reports. The request then asks for portrait (1) while the activity reports
                // landscape, and landscape (0) otherwise.
                instance.isLandscape.set(!officeFileReaderAct.isLandscape());
                officeFileReaderAct.setRequestedOrientation(officeFileReaderAct.isLandscape() ? 1 : 0);
                break;
            case 2:
                int i4 = OfficeFileReaderAct.NO_FLAG;
                com.facebook.appevents.o_2.e(com.bumptech.glide.c_2.r(""), officeFileReaderAct.getViewModel().filePath);
                ((EditToolBarBinding) officeFileReaderAct.getBinding()).toolContent.innerLayout.setVisibility(View.VISIBLE);
                ((EditToolBarBinding) officeFileReaderAct.getBinding()).toolContent.iconFive.setVisibility(View.GONE);
                ((EditToolBarBinding) officeFileReaderAct.getBinding()).toolContent.iconThree.setVisibility(View.GONE);

                // Focusing the input and showing the keyboard is posted to the root view. This
                // makes it run on a later pass of the message queue, after this click handler and
                // the visibility changes above; OfficeViewTask mode 2 does that work.
                EditToolBarBinding binding = (EditToolBarBinding) officeFileReaderAct.getBinding();
                Runnable runnable = new OfficeViewTask(officeFileReaderAct, 2);
                binding.root.post(runnable);
                break;
            case 3:
                int i5 = OfficeFileReaderAct.NO_FLAG;
                // The menu opens only when the view model holds a current file entry. With none,
                // the click does nothing.
                if (officeFileReaderAct.getViewModel().reloadState.getValue() != null) {
                    SwitchSupplier entry = new SwitchSupplier(23);
                    Object obj = officeFileReaderAct.getViewModel().reloadState.getValue();
                    Intrinsics.checkNotNull(obj);
                    ParcelableEntry fileInfo = (ParcelableEntry) obj;
                    Object obj2 = officeFileReaderAct.getViewModel().reloadState.getValue();
                    Intrinsics.checkNotNull(obj2);
                    int computeSourceHash = ((ParcelableEntry) obj2).computeSourceHash();
                    Application application = officeFileReaderAct.application;
                    if (application != null) {
                        int pagesCount = application.getPagesCount();
                        PageJumpAction pageJumpAction = new PageJumpAction(officeFileReaderAct, 1);
                        ActionDispatcher delegateAction = new ActionDispatcher(officeFileReaderAct, 6);

                        String filePath = officeFileReaderAct.getViewModel().fileName;

                        // The page count comes from the application object, so the menu is built
                        // only once that object exists.
                        ItemMenuFragment menuFragment = new ItemMenuFragment(entry, fileInfo, computeSourceHash, pagesCount, pageJumpAction, delegateAction, filePath, false);
                        menuFragment.show(officeFileReaderAct.getSupportFragmentManager());
                    } else {
                        // An unset application object raises an uninitialized-property error
                        // rather than skipping the menu.
                        Intrinsics.throwUninitializedPropertyAccessException(com.bumptech.glide.c_2.r(""));
                        throw null;
                    }
                }
                break;
            default:
                int i6 = OfficeFileReaderAct.NO_FLAG;
                // String.valueOf turns a null text value into the string "null" rather than
                // failing.
                String searchText = String.valueOf(((EditToolBarBinding) officeFileReaderAct.getBinding()).toolContent.inputText.getText());
                Application application2 = officeFileReaderAct.application;
                if (application2 != null) {
                    // The find result drives the rest of this branch. It sets the tool bar's
                    // navigate mode, and after the keyboard is hidden, the content layout and the
                    // edit tool bar get visibility values from opposite forms of that same result.
                    boolean hasResult = application2.find(searchText);
                    ((EditToolBarBinding) officeFileReaderAct.getBinding()).editToolBar.setNavigateMode(hasResult);
                    // 隐藏键盘
                    View inputView = ((EditToolBarBinding) officeFileReaderAct.getBinding()).toolContent.inputText;
                    Context context = inputView.getContext();
                    Object systemService = context.getSystemService(com.bumptech.glide.c_2.r(""));
                    // The service is checked with instanceof, so a missing or different service
                    // just skips hiding the keyboard.
                    InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
                    }

                    EditToolBarBinding binding2 = (EditToolBarBinding) officeFileReaderAct.getBinding();
                    int visibility = ToastUtils.toVisibility(!hasResult);
                    binding2.contentLayout.setVisibility(visibility);

                    ((EditToolBarBinding) officeFileReaderAct.getBinding()).editToolBar.setVisibility(ToastUtils.toVisibility(hasResult));
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(com.bumptech.glide.c_2.r(""));
                    throw null;
                }
        }
    }
}
