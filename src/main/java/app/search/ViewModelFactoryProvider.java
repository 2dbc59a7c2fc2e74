/*
 * Supplies the ViewModelProvider.Factory for SearchFragment's SearchViewModel when invoked as a
 * Kotlin Function0. It prefers the default factory of the owner held in ownerLazy and otherwise
 * falls back to the fragment's own default factory. The two classId branches run identical code,
 * so the result never depends on classId.
 */
package app.search;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import runtime.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    /**
     * Selects a switch branch. SearchFragment passes 0, and any value gives the same result.
     */
    public final int classId;
    public final Fragment fragment;
    /**
     * Lazy owner shared with the store and extras providers, so all three resolve one owner.
     */
    public final Lazy ownerLazy;

    public ViewModelFactoryProvider(Fragment fragment, Lazy ownerLazy, int classId) {
        // Arity 0 matches invoke, which takes no arguments.
        super(0);
        this.classId = classId;
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    public final ViewModelProvider.Factory getDefaultViewModelFactory() {
        switch (this.classId) {
            case 0:
                ViewModelStoreOwner ownerProducer = com.facebook.internal.i_2.H(this.ownerLazy);
                // An owner that does not implement HasDefaultViewModelProviderFactory, or that
                // returns a null factory, falls through to the fragment's factory.
                HasDefaultViewModelProviderFactory factoryOwner = ownerProducer instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerProducer : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory != null) {
                    return defaultViewModelProviderFactory;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory2 = this.fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullValue(defaultViewModelProviderFactory2, com.bumptech.glide.c_2.r(""));
                return defaultViewModelProviderFactory2;
            default:
                ViewModelStoreOwner ownerProducer2 = com.facebook.internal.i_2.H(this.ownerLazy);
                HasDefaultViewModelProviderFactory factoryOwner2 = ownerProducer2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerProducer2 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory3 = factoryOwner2 != null ? factoryOwner2.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory3 != null) {
                    return defaultViewModelProviderFactory3;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory4 = this.fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullValue(defaultViewModelProviderFactory4, com.bumptech.glide.c_2.r(""));
                return defaultViewModelProviderFactory4;
        }
    }

    /**
     * Returns the factory typed as Object so the class satisfies Function0.
     */
    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return getDefaultViewModelFactory();
            default:
                return getDefaultViewModelFactory();
        }
    }
}
