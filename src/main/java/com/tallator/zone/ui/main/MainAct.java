/*
 * Main screen that inflates bottom navigation, a ViewPager2, a two-panel card and an animation
 * frame, with its view model created lazily through activity-bound suppliers. initData launches
 * seven coroutines that receive this activity, and initViews registers a back callback, installs
 * the pager adapter, styles the animation frame and issues three ad requests with different
 * handlers. initListeners wires bottom navigation and adds a layout to one menu item, while
 * initObservers gives both card panels a click listener. The static accessors all return the same
 * cast binding.
 */
package com.tallator.zone.ui.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.c_2;
import com.bumptech.glide.e_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tallator.zone.R;

import androidx.activity.OnBackPressedDispatcher;

import app.reader.binding.CardContainerBinding;
import app.reader.binding.LottieFrameBinding;
import app.reader.binding.MainNavigationBinding;

import ee.ActivityViewModelStoreSupplier;
import ee.CreationExtrasSupplier;

import kotlin.reflect.KProperty;

import app.main.MainViewModel;
import app.main.MainLoadingObserver;
import app.main.MainStateObserver;
import app.main.MainPaneObserver;
import app.main.MainNavRestorer;
import app.main.MainPrefObserver1;
import app.main.MainPrefObserver2;
import app.main.MainPrefObserver3;
import app.main.MainPagerAdapter;
import app.main.ActionClickListener;
import app.main.MainDialogHandler;
import app.main.MainNavigationDelegate;

import views.ViewFinder;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;

import app.ads.AdManager;

import lang.ExtraPair;

import collections.CollectionsUtil;

import app.document2.BaseActivity;

import async.AdUtils;

import runtime.Intrinsics;

import listeners.NavigationItemSelectedListener;

import androidx.viewbinding.ViewBinding;

import references.FieldPropertyRef;
import reflect.EventSchemaLog;
import app.document2.ScreenBackPressedCallback;

public final class MainAct extends BaseActivity {
  /**
   * Three property references on MainAct, created once in the static initializer.
   */
  public static final KProperty[] delegatedProperties;
  public final ViewModelLazy viewModel$delegate;

  static {
    KProperty[] kPropertyArr = new KProperty[3];
    c_2.r("");
    FieldPropertyRef mutablePropertyReference = new FieldPropertyRef(MainAct.class, c_2.r(""), c_2.r(""));
    EventSchemaLog.factory.getClass();
    kPropertyArr[0] = mutablePropertyReference;
    kPropertyArr[1] = new FieldPropertyRef(MainAct.class, c_2.r(""), c_2.r(""));
    kPropertyArr[2] = new FieldPropertyRef(MainAct.class, c_2.r(""), c_2.r(""));
    delegatedProperties = kPropertyArr;
  }

  public MainAct() {
    ActivityViewModelStoreSupplier factoryProducer = new ActivityViewModelStoreSupplier(this, 2);
    this.viewModel$delegate = new ViewModelLazy(
      EventSchemaLog.getOrCreateKotlinClass(MainViewModel.class), new ActivityViewModelStoreSupplier(this, 3), factoryProducer, new CreationExtrasSupplier(this, 1));
  }

  /**
   * getBinding, bindingOf and access$getBinding all delegate here, so each returns this same cast
   * of the base binding.
   */
  public static final MainNavigationBinding getMainBinding(MainAct main) {
    return (MainNavigationBinding) main.getBinding();
  }

  public static MainNavigationBinding getBinding(MainAct main) {
    return getMainBinding(main);
  }

  public static MainNavigationBinding bindingOf(MainAct main) {
    return getMainBinding(main);
  }

  public static MainNavigationBinding access$getBinding(MainAct main) {
    return getMainBinding(main);
  }

  @Override // app.document2.BaseActivity
  public final ViewBinding createBinding() {
    // Lookups go in order with i naming the current id; inside the card include, i2 tracks the
    // nested ids and is copied into i on failure, so the exception names the missing view's
    // resource.
    View inflate = getLayoutInflater().inflate(R.layout.a4, null, false);
    int i = R.id.c3;
    BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewFinder.find(R.id.c3, inflate);
    if (bottomNavigationView != null) {
      i = R.id.jt;
      LinearLayout linearLayout = (LinearLayout) ViewFinder.find(R.id.jt, inflate);
      if (linearLayout != null) {
        i = R.id.ju;
        View find = ViewFinder.find(R.id.ju, inflate);
        if (find != null) {
          // The card root is passed twice to CardContainerBinding, as the root and as the
          // following argument.
          CardView cardView = (CardView) find;
          int i2 = R.id.kc;
          LinearLayout linearLayout2 = (LinearLayout) ViewFinder.find(R.id.kc, find);
          if (linearLayout2 != null) {
            i2 = R.id.ke;
            LinearLayout linearLayout3 = (LinearLayout) ViewFinder.find(R.id.ke, find);
            if (linearLayout3 != null) {
              CardContainerBinding cardContainerBinding = new CardContainerBinding(cardView, cardView, linearLayout2, linearLayout3, 0);
              i = R.id.jy;
              View find2 = ViewFinder.find(R.id.jy, inflate);
              if (find2 != null) {
                LottieFrameBinding bind = LottieFrameBinding.bind(find2);
                i = R.id.tk;
                ViewPager2 viewPager2 = (ViewPager2) ViewFinder.find(R.id.tk, inflate);
                if (viewPager2 != null) {
                  return new MainNavigationBinding((ConstraintLayout) inflate, bottomNavigationView, linearLayout, cardContainerBinding, bind, viewPager2);
                }
              }
            } else {
              i = i2;
            }
          } else {
            i = i2;
          }
          String resourceName = find.getResources().getResourceName(i);
          throw new NullPointerException(c_2.r("").concat(resourceName));
        }
      }
    }
    String resourceName2 = inflate.getResources().getResourceName(i);
    throw new NullPointerException(c_2.r("").concat(resourceName2));
  }

  @Override // app.document2.BaseActivity
  public final void initData() {
    // Each coroutine gets this activity and the same activity-derived scope, and none is awaited
    // here, so setup continues right after launching them.
    AdUtils.launch(e_2.m(this), null, new MainLoadingObserver(this, null), 3);
    AdUtils.launch(e_2.m(this), null, new MainStateObserver(this, null), 3);
    AdUtils.launch(e_2.m(this), null, new MainPaneObserver(this, null), 3);
    AdUtils.launch(e_2.m(this), null, new MainNavRestorer(this, null), 3);
    AdUtils.launch(e_2.m(this), null, new MainPrefObserver1(this, null), 3);
    AdUtils.launch(e_2.m(this), null, new MainPrefObserver2(this, null), 3);
    AdUtils.launch(e_2.m(this), null, new MainPrefObserver3(this, null), 3);
  }

  @Override // app.document2.BaseActivity
  public final void initListeners() {
    BottomNavigationView bottomNavigationView = ((MainNavigationBinding) getBinding()).bottomNavigation;
    // Passing null removes the tint, so menu icons keep their own drawable colors.
    bottomNavigationView.setItemIconTintList(null);
    bottomNavigationView.setOnItemSelectedListener(new NavigationItemSelectedListener(this, 24));
    // Inflates an extra layout into the fourth navigation item; any failure is ignored.
    try {
      // The first child is cast to the menu view and index 3 is the fourth item; a missing child
      // fails the null check, and the exception is swallowed by the catch.
      View childAt = ((MainNavigationBinding) getBinding()).bottomNavigation.getChildAt(0);
      Intrinsics.checkNotNull(childAt, c_2.r(""));
      BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) childAt;
      View childAt2 = bottomNavigationMenuView.getChildAt(3);
      Intrinsics.checkNotNull(childAt2, c_2.r(""));
      ViewGroup viewGroup = (BottomNavigationItemView) childAt2;
      // The menu view is passed as parent only for layout parameters and nothing is attached
      // (false); the result is added to the item view below.
      View inflate = LayoutInflater.from(this).inflate(R.layout.cg, (ViewGroup) bottomNavigationMenuView, false);
      if (inflate == null) {
        throw new NullPointerException(c_2.r(""));
      }
      LinearLayout linearLayout = (LinearLayout) inflate;
      // 49 is Gravity.TOP (48) plus Gravity.CENTER_HORIZONTAL (1).
      linearLayout.setGravity(49);
      viewGroup.addView(linearLayout);
    } catch (Exception e) {
    }
  }

  @Override // app.document2.BaseActivity
  public final void initObservers() {
    ((MainNavigationBinding) getBinding()).pagerContent.leftPanel.setOnClickListener(new ActionClickListener(this, 0));
    ((MainNavigationBinding) getBinding()).pagerContent.rightPanel.setOnClickListener(new ActionClickListener(this, 1));
  }

  @Override // app.document2.BaseActivity
  public final boolean isFeedbackScreen() {
    return true;
  }

  public final MainViewModel getViewModel() {
    return (MainViewModel) this.viewModel$delegate.getValue();
  }

  @Override // app.document2.BaseActivity
  public final void initViews() {
    // Back handling goes through a dispatcher callback instead of an onBackPressed override, so
    // ScreenBackPressedCallback receives back presses while it is enabled.
    OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
    ScreenBackPressedCallback backCallback = new ScreenBackPressedCallback(this);
    dispatcher.getClass();
    dispatcher.addCallback(backCallback);
    MainPagerAdapter pagerAdapter = new MainPagerAdapter(this);
    ViewPager2 viewPager2 = ((MainNavigationBinding) getBinding()).viewPager;
    // Swiping is off, so pages change only through code; an offscreen limit of 2 keeps up to two
    // pages on each side of the current one created.
    viewPager2.setUserInputEnabled(false);
    viewPager2.setOffscreenPageLimit(2);
    viewPager2.setAdapter(pagerAdapter);
    AdManager adManager = AdManager.sharedInstance;
    // The first request carries a one-entry extras map and flag 16; the two later ones pass no
    // extras and flag 24, each with its own handler.
    AdManager.requestAd(adManager, this, c_2.r(""), new MainDialogHandler(this, 0), CollectionsUtil.toLinkedMap(new ExtraPair(c_2.r(""), c_2.r(""))), 16);
    ((MainNavigationBinding) getBinding()).navContent.frameLayout.setBackgroundResource(R.drawable.dg);
    ((MainNavigationBinding) getBinding()).navContent.lottieView.setAnimation(R.raw.d);
    AdManager.requestAd(adManager, this, c_2.r(""), new MainDialogHandler(this, 1), null, 24);
    AdManager.requestAd(adManager, this, c_2.r(""), new MainNavigationDelegate(), null, 24);
  }
}
