/*
 * Static entry points into the ad SDK. Most methods pass one call straight on to AdDialogs,
 * AdSdkManager, ScreenMetrics, DeviceUtils or RequestSigner. The config readers take values from
 * AdSdkManager's ad config. When that config is missing or a value is zero, they fall back to
 * ConfigPrefs or MMKV. Other methods put extras on an Intent and start PopWindowActivity or
 * AdDialogActivity from the caller's activity. buildDeviceInfo adds device and network fields to
 * caller JSON before RequestSigner encodes it. checkInstallAndReward links an APK install to an
 * install report and to the caller's progress listener.
 */
package app.ads3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import ads.config.AdConfigResponse;
import ads.config.AdReport;
import com.adsdk.library.core.ad.event.AdActionEvent;
import ad.model.AdInfo;
import com.sdk.app.ad.rewardvideo.dialog.AdDialogActivity;
import ad.rewardvideo.PopWindowActivity;
import app.ads.DialogProvider;
import app.ads2.ConfigPrefs;
import app.ads2.DeviceUtils;
import app.ads2.DensityUtil;
import app.ads2.GsonUtils;
import ads.NetworkUtils;
import app.ads2.AdDialogs;
import app.ads2.RequestSigner;
import app.ads4.AdSdkManager;
import ads.AdCallback;
import ads.AdProgressListener;
import installer.InstallTask;
import app.net2.RequestManager;
import app.screen.ScreenMetrics;
import app.splash3.RewardVideoLoader;
import app.splash3.SplashDialogSession;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class AdManager {

    static public void init(Context context) {
    }

    static public void logEvent(String eventType, String shareHandler) {
    }

    static public boolean isInitialized() {

        // The result comes from AdDialogs' popup-confirmed state, not from init, whose body does
        // nothing.
        return AdDialogs.isAdPopupConfirmed();
    }

    /**
     * Whole days between the start of the given timestamp's day and now.
     */
    private static long getDaysSince(long completedS) {
        Date currentDate = new Date(completedS);
        // 创建SimpleDateFormat实例，指定格式为年月日
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Formatting to yyyy-MM-dd and parsing back drops the time of day, so a timestamp at 15:30
        // becomes midnight of that day in the default time zone.
        String dateString = dateFormat.format(currentDate);
        // 将字符串转换为Date类型，并获取时间戳,ms
        long saveTime = 0;
        try {
            Date dateFromString = dateFormat.parse(dateString);
            saveTime = dateFromString.getTime();
        } catch (ParseException e) {
            // On a parse failure saveTime stays 0, so the method returns 0 days.
            e.printStackTrace();
        }

        long dayValue = 0;
        if (saveTime > 0) {
            // Math.abs makes a future timestamp count as days too, and integer division floors.
            // For example, 36 hours after that midnight gives 129600 s / 86400 = 1.
            long timeDiff = Math.abs((System.currentTimeMillis() - saveTime) / 1000);
            dayValue = timeDiff / (24 * 60 * 60);
        }
        return dayValue;
    }

    static public String getDeviceId() {

        return AdDialogs.getPlatform();
    }

    static public DialogProvider newAdapter() {

        return new SplashDialogSession();
    }

    static public String getDeviceKey(Activity activity, String activityId) {

        return AdDialogs.resolveString(activity, activityId);
    }

    static public void openWebPage(Activity context, String activityId) {

        AdDialogs.handleDownloadConfig(context, activityId);
    }

    static public void showAd(Activity activity, String downloadId, String downloadUrl, String fileMd5, String activityName) {

        AdDialogs.startDownload(activity, downloadId, downloadUrl, fileMd5, activityName);
    }

    static public int getWindowOrientation(Activity activity) {

        // Despite the name, this returns ScreenMetrics' immersive bar height for the activity's
        // window.
        return ScreenMetrics.getInstance().getImmersiveBarHeight(activity.getWindow());
    }

    static public app.ads.AdLoader newProvider() {

        return new RewardVideoLoader();
    }

    static public String getSessionToken() {

        // Returns AdSdkManager's channel string.
        return AdSdkManager.getInstance().getChannel();
    }

    /**
     * Returns the cached ad info, falling back to the copy stored in MMKV.
     */
    static public String loadCachedAdInfo() {

        try {
            // The in-memory ad model id is preferred. Only an empty or null id falls through to
            // the copy saved in MMKV.
            String accountId = AdSdkManager.getInstance().getAdModelId();
            if (TextUtils.isEmpty(accountId)) return MMKV.defaultMMKV().decodeString("QFQ_AD_INFO_367");
            return accountId;
        } catch (Exception e) {
        }
        // Any exception, for example from AdSdkManager or MMKV, is swallowed and gives null.
        return null;
    }

    static public void showBanner(int serial, String id, String adUrl, Activity activity) {

        AdDialogs.openPageByType(serial, id, adUrl, activity);
    }

    static public String getToken() {

        return AdDialogs.getToken();
    }

    static public void dispatchAction(int maxActObsRange, String actType, Activity activity, String actVal) {
        AdDialogs.openPopupByType(maxActObsRange, actType, activity, actVal);
    }

    static public void recordAction(Activity activity, String eventType, String actionParam) {

        AdDialogs.recordAction(activity, eventType, actionParam);
    }

    static public void setAppId(String id) {

        AdDialogs.onPopupClosed(id);
    }

    static public String formatRegisterTime(String format) {

        if(AdSdkManager.getInstance().getAdConfig() != null) {
            // The register time is used as epoch milliseconds for Date. An invalid pattern makes
            // SimpleDateFormat throw IllegalArgumentException, which is not caught here.
            long registerTime = AdSdkManager.getInstance().getAdConfig().getRegister_time();

            Date date = new Date(registerTime);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
            return simpleDateFormat.format(date);
        }
        // Returns null while the ad config has not been loaded.
        return null;
    }

    /**
     * Adds device information to the given JSON and returns the encoded request body.
     */
    static public String buildDeviceInfo(String url) {

        JSONObject jsonObject = null;
        try {

            // The parameter holds a JSON object string despite its name. Null or empty input
            // starts from an empty object, and keys added below overwrite any matching keys in it.
            if (!DeviceUtils.isStringEmpty(url)) {
                jsonObject = new JSONObject(url);
            } else {
                jsonObject = new JSONObject();
            }

            jsonObject.put("_oaid", AdSdkManager.getInstance().getOaid());
            jsonObject.put("_netstate", NetworkUtils.getConnectionType(AdSdkManager.getInstance().getContext().getApplicationContext()));
            jsonObject.put("_mac", DeviceUtils.getEmptyString(AdSdkManager.getInstance().getContext()));
            jsonObject.put("_androidId", DeviceUtils.getAndroidId(AdSdkManager.getInstance().getContext().getApplicationContext()));
            jsonObject.put("_brand", Build.MANUFACTURER);
            jsonObject.put("_model", Build.MODEL);
            jsonObject.put("_system", Build.VERSION.RELEASE);
            // A null member id is sent as an empty string, so the key is always present.
            jsonObject.put("_memberId", AdDialogs.getCurrentModelId() == null ? "" : AdDialogs.getCurrentModelId());
            jsonObject.put("_resolution", DensityUtil.getScreenSize(AdSdkManager.getInstance().getContext().getApplicationContext()));

        } catch (JSONException e) {

            // If the input is not valid JSON, jsonObject stays null and null is passed to the
            // encoder. If a put fails, the fields added so far are kept.
            e.printStackTrace();
        }

        return RequestSigner.buildRequestBody(jsonObject);
    }

    static public String encodeParams(String url) {

        // Uses the String overload of buildRequestBody, so the input is encoded without device
        // fields.
        return RequestSigner.buildRequestBody(url);
    }

    static public void openPage(Activity activity, boolean verts, String scale, boolean isVisible) {

        DeviceUtils.setStatusBar(activity, verts, scale, isVisible);
    }

    static public boolean isPackageInstalled(Activity activity, String socket, String boundPackageName) {

        PackageInfo packageInfo = null;
        try {
            // Only the socket argument is looked up; boundPackageName is not read. A missing
            // package throws, and that is caught below.
            packageInfo = activity.getPackageManager().getPackageInfo(socket, 0);

        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean isLional = false;
        if (packageInfo != null) {
            // A package counts as installed whenever the lookup returns any PackageInfo.
            isLional = true;
        }

        return isLional;
    }

    /**
     * Days since registration, or the configured day count when that is not positive.
     */
    static public int getRegisterDays() {

        // Returns 0 when there is no ad config.
        long days = 0;
        AdConfigResponse.AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfig();
        if (adConfigModel != null) {
            days = getDaysSince(AdSdkManager.getInstance().getAdConfig().getRegister_time());
            if (days <= 0) {
                // When registration falls on the current day, days is 0, so the configured day
                // count is used instead. For example, a registration earlier today gives
                // getDaysSince 0, and the method returns getDay().
                days = AdSdkManager.getInstance().getAdConfig().getDay();
            }
        }
        return (int) days;
    }

    static public void showPopWindow(Activity activity, String linkUrl, String params) {

        // params must be a JSON object string. Any parse or start failure is swallowed, and then
        // no activity opens.
        JSONObject taObject;
        try {
            taObject = new JSONObject(params);

            final AdInfo model = new AdInfo();
            model.jsonToObject(taObject);
            // Records the link the popup came from on the model carried in the extra.
            model.fromUrl = linkUrl;

            Intent i = new Intent();
            i.putExtra("ext_popwindow_model", model);
            i.setClass(activity, PopWindowActivity.class);
            activity.startActivity(i);
        } catch (Exception e) {
        }
    }

    static public String getMemberId() {

        return AdDialogs.getCurrentModelId();
    }

    static public String getAdConfig() {

        return AdSdkManager.getInstance().getAppIdString();
    }

    static public boolean isImmersive(Activity activity) {

        return ScreenMetrics.getInstance().isImmersiveWindow(activity.getWindow());
    }

    static public int getWindowState(Activity activity) {

        return ScreenMetrics.getInstance().getStatusBarHeight(activity.getWindow());
    }

    static public String getUserInfo() {

        return AdSdkManager.getInstance().getOaidCached();
    }

    static public int getTurn2() {

        int turn2 = 0;
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            turn2 = AdSdkManager.getInstance().getAdConfig().getTurn();
        }
        // Zero means both "no config" and "config value 0", and either case reads the saved
        // "qfq_turn" preference.
        if (turn2 == 0) {
            turn2 = ConfigPrefs.getInt(AdSdkManager.getInstance().getContext(), "qfq_turn", 0);
        }
        return turn2;
    }

    static public void enableTracking() {

        // Passes true to fetchConfigIfAllowed; the parameter is not used.
        AdSdkManager.getInstance().fetchConfigIfAllowed(true);
    }

    static public int getAdTurn2() {

        int adTurn = 0;
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            adTurn = AdSdkManager.getInstance().getAdConfig().getAdTurn();
        }
        // As in getTurn2, zero triggers the fallback to the saved "qfq_ad_turn" preference.
        if (adTurn == 0) {
            adTurn = ConfigPrefs.getInt(AdSdkManager.getInstance().getContext(), "qfq_ad_turn", 0);
        }
        return adTurn;
    }

    static public void setParam(String k, String v) {
        // Forwards the pair as an event to AdDialogs.logEvent; nothing is stored here.
        AdDialogs.logEvent(k, v);
    }

    static public void setAdListener(AdCallback callback) {

        AdSdkManager.getInstance().setKsCallback(callback);
    }

    static public void requestVideoAd(Activity activity, final String cAdCount) {

        AdDialogs.requestVideoAd(activity, cAdCount);
    }

    static public void reportEvent(final String regionIndex, String configId, String adParams, String speed, String savedBelt) {

        // Maps the positional arguments onto the event in order: code, code id, class name, method
        // name, platform.
        AdActionEvent adActionEvent = new AdActionEvent();
        adActionEvent.setCode(regionIndex);
        adActionEvent.setCodeId(configId);
        adActionEvent.setClassName(adParams);
        adActionEvent.setMethodName(speed);
        adActionEvent.setPlatform(savedBelt);

        // The report is sent with null for both remaining arguments.
        RequestManager.getInstance().reportEvent(adActionEvent, null, null);
    }

    /**
     * Installs the event's APK and reports the installation when it completes.
     */
    static public void checkInstallAndReward(Context context, InstallTask event, final AdProgressListener adProgressListener) {

        // Returns without calling the listener if the event or any of its package name, file path
        // or app name is blank.
        if (event == null || GsonUtils.isBlank(event.packageName) || GsonUtils.isBlank(event.filePath) || GsonUtils.isBlank(event.appName)) {
            return;
        }
        DeviceUtils.installApk(context, event.filePath, new AdProgressListener() {
            @Override
            public void onProgress(int progress) {
                // Progress value 1 triggers the install report. Its parameter joins file path, app
                // name and package name with commas.
                if (progress == 1) {
                    AdReport.create().clone().className("QFQRewardVideoAd")
                            .methodName("onInstalled").platform("csj")
                            .paramValue(String.format("%s,%s,%s", event.filePath, event.appName, event.packageName))
                            .report();
                }
                // Every progress value, including 1, is passed on after any report, when a
                // listener was given.
                if (adProgressListener != null) {
                    adProgressListener.onProgress(progress);
                }
            }
        });
    }

    public static String getAdSource() {

        // Looks up the platform id registered for "csj".
        return app.ads2.AdLoader.getPlatformId("csj");
    }

    public static String getSlotId() {
        // Returns the SDK version string.
        return AdSdkManager.getInstance().getSdkVersion();
    }

    static public int resolveType(int type) {

        return app.ads2.AdLoader.getVideoCount(type);
    }

    /**
     * Whether the current time is past the stored normal interval timeout.
     */
    private static boolean isIntervalTimeout() {
        // The stored value is an epoch-millisecond deadline. If the key was never written, MMKV
        // returns 0 and the check is true.
        long timeout = MMKV.defaultMMKV().decodeLong("NORMAL_INTERVAL_TIMEOUT");
        long currentTimeMillis = System.currentTimeMillis();
        return currentTimeMillis > timeout;
    }

    static public void openAdDialog(Activity activity, int type, String code) {
        Intent intent = new Intent();
        // AdDialogActivity receives the extras "type" and "code".
        intent.putExtra("type", type);
        intent.putExtra("code", code);
        intent.setClass(activity, AdDialogActivity.class);
        activity.startActivity(intent);
    }

    public static String describe(int value) {
        // Returns a fixed string whatever value is passed.
        return "egnertmppy";
    }

    public static int measure(float value) {
        // Returns a fixed number whatever value is passed.
        return -1301336370;
    }
}
