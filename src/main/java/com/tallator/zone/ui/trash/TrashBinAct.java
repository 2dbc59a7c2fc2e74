/*
 * Shows the trash bin. createBinding checks each required child view. The init overrides pick an
 * event value from the intent's from-home flag, request an ad through AdManager and register the
 * back-press callback. They also attach a SelectionBarUpdater to the TrashAdapter before putting
 * the adapter on the recycler view, and wire TrashBarClickListener instances to two editor bar
 * icons and both card panels. initData launches ObserveSelectionTask and LoadConfigTask and then
 * calls scanFiles on AppContext. showConfirmDialog opens an ActionDialog whose confirm action
 * holds the given entries.
 */
package com.tallator.zone.ui.trash;

import app.actions.ActionCallback;
import app.actions.LambdaAction;

import app.trash.adapter.TrashAdapter;

import app.ads.AdManager;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import appcontext.AppContext;

import async.AdUtils;

import androidx.activity.OnBackPressedDispatcher;

import app.document2.BaseActivity;

import app.reader.binding.CardContainerBinding;
import app.reader.binding.EditorPanelBinding;
import app.reader.binding.RecyclerProgressBinding;
import app.reader.binding.TrashBinBinding;

import collections.CollectionsUtil;

import com.bumptech.glide.c_2;
import com.bumptech.glide.e_2;
import com.tallator.zone.R;

import app.trashbin.dialog.ActionDialog;

import java.util.List;

import reflect.EventSchemaLog;

import app.trash.TrashHelper;

import utils.ToastUtils;

import app.trash.ui.LoadConfigTask;
import app.trash.ui.ObserveSelectionTask;
import app.trash.ui.SelectionBarUpdater;
import app.trash.ui.TrashBarClickListener;
import trashbin.TrashBinViewModel;

import lang.ExtraPair;

import androidx.viewbinding.ViewBinding;

import ee.ActivityViewModelStoreSupplier;
import ee.CreationExtrasSupplier;

import views.ViewFinder;
import app.document2.ScreenBackPressedCallback;

public final class TrashBinAct extends BaseActivity {

	/**
	 * The literal here is replaced in the static block, so any code reading this key after class
	 * initialization sees the value assigned there.
	 */
	public static String fromHomeExtraKey = "extra_from_home";

	/**
	 * sharedHelper and launcher are two separate TrashHelper instances, one created in the static
	 * block and one by its field initializer.
	 */
	public static final TrashHelper sharedHelper;
	public static final TrashHelper launcher = new TrashHelper();
	public final ViewModelLazy viewModel;
	public final TrashAdapter adapter;
	public final ScreenBackPressedCallback backPressedCallback;

	static {
		fromHomeExtraKey = c_2.r("");
		sharedHelper = new TrashHelper();
	}

	/**
	 * The cast assumes getBinding returns the TrashBinBinding built by createBinding.
	 */
	public static final TrashBinBinding bindingOf(TrashBinAct act) {
		return (TrashBinBinding) act.getBinding();
	}

	/**
	 * Binds the inflated layout by hand and reports the first missing view by its resource name.
	 */
	@Override
	public final ViewBinding createBinding() {
		View view = getLayoutInflater().inflate(R.layout.aa, null, false);
		// id tracks the view being looked up. For example, if the layout, card and progress views
		// exist but R.id.rn does not, the exception names R.id.rn and R.id.t2 is never checked.
		int id = R.id.jt;
		LinearLayout layout = (LinearLayout) ViewFinder.find(R.id.jt, view);
		if (layout != null) {
			id = R.id.ju;
			View cardView = ViewFinder.find(R.id.ju, view);
			if (cardView != null) {
				// The card, progress list and editor panel are nested layouts, so each is wrapped
				// in its own binding.
				CardContainerBinding cardContainer = CardContainerBinding.bind(cardView);
				id = R.id.jx;
				View progressView = ViewFinder.find(R.id.jx, view);
				if (progressView != null) {
					RecyclerProgressBinding progressContainer = RecyclerProgressBinding.bind(progressView);
					id = R.id.rn;
					View editorView = ViewFinder.find(R.id.rn, view);
					if (editorView != null) {
						EditorPanelBinding editorPanel = EditorPanelBinding.bind(editorView);
						id = R.id.t2;
						AppCompatTextView textView = (AppCompatTextView) ViewFinder.find(R.id.t2, view);
						if (textView != null) {
							return new TrashBinBinding((ConstraintLayout) view, layout, cardContainer,
									progressContainer, editorPanel, textView);
						}
					}
				}
			}
		}
		// Reached only when one of the lookups returned null; getResourceName gives the
		// package-qualified name of the missing id.
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException(c_2.r("").concat(resourceName));
	}

	@Override
	public final boolean isFeedbackScreen() {
		return true;
	}

	@Override
	public final void initViews() {
		boolean showFlag = false;
		Intent intent = getIntent();
		if (intent != null) {
			// The extra defaults to true when absent, but showFlag stays false when there is no
			// intent at all, so these two cases pick different values below.
			showFlag = intent.getBooleanExtra(fromHomeExtraKey, true);
		}
		String value = showFlag ? c_2.r("") : c_2.r("");
		com.facebook.appevents.o_2.d(c_2.r(""), value);
		// The map carries the view model's adParam, so this call creates the view model if nothing
		// has requested it yet.
		AdManager.requestAd(AdManager.sharedInstance,
				this, c_2.r(""), new ActionCallback(this, 3),
				CollectionsUtil.toLinkedMap(new ExtraPair[] {
						new ExtraPair(c_2.r(""), getViewModel().adParam)}), 16);
		OnBackPressedDispatcher backPressedDispatcher = getOnBackPressedDispatcher();
		// The callback is built once in the constructor; once added to the dispatcher, it receives
		// back presses while it is enabled.
		backPressedDispatcher.addCallback(backPressedCallback);
	}

	@Override
	public final void initListeners() {
		SelectionBarUpdater listener = new SelectionBarUpdater(this);
		// The listener is set before the adapter is attached to the recycler view, so it is in
		// place before any item is bound.
		adapter.listener = listener;

		((TrashBinBinding) getBinding()).progressContainer.recyclerView.setAdapter(adapter);
	}

	@Override
	public final void initObservers() {
		EditorPanelBinding editorPanel = ((TrashBinBinding) getBinding()).editorPanel;

		AppCompatTextView titleText = editorPanel.titleText;
		titleText.setTextAppearance(this, R.style.h6);
		titleText.setText(R.string.k_);

		// Reads the shared toast; the value itself is not used here
		Toast toast = ToastUtils.instance;

		titleText.setVisibility(View.VISIBLE);

		AppCompatImageView recoverIcon = editorPanel.iconTwo;
		recoverIcon.setImageResource(R.drawable.l2);
		// Each TrashBarClickListener gets this activity and a different integer: 0 and 1 for the
		// two icons, 2 and 3 for the left and right panels.
		recoverIcon.setOnClickListener(new TrashBarClickListener(this, 0));
		recoverIcon.setVisibility(View.VISIBLE);

		AppCompatImageView deleteIcon = editorPanel.iconThree;
		deleteIcon.setImageResource(R.drawable.l5);
		deleteIcon.setOnClickListener(new TrashBarClickListener(this, 1));
		deleteIcon.setVisibility(View.VISIBLE);

		CardContainerBinding cardContainer = ((TrashBinBinding) getBinding()).cardContainer;
		cardContainer.leftPanel.setOnClickListener(new TrashBarClickListener(this, 2));

		TrashBarClickListener rightPanelListener = new TrashBarClickListener(this, 3);
		cardContainer.rightPanel.setOnClickListener(rightPanelListener);
	}

	@Override
	public final void initData() {
		// Both tasks are started through AdUtils.launch with the same arguments apart from the
		// task, before scanFiles runs.
		AdUtils.launch(e_2.m(this), null,
				new ObserveSelectionTask(this, null), 3);
		AdUtils.launch(e_2.m(this), null,
				new LoadConfigTask(this, null), 3);
		AppContext.getInstance().scanFiles();
	}

	public final void showConfirmDialog(
			List entries, boolean isChecked) {
		ActionDialog dialog = new ActionDialog();
		// Nothing is done with the entries until the dialog's confirm action runs; the
		// LambdaAction holds this activity and the list passed in.
		dialog.onConfirm = new LambdaAction(6, this, entries);
		// isChecked only chooses the event value given to the dialog; the entries reach the
		// confirm action the same way in both cases.
		String eventValue = isChecked ? c_2.r("") : c_2.r("");
		dialog.eventValue = eventValue;
		dialog.show(getSupportFragmentManager());
	}

	public final TrashBinViewModel getViewModel() {
		// ViewModelLazy creates the view model on the first call and returns the cached instance
		// afterwards.
		return (TrashBinViewModel) viewModel.getValue();
	}

	public TrashBinAct() {
		ActivityViewModelStoreSupplier factoryProducer = new ActivityViewModelStoreSupplier(this, 26);
		viewModel = new ViewModelLazy(EventSchemaLog.of(TrashBinViewModel.class),
				new ActivityViewModelStoreSupplier(this, 27), factoryProducer, new CreationExtrasSupplier(this, 13));
		// The adapter and back-press callback are created once per activity instance, so
		// initListeners and initViews attach these same objects.
		adapter = new TrashAdapter();
		backPressedCallback = new ScreenBackPressedCallback(this, 3);
	}
}
