package androidx.fragment.app;

import android.app.Activity;

import ads.consent.ConsentFormListener;
import ads.consent.ConsentStep;
import consent.ConsentInfo;
import holder.ConsentOwner;
import kotlin.jvm.functions.Function3;
import ump.UserMessagingPlatform;

/** Two-value actions; the id selects which one. */
public final class f_2 implements ConsentInfo.OnConsentInfoUpdateSuccessListener {
    public final int id;
    public final Object first;
    public final Object second;

    public f_2(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        switch (this.id) {
            case 12:
                // the consent information is up to date: show the consent form where one is required
                ConsentOwner owner = (ConsentOwner) this.first;
                ((Function3) owner.callback).invoke(ConsentStep.INFO_UPDATED, Boolean.FALSE, null);
                UserMessagingPlatform.loadAndShowConsentFormIfRequired((Activity) this.second, new ConsentFormListener(owner));
                return;
            default:
                throw new IllegalStateException("f_2 " + this.id);
        }
    }
}
