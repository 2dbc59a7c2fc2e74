/*
 * Base for dialog fragments backed by a view binding. It fixes the dialog style and cancelability
 * on creation and stores the binding when the view is made. It then lets the dialog window draw
 * edge to edge before calling setupViews and loadData, in that order.
 */
package app.document2;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.tallator.zone.R;

import app.dialog.AnimationFragment;

import androidx.viewbinding.ViewBinding;

import listeners.InsetsListener;

import java.util.WeakHashMap;

import runtime.Intrinsics;

import viewcompat.ViewCompatRegistry;
import viewcompat.DecorFitsLegacy;
import viewcompat.DecorFitsApi30;
import viewcompat.ViewInsets;

public abstract class BaseDialogFragment<T extends ViewBinding> extends DialogFragment {
    public static final int dialogStyle;
    public T binding;

    static {
        dialogStyle = 0;
    }

    public abstract ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup);

    public abstract void loadData();

    public abstract void setupViews();

    public boolean isCancelableDialog() {
        // AnimationFragment instances are the only ones made non-cancelable by default; onCreate
        // applies this through setCancelable.
        return !(this instanceof AnimationFragment);
    }

    public final T getBinding() {
        T current = this.binding;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitialized(com.bumptech.glide.c_2.r(""));
        throw null;
    }

    /**
     * Both show and showIn route here, so overriding this one method changes how every entry point
     * displays the dialog.
     */
    public void showDialog(FragmentManager manager) {
        show(manager, "");
    }

    public void show(FragmentManager manager) {
        showDialog(manager);
    }

    public final void showIn(FragmentManager manager) {
        showDialog(manager);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL; the look comes from the theme resource given.
        setStyle(0, R.style.h5);
        setCancelable(isCancelableDialog());
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (T) createBinding(layoutInflater, viewGroup);
        return getBinding().getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Window window;
        super.onViewCreated(view, bundle);
        Dialog dialog = getDialog();
        // Insets handling is skipped when there is no dialog or no window, but setupViews and
        // loadData still run below.
        if (dialog != null && (window = dialog.getWindow()) != null) {
            if (Build.VERSION.SDK_INT >= 30) {
                DecorFitsApi30.setDecorFits(window, false);
            } else {
                DecorFitsLegacy.setDecorFits(window, false);
            }
            View decorView = window.getDecorView();
            InsetsListener listener = new InsetsListener(23);
            WeakHashMap viewMap = ViewCompatRegistry.viewMap;
            ViewInsets.setOnApplyInsetsListener(decorView, listener);
            window.setStatusBarColor(0);
        }
        setupViews();
        loadData();
    }
}
