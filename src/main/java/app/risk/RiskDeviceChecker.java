/*
 * Device risk control for the ad SDK, with two flows. In the first, init and init2 start the
 * security SDK and then, on a background thread, send local probe results (hooks, root, emulator,
 * USB debugging, accessibility services) and a device token to the server, reporting 0, 1 or 2 to
 * a ResultCallback. In the second, scheduleCheck and onRiskTriggered ask or tell the server about
 * ad-behaviour risk under a stable device key, count flagged days against the configured limit and
 * open the matching RiskActivity screen. Results persist in MMKV (is_risk_device, the per-day
 * AD_RISK_TODAY flag, had_report_risk_device2), so isRisk, isPrisaLor and onRiskTriggered can
 * answer locally later. Delayed UI work runs on a main-looper handler.
 */
package app.risk;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.accessibility.AccessibilityManager;

import com.snail.antifake.jni.EmulatorDetectUtil;
import com.tencent.mmkv.MMKV;

import selribex.mvcnyd5.pbtkjtak7.khff6.risk.RiskActivity;
import ads.config.AppConfig;
import ads.config.AdConfigResponse;
import ads.config.DeviceSecurityInfo;
import app.network.error.NetworkException;
import app.net2.RequestManager;
import app.netcache.Callbacks;
import app.ads2.ReceiverUtils;
import app.ads2.DeviceUtils;
import app.ads2.PackageSignatureUtil;
import app.ads2.RequestSigner;
import app.ads3.SensorsEventSender;
import app.ads4.AdSdkManager;
import prisalor.PrisaLorTracker;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import net.security.device.api.SecurityDevice;
import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 风控标签
 * 高频出现高ecpm值
 * 广告展示次数过多
 * 广告点击次数过多
 * 点击率过高
 */
public class RiskDeviceChecker implements RiskChecker {

    /**
     * Read as an int by init2, where a stored 1 skips the whole SDK check and reports 1 at once.
     */
    private static final String CHECK_RISK_KEY = "check_risk";

    /**
     * Main-looper handler used for every delayed step here: the risk screens, the 3-second check
     * and the post-init start.
     */
    private final Handler handler;
    /**
     * Latest flagged-day count from the server, set by both days calls and mirrored to
     * AD_RISK_TIMES.
     */
    private int riskTimes;
    /**
     * Guards scheduleCheck against overlap; it is set before the delayed post and cleared on a
     * null indicator or when either callback of the RiskDeviceCheck request runs.
     */
    private boolean checking;

    public RiskDeviceChecker() {
        handler = new Handler(Looper.getMainLooper());
        this.riskTimes = 0;
        this.checking = false;
    }

    /**
     * Answers from the flag stored by the last RiskDeviceCheck response, without any request, and
     * is false until one has set it. With exitNow the local risk screen opens 2 seconds later,
     * while the value is returned at once.
     */
    @Override
    public boolean isRisk(boolean exitNow) {
        boolean hasRisk = MMKV.defaultMMKV().decodeBool("is_risk_device", false);
        if (hasRisk && exitNow) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RiskActivity.showLocalRisk(AdSdkManager.getInstance().getContext());
                }
            }, 2000);
        }
        return hasRisk;
    }

    @Override
    public void scheduleCheck() {
        // Returns at once while an earlier call is still waiting or in flight, so repeated calls
        // lead to one request.
        if (checking || AdSdkManager.getInstance().isDebugMode()) {
            return;
        }
        checking = true;
        // The request is built only when the 3-second delay ends, so it uses whatever ad config is
        // loaded by then.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppConfig.RiskIndicator riskIndicator = getRiskIndicator();
                if (riskIndicator == null) {
                    checking = false;
                    return;
                }
                Context context = AdSdkManager.getInstance().getContext();
                String androidId = DeviceUtils.getAndroidId(context);
                // Each identifier falls back to an empty string, so the device key and the JSON
                // body never receive null.
                if (androidId == null) {
                    androidId = "";
                }
                String mac = DeviceUtils.getEmptyString(context);
                if (mac == null) {
                    mac = "";
                }
                String oaid = AdSdkManager.getInstance().getOaid();
                if (oaid == null) {
                    oaid = "";
                }
                String fingerprint = Build.FINGERPRINT;
                if (fingerprint == null) {
                    fingerprint = "";
                }
                // buildDeviceKey returns the key cached in MMKV once one exists, so these inputs
                // matter only the first time a key is made on this install.
                String deviceKey = getDeviceKeyWith(RiskDeviceChecker.this, androidId, mac, oaid, fingerprint);
                JSONObject body = new JSONObject();
                try {
                    // The same body is reused as the query of RiskDeviceDaysCheck, so both calls
                    // identify the device by the same key.
                    body.put("device_key", deviceKey);
                    body.put("exitNow", riskIndicator.isShowExitNow());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                RequestManager.getInstance().sendGet(null, "RiskDeviceCheck", body,
                        new Callbacks.JsonResponseCallback<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject jsonObject) {
                                checking = false;
                                if (jsonObject != null) {
                                    JSONObject model = jsonObject.optJSONObject("model");
                                    if (model != null) {
                                        boolean hasRisk = model.optBoolean("hasRisk");
                                        // A server-confirmed risk is stored for isRisk and opens
                                        // the interface risk screen, and the return skips the days
                                        // check.
                                        if (hasRisk) {
                                            MMKV.defaultMMKV().encode("is_risk_device", true);
                                            RiskActivity.showInterfaceRisk(AdSdkManager.getInstance().getContext());
                                            return;
                                        }
                                        // A response without a model leaves the stored flag
                                        // unchanged; only an explicit model writes false.
                                        MMKV.defaultMMKV().encode("is_risk_device", false);
                                    }
                                }
                                // No risk, an empty response and a request error all go on to the
                                // days check.
                                runRiskDaysCheck(RiskDeviceChecker.this, body);
                            }
                        }, new Callbacks.ErrorListener() {
                            @Override
                            public void onError(NetworkException e) {
                                checking = false;
                                runRiskDaysCheck(RiskDeviceChecker.this, body);
                                insertTrackWith(RiskDeviceChecker.this, "设备检测接口请求失败[1]:" + e.getMessage(), null, null);
                            }
                        });
            }
        }, 3000);
    }

    /**
     * True when a days call has flagged the current day. The key holds the local date as yyyyMMdd
     * with Locale.US, matching the keys written in reportPrisaLor and checkRiskDays, so a new
     * local day reads a new, unset key. When true, the daily-limit screen opens 2 seconds later.
     */
    @Override
    public boolean isPrisaLor() {
        String key = "AD_RISK_TODAY:" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(System.currentTimeMillis());
        boolean hasRisk = MMKV.defaultMMKV().decodeBool(key);
        if (hasRisk) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RiskActivity.showDailyLimit(AdSdkManager.getInstance().getContext());
                }
            }, 2000);
        }
        return hasRisk;
    }

    @Override
    public void init2(final Context context, String deviceId, final ResultCallback callback) {
        // A null context or debug mode returns without calling the callback, while an empty device
        // id reports 0. The SDK receives the application context, but the InitListener keeps the
        // caller's context for later screens.
        if (context == null || AdSdkManager.getInstance().isDebugMode()) {
            return;
        }
        if (TextUtils.isEmpty(deviceId)) {
            if (callback != null) {
                callback.onResult(0);
            }
            return;
        }
        Context applicationContext = context.getApplicationContext();

        // decodeInt yields 0 for an absent key, so only a stored 1 ends the flow here and reports
        // 1 without contacting the SDK.
        int checkRisk = MMKV.defaultMMKV().decodeInt(CHECK_RISK_KEY);
        if (checkRisk == 1) {
            if (callback != null) {
                callback.onResult(checkRisk);
            }
            return;
        }
        SecurityDevice.getInstance().init(applicationContext, deviceId, new InitListener(this, context, callback));
    }

    @Override
    public boolean isFeedLimited() {
        // No indicator or a feed limit of 0 disables the cap. Otherwise the tracker's
        // countTypeFiveShows result within today's local bounds is compared, so with a limit of 20
        // the count reaching 20 makes this true.
        AppConfig.RiskIndicator riskIndicator = getRiskIndicator();
        if (riskIndicator != null && riskIndicator.getFeedLimit() != 0) {
            String[] todayTimeRange = todayTimeRange();
            long n = PrisaLorTracker.getInstance().countTypeFiveShows(todayTimeRange[0], todayTimeRange[1]);
            if (n >= riskIndicator.getFeedLimit()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isSplashLimited() {
        // Same rule as isFeedLimited, using the splash limit and countTypeThreeShows.
        AppConfig.RiskIndicator riskIndicator = getRiskIndicator();
        if (riskIndicator != null && riskIndicator.getSplashLimit() != 0) {
            String[] todayTimeRange = todayTimeRange();
            long n = PrisaLorTracker.getInstance().countTypeThreeShows(todayTimeRange[0], todayTimeRange[1]);
            if (n >= riskIndicator.getSplashLimit()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onRiskTriggered(boolean showExitNow, String tag, String desc) {

        // Once the report flag is persisted, a call can only reopen the local risk screen, and
        // only when showExitNow is set.
        if (MMKV.defaultMMKV().decodeBool("had_report_risk_device2", false)) {
            if (showExitNow) {
                RiskActivity.showLocalRisk(AdSdkManager.getInstance().getContext());
            }
            return;
        }

        Context context = AdSdkManager.getInstance().getContext();
        JSONObject errJson = new JSONObject();
        try {
            String androidId = DeviceUtils.getAndroidId(context);
            if (androidId == null) {
                androidId = "";
            }
            errJson.put("androidid", androidId);
            String oaid = AdSdkManager.getInstance().getOaid();
            if (oaid == null) {
                oaid = "";
            }
            errJson.put("oaid", oaid);
            String mac = DeviceUtils.getEmptyString(context);
            if (mac == null) {
                mac = "";
            }
            errJson.put("mac", mac);
            errJson.put("model", Build.MODEL);
            errJson.put("manufacturer", Build.MANUFACTURER);
            String fingerprint = Build.FINGERPRINT;
            if (fingerprint == null) {
                fingerprint = "";
            }
            errJson.put("fingerprint", fingerprint);
            // The key comes from the MMKV cache when present, so it matches the device_key that
            // scheduleCheck sends on this install.
            String deviceKey = buildDeviceKey(androidId, mac, oaid, Build.FINGERPRINT);
            errJson.put("device_key", deviceKey);
            errJson.put("tag", tag);
            errJson.put("desc", desc);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppConfig.RiskIndicator riskIndicator = getRiskIndicator();
        // With a positive limit, the three ad-count tags matched below go through the days counter
        // first; any other tag, or no indicator, or a limit of 0 or less sends the device report
        // directly.
        if (riskIndicator != null && riskIndicator.getLimit() > 0) {
            if ("广告展示次数过多".equals(tag) || "点击率过高".equals(tag)) {
                reportPrisaLor(errJson, showExitNow, tag, desc, riskIndicator.getLimit());
            } else if ("广告点击次数过多".equals(tag)) {
                reportPrisaLor(errJson, showExitNow, tag, desc, riskIndicator.getLimit());
            } else {
                reportDeviceRisk(errJson, showExitNow, tag, desc);
            }
        } else {
            reportDeviceRisk(errJson, showExitNow, tag, desc);
        }
    }

    /**
     * Runs init2 with a callback that opens the risk-detect screen only for result 1; results 0
     * and 2 show nothing.
     */
    @Override
    public void init(final Context context, String deviceId) {
        if (AdSdkManager.getInstance().isDebugMode()) {
            return;
        }
        init2(context, deviceId, new ResultCallback() {
            @Override
            public void onResult(int code) {
                if (code == 1) {
                    RiskActivity.showRiskDetect(context);
                }
            }
        });
    }

    /**
     * Runs each local probe in turn and fills one DeviceSecurityInfo, on CheckTask's background
     * thread. Most probes defined here catch Throwable and return false or null, so a failing
     * probe reads as not detected and does not stop the request.
     */
    public DeviceSecurityInfo buildDeviceInfo(Context context) {
        DeviceSecurityInfo info = new DeviceSecurityInfo();
        info.setMd5(PackageSignatureUtil.getSignatureDigest(context, "MD5"));
        info.setOsVersion(Build.VERSION.SDK_INT);
        info.setHook(isHookedByStack());
        info.setRoot(isRooted());
        info.setCharging(isCharging(context));
        info.setUsbDebug(isUsbDebugEnabled(context));
        info.setWifi(isWifiConnected(context));
        info.setSimulator(isEmulator(context));
        info.setAccessibility(isAccessibilityEnabled(context));
        info.setAccessibilityServices(getAccessibilityServices(context));
        fillXposedInfo(info);
        return info;
    }

    /**
     * Loading and instantiating the named hook helper class through the system class loader is the
     * test itself: if both succeed, runInXposed is set and its three cache fields are scanned. Any
     * throw leaves runInXposed and xposedInfo untouched.
     */
    private static void fillXposedInfo(DeviceSecurityInfo securityInfo) {
        if (securityInfo == null) {
            return;
        }
        try {
            ClassLoader systemClassLoader = ClassLoader.getSystemClassLoader();
            Object obj = systemClassLoader.loadClass("de.robv.android.xposed.XposedHelpers").newInstance();
            securityInfo.setRunInXposed(true);
            List<String> xposedInfo = new ArrayList<>();
            collectHookedClasses(obj, "fieldCache", xposedInfo);
            collectHookedClasses(obj, "methodCache", xposedInfo);
            collectHookedClasses(obj, "constructorCache", xposedInfo);
            // An empty list is not set, so xposedInfo keeps the DeviceSecurityInfo default when no
            // key survives the filter.
            if (!xposedInfo.isEmpty()) {
                securityInfo.setXposedInfo(xposedInfo);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Reads a private field by reflection and adds each String key of a HashMap value, skipping
     * null, empty and keys whose lower-cased form starts with one of the six prefixes below. A
     * missing field, a value of another type or an empty map adds nothing; a non-String key
     * throws, and the catch ends the scan of that field, keeping the keys already added.
     */
    private static void collectHookedClasses(Object instance, String fieldName, List<String> xposedInfo) {
        try {
            Field field = instance.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            Object object = field.get(instance);
            Set keys = null;
            if (object instanceof HashMap) {
                keys = ((HashMap) object).keySet();
            }
            if (keys == null) {
                return;
            }
            if (keys.isEmpty()) {
                return;
            }
            for (Object sb : keys) {
                if (sb != null && ((String) sb).length() > 0) {
                    if (((String) sb).toLowerCase().startsWith("android.support")) {
                        continue;
                    } else if (((String) sb).toLowerCase().startsWith("javax.")) {
                        continue;
                    } else if (((String) sb).toLowerCase().startsWith("android.webkit")) {
                        continue;
                    } else if (((String) sb).toLowerCase().startsWith("java.util")) {
                        continue;
                    } else if (((String) sb).toLowerCase().startsWith("android.widget")) {
                        continue;
                    } else if (((String) sb).toLowerCase().startsWith("sun.")) {
                        continue;
                    }
                    xposedInfo.add((String) sb);
                }
            }
        } catch (Throwable ignored) {

        }
    }

    /**
     * Throws and catches its own exception only to read the current call stack. The stack counts
     * as hooked when ZygoteInit appears twice or when one of the three class and method pairs
     * below appears in it; any other stack gives false.
     */
    private static boolean isHookedByStack() {
        try {
            throw new Exception("findhook");
        } catch (Exception e) {
            int num = 0;
            StackTraceElement[] stackELe = e.getStackTrace();
            for (StackTraceElement stackTraceElement : stackELe) {
                if (stackTraceElement.getClassName().equals("com.android.internal.os.ZygoteInit")) {
                    num++;
                    if (num == 2) {
                        return true;
                    }
                }
                if (stackTraceElement.getClassName().equals("com.saurik.substrate.MS$2")
                        && stackTraceElement.getMethodName().equals("invoked")) {
                    return true;
                }
                if (stackTraceElement.getClassName().equals("de.robv.android.xposed.XposedBridge")
                        && stackTraceElement.getMethodName().equals("main")) {
                    return true;
                }
                if (stackTraceElement.getClassName().equals("de.robv.android.xposed.XposedBridge")
                        && stackTraceElement.getMethodName().equals("handleHookedMethod")) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * True when an su file exists and is executable in any of the six listed directories; a
     * SecurityException or other failure reads as not rooted.
     */
    private boolean isRooted() {
        try {
            String paths[] = {"/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/", "/vendor/bin/", "/su/bin/"};
            String suStr = "su";
            for (String path : paths) {
                File file = new File(path + suStr);
                if (file.exists() && file.canExecute()) {
                    return true;
                }
            }
            return false;
        } catch (Throwable throwable) {
            return false;
        }
    }

    /**
     * A package counts as system when its FLAG_SYSTEM bit is set, and the second test runs only
     * when that bit is clear; a missing package or any error gives false.
     */
    private static boolean isSystemApp(Context context, String pkgName) {
        boolean isSystemApp = false;
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(pkgName, 0);
            isSystemApp = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM;
            if (!isSystemApp) {
                isSystemApp = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 1;
            }
        } catch (Throwable throwable) {
            return false;
        }
        return isSystemApp;
    }

    /**
     * Returns the package's display label, or null when the package can't be found or loading
     * fails.
     */
    private static String getAppName(Context context, String pkgName) {
        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(pkgName, 0);
            return packageInfo.applicationInfo.loadLabel(packageManager).toString();
        } catch (Throwable throwable) {
            return null;
        }
    }

    private static boolean isEmulator(Context context) {
        try {
            return EmulatorDetectUtil.isEmulator(context);
        } catch (Throwable throwable) {
            return false;
        }
    }

    /**
     * Lists installed accessibility services of non-system packages and marks each enabled when
     * its id also appears in the enabled list. That list is filtered to FEEDBACK_GENERIC, so an
     * enabled service with another feedback type is marked disabled. Any error returns null rather
     * than an empty list.
     */
    public static List<DeviceSecurityInfo.AccessibilityInfo> getAccessibilityServices(Context context) {
        try {
            AccessibilityManager accessibilityManager = context.getSystemService(AccessibilityManager.class);
            List<AccessibilityServiceInfo> runningServices = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_GENERIC);
            List<AccessibilityServiceInfo> installServices = accessibilityManager.getInstalledAccessibilityServiceList();
            List<DeviceSecurityInfo.AccessibilityInfo> accessibilityInfos = new ArrayList<>();
            for (AccessibilityServiceInfo serviceInfo : installServices) {
                String serviceId = serviceInfo.getId();
                // Ids take the form package/service: the part before the first slash is the
                // package, the rest the service name. An id without a slash makes substring throw,
                // and the whole method then returns null.
                String packageName = serviceId.substring(0, serviceId.indexOf("/"));
                if (isSystemApp(context, packageName)) {
                    continue;
                }
                DeviceSecurityInfo.AccessibilityInfo info = new DeviceSecurityInfo.AccessibilityInfo();
                info.setPackageName(packageName);
                info.setServiceName(serviceInfo.getId().substring(serviceId.indexOf("/") + 1));
                info.setDesc(serviceInfo.getDescription());
                info.setAppName(getAppName(context, packageName));
                boolean isEnabled = false;
                for (AccessibilityServiceInfo runningService : runningServices) {
                    if (TextUtils.equals(runningService.getId(), serviceInfo.getId())) {
                        isEnabled = true;
                        break;
                    }
                }
                info.setEnabled(isEnabled);
                accessibilityInfos.add(info);
            }
            return accessibilityInfos;
        } catch (Throwable throwable) {
            return null;
        }
    }

    private boolean isUsbDebugEnabled(Context context) {
        try {
            // A missing ADB_ENABLED setting reads as 0, and any positive value counts as enabled.
            int adbEnabled = Settings.Secure.getInt(context.getContentResolver(),
                    Settings.Global.ADB_ENABLED, 0);
            return adbEnabled > 0;
        } catch (Throwable throwable) {
            return false;
        }
    }

    private boolean isCharging(Context context) {
        try {
            IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            // Asks for the battery-changed intent with a null receiver; a plugged value other than
            // 0 counts as charging, and no intent gives false.
            Intent intent = ReceiverUtils.registerReceiver(context, null, intentFilter, false);
            if (intent != null) {
                int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
                return plugged != 0;
            }
        } catch (Throwable throwable) {
            return false;
        }
        return false;
    }

    private boolean isWifiConnected(Context context) {
        try {
            ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
            // With no active network getActiveNetworkInfo returns null, and the resulting
            // exception is caught and reported as false.
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI;
        } catch (Throwable t) {
            return false;
        }
    }

    private boolean isAccessibilityEnabled(Context context) {
        try {
            AccessibilityManager accessibilityManager = context.getSystemService(AccessibilityManager.class);
            return accessibilityManager.isEnabled();
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * Null when the ad config or its template is not loaded; callers then skip their check or, in
     * onRiskTriggered, send the device report directly.
     */
    private AppConfig.RiskIndicator getRiskIndicator() {
        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig != null) {
            AppConfig template = adConfig.getTemplate();
            if (template != null) {
                return template.getRiskIndicator();
            }
        }
        return null;
    }

    /**
     * The first key computed is cached under risk_device_key and returned from then on, so the key
     * stays the same even if identifiers change later. Without a cache, an OAID that is neither
     * empty nor the literal compared below gives md5Hex(oaid); otherwise the hash is
     * md5Hex(androidId + fingerprint + mac), concatenated in that order.
     */
    private String buildDeviceKey(String androidId, String mac, String oaid, String fingerprint) {
        String deviceKey = MMKV.defaultMMKV().decodeString("risk_device_key");
        if (!TextUtils.isEmpty(deviceKey)) {
            return deviceKey;
        }
        if (!TextUtils.isEmpty(oaid) && !"00000000-0000-0000-0000-000000000000".equals(oaid)) {
            deviceKey = RequestSigner.md5Hex(oaid);
            MMKV.defaultMMKV().encode("risk_device_key", deviceKey);
            return deviceKey;
        }
        deviceKey = RequestSigner.md5Hex(androidId + fingerprint + mac);
        MMKV.defaultMMKV().encode("risk_device_key", deviceKey);
        return deviceKey;
    }

    /**
     * Opens the screen matching one of the four risk tags; an empty or unknown tag opens nothing.
     */
    private void handleRiskTag(Context context, String tag) {
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        switch (tag) {
            case "高频出现高ecpm值":
                RiskActivity.showHighEcpm(context);
                break;
            case "广告展示次数过多":
                RiskActivity.showAdShowLimit(context);
                break;
            case "广告点击次数过多":
                RiskActivity.showAdClickLimit(context);
                break;
            case "点击率过高":
                RiskActivity.showClickRateHigh(context);
                break;
        }
    }

    /**
     * Adds one flagged day for this device through RiskDeviceDaysAdd, after an analytics event
     * marked isBlock false. The returned day count is stored and today's flag set, which makes
     * isPrisaLor true for the rest of the day. Example: with limit 3, days 2 opens the daily-limit
     * screen when showExitNow is set, while days 3 escalates to RiskDeviceCollect.
     */
    private void reportPrisaLor(JSONObject errJson, boolean showExitNow, final String tag, final String desc, final int limit) {
        addRiskEventBase(errJson, showExitNow, false);
        RequestManager.getInstance().sendPostJson(null,
                "RiskDeviceDaysAdd", errJson, new Callbacks.JsonResponseCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        if (jsonObject != null) {
                            JSONObject model = jsonObject.optJSONObject("model");
                            if (model != null) {
                                riskTimes = model.optInt("days");
                                MMKV.defaultMMKV().encode("AD_RISK_TIMES", riskTimes);
                                // 标记今日触发过风控
                                String todayKey = "AD_RISK_TODAY:" +
                                        new SimpleDateFormat("yyyyMMdd", Locale.US).format(System.currentTimeMillis());
                                MMKV.defaultMMKV().encode(todayKey, true);

                                if (riskTimes >= limit) {
                                    reportDeviceRiskWith(RiskDeviceChecker.this, errJson, showExitNow, tag, desc);
                                } else if (showExitNow) {
                                    RiskActivity.showDailyLimit(AdSdkManager.getInstance().getContext());
                                }
                            }
                        }
                    }
                }, new Callbacks.ErrorListener() {
                    @Override
                    public void onError(NetworkException e) {
                        insertTrackWith(RiskDeviceChecker.this, "上报接口请求失败[4]:" + e.getMessage(), tag, desc);
                    }
                });
    }

    /**
     * A status of 0 sets had_report_risk_device2, and from then on onRiskTriggered() sends nothing.
     */
    private void reportDeviceRisk(JSONObject errJson, boolean showExitNow, final String tag, final String desc) {
        // The analytics event for this path is marked isBlock true before the RiskDeviceCollect
        // post.
        addRiskEventBase(errJson, showExitNow, true);
        RequestManager.getInstance().sendPostJson(null,
                "RiskDeviceCollect", errJson, new Callbacks.JsonResponseCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        try {
                            // getInt throws when status is missing or not numeric, so such a
                            // response goes to the catch and is tracked with marker [2].
                            int status = jsonObject != null ? jsonObject.getInt("status") : -1;
                            if (status == 0) {
                                MMKV.defaultMMKV().encode("had_report_risk_device2", true);
                                // Without showExitNow the report is recorded, but no screen opens.
                                if (showExitNow) {
                                    handleRiskTagWith(RiskDeviceChecker.this, AdSdkManager.getInstance().getContext(), tag);
                                }
                            } else {
                                insertTrackWith(RiskDeviceChecker.this, "上报接口请求失败[1]:" + jsonObject, tag, desc);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            insertTrackWith(RiskDeviceChecker.this, "上报接口请求失败[2]:" + e.getMessage(), tag, desc);
                        }
                    }
                }, new Callbacks.ErrorListener() {
                    @Override
                    public void onError(NetworkException e) {
                        insertTrackWith(RiskDeviceChecker.this, "上报接口请求失败[3]:" + e.getMessage(), tag, desc);
                    }
                });
    }

    /**
     * Asks RiskDeviceDaysCheck how many days this device has been flagged, using the scheduleCheck
     * body. No indicator or a limit of 0 skips the request. The response acts only when the
     * server's updateTime falls on the current local day and showExitNow is configured: it then
     * sets today's flag and shows the daily-limit screen or, at the limit, escalates.
     */
    private void checkRiskDays(final JSONObject errJson) {
        final AppConfig.RiskIndicator riskIndicator = getRiskIndicator();
        if (riskIndicator == null || riskIndicator.getLimit() == 0) {
            return;
        }

        // 查询今天是否触发风控
        RequestManager.getInstance().sendGet(null,
                "RiskDeviceDaysCheck", errJson, new Callbacks.JsonResponseCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        if (jsonObject != null) {
                            JSONObject model = jsonObject.optJSONObject("model");
                            if (model != null) {
                                riskTimes = model.optInt("days");
                                MMKV.defaultMMKV().encode("AD_RISK_TIMES", riskTimes);
                                // optLong gives 0 for a missing updateTime, which is not today, so
                                // only the day count is stored.
                                long updateTime = model.optLong("updateTime");
                                if (DateUtils.isToday(updateTime) && riskIndicator.isShowExitNow()) {
                                    // 标记今日触发过风控
                                    String todayKey = "AD_RISK_TODAY:" +
                                            new SimpleDateFormat("yyyyMMdd", Locale.US).format(System.currentTimeMillis());
                                    MMKV.defaultMMKV().encode(todayKey, true);

                                    if (riskTimes >= riskIndicator.getLimit()) {
                                        // Escalates through onRiskTriggered(). If the device was already
                                        // reported, onRiskTriggered() only shows the local risk screen, and
                                        // the interface risk screen follows either way.
                                        onRiskTriggered(true, "广告展示次数过多", String.format(Locale.getDefault(),
                                                "riskTimes:%d limit:%d",
                                                MMKV.defaultMMKV().decodeInt("AD_RISK_TIMES"),
                                                riskIndicator.getLimit()));
                                        RiskActivity.showInterfaceRisk(AdSdkManager.getInstance().getContext());
                                    } else {
                                        RiskActivity.showDailyLimit(AdSdkManager.getInstance().getContext());
                                    }
                                }
                            }
                        }
                    }
                }, new Callbacks.ErrorListener() {
                    @Override
                    public void onError(NetworkException networkException) {
                        insertTrackWith(RiskDeviceChecker.this, "设备检测接口请求失败[2]:" + networkException.getMessage(), null, null);
                    }
                });
    }

    /**
     * Local bounds of the current day in epoch milliseconds, as strings for the tracker's count
     * queries: midnight and 23:59:59.999.
     */
    private String[] todayTimeRange() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        String begin = String.valueOf(calendar.getTimeInMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        String end = String.valueOf(calendar.getTimeInMillis());
        return new String[]{begin, end};
    }

    /**
     * Starts a new thread on each call; results come back only through the callback passed to
     * CheckTask.
     */
    private void startCheckThread(final Context context, final ResultCallback callback2) {
        new Thread(new CheckTask(RiskDeviceChecker.this, context, callback2)).start();
    }

    /**
     * Sends the security SDK's device token through reportRisk. A status-0 response with a model
     * reports 1 when isImplement is true, also persisting CHECK_RISK_KEY, and 2 when it is false;
     * any other response, or an error, reports 0.
     */
    private void checkDeviceToken(final ResultCallback callback, final int checkTime) {
        SecurityDevice securityDevice = SecurityDevice.getInstance();
        SecurityToken deviceToken = securityDevice.getDeviceToken();
        RequestManager.getInstance().reportRisk(deviceToken,
                new Callbacks.JsonResponseCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        int status = jsonObject != null ? jsonObject.optInt("status") : -1;
                        if (status == 0) {
                            JSONObject model = jsonObject.optJSONObject("model");
                            if (model != null) {
                                // checkTime is -1 when the server set no cap, so the stored count
                                // grows only under a cap; for example, 2 becomes 3.
                                if (checkTime > -1) {
                                    MMKV.defaultMMKV().encode("checkTime", checkTime + 1);
                                }
                                boolean isPipei = model.optBoolean("isImplement");
                                if (isPipei) {
                                    if (callback != null) {
                                        callback.onResult(1);
                                    }
                                    MMKV.defaultMMKV().encode(CHECK_RISK_KEY, true);
                                } else {
                                    if (callback != null) {
                                        callback.onResult(2);
                                    }
                                }
                                return;
                            }
                        }
                        if (callback != null) {
                            callback.onResult(0);
                        }
                    }
                }, new Callbacks.ErrorListener() {
                    @Override
                    public void onError(NetworkException e) {
                        if (callback != null) {
                            callback.onResult(0);
                        }
                    }
                });
    }

    /**
     * Sends a risk_event analytics event built on a copy, so showExitNow, isBlock and err_code
     * never reach the errJson that is posted to the server afterwards.
     */
    private void addRiskEventBase(JSONObject errJson, boolean showExitNow, boolean isRiskDevice) {
        JSONObject copyJson = copyJson(errJson);
        try {
            copyJson.put("showExitNow", showExitNow);
            copyJson.put("isBlock", isRiskDevice);
            // err_code is a random UUID made once and kept in MMKV, so every risk event from this
            // install carries the same value.
            String err_code = MMKV.defaultMMKV().decodeString("RISK_ERR_CODE");
            if (TextUtils.isEmpty(err_code)) {
                err_code = UUID.randomUUID().toString();
                MMKV.defaultMMKV().encode("RISK_ERR_CODE", err_code);
            }
            copyJson.put("err_code", err_code);
        } catch (Exception ignored) {

        }
        SensorsEventSender.sendEvent("risk_event", copyJson);
    }

    /**
     * Copies top-level entries only, so nested objects and arrays are shared with the source; a
     * null source gives an empty object.
     */
    private JSONObject copyJson(JSONObject json) {
        JSONObject jsonObject = new JSONObject();
        if (json != null) {
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    jsonObject.put(key, json.get(key));
                } catch (Exception ignored) {

                }
            }
        }
        return jsonObject;
    }

    /**
     * Sends a diagnostic InsertTrackDB event with null callbacks, so its own outcome is not
     * observed. scheduleCheck and checkRiskDays pass null tag and desc, and org.json's put with
     * null leaves those keys out.
     */
    private void insertTrack(String message, String tag, String desc) {
        JSONObject json = new JSONObject();
        try {
            json.put("message", message);
            json.put("reason", tag);
            json.put("desc", desc);
        } catch (Exception ignored) {

        }
        RequestManager.getInstance().sendSdkEvent("InsertTrackDB", json, null, null);
    }

    /**
     * Static accessors through which the helper classes and anonymous callbacks reach this
     * checker's private state and methods; each one only forwards.
     */
    public static Handler getHandler(RiskDeviceChecker checker) {
        return checker.handler;
    }

    public static AppConfig.RiskIndicator getRiskIndicatorWith(RiskDeviceChecker checker) {
        return checker.getRiskIndicator();
    }

    /**
     * Returns the value it was given, not the previous one.
     */
    public static boolean setCheckingWith(RiskDeviceChecker checker, boolean checking) {
        checker.checking = checking;
        return checking;
    }

    public static void runRiskDaysCheck(RiskDeviceChecker checker, JSONObject errJson) {
        checker.checkRiskDays(errJson);
    }

    public static void reportDeviceRiskWith(RiskDeviceChecker checker, JSONObject errJson, boolean showExitNow,
                                            String tag, String desc) {
        checker.reportDeviceRisk(errJson, showExitNow, tag, desc);
    }

    public static int getRiskTimesWith(RiskDeviceChecker checker) {
        return checker.riskTimes;
    }

    /**
     * Entry from CheckSuccessCallback into the device-token report.
     */
    public static void requestCheckTime(RiskDeviceChecker checker, ResultCallback callback, int checkTime) {
        checker.checkDeviceToken(callback, checkTime);
    }

    public static void insertTrackWith(RiskDeviceChecker checker, String message, String tag, String desc) {
        checker.insertTrack(message, tag, desc);
    }

    public static int setRiskTimesWith(RiskDeviceChecker checker, int riskTimes) {
        checker.riskTimes = riskTimes;
        return riskTimes;
    }

    /**
     * Entry from InitRetry; starts CheckTask on a new thread.
     */
    public static void startInit(RiskDeviceChecker checker, Context context, ResultCallback callback) {
        checker.startCheckThread(context, callback);
    }

    public static void handleRiskTagWith(RiskDeviceChecker checker, Context context, String tag) {
        checker.handleRiskTag(context, tag);
    }

    public static String getDeviceKeyWith(RiskDeviceChecker checker, String androidId, String mac, String oaid,
                                          String fingerprint) {
        return checker.buildDeviceKey(androidId, mac, oaid, fingerprint);
    }

}
