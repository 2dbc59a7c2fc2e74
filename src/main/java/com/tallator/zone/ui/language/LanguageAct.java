/*
 * Language selection screen that lazily obtains its view model, inflates a layout with a button, a
 * Lottie frame and a LanguageView list, and starts coroutines that collect and load language data.
 * initViews picks background and animation resources from a cached boolean, stores a parcelable
 * from the launching intent on the view model and logs an event. The button's listener is set in
 * initObservers, and initData starts one more collector bound to the activity.
 */
package com.tallator.zone.ui.language;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.c_2;
import com.bumptech.glide.e_2;
import com.tallator.zone.R;
import com.tallator.zone.ui.language.view.LanguageView;

import app.reader.binding.ButtonLanguageConstraintBinding;
import app.reader.binding.LottieFrameBinding;

import ee.CreationExtrasSupplier;
import ee.LanguageFlowCollector;
import ee.LanguageListCollector;
import ee.LanguageViewModel;
import ee.ActivityViewModelStoreSupplier;
import ee.LanguageLoadCoroutine;

import views.ViewFinder;

import async.AdUtils;

import app.state.ServiceLocator;

import app.filetype.ParcelableEntry;

import app.document2.BaseActivity;

import analytics.EventLogger;

import reflect.EventSchemaLog;

import androidx.viewbinding.ViewBinding;
import app.dialog.ScreenClickListener;

public final class LanguageAct extends BaseActivity {

  public static final int initialValue = 0;

  public static final int stateFlag = initialValue;

  public final ViewModelLazy viewModel$delegate;

  /**
   * ViewModelLazy creates the view model on the first getValue call; the store, factory and
   * creation-extras suppliers are each bound to this activity with a distinct index.
   */
  public LanguageAct() {
    ActivityViewModelStoreSupplier factoryProducer = new ActivityViewModelStoreSupplier(this, 0);
    this.viewModel$delegate = new ViewModelLazy(
      EventSchemaLog.getOrCreateKotlinClass(LanguageViewModel.class), new ActivityViewModelStoreSupplier(this, 1), factoryProducer, new CreationExtrasSupplier(this, 0));
  }

  @Override
  public final ViewBinding createBinding() {
    // Lookups run in order with i naming the current id, including the animation view inside the
    // included frame, so the exception reports whichever view was missing.
    View inflate = getLayoutInflater().inflate(R.layout.a3, null, false);
    int i = R.id.cy;
    AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.find(R.id.cy, inflate);
    if (appCompatButton != null) {
      i = R.id.jr;
      View find = ViewFinder.find(R.id.jr, inflate);
      if (find != null) {
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.find(R.id.bh, find);
        if (lottieAnimationView != null) {
          LottieFrameBinding lottieFrameBinding = new LottieFrameBinding((FrameLayout) find, lottieAnimationView, 0);
          i = R.id.oo;
          LanguageView languageView = (LanguageView) ViewFinder.find(R.id.oo, inflate);
          if (languageView != null) {
            i = R.id.t5;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.find(R.id.t5, inflate);
            if (appCompatTextView != null) {
              return new ButtonLanguageConstraintBinding((ConstraintLayout) inflate, appCompatButton, lottieFrameBinding, languageView);
            }
          }
        } else {
          i = R.id.bh;
        }
      }
    }
    String resourceName = inflate.getResources().getResourceName(i);
    throw new NullPointerException(c_2.r("").concat(resourceName));
  }

  @Override
  public final void initData() {
    AdUtils.launch(e_2.m(this), null, new LanguageFlowCollector(this, null), 3);
  }

  @Override
  public final void initListeners() {
  }

  @Override
  public final void initObservers() {
    ((ButtonLanguageConstraintBinding) getBinding()).button.setOnClickListener(new ScreenClickListener(this, 7));
  }

  public final LanguageViewModel getViewModel() {
    return (LanguageViewModel) this.viewModel$delegate.getValue();
  }

  @Override
  public final void initViews() {
    View frameLayout = ((ButtonLanguageConstraintBinding) getBinding()).contentBinding.frameLayout;
    ServiceLocator serviceLocator = ServiceLocator.DEFAULT;
    // Both choices read the same cached boolean: true selects drawable de with raw b, false
    // selects df with raw c.
    frameLayout.setBackgroundResource(((Boolean) serviceLocator.cache.invoke()).booleanValue() ? R.drawable.de : R.drawable.df);
    ((ButtonLanguageConstraintBinding) getBinding()).contentBinding.lottieView.setAnimation(((Boolean) serviceLocator.cache.invoke()).booleanValue() ? R.raw.b : R.raw.c);
    LanguageViewModel viewModel = getViewModel();
    Intent intent = getIntent();
    // The list collector is launched on a scope taken from the view model before repository is
    // assigned, so it may start before that field is set.
    AdUtils.launch(c_2.G(viewModel), null, new LanguageListCollector(viewModel, null), 3);
    // getParcelableExtra yields null when the intent lacks this extra, which leaves repository
    // null.
    viewModel.repository = (ParcelableEntry) intent.getParcelableExtra(c_2.r(""));
    getViewModel();
    EventLogger.logEvent(c_2.r(""), null, null, 14);
    AdUtils.launch(e_2.m(this), null, new LanguageLoadCoroutine(this, null), 3);
  }

  /**
   * Empty override that never calls super, so system back presses do nothing on this screen.
   */
  @Override
  public final void onBackPressed() {
  }
}
