/*
 * Static helpers that find a view below a root by id under several alias names, and that create a
 * MutableStateFlow holding an initial value.
 */
package views;

import android.view.View;
import android.view.ViewGroup;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ViewFinder {
    private ViewFinder() {
    }

    // The first view with this id among the root's children (searched depth first), or null.
    public static <T extends View> T findChildViewById(int id, View root) {
        // A plain View has no children, so nothing can match, not even the root itself.
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            // findViewById on a child checks that child and then its descendants, so the first
            // child's whole subtree is searched before the second child's; the root's own id is
            // never compared.
            T view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static <T extends View> T find(int id, View root) {
        return findChildViewById(id, root);
    }

    public static <T extends View> T findById(int id, View root) {
        return findChildViewById(id, root);
    }

    public static <T extends View> T findChildView(int id, View root) {
        return findChildViewById(id, root);
    }

    public static <T extends View> T findView(int id, View root) {
        return findChildViewById(id, root);
    }

    public static MutableStateFlow of(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static MutableStateFlow mutableStateOf(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static MutableStateFlow createStateFlow(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
