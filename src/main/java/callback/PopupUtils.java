/*
 * Keeps one waiting listener per from key in a static map guarded by the class lock.
 * registerCallback stores the listener, and reportPopup removes it before calling it, so each
 * registration is answered at most once.
 */
package callback;

import java.util.HashMap;
import java.util.Map;

import app.ad.MessageListener;

/**
 * Links a popup opened "from" somewhere to the listener that waits for its result: the listener is
 * registered under the from key before the popup opens, and hears the result once when the popup
 * reports it on closing.
 */
public final class PopupUtils {

    private static final Map<String, MessageListener> CALLBACKS = new HashMap<>();

    private PopupUtils() {
    }

    public static synchronized void registerCallback(String from, MessageListener listener) {
        if (from != null && listener != null) {
            // A second registration under the same key replaces the first, and the first listener
            // then never hears back.
            CALLBACKS.put(from, listener);
        }
    }

    /** Hands data to the listener registered under from, and forgets it. */
    public static void reportPopup(String from, String data) {
        MessageListener listener;
        synchronized (PopupUtils.class) {
            // A null key finds nothing, so the report is dropped.
            listener = from == null ? null : CALLBACKS.remove(from);
        }
        if (listener != null) {
            listener.onMessage(data);
        }
    }
}
