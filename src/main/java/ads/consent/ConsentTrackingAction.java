/*
 * Logs a consent analytics event for each consent step it receives. When the step is reported as
 * successful, it also logs how long the flow took since the load timer started, then runs the
 * completion action. The personalized flag fixed at construction picks between two event names on
 * every log call. It is shaped as a Function3 taking a step, a Boolean success flag and a nullable
 * FormError, so it can be stored as a consent callback.
 */
package ads.consent;

import actions.ActivityAction;

import ump.FormError;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import app.ads.LoadTimer;

import errors.NothingValueException;

import lang.ExtraPair;
import kotlin.Unit;

import nh.w;

import events.AdEventType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import analytics.EventLogger;

public final class ConsentTrackingAction implements Function3 {
    public final Function0 onDone;
    public final boolean personalized;
    /**
     * Only startMillis is read from the timer, to measure the elapsed time of the consent flow.
     */
    public final LoadTimer adTimer;

    public ConsentTrackingAction(boolean personalized, LoadTimer adTimer, ActivityAction onDone) {
        this.personalized = personalized;
        this.adTimer = adTimer;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        ConsentStep step = (ConsentStep) first;
        boolean success = ((Boolean) second).booleanValue();
        FormError error = (FormError) third;
        boolean personalized = this.personalized;
        // Dispatch is by the step's enum ordinal, so reordering the enum constants changes which
        // branch runs. Ordinals above 3 throw NothingValueException.
        switch (step.ordinal()) {
            case 0:
                EventLogger.logEvent(com.bumptech.glide.c_2.r(personalized ? "" : ""), AdEventType.CONSENT, null, 12);
                break;
            case 1:
                ExtraPair[] pairArr = new ExtraPair[2];
                // The error can be null even on this branch. In that case an empty string and -1
                // are logged instead of the error's fields.
                Object message = error != null ? error.b : null;
                pairArr[0] = new ExtraPair(com.bumptech.glide.c_2.r(""), message != null ? message : "");
                int errCode = -1;
                pairArr[1] = new ExtraPair(com.bumptech.glide.c_2.r(""), error != null ? error.a : errCode);
                LinkedHashMap linkedHashMap1 = w.a0(pairArr);
                EventLogger.logEvent(com.bumptech.glide.c_2.r(personalized ? "" : ""), AdEventType.CONSENT, linkedHashMap1, 8);
                break;
            case 2:
                EventLogger.logEvent(com.bumptech.glide.c_2.r(personalized ? "" : ""), AdEventType.CONSENT, null, 12);
                break;
            case 3:
                ExtraPair[] pairArr3 = new ExtraPair[2];
                Object message3 = error != null ? error.b : null;
                pairArr3[0] = new ExtraPair(com.bumptech.glide.c_2.r(""), message3 != null ? message3 : "");
                int errCode3 = -1;
                pairArr3[1] = new ExtraPair(com.bumptech.glide.c_2.r(""), error != null ? error.a : errCode3);
                LinkedHashMap linkedHashMap3 = w.a0(pairArr3);
                EventLogger.logEvent(com.bumptech.glide.c_2.r(personalized ? "" : ""), AdEventType.CONSENT, linkedHashMap3, 8);
                break;
            default:
                throw new NothingValueException(0);
        }
        if (success) {
            ExtraPair[] pairArr2 = new ExtraPair[1];
            LoadTimer timer = this.adTimer;
            long l = System.currentTimeMillis() - timer.startMillis;
            // Durations over 10,000 ms are logged as a fixed string rather than a number. Shorter
            // ones are truncated to whole seconds, so 4,700 ms gives 4.
            Object obj = (l > TimeUnit.SECONDS.toMillis(10L)) ? com.bumptech.glide.c_2.r("") : Long.valueOf(l / 1000);
            pairArr2[0] = new ExtraPair(com.bumptech.glide.c_2.r(""), obj);
            EventLogger.logEvent(com.bumptech.glide.c_2.r(personalized ? "" : ""), AdEventType.CONSENT, w.a0(pairArr2), 8);
            // The completion action runs only after the duration event is logged, and never when
            // success is false.
            this.onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
