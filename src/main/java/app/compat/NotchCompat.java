/*
 * Per-device notch strategy. Subclasses answer hasNotch and getNotchHeight. applyActivityConfig
 * and resetActivityConfig go through overridable cutout-mode hooks, whose default only toggles the
 * window's full-screen flag.
 */
package app.compat;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Notch handling for one kind of device: whether a window has a notch, how tall it is, and how to
 * lay an activity out over it (full screen) and back.
 */
public abstract class NotchCompat {

    public abstract boolean hasNotch(Window window);

    public abstract int getNotchHeight(Window window);

    /**
     * Lays the activity out full screen over the notch.
     */
    public void applyActivityConfig(Activity activity, CompatConfig config) {
        applyCutoutMode(activity, config);
    }

    /**
     * Default hook that adds FLAG_FULLSCREEN to the activity's window. Subclasses may override it
     * to change how the cutout area is used.
     */
    public void applyCutoutMode(Activity activity, CompatConfig config) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Undoes applyActivityConfig.
     */
    public void resetActivityConfig(Activity activity, CompatConfig config) {
        revertCutoutMode(activity, config);
    }

    /**
     * Clears FLAG_FULLSCREEN, even if the window already had it before applyCutoutMode ran.
     */
    public void revertCutoutMode(Activity activity, CompatConfig config) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
