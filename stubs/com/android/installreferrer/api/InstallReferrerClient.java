// Stand-in for the Play install referrer library (not served): there is no Play Store here,
// so a connection reports that the feature is not supported.
package com.android.installreferrer.api;

import android.content.Context;

public class InstallReferrerClient {
    public static final class InstallReferrerResponse {
        public static final int OK = 0;
        public static final int FEATURE_NOT_SUPPORTED = 2;

        private InstallReferrerResponse() {
        }
    }

    private final Context context;
    private boolean connected;

    InstallReferrerClient(Context context) {
        this.context = context;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public void startConnection(InstallReferrerStateListener listener) {
        connected = false;
        // Always reports FEATURE_NOT_SUPPORTED at once, on the calling thread, and never marks the
        // client connected, so getInstallReferrer always throws; the Play library binds to the
        // Play Store service and can answer OK.
        listener.onInstallReferrerSetupFinished(InstallReferrerResponse.FEATURE_NOT_SUPPORTED);
    }

    public ReferrerDetails getInstallReferrer() {
        if (!connected) {
            throw new IllegalStateException("Not connected. Please start a connection first.");
        }
        return new ReferrerDetails("");
    }

    public void endConnection() {
        connected = false;
    }

    public static final class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        public InstallReferrerClient build() {
            return new InstallReferrerClient(context);
        }
    }
}
