/*
 * Supplies CreationExtras for a lazily held fragment. It returns the owner's default extras when
 * the owner provides a default ViewModel factory, and CreationExtras.Empty otherwise. Both mode
 * values take the same path, so mode does not change the result.
 */
package app.search;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.CreationExtras.Empty;

public final class ViewModelExtrasProvider extends Lambda implements Function0 {

    public final int mode;
    public final Lazy fragment;

    public ViewModelExtrasProvider(Lazy lazyValue, int i) {
        super(0);
        this.mode = i;
        this.fragment = lazyValue;
    }

    public final CreationExtras createExtras() {
        int mode = this.mode;
        Lazy fragment = this.fragment;

        switch (mode) {
            case 0: {
                ViewModelStoreOwner owner = com.facebook.internal.i_2.H(fragment);
                // Example: an owner that implements only ViewModelStoreOwner yields Empty. One
                // that also implements HasDefaultViewModelProviderFactory yields its own default
                // extras.
                return owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : Empty.INSTANCE;
            }
            default: {
                ViewModelStoreOwner owner = com.facebook.internal.i_2.H(fragment);
                return owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : Empty.INSTANCE;
            }
        }
    }

    @Override
    public final Object invoke() {
        // Every mode forwards to createExtras, which runs the same logic for every mode.
        switch (this.mode) {
            case 0:
                return createExtras();
            default:
                return createExtras();
        }
    }
}
