/*
 * Holds the device serial in a static volatile field. initialize reads it eagerly, and getSerial
 * reads it lazily when initialize hasn't run. readSerial falls back to Build.UNKNOWN when reading
 * is denied.
 */
package app.init;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

/**
 * Reads the device serial once at start-up and keeps it.
 */
public class SystemInit {

    private static volatile String serial;

    public static void initialize(Context context) {
        serial = readSerial();
    }

    /**
     * The serial read by initialize, read now if initialize has not run.
     */
    public static String getSerial(Context context) {
        // A local copy keeps the check and the return on one value. Two concurrent first calls may
        // both read the serial, and the later write wins.
        String current = serial;
        if (current == null) {
            current = readSerial();
            serial = current;
        }
        return current;
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    private static String readSerial() {
        try {
            // Build.getSerial exists from API 26; older releases expose the Build.SERIAL field
            // instead.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? Build.getSerial() : Build.SERIAL;
        } catch (SecurityException e) {
            // From Android 10 only privileged apps may read the serial.
            return Build.UNKNOWN;
        }
    }
}
