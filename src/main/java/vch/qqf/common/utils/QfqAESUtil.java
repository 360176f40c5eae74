/*
 * Encrypts one string per call and returns text that a holder of the same key and IV can decrypt.
 * A new Cipher is built on every call, so no cipher state is shared between calls.
 */
package vch.qqf.common.utils;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts values the game sends to its server (click actions, signs, tokens): AES/CBC/PKCS5Padding
 * with the SDK key and IV (the same as app.ads2.AesEncryptor), Base64 without line breaks.
 */
public class QfqAESUtil {

    private static final String TAG = "QfqAESUtil";

    /**
     * Each value is 16 bytes in UTF-8, which gives AES-128 and fits the 16-byte IV that CBC needs.
     */
    private static final byte[] KEY = "qfqsdk2019aeskey".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "qfqsdk2019aes_iv".getBytes(StandardCharsets.UTF_8);

    /**
     * The Base64 cipher text of text; null for null, and null when encryption fails.
     */
    public static String encrypt(String text) {
        if (text == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
            // Example: a 5-byte text pads to one 16-byte block, which is 24 Base64 characters. A
            // 16-byte text pads to 32 bytes, which is 44 characters.
            byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure gives null, the same result as a null text, so callers must check for
            // null.
            Log.e(TAG, "encrypt failed: " + e);
            return null;
        }
    }
}
