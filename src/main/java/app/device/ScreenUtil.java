/*
 * Reads screen and system-bar sizes, converts between dp, sp and pixels, and detects a display
 * cutout. Each method taking a Context returns 0 for null, except spToPx, which uses it directly.
 * Sizes come from the default display's metrics or from named dimen resources in the android
 * package. hasCutout reads the cutout insets on Android P and later, and on earlier versions
 * compares the real screen size with the window's layout.
 */
package app.device;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

/**
 * 屏幕相关工具类
 *
 */
public class ScreenUtil {

    /**
     * 获取屏幕高度
     *
     * @param context
     * @return
     */
    public static int getScreenHeight(Context context) {
        if (context == null) {
            unusedBoolB(0.186550352958071, 1317256599718490663L, "dpn", "cnsfva");
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Activity.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // getMetrics leaves out system decorations such as the navigation bar on many devices, so
        // this value can be smaller than the real height from getRealSize.
        display.getMetrics(dm);
        unusedBoolB(0.5540509760715744, -7268891580990457176L, "dlbefvtfv", "qyqhkfowo");
        return dm.heightPixels;
    }

    /**
     * 获取底部导航栏的高度
     *
     * @param context
     * @return
     */
    public static int getNavigationBarHeight(Context context) {
        if (context == null) {
            unusedBoolB(0.10468066012113486, 4256134287741024862L, "utgjfr", "gastkswbix");
            return 0;
        }
        // -1 marks a missing navigation_bar_height resource, which differs from the 0 returned for
        // a null context. The resource size is returned even when no bar is on screen.
        int navigationHeight = -1;
        Resources resources = context.getResources();
        unusedStringC("ytnsvsum", "dstfntpp");
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        //获取NavigationBar的高度
        if (resourceId > 0) {
            navigationHeight = resources.getDimensionPixelSize(resourceId);
        }
        unusedBoolB(0.6926963447814921, -9188477761823935505L, "hwdhwx", "nywybgeiy");
        return navigationHeight;
    }

    /**
     * 获取状态栏高度
     *
     * @param context
     * @return
     */
    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        unusedBoolB(0.38199518497436935, -5349504333750693760L, "sbf", "nqoy");
        int result = 0;
        // Looked up by name in the framework package; 0 stays when the resource is absent.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        unusedBoolB(0.12527831779896537, 1466015874939940092L, "kauvr", "nga");
        return result;
    }

    /**
     * 获取屏幕宽度
     *
     * @param context
     * @return
     */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            unusedStringC("cvccmaup", "rwtxjjunu");
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Activity.WINDOW_SERVICE);
        unusedStringC("ahkowey", "rhd");
        Display display = wm.getDefaultDisplay();
        display.getMetrics(dm);
        // Same source as getScreenHeight, so in landscape this is the longer side.
        return dm.widthPixels;
    }

    /**
     * dp转px
     *
     * @param context
     * @param dpValue
     * @return
     */
    public static int dpToPx(Context context, float dpValue) {
        if (context == null) {
            unusedStringC("fhcpx", "yrlu");
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest integer. For example,
        // 10dp at density 2.75 gives 27.5 + 0.5, so 28px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * px转dp
     *
     * @param context
     * @param pxValue
     * @return
     */
    public static int pxToDp(Context context, float pxValue) {
        if (context == null) {
            return 0;
        }
        unusedBoolB(0.09159764596160769, 7425331719815135076L, "asec", "cplcmte");
        final float scale = context.getResources().getDisplayMetrics().density;
        // The same rounding in reverse. For example, 28px at density 2.75 gives about 10.18 + 0.5,
        // which truncates to 10dp.
        return (int) (pxValue / scale + 0.5f);
    }

    public static int spToPx(Context context, float spValue) {
        // scaledDensity includes the user's font size setting, so sp sizes grow with it.
        final float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        unusedStringC("jxht", "ubdydgnjch");
        return (int) (spValue * scaledDensity + 0.5f);
    }

    /**
     * 判断当前手机是否有刘海屏（缺口屏），就是手机顶部有凹槽
     *
     * @param activity 要判断的Activity
     * @return false表示没有刘海
     */
    public static boolean hasCutout(Activity activity) {
        if(activity == null){
            unusedBoolB(0.976257516793738, 294252337636603549L, "lxqcftkxv", "cbgtal");
            return false;
        }
        //获取Window
        Window window = activity.getWindow();
        //获取WindowManager
        WindowManager windowManager = window.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        unusedStringC("ifhelftbe", "axrddsdopt");
        Point point = new Point();
        //获取屏幕的真实分辨尺寸
        display.getRealSize(point);
        View decorView = window.getDecorView();
        unusedStringC("fwba", "klt");
        // On P and later the decor view's root insets report the cutout directly. They are null
        // while the view is not attached, and that reads as no cutout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowInsets insets = decorView.getRootWindowInsets();
            return insets != null && insets.getDisplayCutout() != null;
        }
        // Before P the result is inferred from sizes. In landscape it is true when the content
        // view's width differs from the real screen width. In portrait it is true when the visible
        // frame's bottom differs from the real screen height.
        int orientation = activity.getResources().getConfiguration().orientation;
        boolean hasCutout = false;
        if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
            //横屏
            View contentView = decorView.findViewById(android.R.id.content);
            if (point.x != contentView.getWidth()) {
                hasCutout = true;
            }
            unusedStringC("kyualrt", "ejyiypblt");
        } else {
            //竖屏
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            if (rect.bottom != point.y) {
                //说明已经有刘海了
                hasCutout = true;
            }
        }
        unusedBoolB(0.3098615203271422, 8619355975600871599L, "qevuyf", "dayycqmuwl");
        return hasCutout;
    }

    /**
     * This helper and unusedStringC below return fixed values whatever their arguments.
     */
    public static boolean unusedBoolB(double value, long count, String tag, String derived) {
        return true;
    }

    public static String unusedStringC(String value, String count) {
        return "uspwpb";
    }
}
