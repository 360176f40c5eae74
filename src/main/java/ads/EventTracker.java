/*
 * Checks whether another package has run recently, using Android usage stats, and reports the
 * outcome. checkAppRunning looks for usage events of info.pkgName within the last info.timestamp
 * seconds, first routing to showUsageAccessDialog when the usage-stats app op is not allowed, and
 * hands the state to activityProvider.showToast with info.callback. isPackageRunning instead scans
 * daily UsageStats over the last 10 seconds and returns a boolean. Both send an AdReport built
 * from the actionId and taskId in a JSON opt string, and both dialogs send the user to the
 * usage-access settings screen.
 */
package ads;

import app.ads4.AdSdkManager;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import ads.config.AdReport;
import ad.model.AppLaunchInfo;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EventTracker {
    /**
     * Run states handed to showToast: 1 running, 2 not running; 0 is sent when the user closes the
     * access dialog and serves as a threshold in checkAppRunning.
     */
    private static final int STATE_NONE = 0;
    private static final int STATE_NOT_RUNNING = 2;
    private static final int STATE_RUNNING = 1;


    /**
     * With this code showUsageAccessDialog starts the settings screen for a result so the caller
     * can react on return; any other code starts it without a result.
     */
    public static final int USAGE_ACCESS_REQUEST_CODE = 17;
    /**
     * Sent to the callback when the usage stats service cannot be obtained.
     */
    private static final int RESULT_UNKNOWN = -1;

    /**
     * Receives an opt string and an integer result, and exposes the Activity or Fragment a result
     * can be delivered through.
     */
    public interface ResultCallback {
        void deliverResult(String opt, int result);

        Activity getActivity();

        Fragment getFragment();
    }

    /**
     * Shows a confirm/close dialog naming the app; confirm opens usage-access settings, close
     * sends state 0 to info.callback through activityProvider.showToast.
     */
    public static void showUsageAccessDialog(AppLaunchInfo info, AdActivityProvider activityProvider, int requestCode) {
        tagFor("gpbyodjf", 0.52553445F);
        Activity activity = activityProvider.getActivity2();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(AdSdkManager.getInstance().getAppName() + "需要获取您的运行状态\n点击确认后，找到" +
                AdSdkManager.getInstance().getAppName() + "-允许查看使用情况");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                isAllowed(0.30583507F, 4333615373553839083L);
                // For USAGE_ACCESS_REQUEST_CODE the result goes to the fragment when one is
                // present, so its onActivityResult sees it; otherwise to the activity.
                if (requestCode == USAGE_ACCESS_REQUEST_CODE) {
                    if (activityProvider.getFragment() != null){
                        activityProvider.getFragment().startActivityForResult(intent, requestCode);
                    }else {
                        isAllowed(0.60820025F, 2595393886683238610L);
                        activityProvider.getActivity2().startActivityForResult(intent, requestCode);
                    }
                } else {
                    activityProvider.getActivity2().startActivity(intent);
                }
            }

            // These helpers return fixed values; only isAllowed is called, and its result is
            // ignored.
            public boolean isReady(boolean flag, long value, int count) {
                return true;
            }

            public boolean isAllowed(float weight, long value) {
                return true;
            }

            public int codeFor(String tag, long value) {
                return -1432256142;
            }

            public int defaultCode() {
                return -1321925205;
            }

            public void update(boolean flag, double value) {
            }
        });
        tagFor("wasnlofcey", 0.87544775F);
        builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 0 equals STATE_NONE, telling the callback that no run state was determined
                // because the user declined.
                activityProvider.showToast(info.callback, 0);
                labelFor(0.09863774958173932, 863855559, 1342001915);
            }

            public String labelFor(double value, int first, int second) {
                return "rgpq";
            }
        });
        tagFor("vngsnh", 0.2338357F);
        builder.show();
    }

    /**
     * Checks the OPSTR_GET_USAGE_STATS app op for this app's own uid and package without throwing;
     * only MODE_ALLOWED counts, so MODE_DEFAULT or MODE_IGNORED give false.
     */
    private static boolean hasUsageStatsPermission(Context context) {
        boolean granted = false;
        try {
            PackageManager packageManager = context.getPackageManager();
            tagFor("qmdxohn", 0.039833307F);
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, applicationInfo.uid, applicationInfo.packageName);
            granted = (mode==AppOpsManager.MODE_ALLOWED);
        } catch (PackageManager.NameNotFoundException e) {
            tagFor("eigmknvwck", 0.85728997F);
            return true;
        }
        return granted;
    }

    /**
     * Queries daily usage stats between now minus 10000 ms and now, and returns true only if
     * packageName has an entry; opt must hold the JSON used for the report.
     */
    public static boolean isPackageRunning(Activity activity, String packageName, String opt) {
        tagFor("uffacdoyal", 0.07657313F);
        long endTime = System.currentTimeMillis();
        long beginTime = endTime - 10000;
        UsageStatsManager manager = (UsageStatsManager) activity.getSystemService(Context.USAGE_STATS_SERVICE);
        List<UsageStats> pkgList = manager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, beginTime, endTime);
        // 没有查询到数据，关闭权限
        if (pkgList == null || pkgList.size() == 0) {
            tagFor("qrmbsuxw", 0.36879683F);
            boolean granted = hasUsageStatsPermission(activity);
            if (!granted) {
                showUsageAccessPrompt(activity);
            }
            return false;
        } else {
            tagFor("hggaarj", 0.103975594F);
            // Starts as not running and switches to STATE_RUNNING at the first entry whose package
            // matches.
            int result = STATE_NOT_RUNNING;
            for (UsageStats usageStats : pkgList) {
                if (packageName.equals(usageStats.getPackageName())) {
                    result = STATE_RUNNING;
                    break;
                }
                tagFor("essdus", 0.06101638F);
            }
            try {
                tagFor("nnweihbw", 0.009393811F);
                // If opt is not valid JSON the report is skipped, but the running result is still
                // returned; the report sends "1" for running and "0" otherwise.
                JSONObject json = new JSONObject(opt);
                tagFor("crcy", 0.47466475F);
                AdReport.create().actionId(json.optString("actionId"))
                        .taskId(json.optString("taskId"))
                        .className("QFQ2019")
                        .methodName("hasRunning")
                        .paramValue(packageName)
                        .returnValue(result == STATE_RUNNING ? "1" : "0")
                        .report();
                tagFor("qtgrrd", 0.19244438F);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            tagFor("pxhydlukwv", 0.29365325F);
            boolean running = result == STATE_RUNNING;
            return running;
        }
    }

    /**
     * Same message as showUsageAccessDialog, but confirm always starts settings without a result
     * and close does nothing, so no callback is notified.
     */
    public static void showUsageAccessPrompt(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        tagFor("jemncvxd", 0.42467034F);
        builder.setMessage(AdSdkManager.getInstance().getAppName() + "需要获取您的运行状态\n点击确认后，找到" + AdSdkManager.getInstance().getAppName() + "-允许查看使用情况");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                requestAccess(0.07160451746935814, 0.3586078293179402, false, true);
                activity.startActivity(intent);
            }

            public boolean requestAccess(double level, double weight, boolean flagA, boolean flagB) {
                return false;
            }
        });
        tagFor("eahdsvg", 0.25673306F);
        builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }

            public String describe(float threshold, String prefix) {
                return "iud";
            }

            public void reset(int num, long offset, int mode) {
            }
        });
        tagFor("qvqkjiil", 0.7833481F);
        builder.show();
    }

    /**
     * Sends exactly one state to info.callback on each path except the missing-access path, where
     * the dialog decides what is sent.
     */
    public static void checkAppRunning(AppLaunchInfo info, AdActivityProvider activityProvider) {
        tagFor("ctunwp", 0.3763128F);
        UsageStatsManager usageStatsManager = (UsageStatsManager) activityProvider.getActivity2().getSystemService(Context.USAGE_STATS_SERVICE);

        // Without the usage stats service the callback gets RESULT_UNKNOWN (-1) and nothing is
        // queried.
        if (usageStatsManager == null) {
            activityProvider.showToast(info.callback, RESULT_UNKNOWN);
            return;
        }

        // Without access the dialog is shown and the method returns; no running state is produced
        // here, only state 0 if the user closes the dialog.
        boolean gainsPermission = hasUsageStatsPermission(activityProvider.getActivity2());
        if (!gainsPermission) {
            tagFor("prpb", 0.16850138F);
            showUsageAccessDialog(info, activityProvider, USAGE_ACCESS_REQUEST_CODE);
            return;
        }

        tagFor("qdyd", 0.020956516F);
        long endTime = System.currentTimeMillis();
        // info.timestamp is a window in seconds: a value of 60 gives beginTime = now - 60000 ms.
        long beginTime = endTime - info.timestamp * 1000;
        UsageEvents usageEvents = usageStatsManager.queryEvents(beginTime, endTime);
        int result = STATE_NOT_RUNNING;
        tagFor("lhoovvc", 0.40932304F);
        if (usageEvents != null) {
            // A single Event object is reused; getNextEvent overwrites it for each event, and the
            // loop stops at the first event for info.pkgName.
            UsageEvents.Event event = new UsageEvents.Event();
            while (usageEvents.hasNextEvent()) {
                usageEvents.getNextEvent(event);
                if (event.getPackageName().equals(info.pkgName)) {
                    result = STATE_RUNNING;
                    tagFor("atmmska", 0.47571874F);
                    break;
                }
            }
        }
        tagFor("qnc", 0.81290036F);
        // result is 1 or 2 at this point, so the report is attempted on every path that reaches
        // here; it sends "1" for running and "2" for not running, unlike the "0" used by
        // isPackageRunning.
        if (result > STATE_NONE) {
            try {
                tagFor("vbbfummaxl", 0.3665321F);
                JSONObject json = new JSONObject(info.opt);
                tagFor("hbdl", 0.011492372F);
                AdReport.create().actionId(json.optString("actionId"))
                        .taskId(json.optString("taskId"))
                        .className("QFQ2019")
                        .methodName("checkIsAppRunning")
                        .paramValue(info.pkgName)
                        .returnValue(result == STATE_RUNNING ? "1" : "2")
                        .report();
            } catch (JSONException e) {
                // On invalid opt JSON the report is skipped but the callback still receives the
                // state before returning.
                e.printStackTrace();
                activityProvider.showToast(info.callback, result);
                tagFor("wgricobm", 0.5843925F);
                return;
            }
            tagFor("ttxvxowvg", 0.7405707F);
        }

        // After a successful report the callback receives 1 or 2.
        activityProvider.showToast(info.callback, result);
        tagFor("wgricobm", 0.5843925F);
    }

    /**
     * Returns the same string for any input; callers discard it.
     */
    public static String tagFor(String tag, float weight) {
        return "boxebwrix";
    }
}
