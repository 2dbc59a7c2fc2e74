/*
 * Two-argument function whose behaviour is picked by kind. Kinds 0 through 4 do the same thing:
 * receiver is a FileListViewModel, argument is a SortMode, and the result is
 * FileListViewModel.compareFiles of the two ParcelableEntry arguments, the kind of selector
 * SortComparator turns into an int. Any other kind treats receiver as a CoroutineContext array and
 * argument as an IntRef cursor, and stores each element it is given at the cursor before advancing
 * it.
 */
package app.filelist.model;

import app.filelist.model.FileListViewModel;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;

import app.filetype.ParcelableEntry;

import kotlin.jvm.functions.Function2;

import java.io.Serializable;

import kotlin.jvm.internal.Ref.IntRef;

import kotlin.Unit;

import runtime.Intrinsics;

import sort.SortMode;

public final class DispatchFunction implements Function2 {

    /**
     * Picks the branch in invoke; the constructor does not check it, so any value outside 0 to 4
     * takes the default branch.
     */
    public final int kind;
    /**
     * A FileListViewModel for kinds 0 to 4 or a CoroutineContext array otherwise; it is cast in
     * invoke, so a mismatch with kind throws ClassCastException.
     */
    public final Object receiver;
    /**
     * Either the SortMode to compare by or the IntRef write index, matching receiver.
     */
    public final Serializable argument;

    public DispatchFunction(Object receiver, Serializable argument, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0: {
                final FileListViewModel viewModel = (FileListViewModel) this.receiver;
                final SortMode comparator = (SortMode) this.argument;
                final ParcelableEntry first = (ParcelableEntry) arg1;
                final ParcelableEntry second = (ParcelableEntry) arg2;
                // getClass only dereferences viewModel, so a null receiver throws
                // NullPointerException before the static compare runs.
                viewModel.getClass();
                // The boxed result is read by SortComparator through Number.intValue.
                return FileListViewModel.compareFiles(first, second, comparator);
            }
            case 1: {
                final FileListViewModel viewModel = (FileListViewModel) this.receiver;
                final SortMode comparator = (SortMode) this.argument;
                final ParcelableEntry first = (ParcelableEntry) arg1;
                final ParcelableEntry second = (ParcelableEntry) arg2;
                viewModel.getClass();
                return FileListViewModel.compareFiles(first, second, comparator);
            }
            case 2: {
                final FileListViewModel viewModel = (FileListViewModel) this.receiver;
                final SortMode comparator = (SortMode) this.argument;
                final ParcelableEntry first = (ParcelableEntry) arg1;
                final ParcelableEntry second = (ParcelableEntry) arg2;
                viewModel.getClass();
                return FileListViewModel.compareFiles(first, second, comparator);
            }
            case 3: {
                final FileListViewModel viewModel = (FileListViewModel) this.receiver;
                final SortMode comparator = (SortMode) this.argument;
                final ParcelableEntry first = (ParcelableEntry) arg1;
                final ParcelableEntry second = (ParcelableEntry) arg2;
                viewModel.getClass();
                return FileListViewModel.compareFiles(first, second, comparator);
            }
            case 4: {
                final FileListViewModel viewModel = (FileListViewModel) this.receiver;
                final SortMode comparator = (SortMode) this.argument;
                final ParcelableEntry first = (ParcelableEntry) arg1;
                final ParcelableEntry second = (ParcelableEntry) arg2;
                viewModel.getClass();
                return FileListViewModel.compareFiles(first, second, comparator);
            }
            default: {
                final CoroutineContext[] contextArray = (CoroutineContext[]) this.receiver;
                final IntRef index = (IntRef) this.argument;
                final Unit unit = (Unit) arg1;
                final Element element = (Element) arg2;
                // Null arguments fail here with the parameter name instead of at the array store
                // below.
                Intrinsics.checkNotNullParameter(unit, "<unused var>");
                Intrinsics.checkNotNullParameter(element, "element");
                // Stores, then post-increments the shared cursor: with index.element at 0, the
                // first element goes to slot 0 and the cursor becomes 1, so calls fill the array
                // in order. The array needs a slot for every call, or this throws
                // ArrayIndexOutOfBoundsException.
                contextArray[index.element++] = element;
                return Unit.INSTANCE;
            }
        }
    }
}
