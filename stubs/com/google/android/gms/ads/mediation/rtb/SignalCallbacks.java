// Stand-in for Google Mobile Ads mediation (not served): receives a bidding signal.
package com.google.android.gms.ads.mediation.rtb;

public interface SignalCallbacks {
    void onSuccess(String signal);
}
