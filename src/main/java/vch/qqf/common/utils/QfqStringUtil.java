/*
 * String helpers shared by the SDK: an emptiness test that also counts the text "null", formatting
 * with a fixed locale, and JSON both ways through one shared Gson. Both fromJson overloads turn
 * empty or unparsable input into null instead of throwing, so callers only need to check for null.
 */
package vch.qqf.common.utils;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.Locale;

/**
 * String helpers of the common SDK: emptiness, formatting and JSON through Gson.
 */
public class QfqStringUtil {

    private static final String TAG = "QfqStringUtil";

    /**
     * One Gson serves every call; Gson instances keep no per-call state and may be shared between
     * threads.
     */
    private static final Gson GSON = new Gson();

    /**
     * True for null, "" and the text "null".
     */
    public static boolean isStringEmpty(String str) {
        return TextUtils.isEmpty(str) || "null".equals(str);
    }

    /**
     * String.format in the English locale, so digits and separators don't depend on the device.
     */
    public static String format(String format, Object... args) {
        // e.g. format("%.2f", 1.5) gives "1.50", even on a device whose locale writes "1,50".
        return String.format(Locale.ENGLISH, format, args);
    }

    /**
     * The object as JSON; org.json objects give their own text.
     */
    public static String toJson(Object obj) {
        // Gson would write these by reflection, field by field, rather than as their own JSON
        // text.
        if (obj instanceof JSONObject || obj instanceof JSONArray) {
            return obj.toString();
        }
        return GSON.toJson(obj);
    }

    /**
     * The object read from json, or null when json is empty or not valid for the class.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        if (isStringEmpty(json) || clazz == null) {
            return null;
        }
        // Gson reports malformed or mismatched JSON as a RuntimeException; it is logged here and
        // becomes null.
        try {
            return GSON.fromJson(json, clazz);
        } catch (RuntimeException e) {
            Log.w(TAG, "fromJson " + clazz.getName() + " failed: " + e);
            return null;
        }
    }

    /**
     * The object read from json for a generic type (see TypeToken), or null when json is empty or
     * not valid for the type.
     */
    public static <T> T fromJson(String json, Type type) {
        if (isStringEmpty(json) || type == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            Log.w(TAG, "fromJson " + type + " failed: " + e);
            return null;
        }
    }
}
