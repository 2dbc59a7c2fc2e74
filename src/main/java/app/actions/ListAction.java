/*
 * Starts an operation on a list of items for a list fragment when invoked. Kind 0 passes false to
 * startOperation and any other kind passes true.
 */
package app.actions;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class ListAction implements Function0 {
    public final int kind;
    public final BaseListFragment host;
    public final List items;

    public ListAction(BaseListFragment host, ArrayList items, int kind) {
        this.kind = kind;
        this.host = host;
        // The list is kept by reference, so changes made to it before invoke are seen by
        // startOperation.
        this.items = items;
    }
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        List items = this.items;
        BaseListFragment host = this.host;

        switch (i) {
            case 0: {
                int tab = BaseListFragment.DEFAULT_TAB;
                host.startOperation(items, false);
                return unit;
            }
            default: {
                int tab = BaseListFragment.DEFAULT_TAB;
                host.startOperation(items, true);
                return unit;
            }
        }
    }
}
