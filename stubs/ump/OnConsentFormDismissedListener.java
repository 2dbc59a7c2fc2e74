// Stand-in for Google's User Messaging Platform consent SDK (not served): called when a consent form is done.
package ump;

public interface OnConsentFormDismissedListener {
    void onConsentFormDismissed(FormError formError);
}
