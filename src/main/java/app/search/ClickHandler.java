package app.search;

import android.view.View;

import analytics.EventLogger;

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
                host.onBackClick();
                return;
            }
            default: {
                EventLogger logger = SearchFragment.logger;
                host.performSearch(view);
                return;
            }
        }
    }
}
