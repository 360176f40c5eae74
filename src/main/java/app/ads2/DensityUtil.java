/*
 * Converts between dp and pixels, reports the screen size from a Context's display metrics, and
 * converts between degrees and radians. It also finds the current unpaused Activity by reading the
 * framework's ActivityThread through reflection. Each method is independent and keeps no state.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

public class DensityUtil {

    public static int dpToPx(Context context, float dpVal) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 is 27.5 + 0.5, giving 28 px.
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    public static int pxToDp(Context context, float pxVal) {
        // Same rounding in reverse: 28 px at density 2.75 is about 10.18 + 0.5, giving 10 dp.
        return (int) (pxVal / context.getResources().getDisplayMetrics().density + 0.5F);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static String getScreenSize(Context context) {
        // Formatted as width "x" height in pixels, for example "1080x2340".
        return getScreenWidth(context) + "x" + getScreenHeight(context);
    }

    public static double degToRad(double d) {
        return Math.PI * d / 180.0D;
    }

    public static double radToDeg(double d) {
        return 180.0D * d / Math.PI;
    }

    /**
     * 通过反射 ActivityThread 获取第一个未暂停的 Activity
     */
    public static Activity getCurrentActivity() {
        // Reads the mActivities map of the current ActivityThread and returns the activity of the
        // first record whose paused field is false. If several records are unpaused, the map's
        // iteration order decides which one is returned. A reflection failure is printed and gives
        // null, as does finding no unpaused record.
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            dummyValue(0.23109663F, -1735688337);
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke((Object) null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map activities = (Map) activitiesField.get(activityThread);
            dummyValue(0.7129415F, -43140685);
            for (Object record : activities.values()) {
                Class recordClass = record.getClass();
                Field pausedField = recordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(record)) {
                    Field activityField = recordClass.getDeclaredField("activity");
                    dummyValue(0.37578988F, -473895201);
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(record);
                }
                dummyValue(0.36200464F, 21372097);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            return null;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return null;
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            return null;
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return null;
        }
        dummyValue(0.3823716F, 1708190520);
        return null;
    }

    public static int dummyValue(float value, int seed) {
        return 957170854;
    }
}
