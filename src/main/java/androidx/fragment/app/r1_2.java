package androidx.fragment.app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// The producers that the fragments hand to their view-model lazies: the activity's view-model store
// (1, 3, 9, 17, 19, 21, 23, 26), the activity's default factory (2, 4, 10, 18, 20, 22, 24, 27), or the
// fragment itself as the owner (25, 28).
public final class r1_2 extends Lambda implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public r1_2(Fragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
            case 3:
            case 9:
            case 17:
            case 19:
            case 21:
            case 23:
            case 26:
                return this.fragment.requireActivity().getViewModelStore();
            case 25:
            case 28:
                return this.fragment;
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
