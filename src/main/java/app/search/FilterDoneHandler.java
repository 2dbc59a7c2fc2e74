/*
 * When filtering finishes, hides the soft keyboard for the anchor view's window, clears focus from
 * the search input and passes the result count to updateVisibility.
 */
package app.search;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Filter;

import androidx.appcompat.widget.AppCompatEditText;

import app.reader.binding.SearchBinding;

import analytics.EventLogger;

public final class FilterDoneHandler implements Filter.FilterListener {

    public final View anchor;
    public final SearchFragment owner;

    public FilterDoneHandler(View view, SearchFragment searchFragment) {
        this.anchor = view;
        this.owner = searchFragment;
    }

    @Override // android.widget.Filter.FilterListener
    public final void onFilterComplete(int i) {
        EventLogger logger = SearchFragment.logger;
        View view = anchor;
        Context context = view.getContext();
        Object systemService = context.getSystemService(com.bumptech.glide.c_2.r(""));
        // A missing service, or one of another type, becomes null. The keyboard is then left as it
        // is instead of the cast failing.
        if (!(systemService instanceof InputMethodManager)) {
            systemService = null;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) systemService;
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        SearchFragment host = this.owner;
        ((AppCompatEditText) ((SearchBinding) host.getBinding()).searchBar.inputField).clearFocus();
        // This runs last, after focus is cleared, with the count the filter reported.
        host.updateVisibility(i);
    }
}
