/*
 * Prepares the ad SDKs at application start and routes each ad request to a loader chosen by the
 * ad kind. When the config's debug flag is set, init hashes a device identifier, registers it as a
 * Google test device and puts the Facebook AdSettings into test and debug mode. In every case it
 * then starts the Google Mobile Ads SDK. Each handleType method compares the FileInfo's dateText
 * with one or two keys. On a match it passes the activity, file info, callback and continuation to
 * a new loader and returns that loader's result; otherwise it throws an AdErrorResult marked
 * UNSUPPORTED_TYPE. No state is kept between calls.
 */
package app.ads.init;

import android.app.Application;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.c_2;
import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import loaders.TypeDAdLoader;
import loaders.TypeEAdLoader;
import loaders.TypeFAdLoader;
import loaders.TypeGAdLoader;
import loaders.TypeHAdLoader;

import text.Charsets;
import text.StringUtils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Locale;

import runtime.Intrinsics;

import ads.nativead.AdRequestHandler;

import callbacks.AdEventCallback;

import app.database.AppConfig;

import app.model.FileInfo;

import app.util.AppUtils;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import adtypes.AdError2;

import aderrors.AdErrorResult;

public final class MobileAdsInitializer extends AdRequestHandler {

    @Override
    public final void init(Application application, AppConfig appConfig) throws NoSuchAlgorithmException {
        if (appConfig.debug) {
            RequestConfiguration.Builder builder = new RequestConfiguration.Builder();
            // The secure setting read here may be absent, so a null result is handled on the next
            // line.
            String id = Settings.Secure.getString(application.getContentResolver(), c_2.r(""));
            // A null setting, or a Build.DEVICE value that StringUtils.matches accepts against the
            // given pattern, falls back to a fixed id. This ensures the digest below is always
            // computed over a non-null string.
            if (id == null || StringUtils.matches(Build.DEVICE, c_2.r(""), false)) {
                id = c_2.r("");
            }
            // getInstance throws NoSuchAlgorithmException when the named algorithm is unavailable;
            // init declares that exception rather than catching it.
            MessageDigest messageDigest = MessageDigest.getInstance(c_2.r(""));
            byte[] idBytes = id.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(idBytes, c_2.r(""));
            messageDigest.update(idBytes);
            // BigInteger with signum 1 reads the digest bytes as a non-negative number, so the
            // formatted id below never carries a minus sign.
            Object[] value = {new BigInteger(1, messageDigest.digest())};
            // Locale.US fixes how the number is rendered, so the same device gives the same id
            // string whatever locale it runs in.
            String md5Id = String.format(Locale.US, c_2.r(""), Arrays.copyOf(value, value.length));
            Intrinsics.checkNotNullExpressionValue(md5Id, c_2.r(""));

            // Only this one hashed id is registered as a test device.
            RequestConfiguration config = builder.setTestDeviceIds(AppUtils.singletonListOf(md5Id)).build();
            AdSettings.setTestMode(true);
            AdSettings.setDebugBuild(true);
            // The configuration is set before initialize below, so the test-device list is already
            // in force when the SDK starts.
            MobileAds.setRequestConfiguration(config);
        }

        // Runs in debug and release builds alike; outside debug the SDK starts with whatever
        // request configuration it already has.
        MobileAds.initialize(application);
    }

    @Override
    public final Object handleTypeF(
            FragmentActivity fragmentManager,
            FileInfo fileInfo,
            AdEventCallback adEventCallback,
            ContinuationImpl baseContinuation
    ) throws AdErrorResult {
        // Unlike the other handlers, this one accepts two dateText values; any other value ends in
        // UNSUPPORTED_TYPE.
        if (Intrinsics.areEqual(fileInfo.dateText, c_2.r("")) || Intrinsics.areEqual(fileInfo.dateText, c_2.r(""))) {
            // A new loader is built for every call, and its result is returned as is to the
            // caller.
            return new TypeFAdLoader().load(fragmentManager, fileInfo, adEventCallback, baseContinuation);
        }
        throw new AdErrorResult(AdError2.UNSUPPORTED_TYPE);
    }

    @Override
    public final Object handleTypeH(
            FragmentActivity fragmentManager,
            FileInfo fileInfo,
            AdEventCallback adEventCallback,
            ContinuationImpl baseContinuation
    ) throws AdErrorResult {
        // Only the single key matched here reaches the H loader; any other value is rejected
        // below.
        if (Intrinsics.areEqual(fileInfo.dateText, c_2.r(""))) {
            return new TypeHAdLoader().load(fragmentManager, fileInfo, adEventCallback, baseContinuation);
        } else {
            throw new AdErrorResult(AdError2.UNSUPPORTED_TYPE);
        }
    }

    @Override
    public final Object handleTypeG(
            FragmentActivity fragmentManager,
            FileInfo fileInfo,
            AdEventCallback adEventCallback,
            ContinuationImpl baseContinuation
    ) throws AdErrorResult {
        // Same pattern as the other handlers: one accepted dateText value, otherwise
        // UNSUPPORTED_TYPE.
        if (Intrinsics.areEqual(fileInfo.dateText, c_2.r(""))) {
            return new TypeGAdLoader().load(fragmentManager, fileInfo, adEventCallback, baseContinuation);
        } else {
            throw new AdErrorResult(AdError2.UNSUPPORTED_TYPE);
        }
    }

    @Override
    public final Object handleTypeE(
            FragmentActivity fragmentManager,
            FileInfo fileInfo,
            AdEventCallback adEventCallback,
            ContinuationImpl baseContinuation
    ) throws AdErrorResult {
        // Same pattern as the other handlers: one accepted dateText value, otherwise
        // UNSUPPORTED_TYPE.
        if (Intrinsics.areEqual(fileInfo.dateText, c_2.r(""))) {
            return new TypeEAdLoader().load(fragmentManager, fileInfo, adEventCallback, baseContinuation);
        } else {
            throw new AdErrorResult(AdError2.UNSUPPORTED_TYPE);
        }
    }

    @Override
    public final Object handleTypeD(
            FragmentActivity fragmentManager,
            FileInfo fileInfo,
            AdEventCallback adEventCallback,
            ContinuationImpl baseContinuation
    ) throws AdErrorResult {
        // Same pattern as the other handlers: one accepted dateText value, otherwise
        // UNSUPPORTED_TYPE.
        if (Intrinsics.areEqual(fileInfo.dateText, c_2.r(""))) {
            return new TypeDAdLoader().load(fragmentManager, fileInfo, adEventCallback, baseContinuation);
        } else {
            throw new AdErrorResult(AdError2.UNSUPPORTED_TYPE);
        }
    }
}
