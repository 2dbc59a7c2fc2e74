/*
 * Runs a split while a loading animation plays. initListeners copies the source entry, output path
 * and selected page list from the launching intent into ProcessSplitViewModel, then launches
 * RunSplitCoroutine. initData launches two more coroutines, ObserveStateCoroutine and
 * ObserveProgressCoroutine. The view model's animation starts in initViews and follows the
 * activity's onPause and onResume. launchReader calls ActivityStack.shared.finishActivitiesExcept
 * with PDFSelectorAct and then opens PDFFFileReaderAct with the view model's selected entry.
 */
package com.tallator.zone.ui.split.processing;

import android.content.Intent;
import android.os.Parcelable;

import androidx.lifecycle.ViewModelLazy;

import com.bumptech.glide.c_2;
import com.bumptech.glide.e_2;
import com.tallator.zone.R;
import com.tallator.zone.ui.pdf.PDFFFileReaderAct;
import com.tallator.zone.ui.select.PDFSelectorAct;

import analytics.EventLogger;

import async.AdUtils;

import app.document2.BaseActivity;

import app.reader.binding.LoadingBinding;

import app.filetype.ParcelableEntry;

import java.io.Serializable;
import java.util.List;

import app.prefs.flow.ActivityStack;

import split.processing.ObserveProgressCoroutine;
import split.processing.ObserveStateCoroutine;
import split.processing.ProcessSplitViewModel;
import split.processing.RunSplitCoroutine;

import reflect.EventSchemaLog;

import lang.ExtraPair;

import app.util.AppUtils;

import androidx.viewbinding.ViewBinding;

import ee.ActivityViewModelStoreSupplier;
import ee.CreationExtrasSupplier;

/**
 * Activity shown while a split runs; back presses are ignored here.
 */
public final class ProcessSplitAct extends BaseActivity {

	public static final int DEFAULT_VALUE = 0;

	public final ViewModelLazy viewModel;

	/**
	 * The empty body does not call super, so the default back handling never runs on this screen.
	 */
	@Override
	public final void onBackPressed() {

	}

	@Override
	public final ViewBinding createBinding() {
		return LoadingBinding.inflate(getLayoutInflater());
	}

	@Override
	public final void initListeners() {
		final ProcessSplitViewModel vm = getViewModel();
		final Intent intent = getIntent();
		if (intent != null) {
			final Parcelable raw = intent.getParcelableExtra(
					c_2.r(""));
			// The pattern match means a missing extra or one of another type sets sourceEntry to
			// null instead of throwing a ClassCastException.
			vm.sourceEntry = raw instanceof ParcelableEntry e ? e : null;
			// getStringExtra returns null when the extra is absent, so outputPath may be null.
			vm.outputPath = intent.getStringExtra(c_2.r(
					""));
			Serializable s = intent.getSerializableExtra(c_2.r(
					""));
			// A missing extra or a serializable that is not a List sets selectedPages to null; the
			// list is raw, so its element type is not checked here.
			List files = s instanceof List l ? l : null;
			vm.selectedPages = files;
		}
		// The split is launched even when the intent is null; in that case the view model fields
		// keep whatever values they already had.
		AdUtils.launch(e_2.m(this), null, new RunSplitCoroutine(this, null), 3);
	}

	@Override
	public final void initObservers() {
	}

	@Override
	public final void initData() {
		AdUtils.launch(e_2.m(this),
				null, new ObserveStateCoroutine(this, null), 3);
		AdUtils.launch(e_2.m(this), null,
				new ObserveProgressCoroutine(this, null), 3);
	}

	public final ProcessSplitViewModel getViewModel() {
		return (ProcessSplitViewModel) viewModel.getValue();
	}

	@Override
	public final void onPause() {
		super.onPause();
		// The animation is paused with the activity and resumed in onResume; both reach the same
		// object because getViewModel returns one cached view model.
		getViewModel().animation.pause();
	}

	@Override
	public final void onResume() {
		super.onResume();
		getViewModel().animation.resume();
	}

	@Override
	public final void initViews() {
		((LoadingBinding) getBinding()).lottieView.setAnimation(R.raw.i);
		((LoadingBinding) getBinding()).messageText.setText(R.string.lh);
		final ProcessSplitViewModel vm = getViewModel();
		EventLogger.logEvent(c_2.r(""), null, null, 14);
		// Started after the binding's animation source and message are set.
		vm.animation.start();
	}

	/**
	 * Opens the reader with the view model's selected entry.
	 */
	public static final void launchReader(ProcessSplitAct activity) {
		ActivityStack.shared.finishActivitiesExcept(PDFSelectorAct.class);
		final ProcessSplitViewModel vm = activity.getViewModel();
		final Intent intent = AppUtils.newIntentForClass(PDFFFileReaderAct.class);
		// Three extras go with the intent: the view model's selectedEntry, the integer 5 and a
		// string value.
		AppUtils.putExtras(intent, new ExtraPair[] {
				new ExtraPair(c_2.r(""), vm.selectedEntry),
				new ExtraPair(c_2.r(""), 5),
				new ExtraPair(c_2.r(""), c_2.r(""))});
		AppUtils.startActivitySafely(intent, activity, true);
	}

	public ProcessSplitAct() {
		// Same ViewModelLazy setup as the other screens: the factory producer is the third
		// argument, the store producer the second.
		ActivityViewModelStoreSupplier factoryProducer = new ActivityViewModelStoreSupplier(this, 24);
		viewModel = new ViewModelLazy(EventSchemaLog.of(ProcessSplitViewModel.class),
				new ActivityViewModelStoreSupplier(this, 25), factoryProducer, new CreationExtrasSupplier(this, 12));
	}
}
