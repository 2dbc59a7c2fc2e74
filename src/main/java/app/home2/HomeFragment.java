/*
 * Hosts the home screen. It inflates a binding with two lists and a toolbar, fills the lists from
 * HomeViewModel, and wires item clicks to HomeFragmentAction and HomeStateHandler. It registers
 * two result launchers, each with a FilePickResultHandler callback: one for picked content and one
 * for the document scanner. openScanner builds the scanner options and asks for the start intent.
 * HomeRetryAction reaches it either directly or by setting pendingAction and triggering the
 * permission checker.
 */
package app.home2;

import app.actions.ExtrasProvider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.r1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.internal.i_2;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.tallator.zone.R;

import app.reader.binding.HomeFragmentBinding;
import app.reader.binding.EditorPanelBinding;

import app.contracts.PickContentContract;
import app.contracts.ScanContract;

import permissions.PermissionChecker;

import app.main.MainViewModel;

import app.owners.ViewModelOwnerProducer;

import views.ViewFinder;

import app.scanner.ScannerOptions;
import app.scanner.ScannerOptionsBuilder;

import app.scanclient.ScannerClient;

import ads.nativead.SwitchSupplier;

import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import app.search.ViewModelStoreProvider;
import app.search.ViewModelExtrasProvider;
import app.search.ViewModelFactoryProvider;

import app.prefs.flow.PreferenceRepository;

import references.FieldPropertyRef;
import reflect.EventSchemaLog;

import app.document2.BaseFragment;

import app.tiles.ItemAdapter;

public final class HomeFragment extends BaseFragment<HomeFragmentBinding> {
    /**
     * Holds the single FieldPropertyRef built in the static block. readFlag looks it up, but the
     * value it returns comes straight from the repository passed in.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public ActivityResultLauncher pickFileLauncher;
    public ActivityResultLauncher scanLauncher;
    public final ViewModelLazy homeViewModel;
    public final ViewModelLazy settingsViewModel;
    public final PermissionChecker backHandler;
    /**
     * Starts as a SwitchSupplier and is replaced by HomeRetryAction kind 0 before the permission
     * checker is triggered.
     */
    public Function0 pendingAction;

    static {
        KProperty<Object>[] properties = new KProperty[1];
        FieldPropertyRef property = new FieldPropertyRef(HomeFragment.class, com.bumptech.glide.c_2.r(""), com.bumptech.glide.c_2.r(""));
        EventSchemaLog.factory.getClass();
        properties[0] = property;
        delegatedProperties = properties;
    }

    public HomeFragment() {
        r1_2 ownerProducer = new r1_2(this, 28);
        Lazy ownerLazy = com.bumptech.glide.c_2.K(LazyThreadSafetyMode.NONE, new ViewModelOwnerProducer(ownerProducer, 2));
        // The home view model is scoped to the owner that ownerLazy produces. ownerLazy uses
        // LazyThreadSafetyMode.NONE, which adds no locking, so it must first be resolved on a
        // single thread.
        this.homeViewModel = i_2.J(this, EventSchemaLog.getKotlinClass(HomeViewModel.class), new ViewModelStoreProvider(ownerLazy, 1), new ViewModelExtrasProvider(ownerLazy, 1), new ViewModelFactoryProvider(this, ownerLazy, 1));
        this.settingsViewModel = i_2.J(this, EventSchemaLog.getKotlinClass(MainViewModel.class), new r1_2(this, 26), new ExtrasProvider(this, 12), new r1_2(this, 27));
        this.backHandler = new PermissionChecker();
        this.pendingAction = new SwitchSupplier(19);
    }

    /**
     * Unboxes the stored value, so the repository must hold a Boolean; a null or non-Boolean value
     * throws here.
     */
    public static final boolean readFlag(PreferenceRepository preference) {
        KProperty<Object> property = delegatedProperties[0];
        return ((Boolean) preference.readValue()).booleanValue();
    }

    @Override
    public final void initViews() {
        ((HomeFragmentBinding) getBinding()).toolbar.titleView.setText(R.string.mo);
        HomeFragmentBinding binding = (HomeFragmentBinding) getBinding();
        // Each adapter is seeded with the list its view model holds at this moment; view type 0
        // marks the recent adapter and 2 the starred one.
        ItemAdapter recentAdapter = new ItemAdapter((List) getHomeViewModel().recentFiles.getValue(), 0);
        HomeFragmentAction itemAction = new HomeFragmentAction(this, 0);
        // Both view types get the same itemAction, so this switch does not change which handler
        // runs.
        switch (recentAdapter.viewType) {
            case 0:
                recentAdapter.listener = itemAction;
                break;
            default:
                recentAdapter.listener = itemAction;
                break;
        }
        binding.recentList.setAdapter(recentAdapter);
        HomeFragmentBinding binding2 = (HomeFragmentBinding) getBinding();
        ItemAdapter starredAdapter = new ItemAdapter((List) getHomeViewModel().starredFiles.getValue(), 2);
        // Starred rows are MenuEntry objects. HomeStateHandler kind 0 dispatches on their type,
        // for example to toggle dark mode or to open settings or the trash.
        starredAdapter.listener = new HomeStateHandler(this, 0);
        binding2.starredList.setAdapter(starredAdapter);
        HomeFragmentAction handlerAction = new HomeFragmentAction(this, 1);
        // The checker is attached with HomeFragmentAction kind 1 as its handler.
        this.backHandler.attach(this, handlerAction);
        // Kind 0 pairs with PickContentContract, whose output is cast to Uri, and kind 1 with
        // ScanContract, whose output is cast to ActivityResult. Swapping the kinds would make the
        // handler's casts fail.
        this.pickFileLauncher = registerForActivityResult(new PickContentContract(0), new FilePickResultHandler(this, 0));
        this.scanLauncher = registerForActivityResult(new ScanContract(), new FilePickResultHandler(this, 1));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        // Inflates with attachToRoot set to false so the binding can wrap and return the root.
        View view = getLayoutInflater().inflate(R.layout.c5, group, false);
        // missingId is moved on before each lookup, so a failed lookup reports the view that was
        // missing. For example, if or is found but ou is not, the exception message ends with ou's
        // resource name.
        int missingId = R.id.or;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.or, view);
        if (recyclerView != null) {
            missingId = R.id.ou;
            RecyclerView recyclerView2 = (RecyclerView) ViewFinder.findChildViewById(R.id.ou, view);
            if (recyclerView2 != null) {
                missingId = R.id.rn;
                View toolbarView = ViewFinder.findChildViewById(R.id.rn, view);
                if (toolbarView != null) {
                    EditorPanelBinding toolbarBinding = EditorPanelBinding.bind(toolbarView);
                    return new HomeFragmentBinding((ConstraintLayout) view, recyclerView, recyclerView2, toolbarBinding);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(com.bumptech.glide.c_2.r("")
                .concat(resourceName));
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void observeData() {
    }

    @Override
    public final void loadData() {
        getHomeViewModel();
        // Resolves the view model, then logs one analytics event when data loads.
        analytics.EventLogger.logEvent(com.bumptech.glide.c_2.r(""), null, null, 14);
    }

    @Override
    public final void initData() {
    }

    public final HomeViewModel getHomeViewModel() {
        return (HomeViewModel) this.homeViewModel.getValue();
    }

    public final void openScanner() {
        ScannerOptionsBuilder builder = new ScannerOptionsBuilder();
        builder.galleryImportAllowed = true;
        boolean validLimit = false;
        // Scanner options: gallery import on, a page limit of 100, and exactly one result format.
        if (1 >= 1) {
            validLimit = true;
        }
        Preconditions.checkArgument(validLimit, "pageLimit should be be greater than or equal to 1");
        builder.pageLimit = 100;
        int[] formats = new int[0];
        Preconditions.checkArgument(true, "moreFormats cannot be null");
        (builder.resultFormats = Arrays.copyOf(formats, 1))[0] = 102;
        // The builder is validated before it is turned into ScannerOptions.
        builder.validate();
        ScannerOptions options = new ScannerOptions(builder);
        ScannerClient client = new ScannerClient(options);
        Task task = client.getStartScanIntent(requireActivity());
        HomeFragmentAction launchAction = new HomeFragmentAction(this, 2);
        // Only a success listener is attached, wrapping HomeFragmentAction kind 2, so a failed
        // Task starts nothing from here.
        task.addOnSuccessListener(new com.facebook.login.w(3, launchAction));
    }
}
