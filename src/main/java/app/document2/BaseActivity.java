/*
 * Base for activities that wraps the incoming context through LocaleContextWrapper and sets up a
 * transparent status bar with light or dark icons. It then inflates a subclass-supplied view
 * binding and drives four subclass hooks in a fixed order. Subclasses must not call getBinding
 * before onCreate has created the binding, because it throws until then.
 */
package app.document2;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.tallator.zone.core.ZoneApp;
import com.tallator.zone.ui.feedback.FeedbackAct;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import viewcompat.InsetsControllerLegacy;
import viewcompat.InsetsControllerApi26;
import viewcompat.InsetsControllerApi30;

import insets.WindowInsetsHelper;

import androidx.viewbinding.ViewBinding;

import migrations.Migrations;

import runtime.Intrinsics;

import app.locale.LocaleContextWrapper;

public abstract class BaseActivity extends AppCompatActivity {
    public Context baseContext;
    public ViewBinding binding;

    public abstract ViewBinding createBinding();

    public abstract void initData();

    public abstract void initListeners();

    public abstract void initObservers();

    public abstract void initViews();

    static {
        com.bumptech.glide.c_2.r("");
    }

    public boolean isFeedbackScreen() {
        return this instanceof FeedbackAct;
    }

    public final boolean isLandscape() {
        // Configuration.ORIENTATION_PORTRAIT is 1, so both landscape (2) and undefined (0)
        // orientations count as landscape here.
        return 1 != getResources().getConfiguration().orientation;
    }

    @Override
    public final void attachBaseContext(Context context) {
        // Keeps the unwrapped context, while the superclass receives the wrapped one.
        this.baseContext = context;
        LocaleContextWrapper.Companion.getClass();
        LocaleContextWrapper.instance.getClass();
        super.attachBaseContext(LocaleContextWrapper.wrapContext(context, null));
    }

    @Override
    public void onBackPressed() {
        // Lets enabled callbacks, such as those BaseFragment registers, handle back first; the
        // default behaviour runs only when none is enabled.
        if (getOnBackPressedDispatcher().hasEnabledCallbacks()) {
            getOnBackPressedDispatcher().onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (isFeedbackScreen()) {
            View decorView = getWindow().getDecorView();
            // 1024 and 256 are View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN and
            // SYSTEM_UI_FLAG_LAYOUT_STABLE, letting the feedback screen lay out beneath the status
            // bar.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 1024 | 256);
        }
        getWindow().setStatusBarColor(0);
        Window window = getWindow();
        View windowDecor = getWindow().getDecorView();
        WindowInsetsHelper windowInsetsHelper = new WindowInsetsHelper(windowDecor);
        int sdkInt = Build.VERSION.SDK_INT;
        // Picks the controller by API level: one for 30 and above, one for 26 to 29, and the
        // legacy one otherwise.
        InsetsControllerLegacy controller = sdkInt >= 30 ? new InsetsControllerApi30(window, windowInsetsHelper) : sdkInt >= 26 ? new InsetsControllerApi26(window, windowInsetsHelper) : new InsetsControllerLegacy(window, windowInsetsHelper);
        ZoneApp.contextHolder.getClass();
        boolean lightStatusBars = false;
        // Mode 2 is AppCompatDelegate.MODE_NIGHT_YES; every other mode, including following the
        // system, requests light status bar icons.
        if (AppCompatDelegate.getDefaultNightMode() != 2) {
            lightStatusBars = true;
        }
        controller.setLightStatusBars(lightStatusBars);
        // The binding must exist before setContentView and the init hooks, which may call
        // getBinding.
        this.binding = createBinding();
        setContentView(getBinding().getRoot());
        initViews();
        initListeners();
        initObservers();
        initData();
    }

    public final ViewBinding getBinding() {
        ViewBinding current = this.binding;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitialized(com.bumptech.glide.c_2.r(""));
        throw null;
    }
}
