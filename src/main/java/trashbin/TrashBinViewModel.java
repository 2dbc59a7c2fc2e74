package trashbin;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The trash bin screen's state: whether it selects files, and the names it reports its ad request and opens under. */
public final class TrashBinViewModel extends ViewModel {
    public final MutableStateFlow selectionMode = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final String adParam = com.bumptech.glide.c_2.r("");
    public final String selectedPath = com.bumptech.glide.c_2.r("");
}
