/*
 * One-argument callback passed to FlowPreferences.observe, where kind picks between two updates to
 * the view model, each followed by loadFiles when it changes something. Kind 0 takes an ExtraPair
 * and sets the visible flag of the first type 1 entry whose message equals the pair's first value.
 * Any other kind takes a ParcelableEntry and puts it at the front of both its type list and
 * allFiles.
 */
package app.filelist.model;

import app.filetype.ParcelableEntry;

import kotlin.jvm.functions.Function1;

import lang.ExtraPair;
import kotlin.Unit;

import runtime.Intrinsics;

public final class ModelCallback implements Function1 {

    public final int kind;
    public final FileListViewModel viewModel;

    public ModelCallback(FileListViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                final ExtraPair pair = (ExtraPair) obj;
                // A null pair, or no matching entry, changes nothing and skips the reload.
                if (pair != null) {
                    ParcelableEntry entry = null;
                    for (final Object next : viewModel.getFilesOfType(1)) {
                        if (Intrinsics.areEqual(((ParcelableEntry) next).message, pair.first)) {
                            entry = (ParcelableEntry) next;
                            break;
                        }
                    }
                    if (entry != null) {
                        // The second value is cast to Boolean; any other type throws
                        // ClassCastException.
                        entry.visible = (Boolean) pair.second;
                        viewModel.loadFiles();
                    }
                    return unit;
                }
                return unit;
            }
            default: {
                final ParcelableEntry entry2 = (ParcelableEntry) obj;
                if (entry2 != null) {
                    viewModel.getClass();
                    // computeSourceHash picks the type list, and inserting at index 0 in both
                    // lists puts the newest entry first. No duplicate check is made, so an entry
                    // delivered twice appears twice.
                    viewModel.getFilesOfType(entry2.computeSourceHash()).add(0, entry2);
                    viewModel.allFiles.add(0, entry2);
                    viewModel.loadFiles();
                } else {
                    viewModel.getClass();
                }
                return unit;
            }
        }
    }
}
