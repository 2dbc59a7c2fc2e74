package app.remote;

import java.util.Locale;

import runtime.Intrinsics;

import text.Charsets;

public final class CryptoUtils {
    public static String cipherAlgorithm;
    public static final CryptoUtils instance;

    static {
        cipherAlgorithm = "";
        cipherAlgorithm = com.bumptech.glide.c_2.r("");
        instance = new CryptoUtils();
    }

    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length);
        for (byte b : bytes) {
            String hex = Integer.toHexString(b & 255);
            if (hex.length() < 2) {
                sb.append(0);
            }
            Locale def = Locale.getDefault();
            String upper = hex.toUpperCase(def);
            Intrinsics.checkNotNullExpressionValue(upper, com.bumptech.glide.c_2.r(""));
            sb.append(upper);
        }
        return sb.toString();
    }

    // Encrypts the data and returns it as hex; on any failure an empty string, never the plain input.
    public static String encrypt(String data, String key) {
        String result;
        try {
            // Initialize cipher
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance(cipherAlgorithm);

            // The key bytes serve as both the DES key and the IV
            javax.crypto.spec.DESKeySpec desKeySpec = new javax.crypto.spec.DESKeySpec(key.getBytes(Charsets.DEFAULT));
            javax.crypto.SecretKey secretKey = javax.crypto.SecretKeyFactory.getInstance(com.bumptech.glide.c_2.r("")).generateSecret(desKeySpec);

            byte[] ivKey = desKeySpec.getKey();
            javax.crypto.spec.IvParameterSpec ivParameterSpec = new javax.crypto.spec.IvParameterSpec(ivKey);

            cipher.init(1, secretKey, ivParameterSpec);

            // Encrypt the data
            byte[] encryptedBytes = cipher.doFinal(data.getBytes(Charsets.DEFAULT));

            // Convert to hex
            result = toHex(encryptedBytes);
        } catch (Exception e) {
            result = "";
        }
        return result;
    }
}
