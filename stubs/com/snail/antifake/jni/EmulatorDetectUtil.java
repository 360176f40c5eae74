package com.snail.antifake.jni;

import android.content.Context;

/**
 * Stand-in for the antifake library's EmulatorDetectUtil, whose check runs in a native library
 * that doesn't load on the JVM: the device always counts as not an emulator.
 */
public class EmulatorDetectUtil {
    public static boolean isEmulator(Context context) {
        return false;
    }
}
