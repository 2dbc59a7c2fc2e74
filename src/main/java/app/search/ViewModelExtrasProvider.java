package app.search;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import closure.FunctionBase;

import function.Action;

import lang.LazyValue;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.CreationExtras.Empty;

public final class ViewModelExtrasProvider extends FunctionBase implements Action {

    public final int mode;
    public final LazyValue fragment;

    public ViewModelExtrasProvider(LazyValue lazyValue, int i) {
        super(0);
        this.mode = i;
        this.fragment = lazyValue;
    }

    public final CreationExtras createExtras() {
        int mode = this.mode;
        LazyValue fragment = this.fragment;

        switch (mode) {
            case 0: {
                ViewModelStoreOwner owner = com.facebook.internal.i_2.H(fragment);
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
        switch (this.mode) {
            case 0:
                return createExtras();
            default:
                return createExtras();
        }
    }
}
