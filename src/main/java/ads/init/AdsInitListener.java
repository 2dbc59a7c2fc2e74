/*
 * Receives the Audience Network SDK's initialization callback, which AdsModuleProvider.init
 * registers only while the SDK is not yet initialized.
 */
package ads.init;

import com.bumptech.glide.c_2;
import com.facebook.ads.AudienceNetworkAds;

public final class AdsInitListener implements AudienceNetworkAds.InitListener {
    @Override
    public final void onInitialized(AudienceNetworkAds.InitResult result) {

        c_2.r("");
        result.getMessage();
    }
}
