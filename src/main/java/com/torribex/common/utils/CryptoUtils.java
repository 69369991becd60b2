package com.torribex.common.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Text cipher for request bodies, responses and IM payloads: AES/ECB/PKCS5Padding with the
 * key's UTF-8 bytes (AesUtils), carried as Base64 without line breaks. An empty key means no
 * cipher: the text passes unchanged.
 */
public class CryptoUtils {

    public static String encrypt(String text, String key) {
        if (TextUtils.isEmpty(key) || text == null) return text;
        try {
            byte[] out = AesUtils.createAesCipher(key, true).doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            LogUtils.logError("encrypt: " + e.getMessage());
            return text;
        }
    }

    public static String decrypt(String text, String key) {
        if (TextUtils.isEmpty(key) || text == null) return text;
        try {
            byte[] out = AesUtils.createAesCipher(key, false).doFinal(Base64.decode(text, Base64.NO_WRAP));
            return new String(out, StandardCharsets.UTF_8);
        } catch (Exception e) {
            LogUtils.logError("decrypt: " + e.getMessage());
            return text;
        }
    }

    public static String decode(String text, String key) {
        return decrypt(text, key);
    }

    public static String encryptBody(String text, String key) {
        return encrypt(text, key);
    }

    public static String encryptParams(String text, String key) {
        return encrypt(text, key);
    }
}
