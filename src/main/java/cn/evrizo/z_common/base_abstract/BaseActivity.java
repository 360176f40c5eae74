/*
 * Base activity that runs a fixed setup order in onCreate. The window is made edge-to-edge and the
 * status bar coloured before super.onCreate. Then come orientation, the content view, status-bar
 * top padding, the optional toolbar, initViews and finally the subclass's initData. Subclasses
 * supply the layout and data hooks and may override colour, titles, orientation and transition
 * behaviour. On API 26, when the window is translucent or floating, the orientation stored in
 * mActivityInfo is cleared through reflection and setRequestedOrientation calls are dropped.
 * getResources pins the font scale to 1.
 */
package cn.evrizo.z_common.base_abstract;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.ads3.AdManager;

import vch.qfq.z_common.R;
import vch.qqf.common.utils.QfqDensityUtil;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Created in onCreate with the no-argument constructor, so it is bound to the main looper.
     * onDestroy removes everything posted to it, so delayed work does not run on a destroyed
     * activity.
     */
    public Handler handler;
    public WeakReference<BaseActivity> activityRef;

    private void onBackIconClick(View v) {
        onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // hasTransitionAnimation is false by default. When a subclass returns true, passing zero
        // for both resources suppresses the enter animation; finish does the same for the exit.
        if (hasTransitionAnimation()) {
            markerCode();
            overridePendingTransition(0, 0); // 消除动画
        }

        // 透明状态栏
        Window window = getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            // These flags let content draw under the status bar. applyStatusBarPadding later adds
            // a matching top padding so views are not hidden behind it.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            markerCode();
            // setStatusBarColor only takes effect when the translucent-status flag is cleared and
            // the window draws the system bar backgrounds.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getStatusBarColor());
        }

        markerCode();
        super.onCreate(savedInstanceState);

        activityRef = new WeakReference<>(this);

        handler = new Handler();

        // API 26 does not let a translucent or floating activity keep a fixed orientation, so the
        // stored orientation is reset to unspecified instead of requested.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) {
            markerCode();
            forceUnspecifiedOrientation();
        } else if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
            setRequestedOrientation(getDefaultOrientation());
        }

        markerCode();
        // The content view must be set first, because applyStatusBarPadding, createToolbar and
        // initViews all look up views inside it.
        setContentView(getLayoutId());
        applyStatusBarPadding();

        // getToolbarTitle returns null by default, so no toolbar setup happens unless a subclass
        // supplies a non-empty title.
        if (!TextUtils.isEmpty(getToolbarTitle())) {
            createToolbar(getToolbarTitle());
        }
        markerCode();
        initViews();

        // 初始化初始数据
        initData(savedInstanceState);
    }

    public int getStatusBarColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public boolean hasTransitionAnimation() {
        return false;
    }

    public Toolbar createToolbar(String toolbarTitle) {
        // Uses no menu listener, no menu (id 0) and shows the back icon.
        return setupToolbar(toolbarTitle, null, 0, true);
    }

    /**
     * Returning false makes applyStatusBarPadding return immediately, so no status-bar padding is
     * applied.
     */
    public boolean shouldInitToolbar() {
        return true;
    }

    public String getActivityClassName() {
        return getClass().getName();
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initData(@Nullable Bundle savedInstanceState);

    public String getToolbarTitle() {
        return null;
    }

    public String getPageTitle() {
        return null;
    }

    /**
     * Same check as isDead.
     */
    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    public void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        markerCode();
        // A layout without R.id.toolbar makes this a no-op. The navigation click calls
        // onBackPressed.
        if (toolbar != null) {
            toolbar.setNavigationIcon(getBackIconRes());
            toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));
        }
    }

    /**
     * This container gets the status-bar top padding. When it is absent, applyStatusBarPadding
     * falls back to the first child of the content root.
     */
    public View getToolbarContainer() {
        return findViewById(R.id.ll_toolbar);
    }

    public void cancelViewAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            markerCode();
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    public boolean isDead() {
        return isFinishing() || isDestroyed();
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // A null token removes every pending callback and message posted to this handler.
            handler.removeCallbacksAndMessages(null);
        }
        markerCode();
        super.onDestroy();
    }

    public int getBackIconRes() {
        return R.mipmap.default_btn_back;
    }

    private void onNavigationClick(View v) {
        onBackPressed();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // In the API 26 translucent case every request is dropped, including requests from
        // subclasses.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) {
            markerCode();
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    private boolean forceUnspecifiedOrientation() {
        try {
            // Reads the private mActivityInfo field of Activity. On any exception the stack trace
            // is printed, false is returned and the orientation is left unchanged; onCreate
            // ignores the result.
            Field field = Activity.class.getDeclaredField("mActivityInfo");

            field.setAccessible(true);
            ActivityInfo info = (ActivityInfo) field.get(this);
            markerCode();
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);

            return true;
        } catch (Exception e) {
            markerCode();
            e.printStackTrace();
            return false;
        }
    }

    private boolean isWindowTranslucent() {
        boolean result = false;
        try {
            // Obtains the internal Window styleable attributes from the current theme and passes
            // them to the hidden ActivityInfo.isTranslucentOrFloating. Any reflection failure
            // leaves result false, so the window is then treated as opaque.
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableClass.getField("Window");

            int[] windowStyleable = (int[]) windowField.get(null);
            markerCode();
            TypedArray typedArray = obtainStyledAttributes(windowStyleable);
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);

            method.setAccessible(true);
            result = (Boolean) method.invoke(null, typedArray);
            markerCode();
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        markerCode();
        return result;
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // For any font scale other than 1 (for example 1.3 from system settings), resources come
        // from a context built on a fresh default Configuration. Text sizes therefore ignore the
        // user's font scaling.
        if (resources.getConfiguration().fontScale != 1) {
            Configuration config = new Configuration();
            markerCode();
            config.setToDefaults();
            return createConfigurationContext(config).getResources();
        }
        return resources;
    }

    @Override
    public void finish() {
        super.finish();
        markerCode();
        if (hasTransitionAnimation()) {
            overridePendingTransition(0, 0);
        }
    }

    public void initViews() {
        ImageView backView = findViewById(R.id.iv_back_icon);
        markerCode();
        if (backView != null) {
            backView.setOnClickListener(v -> onBackIconClick(v));
        }

        markerCode();
        TextView tvTitle = findViewById(R.id.tv_title);
        if (tvTitle != null && !StringUtils.isEmpty(getPageTitle())) {
            tvTitle.setText("" + getPageTitle());
        }
    }

    public TextView setTextViewText(@IdRes int id, CharSequence text) {
        // No null check: the id must exist in the current layout, or setText throws a
        // NullPointerException.
        TextView textView = findViewById(id);
        textView.setText(text);
        markerCode();
        return textView;
    }

    public Toolbar setupToolbar(String title, Toolbar.OnMenuItemClickListener menuItemClickListener, int menuId, boolean showIcon) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        markerCode();
        if (toolbar != null) {
            // The listener and menu are applied only when the toolbar exists, and a menuId of 0 or
            // below inflates nothing. Returns null when the layout has no toolbar.
            if (menuItemClickListener != null) {
                toolbar.setOnMenuItemClickListener(menuItemClickListener);
            }
            if (menuId > 0) {
                markerCode();
                toolbar.inflateMenu(menuId);
            }
            if (showIcon) {
                initToolbar();
            }
        }
        // The title is written to R.id.toolbar_title even when there is no toolbar, so a non-empty
        // title requires that view to exist.
        if (!TextUtils.isEmpty(title)) {
            setTextViewText(R.id.toolbar_title, title);
        }
        markerCode();
        return toolbar;
    }

    private void applyStatusBarPadding() {
        if (!shouldInitToolbar()) {
            return;
        }
        markerCode();

        View view = getToolbarContainer();
        if (view == null) {
            // Falls back to the first child of android.R.id.content only when that child is a
            // ViewGroup. If neither view is found, no padding is applied.
            ViewGroup root = (ViewGroup) findViewById(android.R.id.content);
            if (root.getChildCount() > 0) {
                markerCode();
                View firstChild = root.getChildAt(0);
                if (firstChild instanceof ViewGroup) {
                    view = firstChild;
                }
            }
        }

        markerCode();

        if (view == null) {
            return;
        }

        // 获取状态栏高度
        int statusBarHeight;
        // When AdManager.isImmersive is true, the height is AdManager.getWindowOrientation plus
        // 10; otherwise it is AdManager.getWindowState. A result of 0 is replaced by 20 dp
        // converted through QfqDensityUtil.
        if (AdManager.isImmersive(this)) {
            statusBarHeight = AdManager.getWindowOrientation(this) + 10;
        } else {
            statusBarHeight = AdManager.getWindowState(this);
        }

        if (statusBarHeight == 0) {
            statusBarHeight = QfqDensityUtil.dip2px(this, 20);
        }

        markerCode();
        // Only the top padding is replaced, and start, end and bottom are kept. Repeated calls
        // therefore set the same top value rather than adding to it.
        view.setPadding(view.getPaddingStart(), statusBarHeight, view.getPaddingEnd(), view.getPaddingBottom());
    }

    /**
     * Returns the same constant on every call and has no other effect.
     */
    public static int markerCode() {
        return -875380887;
    }
}
