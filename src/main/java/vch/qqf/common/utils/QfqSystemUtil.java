/*
 * Reads facts about the running app from the PackageManager and the process: the version name,
 * manifest meta-data as text, and the current process name, which isMainProcess compares with the
 * package name. Each reader returns null, "" or the package name instead of throwing when the
 * context is null or the package can't be read. Once a real process name is found, it stays in a
 * static field for the life of the process.
 */
package vch.qqf.common.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;

import java.util.List;

/**
 * App and process facts: version name, manifest meta-data and the current process.
 */
public class QfqSystemUtil {

    /**
     * Cached process name, set only when a lookup really found a name, so the package-name
     * fallback is worked out again on every call.
     */
    private static String processName;

    /**
     * The versionName of this app's package, or "" when it can't be read.
     */
    public static String getVersionName(Context context) {
        if (context == null) {
            return "";
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // The manifest may leave versionName out, so null becomes "".
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The application meta-data value under key as text (an int 0 gives "0"), or null when absent.
     */
    public static String getMetaData(Context context, String key) {
        if (context == null || key == null) {
            return null;
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // Even with GET_META_DATA the bundle is null when the manifest declares no meta-data
            // at all.
            if (metaData == null || !metaData.containsKey(key)) {
                return null;
            }
            Object value = metaData.get(key);
            // A key that is present but holds a null value also gives null.
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The name of the current process: Application.getProcessName on Android P and later, else the
     * running process with this pid; the package name when neither names it.
     */
    public static String getProcessName(Context context) {
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        String name = null;
        // Application.getProcessName exists only from API 28, so older devices go straight to the
        // running-process scan.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            name = Application.getProcessName();
        }
        if (TextUtils.isEmpty(name) && context != null) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // getRunningAppProcesses may answer null, and a missing service is guarded the same
            // way; either case falls through to the package name.
            List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
            if (processes != null) {
                int pid = Process.myPid();
                for (ActivityManager.RunningAppProcessInfo process : processes) {
                    if (process.pid == pid) {
                        name = process.processName;
                        break;
                    }
                }
            }
        }
        if (TextUtils.isEmpty(name)) {
            // Nothing names another process, so this is the app's own (main) process.
            return context == null ? "" : context.getPackageName();
        }
        processName = name;
        return name;
    }

    /**
     * True when the current process is the one named after the package.
     */
    public static boolean isMainProcess(Context context) {
        // A null context gives false without any lookup; a secondary process named like
        // "pkg:remote" differs from the package name and also gives false.
        return context != null && context.getPackageName().equals(getProcessName(context));
    }
}
