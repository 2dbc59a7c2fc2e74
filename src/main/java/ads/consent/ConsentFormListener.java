/*
 * Bridges the consent form's dismissal callback to the Function3 held on the owner, turning each
 * dismissal into a step, a success flag and an optional error.
 */
package ads.consent;

import kotlin.jvm.functions.Function3;

import holder.ConsentOwner;

import ump.FormError;
import ump.OnConsentFormDismissedListener;

public final class ConsentFormListener implements OnConsentFormDismissedListener {
    public final ConsentOwner owner;

    public ConsentFormListener(ConsentOwner consentOwner) {
        this.owner = consentOwner;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        ConsentOwner ownerObj = this.owner;
        Function3 callback = (Function3) ownerObj.callback;
        // A non-null error reports FORM_ERROR together with that error; otherwise FORM_DISMISSED
        // with null. Both branches pass TRUE as the second argument.
        if (formError != null) {
            callback.invoke(ConsentStep.FORM_ERROR, Boolean.TRUE, formError);
        } else {
            callback.invoke(ConsentStep.FORM_DISMISSED, Boolean.TRUE, null);
        }
    }
}
