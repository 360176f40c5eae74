/*
 * A thin static wrapper. DigestUtils.md5 does all the hashing, and its result is returned
 * unchanged.
 */
package util;

import app.util.DigestUtils;

/**
 * Hashes ids before they leave the device.
 */
public final class HashHelper {

    private HashHelper() {
    }

    /**
     * The md5 of text as 32 lowercase hex digits; "" for null or "".
     */
    public static String hash(String text) {
        return DigestUtils.md5(text);
    }
}
