/*
 * Dispatches two-argument callbacks for three screens, chosen by kind. Kind 0 handles home menu
 * entries, kind 1 handles settings menu entries, and any other kind updates the split preview's
 * buttons from page counts. The untyped target is cast to HomeFragment, SettingsAct or
 * PreviewSplitAct to match the kind, so a mismatched pair throws ClassCastException. Both menu
 * branches switch on MenuEntryType ordinals, so adding or reordering enum constants changes which
 * entry does what.
 */
package app.home2;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;

import com.tallator.zone.core.ZoneApp;
import com.tallator.zone.ui.feedback.FeedbackAct;
import com.tallator.zone.ui.settings.SettingsAct;
import com.tallator.zone.ui.split.PreviewSplitAct;
import com.tallator.zone.ui.trash.TrashBinAct;

import actions.ActivityAction;

import analytics.EventLogger;

import app.callbacks.ActivityCallback;

import app.dialog.LanguageFragment;
import app.dialog.ReviewFragment;

import app.menu.MenuEntry;
import app.menu.MenuEntryType;

import config.ConfigKey;

import text.StringUtils;

import app.theme.NightModeHelper;

import app.trash.TrashHelper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import app.prefs.flow.PreferenceRepository;

import app.settings.SettingsViewModel;

import app.config2.JsonConfig;

import app.util.AppUtils;

import app.document2.BaseActivity;
import app.document2.BaseDialogFragment;

import app.reader.binding.EditorPanelBinding;
import app.reader.binding.SplitPreviewBinding;

public final class HomeStateHandler implements Function2 {
    public final int kind;
    public final Object target;

    public HomeStateHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                HomeFragment this$0 = (HomeFragment) this.target;
                MenuEntry item = (MenuEntry) p1;
                ((Integer) p2).intValue();
                KProperty<Object>[] $$delegatedProperties = HomeFragment.delegatedProperties;
                this$0.getClass();
                // Ordinal 3 toggles dark mode, 6 opens settings and 7 opens the trash; any other
                // ordinal returns Unit with no effect.
                int ordinal = item.type.ordinal();
                if (ordinal == 3) {
                    HomeViewModel homeViewModel = this$0.getHomeViewModel();
                    EventLogger.logEvent(com.bumptech.glide.c_2.r(""), null, null, 14);
                    // Toggle the stored flag and mirror it on the matching menu entry
                    PreferenceRepository darkModePref = new PreferenceRepository(com.bumptech.glide.c_2.r(""), Boolean.FALSE);
                    // The flag is read, its negation written, and then read again, so the entry
                    // and the night mode follow the stored value. For example, a stored false
                    // becomes true, the entry gets checked and setNightMode(2) runs.
                    darkModePref.writeValue(!HomeFragment.readFlag(darkModePref));
                    HomeViewModel viewModel = this$0.getHomeViewModel();
                    boolean enabled = HomeFragment.readFlag(darkModePref);
                    Object found = null;
                    // Only the first DARK_MODE entry in starredFiles is updated. If there is none,
                    // the flag still flips but no checkbox changes.
                    for (Object entry : (List) viewModel.starredFiles.getValue()) {
                        if (((MenuEntry) entry).type == MenuEntryType.DARK_MODE) {
                            found = entry;
                            break;
                        }
                    }
                    MenuEntry darkModeEntry = (MenuEntry) found;
                    if (darkModeEntry != null) {
                        darkModeEntry.checked = enabled;
                    }
                    ZoneApp.contextHolder.getClass();
                    ZoneApp.isTestMode = true;
                    // Mode 2 is set when the flag is on, 1 when it is off.
                    if (HomeFragment.readFlag(darkModePref)) {
                        NightModeHelper.setNightMode(2);
                    } else {
                        NightModeHelper.setNightMode(1);
                    }
                    return Unit.INSTANCE;
                } else if (ordinal != 6) {
                    if (ordinal == 7) {
                        String trashEvent = com.bumptech.glide.c_2.r("");
                        // The trash event is logged only when its name is not blank; the trash
                        // screen opens either way.
                        if (!StringUtils.isBlank(trashEvent)) {
                            EventLogger.logEvent(trashEvent, null, null, 14);
                        }
                        TrashHelper trashLauncher = TrashBinAct.launcher;
                        FragmentActivity hostActivity = this$0.requireActivity();
                        trashLauncher.getClass();
                        TrashHelper.start(true, hostActivity);
                    }
                    return Unit.INSTANCE;
                } else {
                    this$0.startActivity(new Intent(this$0.requireActivity(), SettingsAct.class));
                }
                return Unit.INSTANCE;
            case 1:
                SettingsAct settingsAct = (SettingsAct) this.target;
                MenuEntry item2 = (MenuEntry) p1;
                ((Integer) p2).intValue();
                KProperty<Object>[] $$delegatedProperties2 = SettingsAct.delegatedProperties;
                settingsAct.getClass();
                // Settings ordinals: 0 and 1 open a link, 2 shows the language dialog, 3 toggles
                // dark mode, 4 shows the review dialog and 5 opens feedback; any other ordinal
                // does nothing.
                int ordinal2 = item2.type.ordinal();
                ViewModelLazy settingsViewModelLazy = settingsAct.settingsViewModel;
                if (ordinal2 != 0 && ordinal2 != 1) {
                    BaseDialogFragment dialog;
                    if (ordinal2 != 2) {
                        if (ordinal2 == 3) {
                            SettingsViewModel settingsViewModel = (SettingsViewModel) settingsViewModelLazy.getValue();
                            EventLogger.logEvent(com.bumptech.glide.c_2.r(""), null, null, 14);
                            // Same toggle as the home branch, but through SettingsAct.readFlag and
                            // the settings view model's repository list.
                            PreferenceRepository darkModePref2 = new PreferenceRepository(com.bumptech.glide.c_2.r(""), Boolean.FALSE);
                            darkModePref2.writeValue(!SettingsAct.readFlag(darkModePref2));
                            SettingsViewModel viewModel2 = (SettingsViewModel) settingsViewModelLazy.getValue();
                            boolean enabled2 = SettingsAct.readFlag(darkModePref2);
                            Object found2 = null;
                            for (Object entry2 : (List) viewModel2.repository.getValue()) {
                                if (((MenuEntry) entry2).type == MenuEntryType.DARK_MODE) {
                                    found2 = entry2;
                                    break;
                                }
                            }
                            MenuEntry darkModeEntry2 = (MenuEntry) found2;
                            if (darkModeEntry2 != null) {
                                darkModeEntry2.checked = enabled2;
                            }
                            ZoneApp.contextHolder.getClass();
                            ZoneApp.isTestMode = true;
                            if (SettingsAct.readFlag(darkModePref2)) {
                                NightModeHelper.setNightMode(2);
                                return Unit.INSTANCE;
                            }
                            NightModeHelper.setNightMode(1);
                            return Unit.INSTANCE;
                        }
                        if (ordinal2 != 4) {
                            if (ordinal2 != 5) {
                                return Unit.INSTANCE;
                            }
                            AppUtils.startActivitySafely(AppUtils.newIntentForClass(FeedbackAct.class), settingsAct, false);
                            return Unit.INSTANCE;
                        }
                        // The review and language dialogs are both stored in dialog and shown by
                        // the single showDialog call after this block.
                        ReviewFragment reviewFragment = new ReviewFragment();
                        dialog = reviewFragment;
                        reviewFragment.callback = new ActivityCallback(settingsAct, 13);
                    } else {
                        LanguageFragment languageFragment = new LanguageFragment();
                        dialog = languageFragment;
                        languageFragment.defaultAction = new ActivityAction(settingsAct, 3);
                    }
                    dialog.showDialog(settingsAct.getSupportFragmentManager());
                } else {
                    SettingsViewModel settingsViewModel = (SettingsViewModel) settingsViewModelLazy.getValue();
                    String key;
                    String url;
                    String configured;
                    String resolved;
                    // Resolve the link URL from config, falling back to the default value
                    if (MenuEntryType.PRIVACY_POLICY == item2.type) {
                        key = com.bumptech.glide.c_2.r("");
                        url = com.bumptech.glide.c_2.r("");
                        JsonConfig.companion.getClass();
                        JsonConfig config = JsonConfig.instance;
                        config.getClass();
                        ConfigKey configKey = new ConfigKey(key, "");
                        // With fallbackEnabled false, a non-blank configured value replaces the
                        // built-in URL. With it true, a blank configured value is replaced by
                        // JsonConfig.getFallback of the built-in URL.
                        if (!config.fallbackEnabled) {
                            configured = JsonConfig.getValue(configKey);
                            if (!StringUtils.isBlank(configured)) {
                                url = configured;
                            }
                            resolved = url;
                        } else {
                            resolved = JsonConfig.getValue(configKey);
                            if (StringUtils.isBlank(resolved)) {
                                resolved = JsonConfig.getFallback(url);
                            }
                        }
                    } else {
                        // The other link entry uses its own key and default URL but resolves them
                        // the same way.
                        key = com.bumptech.glide.c_2.r("");
                        url = com.bumptech.glide.c_2.r("");
                        JsonConfig.companion.getClass();
                        JsonConfig config = JsonConfig.instance;
                        config.getClass();
                        ConfigKey configKey = new ConfigKey(key, "");
                        if (!config.fallbackEnabled) {
                            configured = JsonConfig.getValue(configKey);
                            if (!StringUtils.isBlank(configured)) {
                                url = configured;
                            }
                            resolved = url;
                        } else {
                            resolved = JsonConfig.getValue(configKey);
                            if (StringUtils.isBlank(resolved)) {
                                resolved = JsonConfig.getFallback(url);
                            }
                        }
                    }
                    Intent linkIntent = AppUtils.createIntent(com.bumptech.glide.c_2.r(""));
                    linkIntent.setData(Uri.parse(resolved));
                    linkIntent.setAction(com.bumptech.glide.c_2.r(""));
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK and 32768 is FLAG_ACTIVITY_CLEAR_TASK,
                    // so the handling activity starts as the root of a cleared task.
                    AppUtils.startActivitySafely(linkIntent.addFlags(268435456).addFlags(32768), settingsAct, false);
                }
                return Unit.INSTANCE;
            default:
                BaseActivity bindEditorPanel = (PreviewSplitAct) this.target;
                // In this branch p1 is the total page count and p2 the selected count.
                int count = ((Integer) p1).intValue();
                int selectedCount = ((Integer) p2).intValue();
                int i = PreviewSplitAct.DEFAULT_VALUE;
                SplitPreviewBinding panelBinding = (SplitPreviewBinding) bindEditorPanel.getBinding();
                boolean selectedAll = false;
                boolean hasSelection = selectedCount > 0;
                // Confirm is enabled only when at least one page is selected.
                panelBinding.confirmButton.setEnabled(hasSelection);
                SplitPreviewBinding panelBinding2 = (SplitPreviewBinding) bindEditorPanel.getBinding();
                // Select-all is shown selected only when every page is selected. For example, 5 of
                // 5 selects it and 2 of 5 clears it, while 0 of 0 also selects it even though
                // confirm stays disabled.
                panelBinding2.toolbar.selectAllView.setSelected(count == selectedCount ? true : selectedAll);
                return Unit.INSTANCE;
        }
    }
}
