package lc;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import ads.nativead.AdRequestHandler;

import aderrors.AdErrorResult;

import adtypes.AdError2;

import app.database.AppConfig;

import app.model.FileInfo;

import callbacks.AdEventCallback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Stand-in for the handler of an ad network whose loaders the app does not hold: it needs no start, and
 * every request fails with no fill, so the app's ad flows go on.
 */
public final class FileProcessor extends AdRequestHandler {
    @Override
    public final void init(Application application, AppConfig appConfig) {
    }

    @Override
    public final Object handleTypeD(FragmentActivity scope, FileInfo request, AdEventCallback listener, ContinuationImpl cont) throws AdErrorResult {
        throw new AdErrorResult(AdError2.NO_AD);
    }

    @Override
    public final Object handleTypeE(FragmentActivity scope, FileInfo request, AdEventCallback listener, ContinuationImpl cont) throws AdErrorResult {
        throw new AdErrorResult(AdError2.NO_AD);
    }

    @Override
    public final Object handleTypeF(FragmentActivity scope, FileInfo request, AdEventCallback listener, ContinuationImpl cont) throws AdErrorResult {
        throw new AdErrorResult(AdError2.NO_AD);
    }

    @Override
    public final Object handleTypeG(FragmentActivity scope, FileInfo request, AdEventCallback listener, ContinuationImpl cont) throws AdErrorResult {
        throw new AdErrorResult(AdError2.NO_AD);
    }

    @Override
    public final Object handleTypeH(FragmentActivity scope, FileInfo request, AdEventCallback listener, ContinuationImpl cont) throws AdErrorResult {
        throw new AdErrorResult(AdError2.NO_AD);
    }
}
