/*
 * A process-wide singleton that picks one notch helper when the class loads, based on OS version
 * and manufacturer, and uses it for notch checks. Status and navigation bar heights come from the
 * platform's dimension resources, looked up by name.
 */
package app.screen;

import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Window;

import app.compat.NotchCompat;
import app.notch.AndroidPNotchSupport;
import app.notch.DefaultNotchSupport;
import app.notch.OppoNotchSupport;

/**
 * Window measurements: notch ("immersive" bar), status bar, navigation bar and screen width. The
 * notch is measured by the NotchCompat that fits the device.
 */
public class ScreenMetrics {

    private static final ScreenMetrics INSTANCE = new ScreenMetrics();

    /**
     * Null on devices older than Android O, which are taken to have no notch.
     */
    private final NotchCompat notchCompat;

    private ScreenMetrics() {
        // The manufacturer check runs first, so a matching device on P or later uses its own
        // helper instead of the generic ones. Other devices on O and O_MR1 fall through to null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && "oppo".equalsIgnoreCase(Build.MANUFACTURER)) {
            notchCompat = new OppoNotchSupport();
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            notchCompat = new AndroidPNotchSupport();
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            notchCompat = new DefaultNotchSupport();
        } else {
            notchCompat = null;
        }
    }

    public static ScreenMetrics getInstance() {
        return INSTANCE;
    }

    /**
     * Whether the window has a notch (content is then laid out under an immersive bar).
     */
    public boolean isImmersiveWindow(Window window) {
        // A null window or a missing helper means no notch, so getImmersiveBarHeight returns 0
        // without calling the helper.
        return window != null && notchCompat != null && notchCompat.hasNotch(window);
    }

    /**
     * The notch height in pixels, 0 without a notch.
     */
    public int getImmersiveBarHeight(Window window) {
        return isImmersiveWindow(window) ? notchCompat.getNotchHeight(window) : 0;
    }

    /**
     * Unlike isImmersiveWindow, this and the methods below need a non-null window.
     */
    public int getStatusBarHeight(Window window) {
        return dimension(window, "status_bar_height");
    }

    public int getNavigationBarHeight(Window window) {
        return dimension(window, "navigation_bar_height");
    }

    public int getScreenWidth(Window window) {
        DisplayMetrics metrics = window.getContext().getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    private static int dimension(Window window, String name) {
        Resources resources = window.getContext().getResources();
        // getIdentifier returns 0 when the resource does not exist, and the height is then
        // reported as 0.
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
