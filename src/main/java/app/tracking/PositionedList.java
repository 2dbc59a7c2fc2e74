/*
 * Pairs a list of items with the Position they are anchored to, storing both as given.
 */
package app.tracking;

import java.util.List;

public final class PositionedList {
    public final List items;

    public final Position anchor;

    public PositionedList(final List items, final Position anchor) {
        super();
        this.items = items;
        this.anchor = anchor;
    }
}
