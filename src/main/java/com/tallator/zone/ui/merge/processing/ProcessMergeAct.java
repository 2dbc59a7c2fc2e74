package com.tallator.zone.ui.merge.processing;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelLazy;

import com.bumptech.glide.c_2;
import com.bumptech.glide.e_2;
import com.tallator.zone.R;
import com.tallator.zone.ui.merge.select.SelectMergeAct;
import com.tallator.zone.ui.pdf.PDFFFileReaderAct;

import async.AdUtils;
import analytics.EventLogger;
import app.document2.BaseActivity;
import app.reader.binding.LoadingBinding;
import collections.CollectionsUtil;
import events.AdEventType;
import lang.ExtraPair;
import app.util.AppUtils;
import app.merge.coroutines.CollectMergeEventsSuspend;
import app.merge.coroutines.ObserveMergeStateSuspend;
import app.merge.coroutines.MergeViewModel;
import app.merge.coroutines.RunMergeJobsSuspend;
import ee.ActivityViewModelStoreSupplier;
import ee.CreationExtrasSupplier;
import reflect.EventSchemaLog;
import app.prefs.flow.ActivityStack;
import androidx.viewbinding.ViewBinding;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * ProcessMergeAct is the Activity that shows a loading animation while the chosen documents are merged.
 * When done, the merged file is opened in PDFFFileReaderAct.
 */
public final class ProcessMergeAct extends BaseActivity {
    public static final int processFlag = 0;
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(EventSchemaLog.get(MergeViewModel.class), new ActivityViewModelStoreSupplier(this, 7), new ActivityViewModelStoreSupplier(this, 6), new CreationExtrasSupplier(this, 3));
    public final MergeViewModel getViewModel() { return (MergeViewModel) this.viewModelLazy.getValue(); }

    /**
     * Closes the file selection and opens the merged file in the reader.
     */
    public static final void openReader(ProcessMergeAct act) {
        ActivityStack.shared.finishActivity(SelectMergeAct.class);
        MergeViewModel processMergeViewModel = act.getViewModel();
        Intent intent = AppUtils.newIntentForClass(PDFFFileReaderAct.class);
        ExtraPair[] pairs = new ExtraPair[3];
        pairs[0] = new ExtraPair(c_2.r(""), processMergeViewModel.mergedFile);
        pairs[1] = new ExtraPair(c_2.r(""), 4);
        pairs[2] = new ExtraPair(c_2.r(""), c_2.r(""));
        AppUtils.putExtras(intent, pairs);
        AppUtils.startActivitySafely(intent, act, true);
        c_2.r("");
        c_2.r("");
        act.getViewModel();
    }

    /**
     * Inflates the LoadingBinding of this screen.
     * @return reference to the ViewBinding.
     */
    @Override public final ViewBinding createBinding() { return LoadingBinding.inflate(getLayoutInflater()); }

    /**
     * Reads the merge input from the intent and launches the merge job.
     */
    @Override
    public final void initData() {
        final MergeViewModel processMergeViewModel = getViewModel();
        final Intent intent = this.getIntent();
        Serializable extra; String key = "";
        final List list;
        if (intent != null) {
            extra = intent.getSerializableExtra(c_2.r(key));
            if (extra instanceof List) list = (List) extra; else list = null;
            processMergeViewModel.selectedFiles = list;
            processMergeViewModel.outputPath = intent.getStringExtra(c_2.r(""));
        }

        AdUtils.launch(e_2.m(this), null, new RunMergeJobsSuspend(this, null), 3);
    }

    @Override public final void initListeners() {
    }

    @Override public final void initObservers() {
        AdUtils.launch(e_2.m(this), null, new ObserveMergeStateSuspend(this, null), 3);
        AdUtils.launch(e_2.m(this), null, new CollectMergeEventsSuspend(this, null), 3);
    }

    /**
     * Back presses are ignored while merging.
     */
    @Override public final void onBackPressed() {
    }

    /**
     * Manages the pause state of the merge task.
     */
    @Override public final void onPause() { super.onPause(); this.getViewModel().mergeTask.pause(); }

    /**
     * Manages the pause state of the merge task.
     */
    @Override public final void onResume() { super.onResume(); this.getViewModel().mergeTask.resume(); }

    /**
     * Sets up the loading animation and message, logs the event and starts the merge task.
     */
    @Override
    public final void initViews() {
        ((LoadingBinding) this.getBinding()).animationView.setAnimation(R.raw.g);
        ((LoadingBinding) this.getBinding()).messageText.setText(R.string.gr);
        MergeViewModel processMergeViewModel = this.getViewModel();
        String event = c_2.r("");
        AdEventType type;
        int mask;
        LinkedHashMap params;
        if (TextUtils.isEmpty("")) {
            type = null;
            mask = 14;
            params = null;
        } else {
            type = AdEventType.CUSTOM;
            ExtraPair[] pairs = new ExtraPair[1];
            pairs[0] = new ExtraPair(c_2.r(""), "");
            params = CollectionsUtil.linkedMapOf(pairs);
            mask = 8;
        }
        // the mask marks which trailing arguments take their default value
        EventLogger.log(event, type, params, mask);

        processMergeViewModel.mergeTask.start();
    }

}
