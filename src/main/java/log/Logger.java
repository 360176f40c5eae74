/*
 * Static wrappers over android.util.Log at debug and warn level.
 */
package log;

import android.util.Log;

/**
 * Tagged log lines.
 */
public final class Logger {

    private Logger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
