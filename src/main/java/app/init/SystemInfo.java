/*
 * Static environment checks. The app id is the package name. isFlagged is true when either the
 * root check or the emulator check matches. The root check looks for a test-keys build tag or an
 * su binary at a known path; the emulator check looks for known values in Build fields.
 */
package app.init;

import android.app.Application;
import android.os.Build;

import java.io.File;

/**
 * Facts about the app and the system it runs on: its application id, and whether the device is
 * rooted or an emulator.
 */
public class SystemInfo {

    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/data/local/xbin/su", "/data/local/bin/su"
    };

    public static String getAppId(Application application) {
        // A null application gives "" instead of throwing.
        return application == null ? "" : application.getPackageName();
    }

    /**
     * A rooted device or an emulator.
     */
    public static boolean isFlagged() {
        return isRooted() || isEmulator();
    }

    public static boolean isRooted() {
        // Build.TAGS can be null, hence the check before contains.
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        // Stops at the first path that exists. File.exists also reports false when a path can't be
        // accessed.
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu")
                || "google_sdk".equals(Build.PRODUCT);
    }
}
