/*
 * Logs a non-empty message under tag QfqSdkInit, prefixed with the callback's simple class name. A
 * null or empty message is dropped.
 */
package adevent;

import android.util.Log;

import sdkapi.AdLoader;

/**
 * What an SDK-start callback does with the start message when it has nothing else to do: logs a
 * failure message.
 */
public class EventReporter {

    private static final String TAG = "QfqSdkInit";

    public static void reportEvent(AdLoader callback, String message) {
        if (message != null && message.length() > 0) {
            // The callback must be non-null here, since its class name is read.
            Log.w(TAG, callback.getClass().getSimpleName() + ": " + message);
        }
    }
}
