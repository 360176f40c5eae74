/*
 * Wraps android.util.Base64. encode keeps null as null, while decode turns null into an empty
 * array. Malformed input makes decode throw IllegalArgumentException.
 */
package vch.qqf.common.utils;

import android.util.Base64;

/**
 * Base64 without line breaks.
 */
public class Base64Utils {

    public static String encode(byte[] data) {
        return data == null ? null : Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * The bytes of a Base64 string; an empty array for null.
     */
    public static byte[] decode(String str) {
        return str == null ? new byte[0] : Base64.decode(str, Base64.DEFAULT);
    }
}
