/*
 * Splash-screen state held across configuration changes. It has a state flow that starts at 0,
 * text fields, a progress shared flow, the entry produced from an opening intent, and a
 * ValueAnimator that runs 0 to 100. The animator's duration comes from the current settings'
 * connect timeout, and its listeners get this view model. When the view model is cleared, the
 * animator is detached and stopped. The static keys and the one property reference are set up in
 * the static initializer.
 */
package app.splash;

import static com.bumptech.glide.c_2.r;

import android.animation.ValueAnimator;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

import merge.ProgressListener;

import app.filetype.ParcelableEntry;

import app.prefs.flow.PreferenceRepository;

import app.settings2.SettingsManager;

import anim.ProgressUpdateListener;

import kotlin.reflect.KProperty;

import views.ViewFinder;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import reflect.EventSchemaLog;
import references.FieldPropertyRef;

public final class PopViewModel extends ViewModel {
    
    /**
     * One reference, which isAdsEnabled reads at index 0.
     */
    public static final KProperty[] properties;
    
    public static String openKey;
    
    public static String popKey;
    
    public static String popTypeKey;
    
    public static String methodKey;
    
    public static String widgetKey;
    
    public static String widgetIdKey;
    
    /**
     * Created with an initial value of 0.
     */
    public final MutableStateFlow stateFlow;
    public String title;
    public String source;
    public String extra;
    public String widgetName;
    public final MutableSharedFlow progress;
    public final ValueAnimator animator;
    public ParcelableEntry openResult;
    public boolean isRunning;

    public PopViewModel() {
        this.stateFlow = ViewFinder.createStateFlow(0);
        
        // The connect timeout in milliseconds becomes the animator's duration, so the 0 to 100 run
        // lasts that long.
        long miliSecond = SettingsManager
                .INSTANCE.
                current.
                timeouts.
                connectTimeout;
                
        String empty = r("");
        
        this.title = empty;
        
        this.source = "";
        this.extra = "";
        this.widgetName = r("");
        // With replay 0, no extra buffer and SUSPEND, an emit with no subscribers returns at once
        // and the value is lost. With subscribers, it waits until each one takes the value.
        this.progress = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        ValueAnimator  animator =  ValueAnimator.ofInt(0, 100);
        animator.setDuration(miliSecond);
        // The update listener gets this view model, so each animated value from 0 to 100 reaches
        // it.
        animator.addUpdateListener(new ProgressUpdateListener(this, 2));
        
        animator.addListener(new ProgressListener(this, 1));
        this.animator = animator;
    }
    
    /**
     * True only when the stored boolean read through PreferenceRepository and the current
     * settings' enabled switch are both true.
     */
    public static boolean isAdsEnabled() {
        PreferenceRepository preference = new PreferenceRepository(r(""), true);
        KProperty property = properties[0];
        boolean flag = ((Boolean)preference.readValue()).booleanValue();
        return flag && SettingsManager.INSTANCE.current.enabled;
    }
    
    /** Whether the splash goes on to the language screen: the first run's flag and the remote switch. */
    public static boolean isReady() {
        return isAdsEnabled();
    }

    @Override
    public final void onCleared() {
        // Listeners are removed before cancel, because cancel would otherwise call their cancel
        // and end callbacks after the view model is cleared.
        this.animator.removeAllUpdateListeners();
        this.animator.removeAllListeners();
        this.animator.cancel();
        
    }
    static {
        // These literal values are overwritten by the assignments just below, and the later values
        // are the ones that stay.
        popTypeKey = "extra_pop_type";
        methodKey = "method";
        widgetKey = "widget";
        widgetIdKey = "widget_id";
        popKey = "pop";
        openKey = "open";
        popTypeKey = r("");
        methodKey = r("");
        widgetKey = r("");
        widgetIdKey = r("");
        popKey = r("");
        openKey = r("");
        r("");
        r("");
        r("");
        // Sized 1 to match the single index that isAdsEnabled reads.
        KProperty[] propertyArray = new KProperty[1];
        FieldPropertyRef reference = new FieldPropertyRef(PopViewModel.class, r(""), r(""));
        EventSchemaLog.INSTANCE.getClass();
        propertyArray[0] = reference;
        properties = propertyArray;
    }
}
