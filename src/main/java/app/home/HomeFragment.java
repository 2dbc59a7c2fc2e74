/*
 * Home screen fragment that inflates a ScrollBarBinding and decides at start-up between a
 * first-launch flow and a once-a-day check. initViews registers the permission checker and then
 * reads a Boolean preference that defaults to true. On first launch it shows OptionsDialog when
 * permission is missing and writes false to two other preferences; otherwise it launches
 * StartupCheckJob unless a stored timestamp falls today. initData launches FlowCollectJob, which
 * swaps the child screen through PermissionCollector. getViewModel is the single access point that
 * the jobs and the collector use.
 */
package app.home;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.r1_2;
import androidx.lifecycle.ViewModelLazy;

import com.facebook.internal.i_2;

import remoteconfig.ActionDispatcher;
import androidx.viewbinding.ViewBinding;
import app.callback.DialogCallback;
import app.reader.binding.ScrollBarBinding;
import app.dialog.OptionsDialog;
import app.document2.BaseFragment;
import app.actions.ExtrasProvider;
import app.main.MainViewModel;
import permissions.PermissionChecker;
import app.prefs.flow.PreferenceRepository;

import kotlin.reflect.KProperty;

public final class HomeFragment extends BaseFragment<ScrollBarBinding> {
    public static final KProperty[] $$delegatedProperties;
    public static final KProperty[] properties;
    /**
     * MainViewModel delegate; the instance is resolved lazily on the first getViewModel call.
     */
    public final ViewModelLazy viewModel = i_2.J(this, zh.v_2.a(MainViewModel.class), new r1_2(this, 9), new ExtrasProvider(this, 4), new r1_2(this, 10));
    /**
     * Registered in initViews, and its static isGranted decides whether the options dialog
     * appears.
     */
    public final PermissionChecker permissionChecker = new PermissionChecker();

    static {
        // Four property references; the same array object is published under both static fields.
        KProperty[] kPropertyArr = new KProperty[4];

        kPropertyArr[0] = new references.FieldPropertyRef(HomeFragment.class, com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r(""));
        kPropertyArr[1] = new references.FieldPropertyRef(HomeFragment.class, com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r(""));
        kPropertyArr[2] = new references.FieldPropertyRef(HomeFragment.class, com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r(""));
        kPropertyArr[3] = new references.FieldPropertyRef(HomeFragment.class, com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r(""));

        $$delegatedProperties = kPropertyArr;
        properties = kPropertyArr;
    }

    public HomeFragment() {
        super();
    }

    /**
     * Resolves the lazy delegate, so the first call creates or fetches the view model.
     */
    public final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModel.getValue();
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        ScrollBarBinding inflate = ScrollBarBinding.inflate(layoutInflater, viewGroup);
        return inflate;
    }

    @Override
    public final void initViews() {
        ActionDispatcher dispatcher = new ActionDispatcher(this, 2);
        this.permissionChecker.register(this, dispatcher);

        Boolean defaultValue;
        // defaultValue is set to TRUE here and reused as the default for the two preferences
        // written below.
        PreferenceRepository firstLaunch = new PreferenceRepository(com.bumptech.glide.c_2.r(""), defaultValue = Boolean.TRUE);

        // A true value, which is also what an unset preference yields, selects the first-launch
        // path.
        if ((Boolean) firstLaunch.getValue()) {
            FragmentActivity activity = requireActivity();

            // The dialog is shown only when the permission is not yet granted; the preference
            // writes below run either way.
            if (!PermissionChecker.isGranted(activity)) {
                OptionsDialog optionsDialog = new OptionsDialog();
                optionsDialog.onAgree = new DialogCallback(this, 3);

                optionsDialog.show(getChildFragmentManager());
            }

            PreferenceRepository second = new PreferenceRepository(com.bumptech.glide.c_2.r(""), defaultValue);
            // The same FALSE value is written to both preferences.
            Boolean disabled = Boolean.FALSE;
            second.setValue(disabled);

            PreferenceRepository third = new PreferenceRepository(com.bumptech.glide.c_2.r(""), defaultValue);
            third.setValue(disabled);
        } else {
            // Defaults to 0L, and a timestamp of 0 is never today, so a device with no stored
            // check runs the job.
            PreferenceRepository lastCheck = new PreferenceRepository(com.bumptech.glide.c_2.r(""), 0L);

            // Runs the startup check at most once per day
            if (!DateUtils.isToday(((Number) lastCheck.getValue()).longValue())) {
                // launchWhenStarted defers the job until the fragment's lifecycle reaches STARTED.
                com.bumptech.glide.e_2.m(this).launchWhenStarted(new StartupCheckJob(this, null));
            }
        }
    }

    /**
     * Left empty; the loading work happens in initViews and initData.
     */
    @Override
    public final void loadData() {
    }

    @Override
    public final void observeData() {
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void initData() {
        // Starts the navMode collection that drives which child screen is shown.
        async.AdUtils.launch(com.bumptech.glide.e_2.m(this), null, new FlowCollectJob(this, null), 3);
    }
}
