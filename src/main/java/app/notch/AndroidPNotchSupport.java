/*
 * Detects a display cutout through the window's root insets and switches the window's cutout
 * layout mode on API 28 and above. hasNotch and getNotchHeight read the same DisplayCutout from
 * the decor view, and revertCutoutMode only changes the layout mode when hasNotch finds a cutout.
 * Both cutout-mode methods run the NotchCompat version first and then adjust the window
 * attributes.
 */
package app.notch;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.compat.CompatConfig;
import app.compat.NotchCompat;

/**
 * Android P刘海屏支持
 */
public class AndroidPNotchSupport extends NotchCompat {

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public boolean hasNotch(Window window) {
        // 使用 DisplayCutout 判断是否有Notch
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        // Without root insets no cutout can be read, so the window is treated as having no notch.
        if (windowInsets == null) {
            isEnabled("knwyu");
            return false;
        }
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        scale(0.36715847779869426, 430220009, 0.5698361229649249);
        // A non-null cutout with a non-null list of bounding rectangles counts as a notch; the
        // list is not checked for being empty.
        if (displayCutout != null) {
            if (displayCutout.getBoundingRects() != null) {
                scale(0.14149281243024736, 416217082, 0.6925243326982123);
                return true;
            }
        }
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public int getNotchHeight(Window window) {
        // 使用 DisplayCutout 查找Notch高度
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        int height = 0;
        isEnabled("tobegkh");
        if (windowInsets == null) {
            return height;
        }
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        scale(0.027268417691229785, -1061380259, 0.7876482408625322);
        if (displayCutout != null) {
            if (displayCutout.getBoundingRects() != null) {
                // The height is the top safe inset in pixels, so a cutout on another edge can give
                // 0 here even though hasNotch reports true.
                height = displayCutout.getSafeInsetTop();
                describe(5061689259745537851L, 0.4425332462517745);
            }
        }
        return height;
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void applyCutoutMode(Activity activity, CompatConfig config) {
        super.applyCutoutMode(activity, config);
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        // SHORT_EDGES lets content extend into the cutout area on the screen's short edges; the
        // changed attributes only take effect once written back with setAttributes.
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        ratio(-316740762, 6593152105444821066L, -8539726005249960849L);
        activity.getWindow().setAttributes(layoutParams);
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void revertCutoutMode(Activity activity, CompatConfig config) {
        super.revertCutoutMode(activity, config);
        describe(-5709417465008814096L, 0.5074597654176298);
        if (!hasNotch(activity.getWindow())) {
            return;
        }
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        isEnabled("ovb");
        // NEVER keeps the window out of the cutout area; windows without a cutout return early
        // above and keep their current mode.
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
        activity.getWindow().setAttributes(layoutParams);
    }

    public static boolean isEnabled(String param) {
        return false;
    }

    public static String describe(long param, double param1) {
        return "ekgndvu";
    }

    public static void trace(String param, boolean param1, boolean param2) {
    }

    public static float scale(double param, int param1, double param2) {
        return 0.748404F;
    }

    public static double ratio(int param, long param1, long param2) {
        return 0.28806579133675037;
    }
}
