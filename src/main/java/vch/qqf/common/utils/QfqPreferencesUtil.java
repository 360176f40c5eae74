/*
 * Static helpers over one private SharedPreferences file. Every read and write first checks
 * context and key: with either one null, a read returns the default and a write does nothing.
 */
package vch.qqf.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value settings of the common SDK, kept in one SharedPreferences file.
 */
public class QfqPreferencesUtil {

    private static final String PREFS_NAME = "qfq_common_preferences";

    private static SharedPreferences prefs(Context context) {
        // Going through the application context opens the same file whatever context is passed.
        // Android returns the same SharedPreferences instance for the same name.
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        if (context == null || key == null) {
            return defValue;
        }
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        if (context == null || key == null) {
            return;
        }
        // apply returns at once and writes to disk in the background. Reads in this process see
        // the new value straight away.
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * The stored string, or "" when there is none.
     */
    public static String getString(Context context, String key) {
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defValue) {
        if (context == null || key == null) {
            return defValue;
        }
        // Returns defValue when the key is absent. A value stored under the key with another type
        // makes getString throw ClassCastException.
        return prefs(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        if (context == null || key == null) {
            return;
        }
        prefs(context).edit().putString(key, value).apply();
    }

    public static void remove(Context context, String key) {
        if (context == null || key == null) {
            return;
        }
        // Removing a key that is not stored changes nothing.
        prefs(context).edit().remove(key).apply();
    }
}
