/*
 * Base for binding-backed fragments that registers a back-press callback tied to its own lifecycle
 * and creates the binding in onCreateView. It runs four setup hooks each time the view is created,
 * and loads data once per fragment instance on its first resume.
 */
package app.document2;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

import androidx.viewbinding.ViewBinding;

import runtime.Intrinsics;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment {
    public ScreenBackPressedCallback backPressedCallback;
    public T binding;
    public boolean hasResumed;

    public abstract ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup);

    public abstract void initData();

    public abstract void initListeners();

    public abstract void initViews();

    public abstract void loadData();

    public abstract void observeData();

    public final T getBinding() {
        T current = this.binding;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitialized(com.bumptech.glide.c_2.r(""));
        throw null;
    }

    /**
     * Finishes the whole host activity, not just this fragment, and does nothing when the fragment
     * is detached.
     */
    public void closeFragment() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.backPressedCallback = new ScreenBackPressedCallback(this, 1);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                ScreenBackPressedCallback callback = this.backPressedCallback;
                Intrinsics.checkNotNull(callback);
                // Registering with this fragment as lifecycle owner removes the callback
                // automatically when the fragment is destroyed.
                dispatcher.addCallback(this, callback);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (T) createBinding(layoutInflater, viewGroup);
        return getBinding().getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Data is loaded only on the first resume.
        if (!this.hasResumed) {
            this.hasResumed = true;
            loadData();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // These hooks run on every view creation, so they must tolerate repeated calls, unlike
        // loadData.
        initViews();
        initListeners();
        observeData();
        initData();
    }
}
