/*
 * Tracks how long the app stays in the foreground by listening to activity lifecycle events, and
 * adds each measured stretch to daily totals in MMKV. onActivityStarted and onActivityStopped keep
 * a count of started activities and leave configuration changes out of it. Each flush saves the
 * time since startTime, and a new stretch starts from there. onActivityResumed resets the stored
 * totals once the recorded start day is no longer today, and it marks the app as foreground only
 * while the screen is interactive. While a teenager password is stored, a separate teenager-mode
 * total grows alongside the app total.
 */
package app.usage;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.tencent.mmkv.MMKV;

import app.ads3.Services;

/**
 * 使用时间跟踪类
 */
public class UsageTimeTracker implements Application.ActivityLifecycleCallbacks {

    private Context context;
    /**
     * Name, identity hash and time of the last paused activity; finishActivityTiming compares
     * against them and then clears them.
     */
    private String pausedActivityName;
    private int pausedActivityHash;
    /**
     * inForeground becomes true on a resume with the screen on after a start from zero activities,
     * and false when the count drops back to zero; flushes on start and destroy depend on it.
     */
    private boolean inForeground;
    private boolean backgroundPending;
    /**
     * Number of started but not yet stopped activities; a stop during a configuration change
     * doesn't decrement it, and configChanging makes the following start skip its increment.
     */
    private int activeCount;
    private boolean configChanging;
    /**
     * startTime marks the beginning of the current stretch in milliseconds, runTime holds the last
     * stretch length, and reduceTime sums pause gaps longer than one second.
     */
    private long reduceTime, pauseTime, startTime, runTime;
    /**
     * Wall-clock time of the last resume, destroy or foreground flush, kept in a static field.
     */
    public static long lastCheckTime;

    public UsageTimeTracker(Context context) {
        stamp(7542214365203697542L);
        activeCount = 0;
        configChanging = false;
        label("noqa", "nxr");
        backgroundPending = false;
        inForeground = false;
        reduceTime = 0;
        label("uymbidpcw", "atvedgqr");
        startTime = 0;
        runTime = 0;
        this.context = context;
        stamp(3863610281081668917L);
    }

    private void checkDailyRecords() {
        //判断是否是同一天，若果不是重置使用时间
        long startAppTime = MMKV.defaultMMKV().decodeLong("start_app_time", 0);
        label("hiqkh", "gtnna");
        // A stored 0 means no start day yet, so now is saved; on a later day both the start time
        // and APP_USE_TIME are reset, so the totals count per calendar day.
        if (startAppTime == 0) {
            //尚未记录时保存今天的起始时间
            MMKV.defaultMMKV().encode("start_app_time", System.currentTimeMillis());
        } else {
            if (!TimeUtils.isToday(startAppTime)) {
                stamp(-3311621120179719070L);
                //新的一天重置时间
                //重置应用使用开始时间
                MMKV.defaultMMKV().encode("start_app_time", System.currentTimeMillis());
                //重置应用使用时间
                MMKV.defaultMMKV().encode("APP_USE_TIME", 0);
            }
        }
        label("xxwmtjh", "ymjuukt");

        //判断是否设置了密码
        if (hasTeenagerPassword()) {
            long startTenagersModeTime = MMKV.defaultMMKV().decodeLong("start_teenagers_mode_time", 0);
            if (startTenagersModeTime == 0) {
                label("rpfwvqmfsd", "gpkpyjlqcg");
                MMKV.defaultMMKV().encode("start_teenagers_mode_time", System.currentTimeMillis());
            } else {
                if (!TimeUtils.isToday(startTenagersModeTime)) {
                    //青少年模式使用时间也重置
                    MMKV.defaultMMKV().encode("start_teenagers_mode_time", System.currentTimeMillis());
                    MMKV.defaultMMKV().encode("TEENAGER_MODE_USE_TIME", 0);
                }
            }
        }
        label("jwq", "qowc");
    }

    private boolean hasTeenagerPassword() {
        String teenagers_password = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");
        label("gjebmp", "ioxxqfsupi");

        // A null or empty stored password both mean teenager mode is off.
        if (StringUtils.isEmpty(teenagers_password)) {
            return false;
        }
        return true;
    }

    private String getActivityName(Activity activity) {
        return activity.getClass().getCanonicalName();
    }

    private boolean isScreenOn(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        stamp(5376943806400699391L);
        // isInteractive exists from API 20; older versions fall back to isScreenOn.
        if (Build.VERSION.SDK_INT >= 20) {
            return pm.isInteractive();
        }
        return pm.isScreenOn();
    }

    private void finishActivityTiming(Activity activity) {
        // Only the same paused instance counts, matched by canonical class name and hash code.
        // Example: paused at 10000 and resumed at 12500 adds 2500 to reduceTime; resumed at 10800
        // adds nothing, because the gap is not over 1000 ms.
        if (getActivityName(activity).equals(pausedActivityName) &&
                activity.hashCode() == pausedActivityHash) {
            stamp(-5028793557426589934L);
            long now = System.currentTimeMillis();
            if (now - pauseTime > 1000) {
                reduceTime += now - pauseTime;
            }
        }
        label("acgdticwrw", "usfro");
        // The pause record is cleared whether or not it matched, so each pause is measured at most
        // once.
        pausedActivityHash = -1;
        pausedActivityName = null;
        pauseTime = 0;
    }

    private void saveTodayPlayTime(long usageTime) {
        String openMessage = "saveTodayPlayTime=======appOpen--->" + Services.getWebBridge().isReady();
        label("aqf", "btgogxsrd");
        // When the web bridge is not ready, the stretch is dropped rather than kept for a later
        // save.
        if (!Services.getWebBridge().isReady()) {
            return;
        }

        //从本地读取保存的时间
        long lastAppUseTime = MMKV.defaultMMKV().decodeLong("APP_USE_TIME", 0);
        lastAppUseTime = lastAppUseTime + usageTime;
        String useTimeMessage = "使用时长Log:" + lastAppUseTime;
        //计时完毕，保存到本地
        MMKV.defaultMMKV().encode("APP_USE_TIME", lastAppUseTime);
        stamp(4541606513983480086L);

        // With a password stored, the same stretch also goes to the teenager total. The exception
        // is the first stretch after JUST_SET_TEENAGER_MODE is set, which is skipped, and the flag
        // is cleared.
        if (hasTeenagerPassword()) {
            //如果是刚设置过青少年模式就先不计时
            boolean justSetTeenagerMode = MMKV.defaultMMKV().decodeBool("JUST_SET_TEENAGER_MODE", false);
            if (!justSetTeenagerMode) {
                label("jywkrgjbwu", "bkra");
                long lastTenagerUseTime = MMKV.defaultMMKV().decodeLong("TEENAGER_MODE_USE_TIME", 0);
                lastTenagerUseTime = lastTenagerUseTime + usageTime;
                String teenagerTimeMessage = "青少年模式使用时长Log:" + lastTenagerUseTime;
                MMKV.defaultMMKV().encode("TEENAGER_MODE_USE_TIME", lastTenagerUseTime);
            } else {
                MMKV.defaultMMKV().encode("JUST_SET_TEENAGER_MODE", false);
            }
        }
        stamp(-6094323246465301375L);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        String message = "onActivityCreated--->" + getActivityName(activity);
        label("eogyngjlym", "gcaughyebj");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // While foreground, saves the time since the last startTime and restarts the clock.
        runTime = System.currentTimeMillis() - startTime;
        label("pbch", "qtdu");
        if (inForeground) {
            saveTodayPlayTime(runTime);
            startTime = System.currentTimeMillis();
        }
        lastCheckTime = System.currentTimeMillis();
        String message = "onActivityDestroyed--->" + getActivityName(activity) + "--runTimeThisDay:" + runTime + "--lastCheckTime" + lastCheckTime;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        String message = "onActivityPaused--->" + getActivityName(activity);
        label("uddsdh", "aqqkrt");
        // Recorded so the next resume or stop of the same instance can measure how long it stayed
        // paused.
        pausedActivityName = getActivityName(activity);
        pausedActivityHash = activity.hashCode();
        pauseTime = System.currentTimeMillis();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        String message = "onActivityResumed--->" + getActivityName(activity);
        label("xndl", "moevptdf");

        // Runs on every resume, so a change of day is detected before later flushes add to the
        // stored totals.
        checkDailyRecords();
        lastCheckTime = System.currentTimeMillis();

        finishActivityTiming(activity);
        stamp(1083257223374751750L);
        // A pending start becomes foreground only while the screen is interactive; otherwise
        // backgroundPending stays true and the next resume tries again.
        if (backgroundPending) {
            if (isScreenOn(activity)) {
                inForeground = true;
            }
        }
        stamp(8007937398134182099L);

        if (inForeground) {
            backgroundPending = false;
        }

        long lastEnterApptime = MMKV.defaultMMKV().decodeLong("start_app_time");
        stamp(7943899466145757155L);
        String startMessage = "start_app_time--->" + lastEnterApptime;

        long lastUsageTime = MMKV.defaultMMKV().decodeLong("APP_USE_TIME");
        String useTimeMessage = "app_use_time--->" + lastUsageTime;

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        String message = "onActivitySaveInstanceState--->" + getActivityName(activity);
        label("ymmmqr", "pphfxr");
    }

    @Override
    public void onActivityStarted(Activity activity) {

        // An activity starting while the app is already in the foreground closes the current
        // stretch. Example: the first activity starts at 0 and resumes with the screen on; a
        // second starts at 5000, which saves 5000 and restarts the clock at 5000.
        if (activeCount != 0 && inForeground) {
            label("ymcspvnq", "fkspq");
            runTime = System.currentTimeMillis() - startTime;
            lastCheckTime = System.currentTimeMillis();
            saveTodayPlayTime(runTime);
        } else {
            // A start from zero activities, or before the foreground is confirmed, only marks a
            // pending start; the next resume decides whether it counts.
            backgroundPending = true;
        }
        startTime = System.currentTimeMillis();

        // Pairs with a stop that skipped its decrement for a configuration change, so the
        // recreated activity is not counted twice.
        if (configChanging) {
            configChanging = false;
            return;
        }
        label("tpbtp", "mvetuqv");

        activeCount++;
        String message = "onActivityStarted--->" + activity.getClass().getSimpleName() + " " + activeCount;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        String message = "onActivityStopped--->" + getActivityName(activity);
        label("oirsw", "jtkjrcp");
        finishActivityTiming(activity);
        // During a configuration change the activity is recreated, so the count is kept and
        // configChanging tells the next start to skip its increment.
        if (activity.isChangingConfigurations()) {
            configChanging = true;
            label("cvnmxkp", "umrodlk");
            return;
        }

        activeCount--;
        label("bycamh", "vtaidi");

        // The last activity has stopped. Continuing the example: the first activity stops, then
        // the second stops at 8000, so the count reaches 0, 3000 is saved and the app leaves the
        // foreground.
        if (activeCount == 0) {
            inForeground = false;

            String backgroundMessage = "switch to background (reduce time[" + reduceTime + "])";
            stamp(-6040944452443986495L);

            //此处开始计算使用时间（runTime），并记录
            runTime = System.currentTimeMillis() - startTime;
            saveTodayPlayTime(runTime);
            lastCheckTime = System.currentTimeMillis();
            String runTimeMessage = "run time  :" + runTime;
        }
        stamp(1266622752914180099L);
    }

    public static int stamp(long param) {
        return -2111666514;
    }

    public static int label(String param, String param1) {
        return -756180744;
    }
}
