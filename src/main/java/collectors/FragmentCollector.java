/*
 * Each emitted list first replaces the search view model's items, even before the screen has an
 * adapter. Once the adapter exists, the list also goes to it. Then the screen either updates
 * visibility from the count, or reruns its filter with the text in the search field.
 */
package collectors;

import android.view.View;

import java.util.List;

import adapter.FileAdapter;
import app.reader.binding.SearchBinding;
import app.search.SearchFragment;
import app.search.SearchViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

// The collectors of the screens' flows; 5: the search takes each new list of all the files as the
// list that it searches, and finds the current query in it again.
public final class FragmentCollector implements FlowCollector {
    public final Object owner;
    public final int kind;

    public FragmentCollector(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        SearchFragment search = (SearchFragment) this.owner;
        List list = (List) value;
        SearchViewModel viewModel = SearchFragment.getViewModel(search);
        viewModel.items.clear();
        viewModel.items.addAll(list);
        FileAdapter fileAdapter = search.adapter;
        // Without an adapter, only the view model is updated.
        if (fileAdapter != null) {
            fileAdapter.submitList(list);
            // With no query the whole list is shown, so only the count matters; with a query, the
            // new list must be filtered again or stale matches would stay.
            if (search.query.isEmpty()) {
                search.updateVisibility(list.size());
            } else {
                search.filterList((View) ((SearchBinding) search.getBinding()).searchBar.inputField);
            }
        }
        return Unit.INSTANCE;
    }
}
