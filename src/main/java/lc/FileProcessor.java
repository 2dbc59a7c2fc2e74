/*
 * Every request type fails at once with NO_AD. Inside a CompositeProcessor, this handler therefore
 * only passes requests on. Its error reaches callers only when every handler fails and it is the
 * last one tried.
 */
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

/** The handler of an ad network with no loaders: it needs no start, and every request fails with no fill. */
public final class FileProcessor extends AdRequestHandler {
    @Override
    public final void init(Application application, AppConfig appConfig) {
    }

    @Override
    public final Object handleTypeD(FragmentActivity scope, FileInfo request, AdEventCallback listener, ContinuationImpl cont) throws AdErrorResult {
        // Throws before using any argument, so the continuation is never resumed.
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
