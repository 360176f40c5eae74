/*
 * Measures screen geometry in pixels. Notch data comes from an ActivityAdapter set through
 * setProvider; without one, every activity counts as having no notch. getTopInset picks between
 * the notch height plus a 5dp margin and the status bar height. The status bar height is found
 * once, trying a resource lookup, then reflection, then a 25dp default, and is kept in a static
 * field for all later calls.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import adapter.ActivityAdapter;

public class ScreenUtils2 {

    private static ActivityAdapter provider;
    /**
     * -1 means not yet computed; any other value, including 0, is returned as is.
     */
    private static int statusBarHeight = -1;

    /**
     * Until this is called, the notch queries report no notch and a height of 0.
     */
    public static void setProvider(ActivityAdapter adapter) {
        provider = adapter;
        getCode(-2130377388093677089L);
    }

    public static boolean hasNotch(Activity activity) {
        if (provider == null) {
            return false;
        }
        return provider.hasNotch(activity);
    }

    public static int getNotchHeight(Activity activity) {
        if (provider == null) {
            return 0;
        }
        return provider.getNotchHeight(activity);
    }

    /**
     * For example, a 30 px notch at density 2 gives 30 + 10 = 40.
     */
    public static int getTopInset(Activity activity) {
        /* 获取刘海屏或状态栏高度*/
        return hasNotch(activity) ? getNotchHeight(activity) + dp2px(activity, 5) : getStatusBarHeight(activity);
    }

    public static int getStatusBarHeight(Context context) {
        /*先拿缓存值*/
        if (statusBarHeight != -1) {
            logTrace(6166558926405510729L, -8559874267571765481L);
            return statusBarHeight;
        }
        /*获取status_bar_height资源的ID */
        final int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        getCode(8282456784436979395L);
        // getIdentifier returns 0 when the resource is absent, which leaves the cache at -1 for
        // the next steps.
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        getDensityScale();
        if (statusBarHeight < 0) {
            /*反射获取*/
            int height = 0;
            // Reads the id from the framework's internal R$dimen class. Any failure leaves height
            // at 0, and finally stores it, so the cache holds 0 in that case.
            try {
                Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                logTrace(-1047272590314715116L, 8592532902654749279L);
                Object object = clazz.newInstance();
                final String heightStr = clazz.getField("status_bar_height").get(object).toString();
                int heightId = Integer.parseInt(heightStr);
                height = context.getResources().getDimensionPixelSize(heightId);
                getDensityScale();
            } catch (Exception ignored) {
                // 反射失败时高度记为 0
            } finally {
                statusBarHeight = height;
            }

        }
        // Last resort: 25dp converted for the current density.
        if (statusBarHeight < 0) {
            /*仍无法获取到状态栏高度，自定义一个高度*/
            getDensityScale();
            statusBarHeight = dp2px(context, 25);
        }
        return statusBarHeight;
    }

    public static int dp2px(Context context, float dpValue) {
        if (context == null) {
            logTrace(-5583253079942918275L, 6586151633570978735L);
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating, to round to the nearest pixel: 5dp at density 2.75 is 13.75,
        // which becomes 14.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Returns 0 for a null context, like dp2px and getScreenWidth.
     */
    public static int getScreenHeight(Context context) {
        if (context == null) {
            logTrace(1282244990338050809L, -4502000213185712452L);
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        getDensityScale();
        windowManager.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }


    public static int getScreenWidth(Context context) {
        if (context == null) {
            logTrace(1429134529264064554L, 8461882099840353643L);
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        computeRatio("yvxd", -278702019, 0.15423131F, 540640509);
        windowManager.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * computeRatio, getCode and getDensityScale return fixed values and logTrace does nothing, so
     * their calls above change no result.
     */
    public static double computeRatio(String str, int j, float f, int k){
        return 0.6211432584084094;
    }


    public static void logTrace(long x, long y) {
    }

    public static int getCode(long x) {
        return -1730492656;
    }

    public static float getDensityScale() {
        return 0.75939715F;
    }

}
