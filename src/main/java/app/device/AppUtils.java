/*
 * Static helpers that ask the platform about the running app: the package version, the process
 * name, app tasks, process importance, the build codename, manifest meta-data through
 * ChannelUtils, and the primary clipboard clip. From Android P the process name comes from
 * Application; on older releases it is found by matching this pid in ActivityManager's process
 * list. Missing services and unreadable data fall back to "", false or null.
 */
package app.device;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import java.util.List;

import app.util.ChannelUtils;

/**
 * Facts about the running app: version, process, tasks, foreground state and manifest meta-data.
 */
public class AppUtils {

    /**
     * versionName from the manifest, or "" when the package can't be read.
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName may be unset in the manifest, hence the null check.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The main process is the one named after the package; other processes (":remote" ...) are
     * not.
     */
    public static boolean isMainProcess(Context context) {
        // Comparing in this order is null-safe: a process name that can't be found gives false.
        return context.getPackageName().equals(getProcessName(context));
    }

    private static String getProcessName(Context context) {
        // Application.getProcessName exists only from API 28, so older releases need the pid
        // lookup below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        // Reached when the service or the list is missing, or when the pid isn't listed.
        return null;
    }

    /**
     * Whether the app has a task in the recents list, i.e. an activity stack to return to.
     */
    public static boolean hasRunningTask(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        // getAppTasks lists only this app's own tasks, so any entry means the app has a task.
        List<ActivityManager.AppTask> tasks = am.getAppTasks();
        return tasks != null && !tasks.isEmpty();
    }

    /**
     * Whether this process is the one the user currently sees.
     */
    public static boolean isAppInForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) {
                // Only IMPORTANCE_FOREGROUND counts. A visible but unfocused process, or a
                // foreground service, returns false.
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    /**
     * Whether the device runs a developer-preview build of Android rather than a release.
     */
    public static boolean isDevPreviewBuild() {
        // Release builds report the codename "REL", so any other codename means a preview.
        return !"REL".equals(Build.VERSION.CODENAME);
    }

    public static String getMetaData(Context context, String key) {
        return ChannelUtils.getMetaData(context, key);
    }

    /**
     * A share code left on the clipboard: 1 to 10 ASCII letters or digits, else "".
     */
    public static String getClipboardCode(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return "";
        }
        String text = clip.getItemAt(0).getText().toString();
        // The whole clip must match. "AB12cd" is returned, while "AB-12" or an 11-character code
        // gives "".
        return text.matches("^[0-9a-zA-Z]{1,10}$") ? text : "";
    }
}
