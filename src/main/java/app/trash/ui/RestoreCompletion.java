/*
 * Confirm action run after a restore. With the flag false it opens the first restored entry, using
 * the file-list view model to build an intent that includes the trash screen's selected path. With
 * the flag true it starts the main activity when the activity stack lacks one, launches ProbeTask
 * and finishes the trash screen. RestoreFilesAction sets the flag when more than one item matched.
 */
package app.trash.ui;

import android.content.Intent;

import com.tallator.zone.ui.main.MainAct;
import com.tallator.zone.ui.trash.TrashBinAct;

import app.filelist.model.FileListViewModel;

import app.filetype.ParcelableEntry;

import app.prefs.flow.ActivityStack;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import appcontext.AppContext;

import async.AdUtils;

import kotlin.jvm.functions.Function0;

public final class RestoreCompletion implements Function0 {

    public RestoreCompletion(TrashBinAct trashBinAct, ArrayList parseList, boolean multiDelete) {
        permanent = multiDelete;
        activity = trashBinAct;
        files = parseList;
    }

    public final boolean permanent;
    public final TrashBinAct activity;
    public final List files;

    @Override
    public Object invoke() {
        TrashBinAct access;


        if (!permanent) {
            // An empty list opens nothing and returns at once.
            if (this.files.isEmpty()) {
                return Unit.INSTANCE;
            }
            FileListViewModel viewModel = AppContext.getFileListViewModel();
            ParcelableEntry entry = (ParcelableEntry) this.files.get(0);
            access = this.activity;
            Intent openIntent = viewModel.createOpenIntent(entry, access.getViewModel().selectedPath);
            AppUtils.startActivitySafely(openIntent, access, false);

        } else {
            access = this.activity;


            ActivityStack stack = ActivityStack.shared;
            // Skips starting a second main activity when the stack already holds one.
            if (!stack.containsMainActivity()){
                Intent mainIntent = new Intent();
                Class mainClass = MainAct.class;



                mainIntent = AppUtils.setComponentClass(mainIntent, mainClass);
                AppUtils.startActivitySafely(mainIntent, access, false);
            }


            // Queues the preference write before the screen is closed below.
            AdUtils.launch(com.bumptech.glide.e_2.m(access), null, new ProbeTask(null), 3);

            access.finish();
        }
        return Unit.INSTANCE;
    }
}
