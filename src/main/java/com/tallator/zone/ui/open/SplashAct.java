/*
 * Shows the launch screen. It closes every other tracked activity, copies launch details from the
 * intent into a shared PopViewModel, logs launch events, requests a consent-information update
 * and, on Android 13 and later, asks for a runtime permission. The BaseActivity hooks below do the
 * setup. navigateNext then reads the view model to pick the next screen: the language screen when
 * PopViewModel.isReady() holds, a reader when openResult is set, otherwise the main screen.
 * onPause and onResume keep the view model's animator in step with visibility, and the empty
 * onBackPressed keeps the user on this screen until navigation happens.
 */
package com.tallator.zone.ui.open;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.f_2;
import androidx.lifecycle.ViewModelLazy;

import com.bumptech.glide.c_2;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.consent_sdk.zza;
import com.tallator.zone.R;
import com.tallator.zone.ui.language.LanguageAct;
import com.tallator.zone.ui.main.MainAct;
import com.tallator.zone.ui.office.OfficeFileReaderAct;
import com.tallator.zone.ui.pdf.PDFFFileReaderAct;

import actions.ActivityAction;
import app.ads.LoadTimer;
import analytics.EventLogger;
import async.AdUtils;
import app.document2.BaseActivity;
import androidx.viewbinding.ViewBinding;
import collections.CollectionsUtil;
import androidx.core.content.ContextCompat;
import app.remoteconfig.RemoteConfig;
import consent.ConsentInfo;
import consent.ConsentRequest;
import consentflow.ConsentState;
import contracts.ResultContract;
import kotlinx.coroutines.Job;
import views.ViewFinder;
import app.reader.binding.SplashBinding;
import debug.ConsentDebugBuilder;
import events.AdEventType;
import app.filetype.FileTypes;
import app.filetype.ParcelableEntry;
import flags.FeatureFlags;
import launch.LaunchType;
import listeners.ConsentListener;
import app.state.ServiceLocator;
import app.database.MigrationContainer;
import app.util.AppUtils;
import permissions.PermissionChecker;
import app.tracking.Settings2;
import reflect.EventSchemaLog;
import request.ConsentRequestBuilder;
import results.ResultCallback;
import runtime.Intrinsics;
import app.splash.IntentOpenCoroutine;
import app.splash.LogIntCoroutine;
import app.splash.PopViewModel;
import app.splash.SplashCheckCoroutine;
import app.splash.SplashPrefsCoroutine;
import app.prefs.flow.ActivityStack;
import text.Charsets;
import text.StringUtils;
import ads.consent.ConsentTrackingAction;
import app.trash.TrashCleaner;
import app.trash.TrashCleanupLoop;
import lang.ExtraPair;
import ee.CreationExtrasSupplier;
import viewmodel.LazyStoreOwner;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Suppresses the lint warning raised when an app builds its own splash activity.
 */
@SuppressLint("CustomSplashScreen")
public final class SplashAct extends BaseActivity {
    public static final int NO_FLAG;
    /**
     * ViewModelLazy creates the PopViewModel on the first getValue and caches it, so every
     * getViewModel call below works on one shared instance.
     */
    public final ViewModelLazy viewModel$delegate;

    static {
        NO_FLAG = 0;
    }

    public SplashAct() {
        LazyStoreOwner lazyStoreOwner = new LazyStoreOwner(this, 12);
        // In androidx ViewModelLazy the arguments are the class, the store producer, the factory
        // producer and the extras producer. The owner built with 13 therefore supplies the store,
        // and the one built with 12 supplies the factory.
        this.viewModel$delegate = new ViewModelLazy(EventSchemaLog.getKotlinClass(PopViewModel.class), new LazyStoreOwner(this, 13), lazyStoreOwner, new CreationExtrasSupplier(this, 6));
    }

    public final PopViewModel getViewModel() {
        return (PopViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Static, so a coroutine holding the activity can call it. It builds exactly one intent and
     * starts it with startActivitySafely.
     */
    public static final void navigateNext(SplashAct splashAct) {
        PopViewModel viewModel = splashAct.getViewModel();
        Intent newIntentForClass;
        // The ready check comes before the file check. When it holds, the language screen is shown
        // even if a file was opened, and openResult is forwarded so that screen gets it too.
        if (PopViewModel.isReady()) {
            newIntentForClass = AppUtils.newIntentForClass(LanguageAct.class);
            ExtraPair[] extraPairArr = new ExtraPair[1];
            extraPairArr[0] = new ExtraPair(c_2.r(""), viewModel.openResult);
            AppUtils.putExtras(newIntentForClass, extraPairArr);
        } else {
            ParcelableEntry openResult = viewModel.openResult;
            if (openResult != null) {
                String fileKind;
                // Maps the entry's computeSourceHash value to a kind label for the reader. Any
                // value outside 1 to 4 gives an empty label.
                switch (openResult.computeSourceHash()) {
                    case 1:
                        fileKind = c_2.r("");
                        break;
                    case 2:
                        fileKind = c_2.r("");
                        break;
                    case 3:
                        fileKind = c_2.r("");
                        break;
                    case 4:
                        fileKind = c_2.r("");
                        break;
                    default:
                        fileKind = "";
                }
                // Only value 1 opens the PDF reader. For example, value 3 opens the office reader
                // with the label from case 3, and value 7 opens the office reader with an empty
                // label. computeSourceHash is called a second time here, so this relies on it
                // returning the same value both times.
                newIntentForClass = AppUtils.newIntentForClass(openResult.computeSourceHash() == 1 ? PDFFFileReaderAct.class : OfficeFileReaderAct.class);
                ExtraPair[] extraPairArr2 = new ExtraPair[3];
                extraPairArr2[0] = new ExtraPair(c_2.r(""), openResult);
                extraPairArr2[1] = new ExtraPair(c_2.r(""), PopViewModel.methodKey);
                extraPairArr2[2] = new ExtraPair(c_2.r(""), fileKind);
                AppUtils.putExtras(newIntentForClass, extraPairArr2);
            } else {
                // With no ready flag and no opened file, the app continues to the main screen.
                newIntentForClass = AppUtils.newIntentForClass(MainAct.class);
            }
        }
        AppUtils.startActivitySafely(newIntentForClass, splashAct, true);
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflates with no parent and without attaching. The root is later cast to
        // ConstraintLayout, so the layout's root must be one.
        View inflate = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        // missingId is advanced before each lookup, so the error below names the first view that
        // was not found. The order is logo, progress bar, loading bar, title, status. The logo and
        // title are only checked for presence and are not kept in the binding.
        int missingId = R.id.splash_logo;
        if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.splash_logo, inflate) != null) {
            missingId = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(R.id.progress_bar, inflate);
            if (progressBar != null) {
                missingId = R.id.loading_bar;
                ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) ViewFinder.findChildViewById(R.id.loading_bar, inflate);
                if (contentLoadingProgressBar != null) {
                    missingId = R.id.splash_title;
                    if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.splash_title, inflate) != null) {
                        missingId = R.id.splash_status;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.splash_status, inflate);
                        if (appCompatTextView2 != null) {
                            return new SplashBinding((ConstraintLayout) inflate, progressBar, contentLoadingProgressBar, appCompatTextView2);
                        }
                    }
                }
            }
        }
        // Report the first view that the layout is missing
        String resourceName = inflate.getResources().getResourceName(missingId);
        // Reached only when a required view is absent. The resource name of that view is appended
        // to the message.
        throw new NullPointerException(c_2.r("").concat(resourceName));
    }

    @Override
    public final void initListeners() {
        // Cancels any earlier cleanup job before starting a new one, so a recreated splash screen
        // does not leave two cleanup loops running on the shared TrashCleaner.
        TrashCleaner trashCleaner = TrashCleaner.INSTANCE;
        Job documentHolder = trashCleaner.job;
        if (documentHolder != null) {
            Intrinsics.cancelJob(documentHolder);
        }
        TrashCleanupLoop trashCleanupLoop = new TrashCleanupLoop(trashCleaner, null);
        // The new job is stored back so the next call can cancel it.
        trashCleaner.job = AdUtils.launch(trashCleaner.scope, null, trashCleanupLoop, 3);
    }

    @Override
    public final void initObservers() {
    }

    @Override
    public final void initData() {
        // Both coroutines are launched independently, so nothing orders the prefs work relative to
        // the check work.
        AdUtils.launch(e_2.m(this), null, new SplashPrefsCoroutine(this, null), 3);
        AdUtils.launch(e_2.m(this), null, new SplashCheckCoroutine(this, null), 3);
    }

    @Override
    public final void initViews() {
        // MessageDigest.getInstance below declares a checked exception. The whole body is wrapped
        // so any throwable leaves through sneakyThrow unchanged.
        try {
            Iterable activities = ActivityStack.shared.activities;
            // Other activities are collected first and finished after the scan, so finishing never
            // happens while the shared list is being iterated.
            ArrayList<Activity> otherActivities = new ArrayList<>();
            for (Object activity : activities) {
                if (!Intrinsics.areEqual(((Activity) activity).getClass(), SplashAct.class)) {
                    otherActivities.add((Activity) activity);
                }
            }
            for (Activity activity2 : otherActivities) {
                activity2.finish();
            }
            PopViewModel viewModel = getViewModel();
            Intent intent = getIntent();
            // A file is opened only when the intent carries data with a supported MIME type.
            // IntentOpenCoroutine runs in the view model's scope and is expected to fill
            // openResult for navigateNext.
            if (intent.getData() != null) {
                String type = intent.getType();
                if (FileTypes.isSupportedMime(type)) {
                    AdUtils.launch(c_2.G(viewModel), null, new IntentOpenCoroutine(viewModel, intent, null), 3);
                }
            }
            PopViewModel viewModel2 = getViewModel();
            Intent intent2 = getIntent();
            LaunchType defaultType = LaunchType.DEFAULT;
            Integer launchCode = intent2.getIntExtra(c_2.r(""), defaultType.code);
            RemoteConfig remoteConfig = RemoteConfig.DEFAULT_CONFIG;
            MigrationContainer migrationContainer = remoteConfig.callback;
            // Looks up a pair of titles by launch code. An unknown code gives null, and the title
            // falls back to a fixed string.
            ExtraPair extraPair = (ExtraPair) migrationContainer.migrationsByStart.get(launchCode);
            String str;
            if (extraPair == null) {
                str = null;
            } else {
                // The cached boolean chooses between the config's endpoint and region values. If
                // the chosen value equals the fixed string, the pair's first title is used,
                // otherwise its second.
                String variant = ((Boolean) ServiceLocator.DEFAULT.cache.invoke()).booleanValue() ? remoteConfig.endpoint : remoteConfig.region;
                str = (String) (Intrinsics.areEqual(c_2.r(""), variant) ? extraPair.first : extraPair.second);
            }
            if (str == null) {
                str = c_2.r("");
            }
            viewModel2.title = str;
            viewModel2.widgetName = c_2.r(!Intrinsics.areEqual(str, c_2.r("")) && !Intrinsics.areEqual(str, c_2.r("")) ? "" : "");
            PopViewModel viewModel3 = getViewModel();
            Intent intent3 = getIntent();
            int intExtra2 = intent3.getIntExtra(c_2.r(""), defaultType.code);
            // A missing widget id reads as 0, and that value is still passed to LogIntCoroutine.
            int intExtra3 = intent3.getIntExtra(PopViewModel.widgetIdKey, 0);
            AdUtils.launch(c_2.G(viewModel3), null, new LogIntCoroutine(intExtra3, null), 3);
            // Sets the source in priority order: intent data with one specific MIME type gives
            // methodKey, then launch code POP gives popKey, WIDGET gives widgetKey, and anything
            // else gives openKey.
            viewModel3.source = intent3.getData() != null && Intrinsics.areEqual(intent3.getType(), c_2.r("")) ? PopViewModel.methodKey
                    : intExtra2 == LaunchType.POP.code ? PopViewModel.popKey : intExtra2 == LaunchType.WIDGET.code ? PopViewModel.widgetKey : PopViewModel.openKey;
            viewModel3.extra = c_2.r(Settings2.isConfigured() ? "" : "");
            PopViewModel viewModel4 = getViewModel();
            String stringExtra = getIntent().getStringExtra(PopViewModel.popTypeKey);
            // Only push and widget launches log the pop type extra, which is null when the intent
            // lacks it.
            if (Intrinsics.areEqual(viewModel4.source, PopViewModel.popKey)) {
                EventLogger.log(c_2.r(""), AdEventType.SOURCE_PUSH, CollectionsUtil.mapOf(new ExtraPair[]{new ExtraPair(c_2.r(""), stringExtra)}), 8);
            } else if (Intrinsics.areEqual(viewModel4.source, PopViewModel.widgetKey)) {
                EventLogger.log(c_2.r(""), AdEventType.SOURCE_PUSH, CollectionsUtil.mapOf(new ExtraPair[]{new ExtraPair(c_2.r(""), stringExtra)}), 8);
            }
            PopViewModel viewModel5 = getViewModel();
            EventLogger.log(c_2.r(""), AdEventType.SPLASH_SHOWN, CollectionsUtil.mapOf(new ExtraPair[]{new ExtraPair(c_2.r(""), viewModel5.extra), new ExtraPair(c_2.r(""), viewModel5.source)}), 8);
            LoadTimer loadTimer = new LoadTimer(1);
            // n records whether the source equals one fixed key. It picks the app-start event name
            // and is handed to ConsentTrackingAction with the load timer and the activity action.
            boolean n = Intrinsics.areEqual(c_2.r(""), getViewModel().source);
            ActivityAction activityAction = new ActivityAction(this, 8);
            EventLogger.log(c_2.r(n ? "" : ""), AdEventType.APP_START, null, 12);
            ConsentState consentState = new ConsentState(5);
            consentState.callback = new ConsentTrackingAction(n, loadTimer, activityAction);
            ConsentRequestBuilder requestBuilder = new ConsentRequestBuilder(3);
            // The debug block runs only when the test-device flag is on. It adds a hash of the
            // device's secure-settings id to the consent test device list.
            if (FeatureFlags.testDeviceEnabled) {
                // Register this device as a consent test device
                ConsentDebugBuilder debugBuilder = new ConsentDebugBuilder(getApplicationContext());
                debugBuilder.geography = 1;
                String string = Settings.Secure.getString(getApplicationContext().getContentResolver(), c_2.r(""));
                // Falls back to a fixed id when the secure setting is absent or the device name
                // contains a fixed substring.
                String deviceId = string == null || StringUtils.contains(Build.DEVICE, c_2.r(""), false) ? c_2.r("") : string;
                MessageDigest instance = MessageDigest.getInstance(c_2.r(""));
                byte[] bytes = deviceId.getBytes(Charsets.UTF_8);
                instance.update(bytes);
                // The 1 makes BigInteger read the digest as a positive number, so the formatted id
                // never carries a minus sign.
                Object[] objArr = {new BigInteger(1, instance.digest())};
                String format = String.format(Locale.US, c_2.r(""), Arrays.copyOf(objArr, objArr.length));
                ((List) debugBuilder.testDeviceIds).add(format);
                requestBuilder.debugSettings = debugBuilder.build();
            }
            ConsentRequest consentRequest = new ConsentRequest(requestBuilder);
            // When no consent information is returned, consentState keeps null and no update is
            // requested.
            ConsentInfo consentInfo = zza.zza(getApplicationContext()).zzb();
            consentState.consentInformation = consentInfo;
            if (consentInfo != null) {
                // The update request hands consentState to both the success and the failure
                // listener, so ConsentTrackingAction can run on either outcome.
                consentInfo.requestConsentInfoUpdate(this, consentRequest, new f_2(12, consentState, this), new ConsentListener(consentState, 21));
            }
            PermissionChecker permissionUtils = PermissionChecker.INSTANCE;
            // On Android 13 and later, a permission is requested only when its check returns a
            // value other than 0, which is PERMISSION_GRANTED.
            if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(this, c_2.r("")) != 0) {
                // androidx accepts registerForActivityResult only before the activity is started,
                // so initViews must keep running before onStart.
                registerForActivityResult(new ResultContract(1), new ResultCallback(26)).launch(c_2.r(""));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pauses the shared animator while the screen is hidden. onResume restarts it.
        getViewModel().animator.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        getViewModel().animator.resume();
    }

    /**
     * No call to super, so the back button does nothing here.
     */
    @Override
    public final void onBackPressed() {
    }

    /**
     * Generics are erased, so the cast does nothing at run time and the original throwable is
     * rethrown unwrapped. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
