/*
 * Base activity that subclasses complete with a layout id and a view-setup step. onCreate colors
 * the status bar and can suppress the enter animation, both before super.onCreate. It then creates
 * a weak self-reference and a main-thread Handler and settles the screen orientation. Only after
 * that does it inflate getLayoutId() and call initViews. On API 26 a translucent or floating
 * window has its manifest orientation cleared through reflection, and later orientation requests
 * are ignored. onDestroy drops everything still queued on the handler, and finish repeats the
 * animation suppression for the exit.
 */
package app.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.core.sdk.AppResources;

import app.device.StatusBarUtil;

import annotation.NotNull;

import vch.qqf.common.QfqStatistics;

public abstract class BaseActivity2 extends AppCompatActivity {

    /**
     * Refers to this activity without keeping it reachable. It is null until onCreate runs.
     */
    public WeakReference<BaseActivity2> activityRef;
    /**
     * Bound to the main looper in onCreate. onDestroy clears its queue, so work posted here does
     * not run after the activity is destroyed.
     */
    public Handler handler;

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initViews(@Nullable Bundle savedInstanceState);

    /**
     * Defaults to portrait. onCreate requests this value only when the current configuration's
     * orientation differs from it.
     */
    public int getTargetOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * When true, both onCreate and finish pass 0, 0 to overridePendingTransition, which turns off
     * the window animation.
     */
    public boolean useCustomTransition() {
        return false;
    }

    /**
     * Throws NullPointerException if the current content has no view with this id, and
     * ClassCastException if that view is not a TextView.
     */
    public TextView setTextById(@IdRes int id, CharSequence text) {
        TextView tv = findViewById(id);
        tv.setText(text);
        return tv;
    }

    @Override
    public void onCreate(@Nullable @NotNull Bundle savedInstanceState) {
        // 设置状态栏颜色
        StatusBarUtil.setStatusBarColor(this, getThemeColor());

        // Runs before super.onCreate, together with the status bar color.
        if (useCustomTransition()) {
            overridePendingTransition(0, 0);
        }

        super.onCreate(savedInstanceState);

        activityRef = new WeakReference<>(this);
        handler = new Handler(getMainLooper());
        // 8.0 上透明或浮动窗口的 Activity 不设置固定方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentActivity()) {
            // The return value is ignored. If the reflection fails, only a stack trace is printed
            // and onCreate carries on to setContentView.
            clearFixedOrientation();
        } else if (getResources().getConfiguration().orientation != getTargetOrientation()) {
            setRequestedOrientation(getTargetOrientation());
        }

        // The layout is inflated after the orientation is settled. initViews comes after
        // setContentView so that its findViewById calls can resolve views.
        setContentView(getLayoutId());
        initViews(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // A null token removes every pending callback and message, whatever posted them.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * True as soon as finish() has been called, not only after destruction.
     */
    public boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }

    /**
     * The key that popups opened from this page report their result under: its class name.
     */
    public String getPageName() {
        return getClass().getName();
    }

    /**
     * Reports that this page came on screen, as the statistics event "pageStart" with its name.
     */
    public void onPageStart() {
        QfqStatistics.create("pageStart").params("page", getPageName()).send();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Repeats the onCreate test, so neither onCreate's else branch nor a subclass can fix the
        // orientation of a translucent window on API 26.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentActivity()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    private boolean clearFixedOrientation() {
        try {
            // Reads the private mActivityInfo field of android.app.Activity. If the field cannot
            // be found or read, it prints the trace and returns false.
            Field mActivityInfoField = Activity.class.getDeclaredField("mActivityInfo");
            mActivityInfoField.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) mActivityInfoField.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            mActivityInfoField.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private boolean isTranslucentActivity() {
        boolean result = false;
        try {
            // Loads the hidden Window attribute set and resolves it against this activity's theme.
            // It then passes the result to the hidden ActivityInfo.isTranslucentOrFloating. Any
            // failure leaves result false, so the activity is treated as opaque.
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableClass.getField("Window");
            int[] styleArr = (int[]) windowField.get(null);
            TypedArray array = obtainStyledAttributes(styleArr);
            Method isTranslucentOrFloatingMethod = ActivityInfo.class.getMethod(
                    "isTranslucentOrFloating", TypedArray.class);
            isTranslucentOrFloatingMethod.setAccessible(true);
            result = (boolean) isTranslucentOrFloatingMethod.invoke(null, new Object[] {array});
            isTranslucentOrFloatingMethod.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public int getThemeColor() {
        // Called from onCreate before super.onCreate, so it may only use resources and not views.
        return getResources().getColor(AppResources.color.main_theme_color);
    }

    @Override
    public void finish() {
        // overridePendingTransition is called after super.finish() so that it affects the exit
        // transition.
        super.finish();

        if (useCustomTransition()) {
            overridePendingTransition(0, 0);
        }
    }
}
