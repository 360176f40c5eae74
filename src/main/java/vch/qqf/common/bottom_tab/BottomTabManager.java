/*
 * A single-slot relay that hands values to the main thread. Any thread may call putValue. The home
 * screen registers with observer and unregisters with removeObserver. Unlike LiveData, it keeps no
 * last value to replay to a new observer.
 */
package vch.qqf.common.bottom_tab;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

/**
 * Carries requests to switch the home screen's bottom tab (for example from a web page's JS bridge)
 * to the home screen, which observes them. Values are delivered on the main thread; a value put
 * while nobody observes is dropped.
 */
public class BottomTabManager {

    private static final BottomTabManager INSTANCE = new BottomTabManager();

    /**
     * volatile because the posted task reads it on the main thread, while observer and
     * removeObserver may run on other threads.
     */
    private volatile Observer<String> observer;

    private BottomTabManager() {
    }

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    /**
     * Sets the one observer of tab requests, replacing any earlier one.
     */
    public void observer(Observer<String> observer) {
        this.observer = observer;
    }

    public void removeObserver() {
        // There is only one slot, so this clears it no matter who set it.
        this.observer = null;
    }

    /**
     * Requests the tab named value: the observer gets it on the main thread.
     */
    public void putValue(String value) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // The observer is read when the task runs, not when putValue was called. Removing the
            // observer in between therefore drops the value.
            Observer<String> current = observer;
            if (current != null) {
                current.onChanged(value);
            }
        });
    }
}
