/*
 * Zero-argument function that returns the hosting activity's default ViewModel creation extras;
 * BaseListFragment passes it when it builds its view model lazily. The kind value is stored and
 * switched on, but every branch of both getCreationExtras and invoke does the same work, so the
 * result is the same for any kind.
 */
package app.actions;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import com.bumptech.glide.c_2;

import kotlin.jvm.internal.Lambda;

public final class ExtrasProvider extends Lambda implements Function0 {
    /**
     * Any int is accepted: 0 to 11 have their own branches and other values fall to the default
     * branch, which behaves the same way.
     */
    public final int kind;
    public final Fragment fragment;

    /**
     * super(0) sets the Lambda's arity to zero, matching Function0.
     */
    public ExtrasProvider(Fragment fragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = fragment;
    }

    /**
     * requireActivity throws IllegalStateException when the fragment has no activity, so the
     * extras can only be read while it is attached.
     */
    public final CreationExtras getCreationExtras() {
        switch (this.kind) {
            case 0:
                CreationExtras defaultViewModelCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                c_2.r("");
                return defaultViewModelCreationExtras;
            case 1:
                CreationExtras defaultViewModelCreationExtras2 = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                c_2.r("");
                return defaultViewModelCreationExtras2;
            case 2:
                CreationExtras defaultViewModelCreationExtras3 = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                c_2.r("");
                return defaultViewModelCreationExtras3;
            case 3:
                CreationExtras defaultViewModelCreationExtras4 = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                c_2.r("");
                return defaultViewModelCreationExtras4;
            case 4:
                CreationExtras defaultViewModelCreationExtras5 = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                c_2.r("");
                return defaultViewModelCreationExtras5;
            case 5:
                CreationExtras defaultViewModelCreationExtras6 = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                c_2.r("");
                return defaultViewModelCreationExtras6;
            case 6:
                CreationExtras defaultViewModelCreationExtras7 = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                c_2.r("");
                return defaultViewModelCreationExtras7;
            case 7:
                CreationExtras defaultViewModelCreationExtras8 = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                c_2.r("");
                return defaultViewModelCreationExtras8;
            case 8:
                CreationExtras defaultViewModelCreationExtras9 = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                c_2.r("");
                return defaultViewModelCreationExtras9;
            case 9:
                CreationExtras defaultViewModelCreationExtras10 = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                c_2.r("");
                return defaultViewModelCreationExtras10;
            case 10:
                CreationExtras defaultViewModelCreationExtras11 = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                c_2.r("");
                return defaultViewModelCreationExtras11;
            case 11:
                CreationExtras defaultViewModelCreationExtras12 = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                c_2.r("");
                return defaultViewModelCreationExtras12;
            default:
                CreationExtras defaultViewModelCreationExtras13 = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                c_2.r("");
                return defaultViewModelCreationExtras13;
        }
    }

    /**
     * Each call reads the activity again; nothing is cached in this object.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return getCreationExtras();
            case 1:
                return getCreationExtras();
            case 2:
                return getCreationExtras();
            case 3:
                return getCreationExtras();
            case 4:
                return getCreationExtras();
            case 5:
                return getCreationExtras();
            case 6:
                return getCreationExtras();
            case 7:
                return getCreationExtras();
            case 8:
                return getCreationExtras();
            case 9:
                return getCreationExtras();
            case 10:
                return getCreationExtras();
            case 11:
                return getCreationExtras();
            default:
                return getCreationExtras();
        }
    }
}
