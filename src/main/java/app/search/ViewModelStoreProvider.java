package app.search;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import closure.FunctionBase;

import function.Action;

import lang.LazyValue;

public final class ViewModelStoreProvider extends FunctionBase implements Action {

    public final int mode;
    public final LazyValue fragment;

    public ViewModelStoreProvider(LazyValue lazyValue, int i) {
        super(0);
        this.mode = i;
        this.fragment = lazyValue;
    }

    public final ViewModelStore createViewModelStore() {
        int mode = this.mode;
        LazyValue fragment = this.fragment;

        switch (mode) {
            case 0: {
                ViewModelStoreOwner owner = com.facebook.internal.i_2.H(fragment);
                return owner.getViewModelStore();
            }
            default:
                ViewModelStoreOwner owner = com.facebook.internal.i_2.H(fragment);
                return owner.getViewModelStore();
        }
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return createViewModelStore();
            default:
                return createViewModelStore();
        }
    }
}
