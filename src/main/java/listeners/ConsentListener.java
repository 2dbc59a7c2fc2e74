/*
 * Handles a failed consent-information update for id 21 only, by reporting INFO_ERROR with the
 * form error to the owner's callback. Any other id throws IllegalStateException on the first
 * failure.
 */
package listeners;

import ads.consent.ConsentStep;
import consent.ConsentInfo;
import holder.ConsentOwner;
import kotlin.jvm.functions.Function3;
import ump.FormError;

/** One-value listeners; the id selects which one. */
public final class ConsentListener implements ConsentInfo.OnConsentInfoUpdateFailureListener {
    public final Object owner;
    public final int id;

    public ConsentListener(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        switch (this.id) {
            case 21:
                // the consent information could not be updated: the splash goes on without a form
                ((Function3) ((ConsentOwner) this.owner).callback).invoke(ConsentStep.INFO_ERROR, Boolean.TRUE, formError);
                return;
            default:
                throw new IllegalStateException("ConsentListener " + this.id);
        }
    }
}
