/*
 * Shows a loading screen while a document is processed, then hands off to another screen. The
 * constructor wires a lazily created ProcessingViewModel. initViews copies the path and mode from
 * the launching intent into it, sets the message text, logs an event, starts the view model's
 * controller and launches ProcessingPipeline. initData launches LoadTask and ObserveTask, and
 * onPause and onResume pause and resume the same controller. The static openReader reads the mode
 * that initViews stored, so it depends on initViews having run first.
 */
package com.tallator.zone.ui.processing;

import android.content.Intent;

import androidx.lifecycle.ViewModelLazy;

import com.bumptech.glide.c_2;
import com.tallator.zone.R;
import com.tallator.zone.ui.main.MainAct;
import com.tallator.zone.ui.pdf.PDFFFileReaderAct;

import app.reader.binding.LoadingBinding;

import app.util.AppUtils;

import processing.LoadTask;
import processing.ObserveTask;
import processing.ProcessingPipeline;
import processing.ProcessingViewModel;

import lang.ExtraPair;

import collections.CollectionsUtil;

import app.prefs.flow.ActivityStack;

import app.document2.BaseActivity;

import reflect.EventSchemaLog;

import ee.ActivityViewModelStoreSupplier;
import ee.CreationExtrasSupplier;

import androidx.viewbinding.ViewBinding;

import analytics.EventLogger;

import events.AdEventType;

import async.AdUtils;

public final class ProcessingAct extends BaseActivity {

    /**
     * Set once in the constructor; ViewModelLazy creates the ProcessingViewModel on the first
     * getValue call and returns that same instance afterwards.
     */
    public final ViewModelLazy viewModel$delegate;
    public static final int INITIAL_STATE = 0;
    /**
     * Equals INITIAL_STATE, so its value is 0.
     */
    public static final int REQUEST_CODE = INITIAL_STATE;

    @Override
    public final void initData() {
        // LoadTask and ObserveTask are launched as two separate tasks, each given this activity.
        AdUtils.launch(com.bumptech.glide.e_2.m(this), null, new LoadTask(this, null), 3);
        AdUtils.launch(com.bumptech.glide.e_2.m(this), null, new ObserveTask(this, null), 3);
    }

    public final ProcessingViewModel getViewModel() {
        return (ProcessingViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pausing the controller with the activity stops it while the screen is hidden; onResume
        // restarts it in the same way.
        getViewModel().controller.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        getViewModel().controller.resume();
    }

    @Override
    public final void initViews() {
        ProcessingViewModel viewModel = getViewModel();
        Intent intent = getIntent();
        // A missing path extra becomes an empty string, so viewModel.path is never null after
        // this.
        String stringExtra = intent.getStringExtra(c_2.r(""));
        if (stringExtra == null) {
            stringExtra = "";
        }
        viewModel.path = stringExtra;
        // If the mode extra is absent, mode is 3, which matches neither 1 nor 2 and so takes the
        // final label branch.
        int mode = intent.getIntExtra(c_2.r(""), 3);
        viewModel.mode = mode;
        String str;
        // The label depends on the mode: 1, 2 and every other value each take their own branch.
        if (mode != 1) {
            if (mode != 2) {
                str = c_2.r("");
            } else {
                str = c_2.r("");
            }
        } else {
            str = c_2.r("");
        }
        viewModel.label = str;
        ((LoadingBinding) getBinding()).messageText.setText(getString(getViewModel().mode == 1 ? R.string.jf : R.string.jg));
        ProcessingViewModel current = getViewModel();
        // Mode 1 logs only the event name. Any other mode also sends the path as a single
        // parameter, so mode 2 with path "/docs/a.pdf" logs a one-entry map holding that path.
        if (current.mode == 1) {
            EventLogger.log(c_2.r(""), null, null, 14);
        } else {
            EventLogger.log(c_2.r(""), AdEventType.DEFAULT, CollectionsUtil.toLinkedMap(new ExtraPair[]{new ExtraPair(c_2.r(""), current.path)}), 8);
        }
        // The controller starts only after path, mode and label are stored and the event is
        // logged; ProcessingPipeline is launched after that.
        current.controller.start();
        AdUtils.launch(com.bumptech.glide.e_2.m(this), null, new ProcessingPipeline(this, null), 3);
    }

    public ProcessingAct() {
        ActivityViewModelStoreSupplier factorySupplier = new ActivityViewModelStoreSupplier(this, 16);
        ActivityViewModelStoreSupplier storeSupplier = new ActivityViewModelStoreSupplier(this, 17);
        CreationExtrasSupplier extrasSupplier = new CreationExtrasSupplier(this, 8);
        // ViewModelLazy receives the class, the store supplier, the factory supplier and the
        // extras supplier in that order; nothing is built until getViewModel is first called.
        this.viewModel$delegate = new ViewModelLazy<ProcessingViewModel>(EventSchemaLog.kotlinClassOf(ProcessingViewModel.class), storeSupplier, factorySupplier, extrasSupplier);
    }

    // Back navigation is ignored on this screen.
    @Override
    public final void onBackPressed() {
    }

    /**
     * Mode 1 keeps MainAct open and starts PDFFFileReaderAct with three extras: the view model's
     * entry, mode 1 and a source value. Any other mode keeps PDFFFileReaderAct and starts nothing
     * new.
     */
    public static final void openReader(ProcessingAct act) {
        ActivityStack.INSTANCE.finishActivitiesExcept(act.getViewModel().mode == 1 ? MainAct.class : PDFFFileReaderAct.class);
        if (act.getViewModel().mode == 1) {
            ProcessingViewModel viewModel = act.getViewModel();
            Intent newIntentForClass = AppUtils.newIntentForClass(PDFFFileReaderAct.class);
            ExtraPair[] extraPairArr = new ExtraPair[3];
            ExtraPair entryPair = new ExtraPair(c_2.r(""), viewModel.entry);
            ExtraPair modePair = new ExtraPair(c_2.r(""), 1);
            ExtraPair sourcePair = new ExtraPair(c_2.r(""), c_2.r(""));
            extraPairArr[0] = entryPair;
            extraPairArr[1] = modePair;
            extraPairArr[2] = sourcePair;
            AppUtils.putExtras(newIntentForClass, extraPairArr);
            AppUtils.startActivitySafely(newIntentForClass, act, true);
        }
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflates the LoadingBinding whose messageText initViews fills.
        return LoadingBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void initObservers() {
    }
}
