// Stand-in for Google's User Messaging Platform consent SDK (not served): an update of the consent information
// always succeeds, with consent obtained and no form required; like the SDK's, its answer comes later on the main thread.
package consent;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import ump.FormError;

public class ConsentInfo {
    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequest request,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }
}
