/*
 * Install Referrer callback for AttributionSdk. When the service connects with OK, the referrer
 * string is read and sent with sendRequest. The client connection is then ended whatever the
 * response code.
 */
package com.facebook.internal;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.bumptech.glide.c_2;

import attribution.AttributionSdk;

public final class z_2 implements InstallReferrerStateListener {
    public final AttributionSdk attribution;
    public final InstallReferrerClient client;

    public z_2(AttributionSdk attribution, InstallReferrerClient client) {
        this.attribution = attribution;
        this.client = client;
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            try {
                String referrer = this.client.getInstallReferrer().getInstallReferrer();
                this.attribution.sendRequest(c_2.r(""), referrer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.client.endConnection();
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
    }
}
