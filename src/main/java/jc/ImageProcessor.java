/*
 * A handler that serves only request types D and E, each through a fresh NetworkAdAdapter: 0 for D
 * and 1 for E. Types F, G and H throw UNSUPPORTED_TYPE. Inside a CompositeProcessor, that passes
 * the request on to the next handler.
 */
package jc;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import ads.nativead.AdRequestHandler;

import aderrors.AdErrorResult;

import adtypes.AdError2;

import app.ads.network.NetworkAdAdapter;

import app.database.AppConfig;

import app.model.FileInfo;

import callbacks.AdEventCallback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImageProcessor extends AdRequestHandler {
    @Override
    public final void init(Application application, AppConfig appConfig) {
    }

    @Override
    public final Object handleTypeD(FragmentActivity scope, FileInfo request, AdEventCallback listener, ContinuationImpl cont) {
        // A new adapter is made for each request, so no two loads share one.
        return new NetworkAdAdapter(0).load(scope, request, listener, cont);
    }

    @Override
    public final Object handleTypeE(FragmentActivity scope, FileInfo request, AdEventCallback listener, ContinuationImpl cont) {
        return new NetworkAdAdapter(1).load(scope, request, listener, cont);
    }

    @Override
    public final Object handleTypeF(FragmentActivity scope, FileInfo request, AdEventCallback listener, ContinuationImpl cont) throws AdErrorResult {
        throw new AdErrorResult(AdError2.UNSUPPORTED_TYPE);
    }

    @Override
    public final Object handleTypeG(FragmentActivity scope, FileInfo request, AdEventCallback listener, ContinuationImpl cont) throws AdErrorResult {
        throw new AdErrorResult(AdError2.UNSUPPORTED_TYPE);
    }

    @Override
    public final Object handleTypeH(FragmentActivity scope, FileInfo request, AdEventCallback listener, ContinuationImpl cont) throws AdErrorResult {
        throw new AdErrorResult(AdError2.UNSUPPORTED_TYPE);
    }
}
