/*
 * Starts the search fragment's operation on a list of items, passing false for mode 0 and true for
 * any other mode.
 */
package app.search;

import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlin.Unit;

import analytics.EventLogger;

public final class ListActionCallback implements Function0 {

    public final int mode;
    public final SearchFragment owner;
    public final List items;

    public ListActionCallback(SearchFragment owner, List list, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.items = list;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int stage = mode;
        List list = items;
        SearchFragment host = owner;
        switch (stage) {
            case 0: {
                EventLogger logger = SearchFragment.logger;
                host.startOperation(list, false);
                break;
            }
            // Every mode other than 0 takes this branch, so the flag is true for 1, 2 or any
            // higher value.
            default: {
                EventLogger logger = SearchFragment.logger;
                host.startOperation(list, true);
                break;
            }
        }
        return unit;
    }
}
