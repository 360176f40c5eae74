/*
 * One last-run table is shared by setClickEvent and throttle, so a key is limited the same way
 * whichever entry point ran it.
 */
package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Click handling with throttling: an action runs at most once per time window for the same key
 * (a view or a name).
 */
public class QfqFunctionUtil {

    /**
     * Window of setClickEvent: repeated taps on one view within it are dropped.
     */
    private static final long CLICK_WINDOW_MS = 500L;

    /**
     * Last run time per key, in elapsed-realtime milliseconds. Weak keys, so views that are gone
     * drop out.
     */
    private static final Map<Object, Long> LAST_RUN = new WeakHashMap<>();

    /**
     * Runs action on a click of view, at most once per 500 ms. A null view is ignored.
     */
    public static void setClickEvent(View view, Runnable action) {
        if (view == null || action == null) {
            return;
        }
        // The key is the clicked view itself, so each view has its own window.
        view.setOnClickListener(v -> throttle(v, action, CLICK_WINDOW_MS));
    }

    /**
     * Runs action now unless an action with the same key ran less than windowMs ago; a dropped
     * call does not extend the window.
     */
    public static void throttle(Object key, Runnable action, long windowMs) {
        if (key == null || action == null) {
            return;
        }
        // elapsedRealtime does not jump when the wall clock is changed, so windows keep their
        // length.
        long now = SystemClock.elapsedRealtime();
        synchronized (LAST_RUN) {
            Long last = LAST_RUN.get(key);
            // Example with 500 ms: a run at 1000 blocks calls from 1000 to 1499. A call at 1500
            // runs and moves the mark to 1500.
            if (last != null && now - last < windowMs) {
                return;
            }
            LAST_RUN.put(key, now);
        }
        // Runs outside the lock, so a slow action does not hold up other keys, and the action may
        // call throttle again.
        action.run();
    }
}
