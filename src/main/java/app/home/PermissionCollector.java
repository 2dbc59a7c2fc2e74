/*
 * Flow collector that turns each NavMode emitted by MainViewModel.navMode into the child screen of
 * its HomeFragment. READY shows a loading dialog, starts ReloadLoader in the view model's scope
 * with a callback that holds the dialog, and takes its fragment from AppContext.createFragment.
 * Any other mode shows a StatusFragment that carries the mode as an argument. In both cases the
 * chosen fragment replaces container h6 and an event is logged. equals and hashCode both go
 * through a BoundReference built around the wrapped fragment.
 */
package app.home;

import android.app.Dialog;

import androidx.fragment.app.FragmentManager;

import com.tallator.zone.R;

import app.callback.DialogCallback;
import appcontext.AppContext;
import app.dialog.LoadingDialog;
import app.document2.BaseFragment;
import app.main.ReloadLoader;
import app.main.MainViewModel;
import nav.NavMode;
import ui.status.StatusFragment;

import lang.ExtraPair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class PermissionCollector implements FlowCollector {
    /**
     * Fragment whose child manager, activity and view model every emission uses.
     */
    public final HomeFragment $tmp0;

    public PermissionCollector(HomeFragment homeFragment) {
        this.$tmp0 = homeFragment;
    }

    /**
     * Builds the reference that equals and hashCode compare, from the wrapped fragment plus fixed
     * name and signature strings.
     */
    public final reflection.BoundReference createSessionState() {
        String name = com.bumptech.glide.c_2.r("");
        String signature = com.bumptech.glide.c_2.r("");
        HomeFragment homeFragment = this.$tmp0;
        return new reflection.BoundReference(homeFragment, name, signature);
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        NavMode state = (NavMode) object;
        HomeFragment homeFragment = this.$tmp0;
        BaseFragment fragment;
        // Comparing with the constant on the left keeps a null emission on the StatusFragment
        // branch instead of throwing.
        if (NavMode.READY == state) {
            Dialog dialog = new LoadingDialog(homeFragment.requireActivity());
            dialog.show();
            MainViewModel viewModel = homeFragment.getViewModel();
            // The loading dialog goes into the callback handed to ReloadLoader, so that callback
            // is what holds the open dialog.
            DialogCallback callback = new DialogCallback(dialog, 2);
            async.AdUtils.launch(com.bumptech.glide.c_2.G(viewModel), null, new ReloadLoader(viewModel, callback, null), 3);
            fragment = AppContext.createFragment();
        } else {
            StatusFragment statusFragment = new StatusFragment();
            ExtraPair[] pairs = new ExtraPair[1];
            String key = com.bumptech.glide.c_2.r("");
            // The emitted mode itself is stored under a single key, so StatusFragment receives
            // exactly which state it must show.
            pairs[0] = new ExtraPair(key, state);
            statusFragment.setArguments(com.bumptech.glide.d_2.a(pairs));
            fragment = statusFragment;
        }
        // Shows the chosen screen as a child fragment, tagged with its class name
        FragmentManager childFragmentManager = homeFragment.getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
        transaction.replace(R.id.h6, fragment, fragment.getClass().getName());
        transaction.commit();
        homeFragment.getViewModel().logEvent(com.bumptech.glide.c_2.r(""), "");
        return Unit.INSTANCE;
    }

    @Override
    public final boolean equals(Object object) {
        // Only another PermissionCollector can compare equal.
        if ((object instanceof FlowCollector) && (object instanceof PermissionCollector)) {
            return oh.d_2.n(createSessionState(), ((PermissionCollector) object).createSessionState());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Built from the same reference as equals, so equal collectors share a hash code.
        return createSessionState().hashCode();
    }
}
