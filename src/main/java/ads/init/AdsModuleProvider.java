/*
 * Ads provider built on the Audience Network SDK. init starts the SDK, and the typed request
 * methods check the file's dateText before handing the request to a new per-type handler along
 * with the host activity, callback and continuation. A request whose dateText does not match fails
 * with an AdErrorResult carrying GENERIC_ERROR and never reaches a handler. Type G requests always
 * fail, and type H requests take exactly the type E path.
 */
package ads.init;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.facebook.ads.AudienceNetworkAds;

import ads.nativead.AdRequestHandler;

import app.database.AppConfig;

import app.model.FileInfo;

import handlers.TypeDHandler;
import handlers.TypeEHandler;
import handlers.TypeFHandler;

import runtime.Intrinsics;

import callbacks.AdEventCallback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import adtypes.AdError2;

import aderrors.AdErrorResult;

public final class AdsModuleProvider extends AdRequestHandler {
    @Override
    public final void init(Application application, AppConfig config) {
        // Guarding on isInitialized keeps a repeated init call from building and starting the SDK
        // a second time.
        if (!AudienceNetworkAds.isInitialized(application)) {
            AudienceNetworkAds.buildInitSettings(application)
                    .withInitListener(new AdsInitListener())
                    .initialize();
        }
    }

    @Override
    public final Object handleTypeD(FragmentActivity host, FileInfo fileInfo, AdEventCallback adEventCallback, ContinuationImpl continuation) throws AdErrorResult {
        // Precondition: dateText must equal the value from c_2.r, or the method throws before any
        // TypeDHandler is created; type E uses the same check.
        if (!Intrinsics.areEqual(fileInfo.dateText, com.bumptech.glide.c_2.r(""))) {
            throw new AdErrorResult(AdError2.GENERIC_ERROR);
        }
        return new TypeDHandler().handle(host, fileInfo, adEventCallback, continuation);
    }

    @Override
    public final Object handleTypeE(FragmentActivity host, FileInfo fileInfo, AdEventCallback adEventCallback, ContinuationImpl continuation) throws AdErrorResult {
        if (!Intrinsics.areEqual(fileInfo.dateText, com.bumptech.glide.c_2.r(""))) {
            throw new AdErrorResult(AdError2.GENERIC_ERROR);
        }
        return new TypeEHandler().handle(host, fileInfo, adEventCallback, continuation);
    }

    @Override
    public final Object handleTypeF(FragmentActivity host, FileInfo fileInfo, AdEventCallback adEventCallback, ContinuationImpl continuation) throws AdErrorResult {
        // Accepts dateText matching either of the two values from c_2.r and throws only when both
        // comparisons fail.
        if (!Intrinsics.areEqual(fileInfo.dateText, com.bumptech.glide.c_2.r("")) && !Intrinsics.areEqual(fileInfo.dateText, com.bumptech.glide.c_2.r("")))
        {
            throw new AdErrorResult(AdError2.GENERIC_ERROR);
        }
        return new TypeFHandler().handle(host, fileInfo, adEventCallback, continuation);
    }

    @Override
    public final Object handleTypeG(FragmentActivity host, FileInfo fileInfo, AdEventCallback adEventCallback, ContinuationImpl continuation) throws AdErrorResult {
        // Type G requests are never served: the method throws for every input without checking it.
        throw new AdErrorResult(AdError2.GENERIC_ERROR);
    }

    @Override
    public final Object handleTypeH(FragmentActivity host, FileInfo fileInfo, AdEventCallback adEventCallback, ContinuationImpl continuation) throws AdErrorResult {
        // Delegates to handleTypeE, so type H requests share its dateText check and its
        // TypeEHandler.
        return handleTypeE(host, fileInfo, adEventCallback, continuation);
    }
}
