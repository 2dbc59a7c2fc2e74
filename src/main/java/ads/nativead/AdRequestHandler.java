/*
 * Base class for per-network ad request handlers. Subclasses supply init and five type-specific
 * handlers, D through H. This class routes a FileInfo request to one of them and checks daily
 * limits. dispatch picks a handler from request.parentPath through five overridable entry hooks,
 * which by default forward to handleTypeD to handleTypeH. A path that matches no case throws
 * AdErrorResult with UNSUPPORTED_TYPE. dispatch never calls checkLimits, so limits apply only
 * where a caller runs checkLimits itself.
 */
package ads.nativead;

import android.app.Application;
import android.content.SharedPreferences;
import android.text.format.DateUtils;

import androidx.fragment.app.FragmentActivity;

import callbacks.AdEventCallback;
import aderrors.AdErrorResult;
import adexceptions.AdLimitException;
import adtypes.AdError2;
import app.config3.ResourceSet;
import app.key.QuadKey;
import app.model.FileInfo;
import app.push2.PushDbHelper;
import app.database.AppConfig;
import cache.CacheEntry;

import java.security.NoSuchAlgorithmException;

public abstract class AdRequestHandler {

    /**
     * Subclass setup hook; it is declared to throw NoSuchAlgorithmException, so every caller must
     * handle that checked exception.
     */
    public abstract void init(Application application, AppConfig cfg) throws NoSuchAlgorithmException;

    /**
     * These entry hooks are not final, and dispatch goes through them. Each passes scope, request,
     * listener and continuation on unchanged. The mapping is not in letter order: first goes to D,
     * second to F, third to G, fourth to H and fifth to E. Overriding a hook reroutes that one
     * type without touching the abstract handler.
     */
    public Object handleFirstType(FragmentActivity scope, FileInfo request, AdEventCallback listener, kotlin.coroutines.jvm.internal.ContinuationImpl cont) throws AdErrorResult { return handleTypeD(scope, request, listener, cont); }

    public Object handleFifthType(FragmentActivity scope, FileInfo request, AdEventCallback listener, kotlin.coroutines.jvm.internal.ContinuationImpl cont) throws AdErrorResult { return handleTypeE(scope, request, listener, cont); }

    public Object handleSecondType(FragmentActivity scope, FileInfo request, AdEventCallback listener, kotlin.coroutines.jvm.internal.ContinuationImpl cont) throws AdErrorResult { return handleTypeF(scope, request, listener, cont); }

    public Object handleThirdType(FragmentActivity scope, FileInfo request, AdEventCallback listener, kotlin.coroutines.jvm.internal.ContinuationImpl cont) throws AdErrorResult { return handleTypeG(scope, request, listener, cont); }

    public Object handleFourthType(FragmentActivity scope, FileInfo request, AdEventCallback listener, kotlin.coroutines.jvm.internal.ContinuationImpl cont) throws AdErrorResult { return handleTypeH(scope, request, listener, cont); }

    // each network's handler of one ad type: D banner, E interstitial, F native, G reward, H splash
    public abstract Object handleTypeD(FragmentActivity scope, FileInfo request, AdEventCallback listener, kotlin.coroutines.jvm.internal.ContinuationImpl cont) throws AdErrorResult;

    public abstract Object handleTypeE(FragmentActivity scope, FileInfo request, AdEventCallback listener, kotlin.coroutines.jvm.internal.ContinuationImpl cont) throws AdErrorResult;

    public abstract Object handleTypeF(FragmentActivity scope, FileInfo request, AdEventCallback listener, kotlin.coroutines.jvm.internal.ContinuationImpl cont) throws AdErrorResult;

    public abstract Object handleTypeG(FragmentActivity scope, FileInfo request, AdEventCallback listener, kotlin.coroutines.jvm.internal.ContinuationImpl cont) throws AdErrorResult;

    public abstract Object handleTypeH(FragmentActivity scope, FileInfo request, AdEventCallback listener, kotlin.coroutines.jvm.internal.ContinuationImpl cont) throws AdErrorResult;

    /**
     * Compares four counters from ResourceSet with their limits and throws AdLimitException
     * carrying a bit mask of every limit reached. Returns normally when no limit is reached, or
     * when the oh.d_2.n test on parentPath passes, which skips all checks.
     */
    public final void checkLimits(FileInfo dataRequest) throws AdLimitException {
        if (!oh.d_2.n(com.bumptech.glide.c_2.r(""), dataRequest.parentPath)) {
            ResourceSet adFreeConf = new ResourceSet(dataRequest);

            // 날짜가 바뀌었으면 저장된 카운트를 초기화
            PushDbHelper thumbLoadedProperty = adFreeConf.baseFile;
            // The stored preference holds the time of the last reset in milliseconds. If that
            // instant is not today, every entry in CacheEntry.preferences is cleared and the
            // current time is stored, so later calls on the same day skip this reset.
            if (!DateUtils.isToday(((Number) thumbLoadedProperty.getPreference()).longValue())) {
                SharedPreferences prefs = (SharedPreferences) CacheEntry.preferences.getValue();

                prefs.edit().clear().apply();
                thumbLoadedProperty.putPreference(System.currentTimeMillis());
            }
            // 초과한 한도마다 비트 플래그를 더함
            int type = 0;
            QuadKey quad = adFreeConf.insets;
            if (quad.first != 0) {
                if (((Number) adFreeConf.thumbCache.get()).intValue() >= quad.first) {
                    type = 2;
                }
            }
            if (quad.second != 0) {
                if (((Number) adFreeConf.previewCache.get()).intValue() >= quad.second) {
                    type += 4;
                }
            }
            if (quad.third != 0) {
                if (((Number) adFreeConf.pageCache.get()).intValue() >= quad.third) type += 1;
            }
            if (quad.fourth != 0) {
                if (((Number) adFreeConf.textCache.get()).intValue() >= quad.fourth) type += 8;
            }
            // Any nonzero mask aborts with LIMIT_REACHED, and the mask travels with the exception
            // so the caller can tell which limits tripped.
            if (type > 0) {
                throw new AdLimitException(AdError2.LIMIT_REACHED.code, com.bumptech.glide.c_2.r(""), type);
            }
        }
    }

    /**
     * Whatever the chosen hook returns or throws passes straight through to the caller.
     */
    public final Object dispatch(FragmentActivity scope, FileInfo request, AdEventCallback listener, kotlin.coroutines.jvm.internal.ContinuationImpl cont) throws AdErrorResult {
        // The hashCode switch narrows the candidates and equals confirms the exact string. A
        // different path that shares a hash breaks out to the unsupported-type error instead of
        // being routed. A null parentPath throws NullPointerException here rather than
        // AdErrorResult.
        switch (request.parentPath.hashCode()) {
            case -1396342996:
                if (request.parentPath.equals(com.bumptech.glide.c_2.r(""))) {
                    return handleFirstType(scope, request, listener, cont);
                }
                break;
            case -1052618729:
                if (request.parentPath.equals(com.bumptech.glide.c_2.r(""))) {
                    return handleSecondType(scope, request, listener, cont);
                }
                break;
            case -934326481:
                if (request.parentPath.equals(com.bumptech.glide.c_2.r(""))) {
                    return handleThirdType(scope, request, listener, cont);
                }
                break;
            case -895866265:
                if (request.parentPath.equals(com.bumptech.glide.c_2.r(""))) {
                    return handleFourthType(scope, request, listener, cont);
                }
                break;
            case 104431:
                if (request.parentPath.equals(com.bumptech.glide.c_2.r(""))) {
                    return handleFifthType(scope, request, listener, cont);
                }
                break;
        }
        throw new AdErrorResult(AdError2.UNSUPPORTED_TYPE);
    }
}
