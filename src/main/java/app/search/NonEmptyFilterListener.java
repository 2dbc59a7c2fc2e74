/*
 * Passes a finished filter's result count to the owner, but only while a search query is present.
 */
package app.search;

import android.text.TextUtils;
import android.widget.Filter;

public final class NonEmptyFilterListener implements Filter.FilterListener {

    public final SearchFragment owner;

    public NonEmptyFilterListener(SearchFragment searchFragment) {
        this.owner = searchFragment;
    }

    @Override
    public final void onFilterComplete(int i) {
        SearchFragment owner = this.owner;
        // TextUtils.isEmpty treats a null query like a zero-length one, so both skip the update.
        if (!TextUtils.isEmpty(owner.query)) {
            owner.updateVisibility(i);
        }
    }
}
