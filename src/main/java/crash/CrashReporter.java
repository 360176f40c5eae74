/*
 * Puts a logging step in front of the process's default uncaught-exception handler. init captures
 * the handler in place at that moment and wraps it, so the earlier crash handling still runs after
 * the log line.
 */
package crash;

import android.app.Application;
import android.util.Log;

/**
 * Crash capture: logs every uncaught exception, with the thread it killed, before handing it on to
 * the handler that was installed before.
 */
public final class CrashReporter {

    private static final String TAG = "CrashReporter";
    private static final CrashReporter INSTANCE = new CrashReporter();

    private boolean installed;

    private CrashReporter() {
    }

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    /** Installs the handler once; later calls do nothing. */
    public synchronized void init(Application application) {
        // The installed flag, checked under the instance lock, keeps a second init from wrapping
        // this handler again and logging each crash twice.
        if (installed) {
            return;
        }
        installed = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            Log.e(TAG, "uncaught exception in " + thread.getName() + " (" + application.getPackageName() + ")", error);
            // With no earlier handler the exception is only logged, and the thread ends.
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        });
    }
}
