/*
 * Holds the trash bin screen's state: selectionMode is a flow that starts false and that observers
 * collect, next to two strings set at construction.
 */
package trashbin;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TrashBinViewModel extends ViewModel {
    public final MutableStateFlow selectionMode = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final String adParam = com.bumptech.glide.c_2.r("");
    public final String selectedPath = com.bumptech.glide.c_2.r("");
}
