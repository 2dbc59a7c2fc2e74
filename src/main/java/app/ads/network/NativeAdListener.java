/*
 * Completes a suspended native ad load from the SDK's network callbacks. On success it resumes
 * with the supplied loader, and on failure with an AdLoadError built from the SDK error.
 */
package app.ads.network;

import com.thinkup.core.api.AdError;
import com.thinkup.nativead.api.TUNativeNetworkListener;

import async.AdUtils;
import coroutines.CancellableContinuation;
import errors.AdLoadError;
import nativeads.NativeAdCallback;

public final class NativeAdListener implements TUNativeNetworkListener {
    public final CancellableContinuation continuation;
    /**
     * Becomes the load's result on success and is not otherwise called here.
     */
    public final NativeAdCallback loader;

    public NativeAdListener(CancellableContinuation cancellableContinuation, NativeAdCallback nativeAdCallback) {
        this.continuation = cancellableContinuation;
        this.loader = nativeAdCallback;
    }

    @Override
    public void onNativeAdLoaded() {
        AdUtils.resumeSuccess(this.loader, this.continuation);
    }

    @Override
    public void onNativeAdLoadFail(AdError adError) {
        // A missing error or code yields -1 and a missing description an empty message.
        String code = adError != null ? adError.getCode() : null;
        int errorCode = code != null ? Integer.parseInt(code) : -1;
        String desc = adError != null ? adError.getDesc() : null;
        AdUtils.resumeFailure(this.continuation, new AdLoadError(errorCode, desc == null ? "" : desc));
    }
}
