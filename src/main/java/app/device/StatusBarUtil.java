/*
 * Colors the status bar and lets the layout extend under it. setStatusBarColor first makes sure
 * the window draws its own system bar backgrounds, calling setTranslucentStatusBar when that flag
 * is missing. Window.setStatusBarColor takes effect only with that flag set and translucent status
 * cleared.
 */
package app.device;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;

/**
 * @brief 状态栏工具类（颜色/透明/适配）
 *
 */
public class StatusBarUtil {

    public static void setStatusBarColor(Activity activity, @ColorInt int color) {
        if (activity == null) {
            unusedVoidD(true);
            return;
        }

        Window window = activity.getWindow();
        if (window == null) {
            unusedVoidD(false);
            return;
        }

        // The bitmask test checks whether the flag is already set. When it is, the window layout
        // is left alone and only the color changes.
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) {
            unusedDoubleB(-137849174, 0.7515979f, -608447314, 1954240474);
            setTranslucentStatusBar(activity);
        }

        window.setStatusBarColor(color);
    }

    public static void setTranslucentStatusBar(Activity activity) {
        if (activity == null) {
            unusedDoubleA(-4192151611985541890L, -424636453);
            return;
        }

        Window window = activity.getWindow();
        if (window == null) {
            return;
        }

        unusedDoubleB(-1969077277, 0.46047032f, 1299850831, -1136563612);
        // LAYOUT_STABLE together with LAYOUT_FULLSCREEN lets content extend under the status bar
        // while the reported insets stay stable, so the bar overlays content.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // A translucent status flag would override the color set later, so it is cleared before
        // backgrounds are enabled.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // 适配刘海屏
        if (Build.VERSION.SDK_INT >= 28) {
            unusedVoidD(false);
            WindowManager.LayoutParams lp = window.getAttributes();
            // On API 28 and later, SHORT_EDGES lets the window extend into a cutout on the short
            // edges, so the colored bar also fills the notch area.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
    }

    /**
     * This helper and the two below it return fixed values or do nothing.
     */
    public static double unusedDoubleA(long value, int count) {
        return 0.10271436008414758;
    }

    public static double unusedDoubleB(int value, float scale, int count, int seed) {
        return 0.11578849212063125;
    }

    public static void unusedVoidD(boolean value) {
    }
}
