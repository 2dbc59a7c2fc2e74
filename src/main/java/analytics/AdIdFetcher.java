/*
 * Runs as a Kotlin suspend lambda that reads the device advertising identifier and stores it in
 * the injected PreferenceRepository. It also stores the limit-ad-tracking flag in a second
 * repository that it creates itself. If the stored identifier is not blank, it continues on the
 * main dispatcher with TrackingCoroutine. State 0 does the fetch. State 1 is the resumption after
 * AdUtils.runOn suspended. A failed identifier lookup is printed and swallowed, so the blank check
 * still runs against whatever value the repository already held.
 */
package analytics;

import android.app.Application;

import com.bumptech.glide.c_2;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import lambdas.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlin.jvm.functions.Function2;

import async.AdUtils;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import app.prefs.flow.PreferenceRepository;

import kotlin.reflect.KProperty;

import reflect.EventSchemaLog;
import references.FieldPropertyRef;

import coroutines.Dispatchers;

import kotlin.ResultKt;

import text.StringUtils;

public final class AdIdFetcher extends SuspendLambda implements Function2 {
    public static final KProperty[] propertyDelegates;
    public int state;
    public final Application application;
    public final PreferenceRepository property;

    static {
        // Property reference built on Globals.class; the array below holds only this entry, at
        // index 0.
        FieldPropertyRef arrayAccessHandler = new FieldPropertyRef(Globals.class, c_2.r(""), c_2.r(""));
        EventSchemaLog.factory.getClass();
        propertyDelegates = new KProperty[]{arrayAccessHandler};
    }

    /**
     * state starts at 0, so the first invokeSuspend runs the fetch branch.
     */
    public AdIdFetcher(Application application, PreferenceRepository preference, Continuation continuation2) {
        super(2, continuation2);
        this.application = application;
        this.property = preference;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Any scope argument is ignored; the new instance reuses the same Application and
        // repository, with state back at 0.
        return new AdIdFetcher(this.application, this.property, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for the given continuation and starts it from state 0 with Unit
        // as the resume value.
        return ((AdIdFetcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str = "";
        PreferenceRepository preference = this.property;
        CoroutineSingletons coroutine_suspended6 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        Unit unit = Unit.INSTANCE;
        // Only states 0 and 1 are valid; state 1 just rethrows a failed result from the
        // main-thread step and then returns Unit.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(c_2.r(""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            try {
                // Blocking Play services call, which rejects use on the main thread, so this
                // lambda has to be started on a background dispatcher.
                AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(this.application);
                String id = advertisingIdInfo.getId();
                // A null id is stored as an empty string, which makes the blank check below skip
                // the main-thread step.
                if (id == null) {
                    id = "";
                }
                KProperty idProperty = Globals.propertyDelegates[0];
                preference.set(id);
                boolean isLimitAdTrackingEnabled = advertisingIdInfo.isLimitAdTrackingEnabled();
                PreferenceRepository limitPreference = new PreferenceRepository(c_2.r(""), c_2.r(""));
                String limitValue = c_2.r(isLimitAdTrackingEnabled ? "" : str);
                KProperty limitProperty = propertyDelegates[0];
                limitPreference.set(limitValue);
            } catch (Exception e) {
                e.printStackTrace();
            }
            KProperty checkProperty = Globals.propertyDelegates[0];
            // Reads the repository back rather than using the local id, so a value stored earlier
            // still triggers tracking when the lookup failed.
            if (StringUtils.isBlank((String) preference.get())) {
                return unit;
            }
            MainCoroutineDispatcher dispatcher = Dispatchers.main;
            TrackingCoroutine trackingCoroutine = new TrackingCoroutine(null);
            // Set before the call so that a later resumption lands in the state-1 branch.
            this.state = 1;
            // A suspended marker is passed up to the caller; a synchronous completion falls
            // through to return Unit.
            if (AdUtils.runOn(this, dispatcher, trackingCoroutine) == coroutine_suspended6) {
                return coroutine_suspended6;
            }
        }
        return unit;
    }
}
