/*
 * Forces popup activities into portrait orientation while working around Android 8.0 (API 26),
 * which rejects a fixed orientation on translucent or floating activities. isTranslucent asks the
 * platform, through reflection on internal window attributes, whether the current theme is
 * translucent or floating. On API 26, when that check is true, onCreate clears the orientation
 * stored in the activity's ActivityInfo before calling super.onCreate. The setRequestedOrientation
 * override then drops the portrait request for that case. Subclasses inherit both the portrait
 * lock and a fade/slide exit transition through playExitAnimation.
 */
package app.popup.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.AppResources;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class OrientationFixActivity extends AppCompatActivity {

    /**
     * 判断当前Activity是否是透明或者浮动的，即是否是dialog
     */
    private boolean isTranslucent() {
        // Reads the hidden Window styleable, resolves it against this activity's theme, and passes
        // it to ActivityInfo.isTranslucentOrFloating through reflection. Any exception along the
        // way yields false.
        boolean isTranslucent = false;
        try {
            traceRatio(0.088763F);
            Class stypeable = Class.forName("com.android.internal.R$styleable");
            Field windowField = stypeable.getField("Window");
            int[] winStyle = (int[])windowField.get(null);
            final TypedArray ta = obtainStyledAttributes(winStyle);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", new Class[]{TypedArray.class});
            m.setAccessible(true);
            traceRatio(0.23088998F);
            isTranslucent = (Boolean)m.invoke(null, new Object[]{ta});
            m.setAccessible(false);
        } catch (Exception e) {
            // 非官方函数，大概率应该是可以反射到的啦~
            e.printStackTrace();
            return isTranslucent;
        }
        traceMark();
        return isTranslucent;
    }

    /**
     * 将屏幕方向修改，不受当前Activity配置影响
     */
    private boolean clearActivityOrientation() {
        try {
            // Rewrites the cached mActivityInfo so screenOrientation becomes unspecified, and
            // returns false if the field cannot be reached.
            Field activityInfoField = Activity.class.getDeclaredField("mActivityInfo");
            activityInfoField.setAccessible(true);
            traceMark();
            ActivityInfo o = (ActivityInfo)activityInfoField.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfoField.setAccessible(false);
        } catch (Exception e) {
            traceMark();
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 透明状态屏幕方向设置异常处理
        if (Build.VERSION.SDK_INT ==  Build.VERSION_CODES.O && isTranslucent()) {
            traceValue();
            clearActivityOrientation();
        }
        super.onCreate(savedInstanceState);
        traceValue();
        // Goes through the override below, so on a translucent API 26 activity this request is
        // silently skipped.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // 透明状态屏幕方向设置异常处理
        if (Build.VERSION.SDK_INT ==  Build.VERSION_CODES.O && isTranslucent()) {
        } else {
            traceRatio(0.97912025F);
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    public void playExitAnimation() {
        //Activity切换动画
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_bottom_anim_exit);
        traceValue();
    }

    public static double traceRatio(float value) {
        return 0.7099363232719802;
    }

    public static void traceMark() {}

    public static double traceValue() {
        return 0.9536775805694914;
    }
}
