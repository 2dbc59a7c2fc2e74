/*
 * Implements several one-argument callbacks in one class, picked by the integer given at
 * construction; invoke switches on it and casts the argument to that case's type. Case 0 sets two
 * flags on a vi.h_2 object, case 1 turns a hex string into bytes, decrypts them with DES and maps
 * a JSON array through DispatchFunction, case 2 starts a report upload, and the default returns
 * its String argument. Cases 3 to 6 only read their argument and a static value. Every Throwable
 * is rethrown as is through sneakyThrow.
 */
package app.settings2;

import android.content.Intent;

import app.action.ActionMenu;
import app.menu.MenuEntryType;
import app.dialog.HighlightFragment;
import app.dialog.InputDialogFragment;
import app.dialog.ReviewFragment;
import common.PrefKeys;
import app.remote.CryptoUtils;
import app.report.ReportManager;
import app.report.ReportUploader;
import app.reporting.ReportUploadTask;

import data.model.DispatchFunction;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import kotlin.text.CharsKt;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public final class SwitchFunction implements kotlin.jvm.functions.Function1 {
    public final int switching_field;

    public SwitchFunction(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            switch (this.switching_field) {
                case 0:
                    // SettingsManager passes case 0 to q5.l_2.a when it builds its loader.
                    vi.h_2 hVar = (vi.h_2) obj;
                    hVar.c = true;
                    hVar.h = true;
                    return unit;
                case 1: {
                    // Decrypts the hex-encoded DES payload and maps its entries
                    JSONObject jSONObject = (JSONObject) obj;
                    kotlin.reflect.KProperty[] kPropertyArr = ReportUploadTask.$$delegatedProperties;
                    // optString gives an empty string for a missing key, so the null check is a
                    // further guard.
                    String optString = jSONObject.optString(com.bumptech.glide.c_2.r(""));
                    String secret = PrefKeys.secret;
                    String str = "";
                    if (optString == null) {
                        optString = "";
                    }
                    byte[] bArr2;
                    // Empty input leaves zero bytes to decrypt.
                    if (oh.d_2.n("", optString)) {
                        bArr2 = new byte[0];
                    } else {
                        // Pairs hex digits after removing a separator; an odd last digit is
                        // dropped by length/2, and a bad pair leaves that byte 0 after printing
                        // the error; e.g. "1f" gives 31.
                        String d0 = optString.replace(com.bumptech.glide.c_2.r(""), "");
                        bArr2 = new byte[d0.length() / 2];
                        for (int i = 0; i < bArr2.length; i++) {
                            try {
                                int i2 = i * 2;
                                String substring = d0.substring(i2, i2 + 2);
                                CharsKt.checkRadix(16);
                                // The mask and cast keep the low 8 bits, so "ff" becomes byte -1.
                                bArr2[i] = (byte) (Integer.parseInt(substring, 16) & 255);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // DESKeySpec uses the first 8 bytes of this UTF-8 key and throws if there are
                    // fewer than 8.
                    byte[] bytes = secret.getBytes(StandardCharsets.UTF_8);
                    try {
                        DESKeySpec dESKeySpec = new DESKeySpec(bytes);
                        SecretKey generateSecret = SecretKeyFactory.getInstance(com.bumptech.glide.c_2.r("")).generateSecret(dESKeySpec);
                        Cipher instance = Cipher.getInstance(CryptoUtils.cipherAlgorithm);
                        // Mode 2 is Cipher.DECRYPT_MODE, and the IV reuses the same 8 key bytes.
                        instance.init(2, generateSecret, new IvParameterSpec(dESKeySpec.getKey()));
                        str = new String(instance.doFinal(bArr2), StandardCharsets.UTF_8);
                    } catch (Exception e) {
                        // A decryption failure is printed and leaves str at its initial value.
                        e.printStackTrace();
                    }
                    com.bumptech.glide.c_2.r("");
                    com.bumptech.glide.c_2.r("");
                    JSONObject jSONObject2 = new JSONObject(str);
                    String r = com.bumptech.glide.c_2.r("");
                    DispatchFunction dispatchFunction = new DispatchFunction(1);
                    // A missing array returns null rather than an empty list; null results from
                    // DispatchFunction are skipped, so the list can be shorter than the array.
                    JSONArray optJSONArray = jSONObject2.optJSONArray(r);
                    ArrayList arrayList = null;
                    if (optJSONArray != null) {
                        arrayList = new ArrayList();
                        int length = optJSONArray.length();
                        for (int i3 = 0; i3 < length; i3++) {
                            Object invoke = dispatchFunction.invoke(optJSONArray, Integer.valueOf(i3));
                            if (invoke != null) {
                                arrayList.add(invoke);
                            }
                        }
                    }
                    return arrayList;
                }
                case 2:
                    String str3 = (String) obj;
                    ReportManager reportManager = ReportManager.shared;
                    // Hands the string to a new ReportUploader launched in the shared
                    // ReportManager's scope.
                    async.AdUtils.launch(reportManager.scope, null, new ReportUploader(str3, reportManager, null), 3);
                    return unit;
                case 3:
                    Intent intent = (Intent) obj;
                    int defaultValue = HighlightFragment.DEFAULT_VALUE;
                    return unit;
                case 4:
                    ((Integer) obj).intValue();
                    int defaultCode = InputDialogFragment.DEFAULT_CODE;
                    return unit;
                case 5:
                    ((Float) obj).floatValue();
                    kotlin.reflect.KProperty[] kPropertyArr2 = ReviewFragment.$$delegatedProperties;
                    return unit;
                case 6:
                    MenuEntryType menuAction = (MenuEntryType) obj;
                    int menuDefault = ActionMenu.DEFAULT_VALUE;
                    return unit;
                default:
                    // Any value outside 0 to 6 lands here and returns its argument unchanged.
                    String str4 = (String) obj;
                    return str4;
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as JSONException from new JSONObject pass through, though
            // Function1.invoke cannot declare them.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable be thrown as T; the method never returns, and its
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
