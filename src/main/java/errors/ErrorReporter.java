/*
 * Single point for logging handled exceptions: report writes the throwable with its stack trace at
 * error level under one tag, and does nothing else.
 */
package errors;

import android.util.Log;

/**
 * Records errors that were caught and handled, so they still show in the log.
 */
public final class ErrorReporter {

    private static final String TAG = "ErrorReporter";
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    private ErrorReporter() {
    }

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public void report(Throwable error) {
        Log.e(TAG, "caught error", error);
    }
}
