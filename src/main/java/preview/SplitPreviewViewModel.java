/*
 * Holds the split preview's entry as a state flow that starts at null; PreviewLoadCoroutine
 * collects it and shows each non-null value.
 */
package preview;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SplitPreviewViewModel extends ViewModel {
    /** The key of the picked pages (from 0) in the intent of ProcessSplitAct. */
    public static final String PAGES_KEY = com.bumptech.glide.c_2.r("");

    public final MutableStateFlow entryState = StateFlowKt.MutableStateFlow(null);
    // the same state under the name that the rename step reads
    public final MutableStateFlow selectedEntry = entryState;
}
