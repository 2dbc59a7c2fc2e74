/*
 * Runs the search filter when the keyboard's search action (IME_ACTION_SEARCH, value 3) fires in
 * the search field.
 */
package app.search;

import android.view.KeyEvent;
import android.widget.TextView;

import analytics.EventLogger;

public final class EditorActionHandler implements TextView.OnEditorActionListener {

    public final SearchFragment owner;

    public EditorActionHandler(SearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        EventLogger logger = SearchFragment.logger;
        // Returning false leaves other actions to default handling. Returning true marks the
        // search action as consumed.
        if (3 != i) {
            return false;
        }
        owner.filterList(textView);
        return true;
    }
}
