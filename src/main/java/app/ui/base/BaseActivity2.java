/*
 * Sets up an edge-to-edge window, a status bar colored from the theme or a gradient, a fixed
 * orientation and an optional toolbar, then hands control to the subclass through initView.
 * onCreate fixes the order: window flags, orientation, setContentView(getContentLayoutId()),
 * background, top inset padding, toolbar, then initView. Subclasses change this by overriding the
 * hook methods that return defaults. A small queue runs Runnables one at a time on the handler:
 * addTask enqueues, each task must end by calling postFinishTask, and the queue only advances
 * while the activity is resumed.
 */
package app.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.example.app.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.util.GradientUtils;
import app.util.ScreenUtils2;

public abstract class BaseActivity2 extends AppCompatActivity {
    /**
     * Weak reference to this activity, set in onCreate; applyTopPadding passes its target to
     * ScreenUtils2.getTopInset.
     */
    public WeakReference<BaseActivity2> selfRef;
    /**
     * Starts true, so tasks added before the first onResume wait; runFirstTask checks it before
     * running anything.
     */
    public boolean paused = true;
    /**
     * Created in onCreate on the thread that runs it; every queue step is posted here, and
     * onDestroy drops all pending callbacks.
     */
    public Handler handler;

    // Task锁实现任务逐一执行
    private List<Runnable> pendingTasks = new ArrayList<>();
    /**
     * Set to 1 by scheduleTasks when a run is posted, and back to 0 when the run is skipped,
     * throws, or finishTask completes it.
     */
    private int state = 0;//0可执行 1不可执行（其中任务正在执行）

    /**
     * Returning a non-empty title makes onCreate call setupToolbar with a back button.
     */
    public String getDefaultTitle() {
        return null;
    }

    /**
     * Compared in onCreate with the configuration orientation; portrait is 1 in both ActivityInfo
     * and Configuration, so a landscape configuration (2) leads to a portrait request.
     */
    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * Null or empty leaves the background alone; one color paints it solid, two or more build a
     * gradient.
     */
    public int[] getGradientColors() {
        return null;
    }

    public abstract void initView(@Nullable Bundle savedInstanceState);

    @LayoutRes
    public abstract int getContentLayoutId();

    /**
     * When false, applyTopPadding adds no status bar inset.
     */
    public boolean needsTopInset() {
        return true;
    }

    /**
     * Read by getResources; true makes resources ignore the system font scale.
     */
    public boolean shouldAdjustFontScale() {
        return true;
    }

    /**
     * True turns off the system enter animation in onCreate and the exit animation in finish.
     */
    public boolean hasCustomTransition() {
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);//关闭系统动画
        }
    }

    /**
     * When the system font scale is not 1.0, for example 1.3, returns resources from a context
     * built on a default Configuration whose fontScale is 1.0, so sp sizes render at normal scale.
     * setToDefaults resets the other configuration fields too. Otherwise the usual resources come
     * back.
     */
    @Override
    public Resources getResources() {
        if (shouldAdjustFontScale()) {
            Resources resources = super.getResources();
            if (resources.getConfiguration().fontScale != 1.f) {
                Configuration configuration = new Configuration();
                configuration.setToDefaults();
                Context newContext = createConfigurationContext(configuration);
                return newContext.getResources();
            }
        }
        return super.getResources();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);//关闭系统动画
        }
        // Window setup runs before super.onCreate. The layout flags let content draw behind the
        // status bar, which is why applyTopPadding later adds the inset. The bar color starts as
        // the theme color.
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getThemeColor());
        }
        super.onCreate(savedInstanceState);

        selfRef = new WeakReference<>(this);

        handler = new Handler();

        // On API 26 the platform rejects a fixed orientation for a translucent or floating
        // activity, so the stored orientation is cleared instead. Otherwise the default
        // orientation is requested only when the current configuration differs from it.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentFloating()) {
            clearFixedOrientation();
        } else if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
            setRequestedOrientation(getDefaultOrientation());
        }

        // The background, padding and toolbar steps below look up views, so the content view must
        // be set first.
        setContentView(getContentLayoutId());
        applyBackgroundGradient();
        applyTopPadding();//填充contentView
        if (!TextUtils.isEmpty(getDefaultTitle())) {
            // 默认带白色返回按钮的
            setupToolbar(getDefaultTitle());
        }
        initView(savedInstanceState);
    }

    /**
     * Sets the private Activity.mActivityInfo.screenOrientation to -1 (unspecified) through
     * reflection; returns false and prints the stack trace if the field cannot be reached.
     */
    private boolean clearFixedOrientation() {
        boolean is = false;
        try {
            Class<?> clazz = Activity.class;
            Field declaredField = clazz.getDeclaredField("mActivityInfo");
            declaredField.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) declaredField.get(this);
            activityInfo.screenOrientation = -1;
            declaredField.setAccessible(false);
            is = true;
        } catch (Exception c) {
            c.printStackTrace();
        }
        return is;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentFloating()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Reads the internal Window styleable array by reflection, resolves it against this activity's
     * theme and passes the result to ActivityInfo.isTranslucentOrFloating; any reflection failure
     * yields false.
     */
    private boolean isTranslucentFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            Class<?> styleable = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleable.getField("Window");
            int[] windowStyleable = (int[]) windowField.get(null);
            TypedArray ta = obtainStyledAttributes(windowStyleable);
            Method isTranslucentOrFloatingField = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            isTranslucentOrFloatingField.setAccessible(true);
            isTranslucentOrFloating = (boolean) isTranslucentOrFloatingField.invoke(null, ta);
            isTranslucentOrFloatingField.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    public String getClassName() {
        return getClass().getName();
    }

    @Override
    public void onDestroy() {
        // Clears queued task runs and finishTask posts so none of them fire after destruction.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Leaving pause re-posts the queue head that canRunTask skipped while paused.
        paused = false;
        scheduleTasks();
    }

    /**
     * Returns the view even when it is null; the text is set only if the id is found.
     */
    public TextView setTextViewText(@IdRes int id, CharSequence charSequence) {
        TextView textView = findViewById(id);
        if (textView != null) {
            textView.setText(charSequence);
        }
        return textView;
    }

    /**
     * Gives the initial status bar color in onCreate.
     */
    public int getThemeColor() {
        return getResources().getColor(R.color.main_theme_color);
    }


    /**
     * No menu listener, no menu, back navigation on.
     */
    public Toolbar setupToolbar(String title) {
        return setupToolbar(title, null, 0, true);
    }

    /**
     * The listener is set only when non-null and the menu is inflated only for a positive id. The
     * title goes to the R.id.toolbar_title TextView even when no toolbar is found.
     */
    public Toolbar setupToolbar(String title, Toolbar.OnMenuItemClickListener onMenuItemClickListener, @MenuRes int menuId, boolean backNavigation) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            if (onMenuItemClickListener != null) {
                toolbar.setOnMenuItemClickListener(onMenuItemClickListener);
            }
            if (menuId > 0) {
                toolbar.inflateMenu(menuId);
            }
            if (backNavigation) {
                setBackNavigation();
            }
        }
        if (!TextUtils.isEmpty(title)) {
            setTextViewText(R.id.toolbar_title, title);
        }
        return toolbar;
    }

    /**
     * 设置默认返回按钮 只有在默认返回时才需要直接设置 否则在自定义OnNavigationClickListener时直接调用finish方法
     */
    public void setBackNavigation() {
        // The icon comes from getBackIconRes, and the click routes to onBackPressed, so an
        // override of that method can intercept the back press.
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(getBackIconRes());
            toolbar.setNavigationOnClickListener(view -> onToolbarNavigationClick(view));
        }
    }

    public void clearToolbarNavigation() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        }
    }

    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    private void onToolbarNavigationClick(View view) {
        onBackPressed();//如果要弹出二次确认框则需要重写onBackPressed
    }

    public @DrawableRes
    int getBackIconRes() {
        return R.mipmap.default_btn_back_white;
    }

    /**
     * Must run after setContentView. For one color, e.g. {red}, the content background and the
     * status bar both turn red. For two or more colors the content gets a GradientUtils gradient
     * and the status bar turns transparent so the gradient shows behind it.
     */
    public void applyBackgroundGradient() {
        int[] colors = getGradientColors();
        if (colors != null && colors.length > 0) {
            View contentView = findViewById(android.R.id.content);
            if (colors.length == 1) {
                contentView.setBackgroundColor(colors[0]);
            } else {
                contentView.setBackground(GradientUtils.createGradient(colors));
            }
            if (getWindow() != null) {
                getWindow().setStatusBarColor(colors.length == 1 ? colors[0] : Color.TRANSPARENT);
            }
        }
    }

    /**
     * 为ll_toolbar或contentView的第一个子ViewGroup增加状态栏高度的顶部padding
     */
    private void applyTopPadding() {
        if (!needsTopInset()) {
            return;
        }
        // Prefers the ll_toolbar view; otherwise uses the inflated layout root, the first child of
        // android.R.id.content, but only when it is a ViewGroup.
        View view = getLlToolbar();
        if (view == null) {
            ViewGroup contentView = findViewById(android.R.id.content);
            if (contentView.getChildCount() > 0) {
                View childAt = contentView.getChildAt(0);
                if (childAt instanceof ViewGroup) {
                    view = childAt;
                }
            }
        }
        if (view == null) {
            return;
        }
        // The top padding is replaced by the inset rather than added to; start, end and bottom
        // padding are kept.
        view.setPadding(view.getPaddingStart(),
                ScreenUtils2.getTopInset(selfRef.get()),
                view.getPaddingEnd(),
                view.getPaddingBottom());
    }

    public View getLlToolbar() {
        View viewById = findViewById(R.id.ll_toolbar);
        return viewById;
    }

    /**
     * Cancels a running view animation and detaches it; does nothing for null or non-animated
     * views.
     */
    public void cancelViewAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    /**
     * Each task must call this when its work is done; 100 ms later finishTask drops the head and
     * schedules the next task.
     */
    public void postFinishTask() {
        handler.postDelayed(() -> finishTask(), 100);
    }

    /**
     * Example: adding A then B posts one run. 300 ms later A runs and calls postFinishTask; 100 ms
     * after that A is removed and B is posted for 300 ms later. An addTask while busy only
     * appends.
     */
    public void addTask(Runnable runnable) {
        pendingTasks.add(runnable);
        scheduleTasks();
    }

    /**
     * An empty queue resets the lock; otherwise a run is posted only when the lock is free, so at
     * most one run is pending at a time.
     */
    public void scheduleTasks() {
        if (pendingTasks.isEmpty()) {
            state = 0;
            return;
        }
        if (state == 0) {//可执行
            state = 1;//置为不可执行
            handler.postDelayed(() -> runFirstTask(), 300);
        }
    }

    /**
     * A paused activity or an empty queue releases the lock without running; the task stays queued
     * until onResume schedules again.
     */
    private boolean canRunTask() {
        if (paused || pendingTasks.size() <= 0) {
            state = 0;//置为可执行
            return false;
        }
        return true;
    }

    /**
     * Runs the head without removing it; if it throws, the lock is released and the head stays
     * first.
     */
    private void runFirstTask() {
        if (canRunTask()) {
            try {
                pendingTasks.get(0).run();
            } catch (Exception e) {
                state = 0;//置为可执行
                return;
            }
            //并不会这样表示完成了一个任务 需要手动 unLock
        }
    }

    /**
     * Acts only while the lock is held, so a postFinishTask while idle changes nothing.
     */
    private void finishTask() {
        if (state == 1) {
            //移除第一个
            if (pendingTasks.size() > 0) {
                try {
                    pendingTasks.remove(0);
                } catch (Exception e) {
                }
            }
            //解锁继续执行
            state = 0;
            scheduleTasks();
        }
    }
}
