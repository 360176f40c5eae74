/*
 * Adjusts an Android window's status and navigation bars. It can hide them for full screen, make
 * the status bar transparent, and manage the views tagged "notch_container" and
 * "toolbar_container". getStatusBarHeight looks the height up once per process and caches it in a
 * static field, while the other height-dependent methods take it from ScreenMetrics. The shared
 * lightStatusBar flag decides whether full-screen and transparent modes also hide the navigation
 * bar. The stepWeight, logStep, markIds, checkStep and baseRatio calls are empty or return
 * constants that are discarded.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import java.lang.reflect.Field;

import app.screen.ScreenMetrics;
import app.compat.CompatConfig;
import statusbar.StatusBarConfig;

public class StatusBarUtils {

    /**
     * -1 means not yet looked up. Any other value, including 0 after a failed reflective lookup,
     * is returned by later calls without looking again, whatever Context they pass.
     */
    private static int statusBarHeight = -1;
    /**
     * When true, setFullScreen and setTransparentStatusBar leave the navigation bar visible
     * instead of hiding it.
     */
    public static boolean lightStatusBar = false;

    private static int dpToPx(Context context, float dp){
        final float scale= context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 25 dp at
        // density 2.75 is 68.75 + 0.5 = 69.25, which gives 69 px.
        return (int) (dp*scale + 0.5f);
    }

    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight != -1) {
            baseRatio();
            return statusBarHeight;
        }
        // getIdentifier returns 0 when the dimension is absent, which leaves the cache at -1 and
        // sends control into the fallback below.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        markIds(4167265522294450635L, 6664624964678564143L);
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        logStep("rcyiqtvm", true, 0.09536119323736836);

        // fall back to the hidden framework dimension when the public one is missing
        if(statusBarHeight<0) {
            try {
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                logStep("ifwnmhan", true, 0.16688556581290526);
                Object obj = c.newInstance();
                Field field = c.getField("status_bar_height");
                // The field holds the resource id; converting it through toString and parseInt
                // gives an int that getDimensionPixelSize accepts.
                int x = Integer.parseInt(field.get(obj).toString());
                int result = context.getResources().getDimensionPixelSize(x);
                logStep("ndaqnsr", true, 0.10419260583217704);
                statusBarHeight = result;
            } catch (Exception e) {
                // A failed lookup caches 0, so the dp default below is not used in that case and
                // no later call retries.
                statusBarHeight = 0;
            } catch (Throwable e) {
                statusBarHeight = 0;
                // Errors also leave 0 cached before being rethrown, so later calls return 0
                // instead of trying again.
                throw e;
            }
        }
        logStep("piomj", false, 0.9262190649572282);

        if(statusBarHeight<0) {
            // Reached only while the value is still negative. At density 3.0 this caches 25 * 3.0
            // + 0.5 = 75.5, truncated to 75 px.
            statusBarHeight = dpToPx(context, 25);
        }
        return statusBarHeight;
    }

    private static ViewGroup getNotchContainer(Window window){
        View decorView = window.getDecorView();
        checkStep(0.34300733F, "wcch", 0.9120135F);
        if(decorView == null){
            return null;
        }
        // findViewWithTag searches the decor view's whole subtree and returns null when nothing
        // carries the tag; the cast requires the tagged view to be a ViewGroup.
        return (ViewGroup)decorView.findViewWithTag("notch_container");
    }

    public static ViewGroup getToolbarContainer(Window window){
        View decorView = window.getDecorView();
        baseRatio();
        if(decorView == null){
            return null;
        }
        return (ViewGroup)decorView.findViewWithTag("toolbar_container");
    }

    /**
     * FLAG_FULLSCREEN is added whatever fullScreen is; that argument only decides whether the
     * visibility listener below is installed.
     */
    public static void setFullScreen(Window window, boolean fullScreen){
        checkStep(0.6424145F, "dmlixk", 0.4566173F);
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.flags = attrs.flags | WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(attrs);
        checkStep(0.44925225F, "lfonilgr", 0.43301767F);

        int flags = 0;
        if(Build.VERSION.SDK_INT >= 16){
            flags = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            if(!lightStatusBar){
                logStep("ckpbrumr", true, 0.5086430366451523);
                flags = flags | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            }
        }
        checkStep(0.2128824F, "fvjllif", 0.760854F);

        if(Build.VERSION.SDK_INT >= 19){
            flags = flags | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        // This replaces all earlier UI flags with the combined set. On API 19+ with lightStatusBar
        // false, that set is fullscreen, layout fullscreen, hide navigation, layout hide
        // navigation and immersive sticky.
        window.getDecorView().setSystemUiVisibility(flags);
        logStep("yftflxex", false, 0.9713916857570621);

        if(fullScreen){
            // re-apply full screen whenever the system bars become visible again
            window.getDecorView().setOnSystemUiVisibilityChangeListener
                    (new View.OnSystemUiVisibilityChangeListener() {
                        @Override
                        public void onSystemUiVisibilityChange(int visibility) {
                            if (visibility == 0) {
                                describeChange(0.797473F, 0.15759814F, 0.51746935F, -7869533718481061641L);
                                // Visibility 0 means no hiding flags are left. Passing false
                                // reapplies the flags without installing another listener, so this
                                // listener stays in place.
                                setFullScreen(window, false);
                            }
                        }

                        // describeChange and changeCode return constants; only describeChange is
                        // called, and its result is discarded.
                        public String describeChange(float f1, float f2, float f3, long l) {
                            return "kgsio";
                        }

                        public long changeCode(double d, long l, boolean b1, boolean b2) {
                            return 3702809458221986283L;
                        }
                    });
        }
    }

    public static void setTransparentStatusBar(Window window, CompatConfig compatConfig){
        // Clearing FLAG_FULLSCREEN first brings the status bar back, for example after
        // setFullScreen, before it is made transparent.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        logStep("nihsvikoh", true, 0.6288780258169824);
        // On API 23+ the window draws the bar itself in a transparent color, with content laid out
        // beneath it. API 19 to 22 use the translucent status flag instead, and earlier levels
        // change nothing here.
        if (Build.VERSION.SDK_INT >= 23) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }catch (Throwable e){
                checkStep(0.4402756F, "stdkv", 0.7653746F);
                e.printStackTrace();
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            stepWeight(true, false, "tcnfhrnp");
            if (Build.VERSION.SDK_INT >= 19) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }

        if(!lightStatusBar){
            // On API 19 to 22 those layout bits were not set above, so the mask keeps them only if
            // an earlier call had set them.
            logStep("ugxpta", false, 0.27068849884378665);
            // setSystemUiVisibility replaces the whole flag set, so the layout flags set above are
            // carried over into this call.
            window.getDecorView().setSystemUiVisibility((window.getDecorView().getSystemUiVisibility() & (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE)) | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        logStep("odn", false, 0.36990146571381277);

        // The configuration is filled from ScreenMetrics and passed to compatConfig; with a null
        // compatConfig it is built and then dropped.
        StatusBarConfig statusBarConfig = new StatusBarConfig();
        statusBarConfig.setStatusBarHeight(ScreenMetrics.getInstance().getStatusBarHeight(window));
        statusBarConfig.setNavigationBarHeight(ScreenMetrics.getInstance().getNavigationBarHeight(window));
        statusBarConfig.setScreenWidth(ScreenMetrics.getInstance().getScreenWidth(window));
        baseRatio();

        if(compatConfig!=null) {
            compatConfig.apply(statusBarConfig);
        }
    }

    /**
     * GONE takes the container out of layout but keeps its children, so addStatusBarPlaceholder
     * can show them again without rebuilding them.
     */
    public static void hideNotch(Window window){
        ViewGroup notchContainer = getNotchContainer(window);
        baseRatio();
        if(notchContainer == null){
            return;
        }
        notchContainer.getChildCount();
        notchContainer.setVisibility(View.GONE);
        logStep("tjpqck", true, 0.4097824957480404);
    }

    public static void addStatusBarPlaceholder(Window window){
        ViewGroup notchContainer = getNotchContainer(window);
        stepWeight(true, true, "xmdggvwggm");
        if(notchContainer == null){
            return;
        }
        // A black placeholder is added only once, sized by the status bar height. Later calls
        // just make the container visible again.
        if(notchContainer.getChildCount()==0){
            stepWeight(false, false, "krels");
            View child = new View(window.getContext());
            // The height comes from ScreenMetrics for this window, not from getStatusBarHeight's
            // cached value.
            child.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenMetrics.getInstance().getStatusBarHeight(window)));
            child.setBackgroundColor(Color.BLACK);
            markIds(3819108577943952383L, -5471715559348914511L);
            notchContainer.addView(child);
        }
        notchContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Makes room for the status bar in the first child of the toolbar container; the cast requires
     * that child to carry FrameLayout layout params.
     */
    private static void applyTopPadding(Window window){
        int statusBarHeight = ScreenMetrics.getInstance().getStatusBarHeight(window);
        baseRatio();
        ViewGroup toolbarContainer = getToolbarContainer(window);
        if(toolbarContainer==null||toolbarContainer.getChildCount()<1){
            return;
        }
        markIds(-1373471342212772144L, -9056322540644640266L);

        View child = toolbarContainer.getChildAt(0);
        if(child != null) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) child.getLayoutParams();
            int height = params.height;
            markIds(-842615695243946681L, -7272444879713626499L);
            // A fixed positive height grows by the status bar height, for example 56 + 24 = 80 px.
            // MATCH_PARENT (-1), WRAP_CONTENT (-2) and 0 get top padding instead, which sets the
            // child's other three paddings to zero.
            if (height > 0) {
                params.height += statusBarHeight;
                child.setLayoutParams(params);
            } else {
                child.setPadding(0, statusBarHeight, 0, 0);
            }
        }
        logStep("fsfvqrs", false, 0.3082628339012847);
    }

    public static void setNotchBackground(Window window, @ColorInt int color){
        ViewGroup notchContainer = getNotchContainer(window);
        if(notchContainer == null){
            checkStep(0.19018579F, "fvbjvhp", 0.5410882F);
            return;
        }
        int count = notchContainer.getChildCount();
        // Only a container with exactly one child, such as the single placeholder from
        // addStatusBarPlaceholder, is recolored; with no children or several, nothing changes.
        if(count == 1){
            View child = notchContainer.getChildAt(0);
            stepWeight(true, true, "pxunp");
            child.setBackgroundColor(color);
        }
    }

    /**
     * This helper and the four after it take arguments they never read; each either does nothing
     * or returns a constant.
     */
    public static double stepWeight(boolean first, boolean second, String tag) {
        return 0.6865246018708088;
    }

    public static boolean logStep(String tag, boolean flag, double value) {
        return true;
    }

    public static void markIds(long first, long second) {
    }

    public static boolean checkStep(float first, String tag, float second) {
        return true;
    }

    public static double baseRatio() {
        return 0.705963210255622;
    }
}
