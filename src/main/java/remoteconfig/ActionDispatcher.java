/*
 * Routes many unrelated one-argument callbacks through one class. Each instance pairs a receiver
 * with a case number, and invoke casts both the receiver and the argument to the types that case
 * expects before acting on them. Case 0 is the success path of a remote config fetch started by
 * RemoteConfigFetcher.fetch: it stamps the fetch time, reloads JsonConfig if the stored value
 * changed, and resolves every known key. It then queues SaveConfigKeysSuspend with those keys and
 * calls the fetcher's callback. Cases 1 to 14 update fragments, activities, dialogs and the trash
 * list, while cases 15, 16 and the default build strings; a receiver or argument of the wrong type
 * for its case fails at the first cast.
 */
package remoteconfig;

import app.actions.BaseListFragment;

import events.AdEventType;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.view.VelocityTracker;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import appcontext.AppContext;

import app.document2.BaseDialogFragment;

import app.reader.binding.PasswordDialogBinding;
import app.reader.binding.PasswordDialogBinding2;
import app.reader.binding.PasswordDialogBinding3;
import app.reader.binding.RecyclerPanelBinding;
import app.reader.binding.RecyclerProgressBinding;

import async.AdUtils;

import app.pdf.actions.ResultCallback;

import runtime.Intrinsics;

import kotlin.collections.AbstractCollection;
import collections.CollectionUtils;

import com.amaze.trashbin.TrashBinConfig;
import com.tallator.zone.R;
import com.tallator.zone.core.ZoneApp;
import com.tallator.zone.ui.feedback.FeedbackAct;
import com.tallator.zone.ui.merge.preview.PreviewMergeAct;
import com.tallator.zone.ui.merge.select.SelectMergeAct;
import com.tallator.zone.ui.office.OfficeFileReaderAct;
import com.tallator.zone.ui.select.PDFSelectorAct;
import com.tallator.zone.ui.settings.SettingsAct;

import configcache.ConfigCache;
import configcache.ParameterHandler;

import configvalue.ConfigValue;

import app.dialog.ItemMenuFragment;
import app.dialog.PasswordDialogFragment;
import app.dialog.PasswordDialogFragment2;
import app.dialog.PasswordDialogFragment3;
import app.dialog.ValueProvider;

import app.filetype.ParcelableEntry;

import touch.ItemTouchUtil;

import errors.NothingValueException;

import nav.NavMode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.home.HomeFragment;

import kotlin.jvm.internal.TypeReference;
import internal.TypeReferenceMappings;

import app.config2.JsonConfig;

import kotlin.Unit;

import analytics.EventLogger;

import app.main.MainViewModel;

import app.util.AppUtils;

import app.host.ApplyEditModeCoroutine;
import app.host.OfficeViewModel;

import app.prefs.flow.PdfDocumentHolder;

import permissions.PermissionChecker;

import app.prefs.flow.PreferenceRepository;

import kotlin.reflect.KProperty;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;

import ui.status.StatusFragment;

import utils.ToastUtils;

import app.trash.TrashBinManager;

import app.trash.adapter.SelectableTrashItem;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

// Single-argument callback whose behaviour is selected by caseId.
public final class ActionDispatcher implements Function1 {
    /**
     * Picks the branch in invoke: 0 to 16 have their own branches, and any other value falls to
     * the default string-joining branch.
     */
    public final int caseId;
    /**
     * The object the chosen case acts on; its type depends on caseId, e.g. RemoteConfigFetcher for
     * 0, a Function0 for 7, a List of SelectableTrashItem for 14 and a String for the default.
     */
    public final Object receiver;

    public ActionDispatcher(Object receiver, int caseId) {
        this.caseId = caseId;
        this.receiver = receiver;
    }

    /**
     * Returns Unit for cases 0 to 14 and a String for 15, 16 and the default. The argument is cast
     * without checks, so it must be a Boolean for cases 0, 1, 2, 3, 6 and 7, an Integer for 5 and
     * 8, an Editable for 9 to 11, and a Float for 13.
     */
    @Override
    public final Object invoke(Object value) {
        TypeReference typeReference = null;
        Unit unit = Unit.INSTANCE;
        int id = this.caseId;
        // Set to true only by cases 5 and 11 to enable a button; each call runs one case, so it
        // starts false every time.
        boolean defaultFlag = false;
        Object target = this.receiver;
        switch (id) {
            case 0:
                RemoteConfigFetcher fetcher = (RemoteConfigFetcher) target;
                // Only a true argument does work; false returns Unit and leaves config and
                // callback untouched.
                if (((Boolean) value).booleanValue()) {
                    PreferenceRepository lastFetchPref = new PreferenceRepository(com.bumptech.glide.c_2.r(""), Long.valueOf(0L));
                    long currentTimeMillis = System.currentTimeMillis();
                    KProperty kProperty = RemoteConfigFetcher.properties[1];
                    // Stores the current time in a long preference whose default is 0, so later
                    // interval checks measure from this successful fetch.
                    lastFetchPref.set(currentTimeMillis);
                    JsonConfig.converter.getClass();
                    JsonConfig jsonConfig = JsonConfig.defaultInstance;
                    jsonConfig.getClass();
                    RemoteConfigFetcher.logger.getClass();
                    RemoteConfigFetcher remoteConfigFetcher = RemoteConfigFetcher.DEFAULT;
                    String defaultJson = jsonConfig.fallback;
                    remoteConfigFetcher.getClass();
                    // Reads the value stored in ConfigDatabase under the key held in JsonConfig's
                    // fallback field. loadJson runs only when that value differs from the JSON
                    // already loaded, and areEqual compares null safely.
                    String configValue = RemoteConfigFetcher.getConfigValue(defaultJson);
                    if (!Intrinsics.areEqual(jsonConfig.json, configValue)) {
                        jsonConfig.loadJson(configValue);
                    }
                    ParameterHandler parameterHandler = com.bumptech.glide.c_2.E().parameterHandler;
                    parameterHandler.getClass();
                    // Union of the keys from the activated and defaults caches; the HashSet drops
                    // duplicates, so a key present in both is resolved once.
                    HashSet hashSet = new HashSet();
                    ConfigCache activatedCache = parameterHandler.activatedCache;
                    hashSet.addAll(ParameterHandler.getKeys(activatedCache));
                    ConfigCache defaultsCache = parameterHandler.defaultsCache;
                    hashSet.addAll(ParameterHandler.getKeys(defaultsCache));
                    HashMap hashMap = new HashMap();
                    for (String key : (HashSet<String>) hashSet) {
                        String activatedValue = ParameterHandler.getStringFromCache(activatedCache, key);
                        ConfigValue configValueEntry;
                        // Resolution order per key: an activated value wins with source 2 and
                        // notifies listeners, else a default value with source 1, else an empty
                        // value with source 0. Example: a key only in the defaults cache with
                        // value "x" becomes ConfigValue("x", 1).
                        if (activatedValue != null) {
                            parameterHandler.notifyListeners(ParameterHandler.getConfigs(activatedCache), key);
                            configValueEntry = new ConfigValue(activatedValue, 2);
                        } else {
                            String defaultValue = ParameterHandler.getStringFromCache(defaultsCache, key);
                            if (defaultValue != null) {
                                configValueEntry = new ConfigValue(defaultValue, 1);
                            } else {
                                String.format("No value of type '%s' exists for parameter key '%s'.", "FirebaseRemoteConfigValue", key);
                                configValueEntry = new ConfigValue("", 0);
                            }
                        }
                        hashMap.put(key, configValueEntry);
                    }
                    List keys = CollectionUtils.toList(hashMap.keySet());
                    // Only the key list is handed on; SaveConfigKeysSuspend re-reads each value
                    // itself on the fetcher's IO scope, so callback may run before that save
                    // completes.
                    AdUtils.launch(fetcher.scope, null, new SaveConfigKeysSuspend(keys, null), 3);
                    fetcher.callback.invoke();
                }
                return unit;
            case 1:
                BaseListFragment baseListFragment = (BaseListFragment) target;
                Boolean flag = (Boolean) value;
                int defaultTab = BaseListFragment.DEFAULT_TAB;
                ((RecyclerProgressBinding) baseListFragment.getBinding()).recyclerView.scrollToPosition(0);
                return unit;
            case 2:
                HomeFragment homeFragment = (HomeFragment) target;
                boolean booleanValue = ((Boolean) value).booleanValue();
                KProperty[] kPropertyArr = HomeFragment.properties;
                // Case 2: true logs a HOME event and sets navMode to READY. False calls
                // onPermissionDenied only when the permission can no longer be requested, so a
                // denial that can still be re-asked changes nothing.
                if (booleanValue) {
                    homeFragment.getViewModel();
                    EventLogger.logEvent(com.bumptech.glide.c_2.r(""), AdEventType.HOME, null, 12);
                    homeFragment.getViewModel().navMode.setValue(NavMode.READY);
                } else {
                    PermissionChecker permissionChecker = PermissionChecker.checker;
                    FragmentActivity activity = homeFragment.getActivity();
                    permissionChecker.getClass();
                    if (!PermissionChecker.canAskAgain(activity)) {
                        homeFragment.getViewModel().onPermissionDenied();
                    }
                }
                return unit;
            case 3:
                StatusFragment statusFragment = (StatusFragment) target;
                boolean booleanValue2 = ((Boolean) value).booleanValue();
                EventLogger eventLogger = StatusFragment.companion;
                // Case 3 follows the same pattern as case 2, through the MainViewModel held by the
                // fragment, without logging an event.
                if (booleanValue2) {
                    ((MainViewModel) statusFragment.viewModel.getValue()).navMode.setValue(NavMode.READY);
                } else {
                    PermissionChecker permissionChecker2 = PermissionChecker.checker;
                    FragmentActivity activity2 = statusFragment.getActivity();
                    permissionChecker2.getClass();
                    if (!PermissionChecker.canAskAgain(activity2)) {
                        ((MainViewModel) statusFragment.viewModel.getValue()).onPermissionDenied();
                    }
                }
                return unit;
            case 4:
                PreviewMergeAct previewMergeAct = (PreviewMergeAct) target;
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) value;
                ItemTouchHelper itemTouchHelper = previewMergeAct.itemTouchHelper;
                // Case 4 starts a manual drag of the given row so the user can reorder merge
                // items.
                itemTouchHelper.startDrag(viewHolder);
                return unit;
            case 5:
                SelectMergeAct selectMergeAct = (SelectMergeAct) target;
                int intValue = ((Integer) value).intValue();
                int selectFlag = SelectMergeAct.selectFlag;
                ((AppCompatTextView) ((RecyclerPanelBinding) selectMergeAct.getBinding()).footerContent.titleText).setText(selectMergeAct.getString(R.string.fb, Integer.valueOf(intValue)));
                RecyclerPanelBinding recyclerPanelBinding = (RecyclerPanelBinding) selectMergeAct.getBinding();
                if (intValue >= 2) {
                    defaultFlag = true;
                }
                recyclerPanelBinding.mergeButton.setEnabled(defaultFlag);
                return unit;
            case 6:
                OfficeFileReaderAct officeFileReaderAct = (OfficeFileReaderAct) target;
                boolean booleanValue3 = ((Boolean) value).booleanValue();
                int readerFlag = OfficeFileReaderAct.readerFlag;
                officeFileReaderAct.getViewModel().track(com.bumptech.glide.c_2.r(""));
                OfficeViewModel viewModel = officeFileReaderAct.getViewModel();
                // Case 6 requires reloadState to hold a ParcelableEntry, and checkNotNull throws
                // if it is null. The entry and the Boolean are passed to ApplyEditModeCoroutine on
                // the view model's scope.
                Object state = officeFileReaderAct.getViewModel().reloadState.getValue();
                Intrinsics.checkNotNull(state);
                ParcelableEntry entry = (ParcelableEntry) state;
                AdUtils.launch(com.bumptech.glide.c_2.G(viewModel), null, new ApplyEditModeCoroutine(entry, booleanValue3, null), 3);
                return unit;
            case 7:
                Function0 action = (Function0) target;
                ((Boolean) value).booleanValue();
                action.invoke();
                return unit;
            case 8:
                ItemMenuFragment itemMenuFragment = (ItemMenuFragment) target;
                int intValue2 = ((Integer) value).intValue();
                // Case 8 forwards the chosen sort index to onSort before dismissing, so the
                // callback runs while the dialog is still attached.
                itemMenuFragment.onSort.invoke(Integer.valueOf(intValue2));
                itemMenuFragment.dismiss();
                return unit;
            case 9:
                BaseDialogFragment passwordDialog = (PasswordDialogFragment) target;
                Editable changedText = (Editable) value;
                int defaultId = PasswordDialogFragment.DEFAULT_ID;
                ((PasswordDialogBinding) passwordDialog.getBinding()).errorText.setVisibility(8);
                return unit;
            case 10:
                BaseDialogFragment baseDialogFragment = (PasswordDialogFragment3) target;
                Editable changedText2 = (Editable) value;
                int defaultCode = PasswordDialogFragment3.DEFAULT_CODE;
                ((PasswordDialogBinding3) baseDialogFragment.getBinding()).errorText.setVisibility(8);
                return unit;
            case 11:
                BaseDialogFragment passwordDialogFragment2 = (PasswordDialogFragment2) target;
                Editable editable = (Editable) value;
                int requestCode = PasswordDialogFragment2.REQUEST_CODE;
                PasswordDialogBinding2 passwordDialogBinding2 = (PasswordDialogBinding2) passwordDialogFragment2.getBinding();
                // Case 11 enables confirm only for non-empty text; TextUtils.isEmpty treats null
                // as empty, so null disables it.
                if (!TextUtils.isEmpty(editable)) {
                    defaultFlag = true;
                }
                passwordDialogBinding2.confirmButton.setEnabled(defaultFlag);
                return unit;
            case 12:
                PDFSelectorAct selectorAct = (PDFSelectorAct) target;
                ParcelableEntry parcelableEntry = (ParcelableEntry) value;
                int selectorFlag = PDFSelectorAct.selectorFlag;
                selectorAct.getClass();
                PdfDocumentHolder pdfDocumentHolder = new PdfDocumentHolder(parcelableEntry.message);
                // Case 12 opens the entry directly when the view model's loading flag is false,
                // when the document needs no password, or when extra authenticates it; the holder
                // is closed first. Otherwise the holder stays open and goes, with the dialog,
                // entry and activity, into the ResultCallback that handles the submitted password.
                if (!selectorAct.getViewModel().loading || !pdfDocumentHolder.needsPassword() || pdfDocumentHolder.authenticate(parcelableEntry.extra)) {
                    pdfDocumentHolder.close();
                    selectorAct.openDocument(parcelableEntry);
                } else {
                    PasswordDialogFragment3 passwordDialogFragment = new PasswordDialogFragment3();
                    passwordDialogFragment.hint = parcelableEntry.source;
                    passwordDialogFragment.isValid = false;
                    passwordDialogFragment.onSubmit = new ResultCallback(pdfDocumentHolder, passwordDialogFragment, parcelableEntry, selectorAct);
                    passwordDialogFragment.onCancel = new ValueProvider(7);
                    passwordDialogFragment.show(selectorAct.u());
                }
                return unit;
            case 13:
                SettingsAct settingsAct = (SettingsAct) target;
                float floatValue = ((Float) value).floatValue();
                KProperty[] settingsProperties = SettingsAct.delegatedProperties;
                // Case 13 treats the value as a rating. Below 4.0, e.g. 3.5, it opens FeedbackAct.
                // At 4.0 or above it starts an intent built from a fixed action and URI, and any
                // launch failure is printed instead of thrown.
                if (floatValue < 4.0f) {
                    settingsAct.getClass();
                    AppUtils.startActivitySafely(AppUtils.newIntentForClass(FeedbackAct.class), settingsAct, false);
                } else {
                    settingsAct.getClass();
                    try {
                        Intent intent = new Intent(com.bumptech.glide.c_2.r(""));
                        intent.setData(Uri.parse(com.bumptech.glide.c_2.r("")));
                        settingsAct.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return unit;
            case 14:
                List list = (List) target;
                List list2 = (List) value;
                ArrayList arrayList = new ArrayList();
                TrashBinManager.INSTANCE.getClass();
                TrashBinConfig trashBinConfig = TrashBinManager.getConfig();
                // Case 14: for each deleted path in the argument, the first item whose file
                // resolves to that path under the current TrashBinConfig is collected. With no
                // config, nothing matches.
                if (trashBinConfig != null) {
                    for (String deletedPath : (List<String>) list2) {
                        Iterator it = ((Iterable) list).iterator();
                        Object match;
                        while (true) {
                            if (!it.hasNext()) {
                                match = null;
                                break;
                            }
                            Object next = it.next();
                            if (Intrinsics.areEqual(deletedPath, ((SelectableTrashItem) next).file.getDeletedPath(trashBinConfig))) {
                                match = next;
                                break;
                            }
                        }
                        SelectableTrashItem selectableTrashItem = (SelectableTrashItem) match;
                        if (selectableTrashItem != null) {
                            arrayList.add(selectableTrashItem);
                        }
                    }
                }
                // Shows string mc and rescans files when at least one path matched, otherwise
                // shows string md.
                if (!arrayList.isEmpty()) {
                    ToastUtils.show(R.string.mc);
                    ZoneApp.contextHolder.getClass();
                    AppContext.getInstance().scanFiles();
                } else {
                    ToastUtils.show(R.string.md);
                }
                return unit;
            case 15:
                AbstractCollection collection = (AbstractCollection) target;
                // Case 15 formats an element for a collection's text form, printing "(this
                // Collection)" when the element is the collection itself so the text does not
                // recurse forever.
                return value == collection ? "(this Collection)" : String.valueOf(value);
            case 16:
                TypeReference receiverType = (TypeReference) target;
                KTypeProjection projection = (KTypeProjection) value;
                Intrinsics.checkNotNullParameter(projection, "");
                receiverType.getClass();
                KVariance variance = projection.getVariance();
                // Case 16: a null variance marks the star projection and returns early without
                // reading the type.
                if (variance == null) {
                    return "";
                }
                KType type = projection.getType();
                if (type instanceof TypeReference) {
                    typeReference = (TypeReference) type;
                }
                // Prefers the TypeReference's own text; any other type falls back to
                // String.valueOf, which yields "null" for a missing type.
                String typeName = typeReference != null ? typeReference.toString() : null;
                if (typeName == null) {
                    typeName = String.valueOf(type);
                }
                // The switch map turns the variance ordinal into a position: 1 returns the bare
                // type name, 2 uses an empty prefix, 3 prefixes "out ", and any other position
                // throws NothingValueException.
                int variancePosition = TypeReferenceMappings.$SwitchMap$reflect$KVariance[variance.ordinal()];
                if (variancePosition == 1) {
                    return typeName;
                }
                String prefix;
                if (variancePosition == 2) {
                    prefix = "";
                } else if (variancePosition == 3) {
                    prefix = "out ";
                } else {
                    throw new NothingValueException(0);
                }
                return prefix.concat(typeName);
            default:
                // The default case prepends the receiver string to the non-null line, e.g. "> "
                // and "a" give "> a".
                String prefixText = (String) target;
                String line = (String) value;
                Intrinsics.checkNotNullParameter(line, "line");
                return prefixText + line;
        }
    }
}
