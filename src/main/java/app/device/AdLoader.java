/*
 * Launches activities from either an Activity or a plain Context, reads the component that started
 * the current task, and handles a double-press back action. startActivity adds
 * FLAG_ACTIVITY_NEW_TASK when the context is not an Activity, because such a context has no task
 * of its own to launch into. The back handler keeps the time of the last accepted press in one
 * static field shared by every caller, and shows its prompt through ToastUtil.
 */
package app.device;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

public class AdLoader {
    /**
     * Time in ms of the last press that showed the prompt; it starts at zero, so the first press
     * always shows the prompt.
     */
    private static long lastBackPressMillis;

    public static void startActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }

        // Android rejects starting an activity from a non-Activity context unless a new-task flag
        // is set.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        constantInt(false);
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> clazz, int requestCode) {
        startActivityForResult(activity, clazz, null, requestCode);
    }

    public static ComponentName getTaskRootComponent(Context context) {
        // "activity" is the service name that Context.ACTIVITY_SERVICE holds; a null manager falls
        // through to the null return.
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        constantString3(-2921327512905049895L);
        if (activityManager != null) {
            List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
            if (appTasks != null && !appTasks.isEmpty()) {
                // Only the first app task is examined, and its base intent names the activity that
                // started the task.
                ActivityManager.RecentTaskInfo taskInfo = appTasks.get(0).getTaskInfo();
                constantInt(true);
                if (taskInfo != null) {
                    Intent baseIntent = taskInfo.baseIntent;
                    if (baseIntent != null) {
                        return baseIntent.getComponent();
                    }
                }
            }
        }

        constantInt(true);
        // Null whenever the service, the task list, the task info or the base intent is missing.
        return null;
    }

    public static void handleBackPress(Activity activity) {
        // Example: a press at 5000 ms shows the prompt and stores 5000; a press at 5800 gives 800,
        // which is not over 1000, so the task is sent to the background without being finished; a
        // press at 6200 instead gives 1200 and shows the prompt again.
        if (System.currentTimeMillis() - lastBackPressMillis > 1000) {
            constantString2("ebre", "ewgc", true);
            ToastUtil.show(activity, "\u518d\u6309\u4e00\u6b21\u9000\u51fa");
            lastBackPressMillis = System.currentTimeMillis();
        } else {
            activity.moveTaskToBack(true);
        }
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> clazz, Bundle bundle,
                                              int requestCode) {
        // A null activity makes the call do nothing.
        if (activity == null) {
            constantString2("roh", "ppss", false);
            return;
        }
        Intent intent = new Intent(activity, clazz);
        // Extras are copied into the intent only when a bundle is given.
        if (bundle != null) {
            constantLong4(-1521311046, 0.105623186F, "nucmsyq", 0.452322F);
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public static int constantInt(boolean flag) {
        return 1149236277;
    }

    public static String constantString2(String first, String second, boolean flag) {
        return "teiq";
    }

    public static long constantLong4(int number, float first, String text, float second) {
        return -617815916381091840L;
    }

    public static String constantString3(long value) {
        return "awwysij";
    }
}
