/*
 * Routes clicks on the search screen by the mode given at construction: 0 closes the fragment, 5
 * opens the trash bin, and every other mode filters the list using the clicked view.
 */
package app.search;

import android.view.View;

import analytics.EventLogger;
import app.trash.TrashHelper;

public final class ClickHandler implements View.OnClickListener {

    public final int mode;
    public final SearchFragment host;

    public ClickHandler(SearchFragment host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        SearchFragment host = this.host;
        switch (mode) {
            case 0: {
                EventLogger logger = SearchFragment.logger;
                host.closeFragment();
                return;
            }
            case 5:
                // the tip's button after the found files were moved to the trash bin: opens the bin
                TrashHelper.open(false, host.requireActivity());
                return;
            // Any mode other than 0 or 5 lands here, so a new mode filters unless it gets its own
            // case.
            default: {
                EventLogger logger = SearchFragment.logger;
                host.filterList(view);
                return;
            }
        }
    }
}
