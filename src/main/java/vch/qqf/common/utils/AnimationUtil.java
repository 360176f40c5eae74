/*
 * Resets the animator duration scale by reflection. Any failure, such as a missing or inaccessible
 * method, is logged and leaves the scale as it was.
 */
package vch.qqf.common.utils;

import android.animation.ValueAnimator;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * Animator fixes.
 */
public class AnimationUtil {

    private static final String TAG = "AnimationUtil";

    /**
     * When the system animator duration scale is 0 (animations turned off in the developer
     * options), ValueAnimators end at once. This sets the scale back to 1 so timed animators run
     * for their duration.
     */
    public static void fixDurationScale() {
        try {
            // getDurationScale is public from API 26. On older systems this throws
            // NoSuchMethodException and the method gives up.
            Method getScale = ValueAnimator.class.getMethod("getDurationScale");
            float scale = (Float) getScale.invoke(null);
            if (scale != 0f) {
                return;
            }
            Method setScale = ValueAnimator.class.getDeclaredMethod("setDurationScale", float.class);
            setScale.setAccessible(true);
            setScale.invoke(null, 1f);
        } catch (Exception e) {
            Log.w(TAG, "fixDurationScale: " + e);
        }
    }
}
