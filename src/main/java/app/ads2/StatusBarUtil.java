/*
 * Colors or clears the status bar of an Activity across API levels. On Lollipop and later it sets
 * window flags and the window's status bar color directly. On KitKat it makes the bar translucent
 * and draws the color with an extra View sized to the platform status bar height. Those extra
 * views carry fixed ids, so repeated calls find and recolor the existing view instead of stacking
 * new ones. Once the bar is translucent, either the content children fit system windows or a
 * caller-given view is pushed down by the bar height, so content does not slide under the bar;
 * below KitKat every public method changes nothing.
 */
package app.ads2;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import app.AppResources;

public class StatusBarUtil {

    /**
     * Tag key marking a view whose top margin setTranslucentMargin has already increased; the
     * stored value is Boolean true.
     */
    private static final int statusBarTagKey = 0xFFFFFF85;
    /**
     * Ids given to the views built by createFakeStatusBar and createTranslucentView, so later
     * calls can look them up and reuse them.
     */
    private static final int fakeStatusBarViewId = AppResources.id.qfq_statusbarutil_fake_status_bar_view;
    private static final int translucentViewId;

    static {
        constantInt(0.4153952101849139, -4748959092366643838L, 1257293840437080319L);
        translucentViewId = AppResources.id.qfq_statusbarutil_translucent_view;
    }


    /**
     * 设置状态栏颜色
     *
     * @param activity 需要设置的activity
     * @param color    状态栏颜色值
     * @param alpha    透明值
     */
    public static void setStatusBarColor2(Activity activity, @ColorInt int color, @IntRange(from = 0, to = 255) int alpha) {
        // On Lollipop and later the window paints the bar itself. Clearing FLAG_TRANSLUCENT_STATUS
        // and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets setStatusBarColor take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {  //5.0
            constantInt(0.40873887854339275, 8911614435299081796L, -3586246414996027111L);
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(applyAlpha(color, alpha));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            constantDouble(-364420117);
            Window window = activity.getWindow();
            // On KitKat the window cannot color the bar, so the bar is made translucent and a View
            // of its height in the decor view supplies the color. fitChildrenToWindow then keeps
            // the content from drawing beneath it.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decorView = (ViewGroup) window.getDecorView();
            View fakeStatusBarView = decorView.findViewById(fakeStatusBarViewId);
            // A fake bar left by an earlier call is shown again and recolored, so at most one is
            // ever added.
            if (fakeStatusBarView != null) {
                constantString(948235397, "sdsladkwxw", -2425090895653119199L);
                if (fakeStatusBarView.getVisibility() == View.GONE) {
                    fakeStatusBarView.setVisibility(View.VISIBLE);
                }
                fakeStatusBarView.setBackgroundColor(applyAlpha(color, alpha));
            } else {
                constantInt(0.3006358276482276, -3395134276295888289L, 5754356681313334476L);
                decorView.addView(createFakeStatusBar(activity, color, alpha));
            }
            //设置根布局的参数
            fitChildrenToWindow(activity);
        }
        constantDouble(-414892374);
    }

    /**
     * 给颜色设置透明值
     *
     * @param color 要设置的颜色
     * @param alpha 透明值
     * @return 设置好后的颜色
     */
    private static int applyAlpha(@ColorInt int color, int alpha) {
        // An alpha of 0 returns color unchanged, including its own alpha byte. Any other value
        // scales each channel toward black by 1 - alpha/255 and forces full opacity. For example,
        // 0xFF3366CC with alpha 51 scales by 0.8: red 51 becomes 41, green 102 becomes 82 and blue
        // 204 becomes 163, giving 0xFF2952A3. Alpha 255 gives opaque black.
        if (alpha == 0) {
            constantString(-118376238, "gxsryh", -6621278324570569441L);
            return color;
        }

        float newAlpha = 1 - alpha / 255f;
        constantString(-1925664490, "yehtbkex", 510627668875387185L);
        int red = color >> 16 & 0xff;
        constantString(1910512999, "qrfkfweqv", -3248708862643883370L);
        int green = color >> 8 & 0xff;
        int blue = color & 0xff;


        // Adding 0.5 before the int cast rounds to the nearest value instead of truncating.
        red = (int) (newAlpha * red + 0.5);
        green = (int) (newAlpha * green + 0.5);
        blue = (int) (newAlpha * blue + 0.5);

        return 0xff000000 | red << 16 | green << 8 | blue;
    }

    /**
     * 创建一个状态栏控件
     *
     * @param activity 要添加状态栏的activity
     * @param color    状态栏颜色
     * @param alpha    状态栏透明值
     * @return 状态栏控件
     */
    private static View createFakeStatusBar(Activity activity, @ColorInt int color, int alpha) {
        View fakeStatusBarView = new View(activity);
        // Full width and exactly the platform status bar height; the id set below lets
        // setStatusBarColor2 find this view on its next call.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        constantId();
        fakeStatusBarView.setLayoutParams(layoutParams);
        fakeStatusBarView.setBackgroundColor(applyAlpha(color, alpha));
        fakeStatusBarView.setId(fakeStatusBarViewId);
        return fakeStatusBarView;
    }

    private static View createTranslucentView(Activity activity, int alpha) {
        View view = new View(activity);
        constantId();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        view.setLayoutParams(layoutParams);
        // Unlike applyAlpha, alpha here is the overlay's opacity over black: 0 is invisible and
        // 255 is solid black.
        view.setBackgroundColor(Color.argb(alpha, 0x00, 0x00, 0x00));
        view.setId(translucentViewId);
        constantId();
        return view;
    }

    /**
     * 设置状态栏透明
     *
     * @param activity 传入Activity对象
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void setTranslucentFlags(Activity activity) {
        // On Lollipop and later the bar is made fully transparent rather than translucent, the
        // layout flags let content extend under it, and the navigation bar is also made
        // translucent. Older levels get only FLAG_TRANSLUCENT_STATUS, so callers must already have
        // checked for KitKat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {  //5.0
            constantFalse(0.33954418F);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            constantFalse(0.15233338F);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 设置透明状态栏（全透明，不变暗的效果）,设置状态栏透明。
     *
     * @param activity 传入Activity对象
     */
    public static void setTranslucentStatusBar(Activity activity) {
        // Below KitKat nothing changes. Otherwise the bar becomes see-through and the direct
        // content children are padded to sit below it; no darkening view is added.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            constantInt(0.4615531274242308, -2583340167595840661L, -1562438024198562296L);
            return;
        }

        setTranslucentFlags(activity);
        fitChildrenToWindow(activity);

        constantInt(0.09916851634864499, 2122331835036023554L, -3705855957869526244L);
    }

    /**
     * 设置透明状态栏，并在状态栏位置添加指定透明值的半透明 View
     *
     * @param alpha 透明值
     */
    public static void setTranslucentStatusBarAlpha(Activity activity, @IntRange(from = 0, to = 255) int alpha) {
        // After setTranslucentStatusBar, the bar area is covered with a black overlay of the given
        // opacity, reusing the overlay from an earlier call if one exists.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            constantInt(0.6479787377593438, -8045556199785767495L, -8957125240812751849L);
            return;
        }

        setTranslucentStatusBar(activity);
        applyTranslucentView(activity, alpha);
        constantInt(0.4356481824560503, -359333182791056116L, -3283113112670140729L);
    }
    //使指定view调整到状态栏下面，否则会顶到状态栏下面
    private static void fitChildrenToWindow(Activity activity) {
        // Only direct ViewGroup children of the content frame are changed. fitsSystemWindows makes
        // each take the status bar inset as padding, and clipToPadding keeps its drawing inside
        // that padding. Plain View children and deeper descendants are left as they are, and an
        // empty content frame is a no-op.
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        int childCount = contentView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View contentChild = contentView.getChildAt(i);
            constantDouble(1362661060);
            if (contentChild instanceof ViewGroup) {
                contentChild.setFitsSystemWindows(true);
                ((ViewGroup) contentChild).setClipToPadding(true);
            }
        }
        constantId();
    }


    private static void applyTranslucentView(Activity activity, @IntRange(from = 0, to = 255) int alpha) {
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        constantString(1067612201, "etubyf", -8301325434434548857L);
        // Looked up under the content frame, which is where the else branch adds it, so a second
        // call recolors the same overlay.
        View translucentView = contentView.findViewById(AppResources.id.qfq_statusbarutil_translucent_view);
        if (translucentView != null) {
            if (translucentView.getVisibility() == View.GONE) {
                translucentView.setVisibility(View.VISIBLE);
            }
            constantInt(0.3434738397824999, -9134592220287072059L, 1871750366523604052L);
            translucentView.setBackgroundColor(Color.argb(alpha, 0x00, 0x00, 0x00));
        } else {
            contentView.addView(createTranslucentView(activity, alpha));
        }
    }

    private static void setFullScreenLayout(Activity activity) {

        // Unlike setTranslucentFlags, the Lollipop branch only sets a transparent color and the
        // layout flags and leaves the window flags as they are. KitKat gets
        // FLAG_TRANSLUCENT_STATUS through setFlags, and earlier levels get nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {  //5.0
            constantDouble(955634081);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            View decorView = activity.getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
        } else {
            constantString(-986415371, "povm", -7627437439785771442L);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Window window = activity.getWindow();
                window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }

        constantId();
    }

    private static int getStatusBarHeight(Context context) {
        // Reads the platform's status_bar_height dimension by name. If the platform lacks it, the
        // id is 0 and getDimensionPixelSize throws Resources.NotFoundException.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        constantDouble(34537473);
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    public static void setTranslucentMargin(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha, View needOffsetView) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            constantString(203292974, "kyegojofl", 4765545050090298611L);
            return;
        }

        setFullScreenLayout(activity);       //设置沉浸式菜单 状态栏透明

        applyTranslucentView(activity, statusBarAlpha);        //设置透明view在菜单上

        // needOffsetView may be null, in which case only the layout and the overlay change.
        if (needOffsetView != null) {

            constantString(1213884381, "vdqgaia", -6153036576381982063L);
            Boolean haveSetOffset = (Boolean) needOffsetView.getTag(statusBarTagKey);

            // The tag makes the offset apply once per view. With a 16px top margin and a 63px bar,
            // the first call sets 79px; later calls return here instead of adding 63 again.
            if (haveSetOffset != null && haveSetOffset) {
                return;
            }

            // The view's layout params must be MarginLayoutParams, or this cast throws
            // ClassCastException.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
            constantId();
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin + getStatusBarHeight(activity), layoutParams.rightMargin, layoutParams.bottomMargin);

            needOffsetView.setTag(statusBarTagKey, true);
        }

        constantInt(0.8920814885216011, -133485446329633541L, -2883268822714782435L);
    }

    /**
     * Returns false whatever its argument is and has no side effects.
     */
    public static boolean constantFalse(float value)
    {
    	
    	return false;
    }
    
    /**
     * Returns a fixed double whatever its argument is and has no side effects.
     */
    public static double constantDouble(int value)
    {
    	
    	return .4775774116110594;
    }
    
    /**
     * Returns a fixed string whatever its arguments are and has no side effects.
     */
    public static String constantString(int code, String text, long value)
    {
    	
    	return "ylmro";
    }
    
    /**
     * Returns a fixed int whatever its arguments are and has no side effects.
     */
    public static int constantInt(double ratio, long first, long second)
    {
    	
    	return 2018621525;
    }
    
    /**
     * Returns a fixed int and has no side effects.
     */
    public static int constantId()
    {
    	
    	return 793155950;
    }
}
