/*
 * Wraps the Sensors Data analytics SDK in static helpers. startSensors configures and starts the
 * SDK on the main thread and identifies the user by a prefix plus the cached OAID. It then
 * registers super properties and fragment screen tracking. Identification results reach the caller
 * through IdentifyListener, always on the main looper via runOnMain. Custom events go through
 * sendEvent, which either posts them as CustomEvent reports through RequestManager or queues them
 * in SensorsReporter. The remaining methods forward auto-track, profile and install calls to the
 * shared SDK instance that startSensors creates.
 */
package app.ads3;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.tencent.mmkv.MMKV;

import com.adsdk.library.core.ad.event.CustomEvent;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.DensityUtil;
import app.ads2.GsonUtils;
import app.ads2.PermissionChecker;
import app.ads2.DeviceUtils;
import app.ads2.AdDialogs;
import app.ads4.AdSdkManager;
import app.net2.RequestManager;
import ads.loader2.SensorsReporter;

public class AdManager2 {
    /**
     * Bound to the main looper, so runOnMain can post work from any thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Created on first use by getDateFormat and reused after that.
     */
    private static SimpleDateFormat dateFormat;

    /**
     * Debug builds report here; startSensors switches to PRODUCTION_URL when isDebug is false.
     */
    public static final String DEFAULT_URL = "https://collect.analytics.example/sa?project=default";
    public static final String PRODUCTION_URL = "https://collect.analytics.example/sa?project=production";//项目ID：production
    /**
     * MMKV key holding the last recorded active time, in epoch milliseconds.
     */
    private static final String ACTIVE_TIME_KEY = "QFQ_ACTIVE_TIME";

    /**
     * 初始化神策 SDK 并识别用户
     */
    public static void startSensors(final Application mApplication, final boolean isDebug, final String imeiPrefix, final IdentifyListener listener) {
        // Setup always runs on the main thread; when called from a worker thread it is posted, so
        // startSensors returns before setup has happened.
        runOnMain(new Runnable() {
            @Override
            public void run() {
                String url = DEFAULT_URL;
                if (!isDebug) {
                    url = PRODUCTION_URL;
                }
                SAConfigOptions options = new SAConfigOptions(url);
                // 15：开启全部自动埋点类型
                options.setAutoTrackEventType(15)
                        .enableLog(isDebug)
                        .enableJavaScriptBridge(true)
                        .enableTrackAppCrash();
                options.enableLog(true);
                // The SDK must be started before sharedInstance is read, so that the instance used
                // below carries these options.
                SensorsDataAPI.startWithConfigOptions(mApplication, options);
                SensorsDataAPI api = SensorsDataAPI.sharedInstance();
                String imei = AdSdkManager.getInstance().getOaidCached();
                // With no cached OAID, nothing is identified, and super properties and fragment
                // tracking are not set up either.
                if (TextUtils.isEmpty(imei)) {
                    return;
                }

                // For example, prefix "app" and OAID "abc" give the distinct id "app_abc".
                String distinctId = imeiPrefix + "_" + imei;
                // The user is already identified under this id. The listener is notified and
                // super properties and fragment tracking are set up without identifying again.
                if (TextUtils.equals(distinctId, api.getDistinctId())) {
                    identifyUser(listener);
                    initSuperProperties();
                    trackFragmentScreen();
                    return;
                }
                // The listener is registered before identify is called, so the SDK's identify
                // callback for the call below reaches the caller's listener.
                api.addEventListener(new SAEventListener() {
                    @Override
                    public void trackEvent(JSONObject jsonObject) {

                    }

                    @Override
                    public void identify() {
                        identifyUser(listener);
                    }

                    @Override
                    public void login() {

                    }

                    @Override
                    public void logout() {

                    }

                    @Override
                    public void resetAnonymousId() {

                    }
                });
                api.identify(distinctId);
                initSuperProperties();
                trackFragmentScreen();
            }
        });
    }

    /**
     * 回调重新识别用户
     */
    public static void identifyUser(IdentifyListener listener) {
        // The listener runs on the main thread; a null listener is ignored.
        identifyOnMain(listener);
    }


    private static void identifyOnMain(final IdentifyListener listener) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.identify();
                }
            }
        });
    }

    /**
     * 设置公共属性
     */
    public static void initSuperProperties() {
        registerSuperProperties();
    }

    /**
     * 注册公共属性
     */
    private static void registerSuperProperties() {
        try {
            JSONObject sps = new JSONObject();
            // Only these two keys are registered, and the SDK attaches them to every later event.
            sps.put("qfq_sv", AdManager.getSlotId());

            String clientVersion = AdSdkManager.getInstance().config.getClientVersion();
            // A blank client version is sent as an empty string, so the qfq_cv key is always
            // present.
            sps.put("qfq_cv", GsonUtils.isBlank(clientVersion) ? "" : clientVersion);

            SensorsDataAPI.sharedInstance().registerSuperProperties(sps);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 按 key 取用户信息中的 aid、ab_test_groups 或 platform_str
     */
    private static String getConfigValue(String key) {
        // Returns null when there is no user info or the key is not one of the three recognised
        // ones; keys are compared case-sensitively.
        if (AdSdkManager.getInstance().getUserInfo() == null) {
            return null;
        }
        if (key.equals("aid")) {
            return AdSdkManager.getInstance().getUserInfo().getAid();
        }
        if (key.equals("ab_test_groups")) {
            return AdSdkManager.getInstance().getUserInfo().getAb_test_groups();
        }
        if (key.equals("platform_str")) {
            return AdSdkManager.getInstance().getUserInfo().getPlatform_str();
        }
        return null;
    }

    /**
     * 神策打开全埋点Fragment 的trackFragmentScreen
     */
    public static void trackFragmentScreen() {
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();

    }

    /**
     * 单独统计App安装
     */
    public static void trackAppInstall() {
        // On vivo devices at API 25 or lower, install tracking is skipped once the ad popup has
        // been confirmed.
        if ("vivo".equalsIgnoreCase(Build.MANUFACTURER)
                && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1
                && AdDialogs.isAdPopupConfirmed()) {
            return;
        }

        try {
            JSONObject properties = new JSONObject();
            // The session token from AdManager is reported as the install channel.
            properties.put("DownloadChannel", AdManager.getSessionToken());
            SensorsDataAPI.sharedInstance().trackAppInstall(properties);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * 屏蔽 Fragment
     */
    public static void ignoreFragment(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragment(fragment);
    }

    /**
     * 屏蔽多个 Fragment
     */
    public static void ignoreFragments(List<Class<?>> list) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragments(list);
    }

    public static void ignoreActivity(Class<?> activity) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivity(activity);
    }

    public static void ignoreActivities(List<Class<?>> list) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivities(list);
    }

    /**
     * 解除屏蔽 Fragment
     */
    public static void resumeIgnoredFragment(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragment(fragment);
    }

    /**
     * 解除屏蔽多个 Fragment
     */

    public static void resumeIgnoredFragments(List<Class<?>> list) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragments(list);

    }

    public static void enableFragmentTrack(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().enableAutoTrackFragment(fragment);
    }

    /**
     * 忽略该 View 的全埋点
     */
    public static void ignoreView(View view) {
        SensorsDataAPI.sharedInstance().ignoreView(view);
    }

    public static void ignoreViewType(Class mClass) {
        SensorsDataAPI.sharedInstance().ignoreViewType(mClass);

    }

    /**
     * 上报 appProcessVisitor 事件
     */
    public static void trackAppProcessVisitor() {
        trackEvent("appProcessVisitor", null);
    }

    /**
     * 自定义事件统计
     */
    public static void trackEvent(String event, JSONObject props) {
        sendEvent(event, props, false);
    }



    /**
     * Finds this pid among the running processes and checks whether its name equals the package
     * name; returns false if the pid is not listed.
     */
    private static boolean isMainProcess(Application application) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return application.getApplicationInfo().packageName.equals(appProcess.processName);
            }
        }
        return false;
    }

    public static void sendEvent(final String eventName, final JSONObject extra, boolean forceNative) {
        // 非强制且上下文可用时直接上报，否则按 distinctId 与就绪状态决定排队或上报
        if (forceNative || AdSdkManager.getInstance().getContext() == null) {
            String distinctId = SensorsDataAPI.sharedInstance().getDistinctId();
            // The context is checked again, so a call that entered here because the context was
            // null is always queued. For example, forceNative false with a null context leads to
            // enqueue.
            if (DeviceUtils.isStringEmpty(distinctId) || AdSdkManager.getInstance().getContext() == null) {
                SensorsReporter.enqueue(eventName, extra);
                return;
            }
            // The readiness check and enqueue hold the SensorsReporter class lock, so they are not
            // interleaved with other code that synchronizes on that class.
            synchronized (SensorsReporter.class) {
                if (!SensorsReporter.getReady().get()) {
                    SensorsReporter.enqueue(eventName, extra);
                    // A property upload is triggered only when the reporter is not ready yet.
                    SensorsReporter.uploadProperties();
                    return;
                }
            }
            postEvent(eventName, extra);
            return;
        }

        postEvent(eventName, extra);
    }

    private static void postEvent(final String eventName, final JSONObject extra) {
        // Wraps the name and properties in a CustomEvent and hands it to RequestManager with null
        // callbacks, so the result of the report is not observed here.
        CustomEvent event = new CustomEvent();
        event.setEventName(eventName);
        event.setSensorData(extra);
        RequestManager.getInstance().reportSensorsData(event, null, null);
    }

    private static void runOnMain(final Runnable runnable) {
        if (runnable == null) {
            return;
        }
        // Comparing loopers lets main-thread callers run the work synchronously, in order with
        // their own code.
        boolean isMain = Looper.getMainLooper() == Looper.myLooper();
        if (isMain) {
            runnable.run();
            return;
        }
        mainHandler.post(runnable);
    }

    public interface IdentifyListener {
        void identify();
    }

    private static boolean isSessionExpired() {
        // decodeLong returns 0 for an absent key, so the first check always counts as expired.
        long last = MMKV.defaultMMKV().decodeLong(ACTIVE_TIME_KEY);
        // Math.abs makes a clock set backwards also count as elapsed time. Integer division
        // truncates: 7 hours gives 25200 s, then 7, which is expired; 6 h 59 min gives 6, which is
        // not.
        long diff = Math.abs(System.currentTimeMillis() - last) / 1000;
        long diffInHours = diff / 3600;
        return diffInHours > 6;
    }

    /**
     * 距上次记录超过 6 小时则记录当前活跃时间
     */
    private static void saveActiveTime() {
        // The time is written only once more than 6 hours have passed, so the stored value marks
        // the start of each gap rather than the latest activity.
        if (isSessionExpired()) {
            long now = System.currentTimeMillis();
            MMKV.defaultMMKV().encode(ACTIVE_TIME_KEY, now);
        }
    }

    /**
     * 东八区当前日期，格式 yyyy-MM-dd
     */
    private static String getTodayString() {
        String today = null;
        try {
            // Returns null if formatting throws.
            today = getDateFormat().format(Long.valueOf(System.currentTimeMillis()));
        } catch (Exception e) {
        }
        return today;
    }

    /**
     * 东八区当前小时，出错返回 -1
     */
    private static int getCurrentHour() {
        int hour = -1;
        long value;
        try {
            // Whole hours since the epoch, mod 24, give the UTC hour, and adding 8 shifts it to
            // UTC+8. For example, 17:30 UTC gives (17 + 8) % 24 = 1.
            value = (System.currentTimeMillis() / 3600000L + 8L) % 24L;
        } catch (Exception e) {
            return hour;
        }
        hour = (int) value;
        return hour;
    }

    private static SimpleDateFormat getDateFormat() {
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // GMT+8 is set so the formatted date uses the same offset as getCurrentHour.
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        }
        return dateFormat;
    }

    /**
     * 设置用户 profile
     */
    public static void setProfile(boolean isWeixin) {
        String network = DeviceUtils.getNetworkType(AdSdkManager.getInstance().getContext());
        boolean isWifi = false;
        // The wifi flag is true only when the network type is exactly "wifi".
        if (!DeviceUtils.isStringEmpty(network) && network.equals("wifi")) {
            isWifi = true;
        }
        try {
            JSONObject profile = new JSONObject();
            profile.put("brand", Build.MANUFACTURER);
            profile.put("model", Build.MODEL);
            profile.put("os", "android");
            profile.put("osversion", Build.VERSION.SDK_INT + "");
            profile.put("screen_height", DensityUtil.getScreenHeight(AdSdkManager.getInstance().getContext()) + "");
            profile.put("screen_width", DensityUtil.getScreenWidth(AdSdkManager.getInstance().getContext()) + "");
            profile.put("wifi", isWifi);
            profile.put("carrier", getCarrierName(AdSdkManager.getInstance().getContext()));
            profile.put("network_type", network);
            profile.put("weixin", isWeixin);
            // profileSetOnce sets these properties only where the profile has no value yet, so
            // later calls do not overwrite earlier values.
            SensorsDataAPI.sharedInstance().profileSetOnce(profile);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private static String getCarrierName(Context context) {
        String carrierName = "";
        // Without phone-state permission, or when the lookup throws, the carrier is reported as an
        // empty string.
        if (PermissionChecker.hasPhoneStatePermission(context)) {
            try {
                carrierName = DeviceUtils.getOperatorName(context);
            } catch (Exception e) {
            }
        }
        return carrierName;
    }

    public static long getSeed(boolean flag) {
        // Returns the same constant whatever the flag.
        return 7415029245241142348L;
    }

    public static void configure(Application application, SAConfigOptions options) {
    }
}
