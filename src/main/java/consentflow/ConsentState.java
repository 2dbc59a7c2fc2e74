package consentflow;

import holder.ConsentOwner;

/** The splash's consent flow, as the splash makes it. */
public final class ConsentState extends ConsentOwner {
    public ConsentState(int unused) {
    }
}
