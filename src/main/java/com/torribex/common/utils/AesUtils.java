/*
 * Builds an AES cipher in ECB mode with PKCS5 padding for encrypting or decrypting, keyed by the
 * secret's UTF-8 bytes, which must total 16, 24 or 32 or init throws.
 */
package com.torribex.common.utils;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加解密工具类
 */
public class AesUtils {

    public static Cipher createAesCipher(String secret, boolean isEncryption) throws Exception {
        SecretKey secretKey = new SecretKeySpec(secret.getBytes("utf-8"), "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(isEncryption ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, secretKey);
        return cipher;
    }
}
