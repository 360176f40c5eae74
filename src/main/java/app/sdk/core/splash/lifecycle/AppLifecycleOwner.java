/*
 * A singleton LifecycleOwner that forwards to the process lifecycle. Observers registered on it
 * follow the app moving between foreground and background rather than any single screen.
 */
package app.sdk.core.splash.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * The lifecycle of the whole app (started while any page is started): the process lifecycle.
 */
public class AppLifecycleOwner implements LifecycleOwner {

    private static final AppLifecycleOwner instance = new AppLifecycleOwner();

    public static AppLifecycleOwner getInstance() {
        return instance;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return ProcessLifecycleOwner.get().getLifecycle();
    }
}
