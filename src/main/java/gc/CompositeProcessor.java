/*
 * Fans one ad request out over a list of handlers, tried in the iteration order of the set the
 * list was built from. Initialisation calls every handler in turn. Each request type goes to the
 * handlers one at a time until one returns without an AdErrorResult. The first success wins; if
 * none succeeds, the last error is thrown. Order therefore decides both priority and which failure
 * the caller sees.
 */
package gc;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import ads.nativead.AdRequestHandler;

import aderrors.AdErrorResult;

import adtypes.AdError2;

import app.database.AppConfig;

import app.model.FileInfo;

import callbacks.AdEventCallback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CompositeProcessor extends AdRequestHandler {
    public final List<AdRequestHandler> handlers;

    public CompositeProcessor(Set<? extends AdRequestHandler> handlers) {
        // Copies the set, so later changes to it don't reach this list; the set's order becomes
        // the try order.
        this.handlers = new ArrayList<>(handlers);
    }

    @Override
    public final void init(Application application, AppConfig appConfig) throws NoSuchAlgorithmException {
        // An exception from one handler stops the loop, so the handlers after it are left
        // uninitialised.
        for (AdRequestHandler handler : handlers) {
            handler.init(application, appConfig);
        }
    }

    private Object each(int type, FragmentActivity scope, FileInfo request, AdEventCallback listener, ContinuationImpl cont) throws AdErrorResult {
        // Starts as UNSUPPORTED_TYPE, so an empty list still throws that instead of returning.
        AdErrorResult failure = new AdErrorResult(AdError2.UNSUPPORTED_TYPE);
        for (AdRequestHandler handler : handlers) {
            try {
                // Types 0 to 3 pick D to G, and any other value picks H.
                switch (type) {
                    case 0:
                        return handler.handleTypeD(scope, request, listener, cont);
                    case 1:
                        return handler.handleTypeE(scope, request, listener, cont);
                    case 2:
                        return handler.handleTypeF(scope, request, listener, cont);
                    case 3:
                        return handler.handleTypeG(scope, request, listener, cont);
                    default:
                        return handler.handleTypeH(scope, request, listener, cont);
                }
            } catch (AdErrorResult error) {
                // Only AdErrorResult moves on to the next handler; any other exception leaves at
                // once. Each failure replaces the one before: with handlers throwing NO_AD and
                // then UNSUPPORTED_TYPE, UNSUPPORTED_TYPE is thrown.
                failure = error;
            }
        }
        throw failure;
    }

    @Override
    public final Object handleTypeD(FragmentActivity scope, FileInfo request, AdEventCallback listener, ContinuationImpl cont) throws AdErrorResult {
        return each(0, scope, request, listener, cont);
    }

    @Override
    public final Object handleTypeE(FragmentActivity scope, FileInfo request, AdEventCallback listener, ContinuationImpl cont) throws AdErrorResult {
        return each(1, scope, request, listener, cont);
    }

    @Override
    public final Object handleTypeF(FragmentActivity scope, FileInfo request, AdEventCallback listener, ContinuationImpl cont) throws AdErrorResult {
        return each(2, scope, request, listener, cont);
    }

    @Override
    public final Object handleTypeG(FragmentActivity scope, FileInfo request, AdEventCallback listener, ContinuationImpl cont) throws AdErrorResult {
        return each(3, scope, request, listener, cont);
    }

    @Override
    public final Object handleTypeH(FragmentActivity scope, FileInfo request, AdEventCallback listener, ContinuationImpl cont) throws AdErrorResult {
        return each(4, scope, request, listener, cont);
    }
}
