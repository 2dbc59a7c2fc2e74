/*
 * Feeds each value a flow emits to a ModelCallback built from the view model and the kind, and the
 * callback's return value becomes emit's result.
 */
package flowsource;

import app.filelist.model.FileListViewModel;
import app.filelist.model.ModelCallback;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class SourceCollector implements FlowCollector {
    public final ModelCallback callback;

    public SourceCollector(FileListViewModel viewModel, int kind) {
        this.callback = new ModelCallback(viewModel, kind);
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The continuation is not passed on, so the callback runs to completion and cannot
        // suspend.
        return this.callback.invoke(value);
    }
}
