/*
 * Encrypts a UTF-8 string with AES in CBC mode using a fixed key and IV, then Base64-encodes the
 * result on one line.
 */
package app.ads2;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts request bodies sent to external hosts: AES/CBC/PKCS5Padding with the SDK's key,
 * Base64 without line breaks.
 */
public class AesEncryptor {

    private static final byte[] KEY = "qfqsdk2019aeskey".getBytes();
    private static final byte[] IV = "qfqsdk2019aes_iv".getBytes();

    /**
     * The encrypted text; the input unchanged when it is null or encryption fails.
     */
    public static String encrypt(String text) {
        if (text == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
            // UTF-8 fixes the byte form regardless of the platform's default charset.
            byte[] encrypted = cipher.doFinal(text.getBytes("UTF-8"));
            // NO_WRAP keeps the result on one line; for example, a 20-byte input pads to 32 bytes
            // and encodes to 44 characters.
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            return text;
        }
    }
}
