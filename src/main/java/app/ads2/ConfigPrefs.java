/*
 * Stores every value as a string in one private SharedPreferences file, and getInt parses values
 * back. Every method accepts a null context by returning the default or doing nothing.
 */
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's small settings (ad switches, unique id, trace code), kept as strings in one
 * SharedPreferences file.
 */
public class ConfigPrefs {

    private static final String PREFS_NAME = "qfq_sdk_config";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The stored value read as an int; defValue when absent or not a number.
     */
    public static int getInt(Context context, String key, int defValue) {
        if (context == null) {
            return defValue;
        }
        String value = prefs(context).getString(key, null);
        if (value == null) {
            return defValue;
        }
        try {
            // trim lets " 3 " read as 3, while "3.5" or "abc" falls back to defValue.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    public static String getString(Context context, String key, String defValue) {
        if (context == null) {
            return defValue;
        }
        return prefs(context).getString(key, defValue);
    }

    public static void putString2(Context context, String key, String value) {
        if (context == null) {
            return;
        }
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the value, but a crash before the write may lose it.
        prefs(context).edit().putString(key, value).apply();
    }
}
