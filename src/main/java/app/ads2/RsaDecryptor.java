/*
 * Decrypts a single RSA block with a private key given as Base64 PKCS#8 text. decryptRsa reduces
 * every failure, from bad Base64 to wrong padding, to a null result.
 */
package app.ads2;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Decrypts RSA ciphertext (RSA/ECB/PKCS1Padding) with a Base64 PKCS#8 private key.
 */
public class RsaDecryptor {

    /**
     * The plain text (UTF-8); null when the key or the data is not valid.
     */
    public static String decryptRsa(byte[] data, String base64PrivateKey) {
        try {
            byte[] keyBytes = Base64.decode(base64PrivateKey, Base64.DEFAULT);
            // The key is decoded and parsed on every call. doFinal handles one block, so data
            // longer than the key's modulus fails and yields null.
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(data), "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }
}
