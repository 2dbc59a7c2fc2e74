/*
 * A ConsentOwner whose constructor ignores its int argument.
 */
package consentflow;

import holder.ConsentOwner;

public final class ConsentState extends ConsentOwner {
    public ConsentState(int unused) {
    }
}
