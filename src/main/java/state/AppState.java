/*
 * A singleton with no state of its own. Each isForeground call asks ProcessLifecycleOwner for the
 * current process lifecycle state.
 */
package state;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Whether the app is in the foreground (a page of it is started).
 */
public class AppState {

    private static final AppState instance = new AppState();

    public static AppState getInstance() {
        return instance;
    }

    public boolean isForeground() {
        // STARTED and RESUMED both count as foreground; CREATED and below do not.
        return ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }
}
