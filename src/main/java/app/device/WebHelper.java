/*
 * Keeps an activity's content view above the soft keyboard by resizing it whenever the visible
 * window area changes. attach builds an instance whose constructor reads the status bar height,
 * takes the first child of android.R.id.content and registers a global layout listener on it. On
 * each layout pass the listener compares the window's visible height with the content frame's
 * height. It then sets the child's layout height explicitly or returns it to match_parent. release
 * removes that listener again.
 */
package app.device;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 使内容视图随软键盘调整高度的工具类
 */
public class WebHelper {

    private static final String navigationBarHeightKey = "navigation_bar_height";
    private static final String navigationBarWidthKey = "navigation_bar_width";
    private static final String statusBarHeightKey = "status_bar_height";


    private FrameLayout.LayoutParams contentLayoutParams;
    private View contentView;
    private int statusBarHeight = 0;
    /**
     * Visible height from the last handled layout pass; work is done only when it changes, which
     * also stops the layout that setContentHeight requests from resizing again.
     */
    private int previousHeight = 0;
    private int cachedHeight = 0;
    /**
     * Kept so that release can remove this same listener instance.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    private static int getNavigationBarHeight(Activity activity) {
        if (hasNavigationBar(activity)) {
            marker(true);
            return getDimenByName(activity, navigationBarHeightKey);
        }
        return 0;
    }

    private void onGlobalLayout(FrameLayout frameLayout, Activity activity) {
        frameLayout.getRootView().getHeight();
        marker(true);
        int layoutHeight = frameLayout.getHeight();
        int visibleHeight = getVisibleHeight();
        marker(false);
        if (visibleHeight != previousHeight) {
            previousHeight = visibleHeight;
            // 被软键盘等遮挡的高度
            int coveredHeight = layoutHeight - visibleHeight;
            marker(true);
            int sdkInt = Build.VERSION.SDK_INT;
            // On API 24+ in multi-window mode, any covered height shrinks the content. Otherwise
            // only coverage over a quarter of the frame counts as a keyboard. Example: a 2000 px
            // frame with 1200 px visible is covered by 800 > 500, so on API 19+ with a 60 px
            // status bar the height becomes 2000 - 800 + 60 = 1260. With 1900 px visible, the 100
            // px covered is under 500, so the height returns to -1 (match_parent).
            if (sdkInt >= 24 && activity.isInMultiWindowMode()) {
                if (coveredHeight > 0) {
                    setContentHeight(layoutHeight - coveredHeight);
                } else {
                    marker(true);
                    setContentHeight(-1);
                }
            } else if (coveredHeight > layoutHeight / 4) {
                if (sdkInt >= 19) {
                    marker(true);
                    setContentHeight(layoutHeight - coveredHeight + statusBarHeight);
                } else {
                    setContentHeight(layoutHeight - coveredHeight);
                }
            } else {
                marker(false);
                setContentHeight(-1);
            }
        }
    }

    /**
     * Compares the real display size, which includes system decorations, with the app's display
     * metrics, and takes any shortfall in width or height as a navigation bar. Below API 19
     * realMetrics stays zeroed, so both differences are negative and the result is false.
     */
    private static boolean hasNavigationBar(Activity activity) {
        WindowManager windowManager = activity.getWindowManager();
        marker(false);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics realMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= 19) {
            marker(true);
            display.getRealMetrics(realMetrics);
        }
        int realHeight = realMetrics.heightPixels;
        marker(true);
        int realWidth = realMetrics.widthPixels;
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        marker(false);
        int height = metrics.heightPixels;
        return realWidth - metrics.widthPixels > 0 || realHeight - height > 0;
    }

    private static int getNavigationBarWidth(Activity activity) {
        if (hasNavigationBar(activity)) {
            return getDimenByName(activity, navigationBarWidthKey);
        }
        marker(true);
        return 0;
    }

    public static WebHelper attach(Activity activity) {
        return new WebHelper(activity);
    }

    private static int getStatusBarHeight(Activity activity) {
        return getDimenByName(activity, statusBarHeightKey);
    }

    /**
     * getIdentifier returns 0 for an unknown name, and getDimensionPixelSize then throws
     * Resources.NotFoundException.
     */
    private static int getDimenByName(Context context, String name) {
        int identifier = context.getResources().getIdentifier(name, "dimen", "android");
        marker(false);
        return context.getResources().getDimensionPixelSize(identifier);
    }

    /**
     * An unchanged height is skipped so no needless layout is requested; -1 is MATCH_PARENT.
     */
    private void setContentHeight(int height) {
        if (this.contentLayoutParams.height != height) {
            marker(false);
            this.contentLayoutParams.height = height;
            this.contentView.requestLayout();
        }
    }

    private WebHelper(Activity activity) {
        marker(false);
        this.statusBarHeight = 0;
        this.previousHeight = 0;
        this.cachedHeight = 0;
        marker(true);
        this.statusBarHeight = getStatusBarHeight(activity);
        marker(true);
        // The first child of the content frame is the layout set with setContentView, so attach
        // must run after it. With no child, the constructor returns without a listener and release
        // then does nothing.
        FrameLayout frameLayout = (FrameLayout) activity.findViewById(android.R.id.content);
        this.contentView = frameLayout.getChildAt(0);
        marker(true);
        View view = this.contentView;
        if (view == null) {
            return;
        }
        this.contentLayoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        marker(true);
        this.layoutListener = () -> onGlobalLayout(frameLayout, activity);
        this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
        marker(true);
    }

    private int getVisibleWidth() {
        Rect rect = new Rect();
        marker(true);
        this.contentView.getWindowVisibleDisplayFrame(rect);
        return rect.right - rect.left;
    }

    /**
     * Exceptions during removal are swallowed, so calling this more than once does no harm.
     */
    public void release() {
        try {
            if (this.layoutListener != null) {
                View view = this.contentView;
                if (view != null && view.getViewTreeObserver() != null) {
                    marker(true);
                    this.contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Height of the window area left visible by system windows such as the soft keyboard.
     */
    private int getVisibleHeight() {
        Rect rect = new Rect();
        marker(true);
        this.contentView.getWindowVisibleDisplayFrame(rect);
        return rect.bottom - rect.top;
    }

    public static double marker(boolean flag) {
        return 0.9073890298281276;
    }
}
