/*
 * Writes go through SharedPreferences.apply, so reads in this process see them at once while the
 * disk write follows later.
 */
package com.tencent.mmkv;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for Tencent MMKV, whose served AAR does its work in native libraries that don't load on
 * the JVM: a key-value store kept in the app's SharedPreferences, one preferences file per MMKV id
 * ("mmkv.default" for {@link #defaultMMKV()}).
 *
 * <p>Like MMKV, a value is not bound to the type it was written with: the code writes a key as an
 * int and reads it as a long ("APP_USE_TIME"), or writes a boolean and reads an int
 * ("check_risk"), so the decode calls convert between numbers and booleans instead of throwing
 * as SharedPreferences would. A missing key, or a value that can't be converted, gives the
 * default.
 */
public class MMKV {
    private static final String DEFAULT_MMAP_ID = "mmkv.default";

    private final SharedPreferences preferences;

    private MMKV(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * The code never calls MMKV.initialize, so the context is the running Application, read from
     * android.app.ActivityThread.currentApplication(), which the framework (and Robolectric) set
     * before Application.onCreate. The preferences are looked up on each call (the framework
     * keeps them cached), so a new Application, as in each Robolectric test, gets its own store.
     */
    public static MMKV defaultMMKV() {
        Context context = currentApplication();
        if (context == null) {
            throw new IllegalStateException("MMKV: no Application is running yet");
        }
        return new MMKV(context.getSharedPreferences(DEFAULT_MMAP_ID, Context.MODE_PRIVATE));
    }

    private static Context currentApplication() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return app instanceof Application ? (Application) app : null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Each encode returns true whatever happens, where MMKV reports whether the write succeeded.
     */
    public boolean encode(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
        return true;
    }

    public boolean encode(String key, int value) {
        preferences.edit().putInt(key, value).apply();
        return true;
    }

    public boolean encode(String key, long value) {
        preferences.edit().putLong(key, value).apply();
        return true;
    }

    public boolean encode(String key, String value) {
        // MMKV stores a null string as a removal.
        if (value == null) {
            removeValueForKey(key);
        } else {
            preferences.edit().putString(key, value).apply();
        }
        return true;
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        // getAll copies the whole preferences map on every decode, unlike MMKV's single-key
        // lookup.
        Object value = preferences.getAll().get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).longValue() != 0;
        }
        return defaultValue;
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        Object value = preferences.getAll().get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        return defaultValue;
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public long decodeLong(String key, long defaultValue) {
        Object value = preferences.getAll().get(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 1L : 0L;
        }
        return defaultValue;
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        Object value = preferences.getAll().get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public void removeValueForKey(String key) {
        preferences.edit().remove(key).apply();
    }

    /**
     * MMKV also implements SharedPreferences; the code reads and writes a few flags through these
     * two of its calls.
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        return decodeBool(key, defaultValue);
    }

    public MMKV putBoolean(String key, boolean value) {
        encode(key, value);
        return this;
    }
}
