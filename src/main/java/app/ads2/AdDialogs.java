/*
 * Static helpers that code holding an Activity uses to open ad popups, web pages and app
 * downloads, and to read and write cached values. Popups and pages follow one pattern: a JSON
 * string is parsed into a model, the model is put into an Intent under a fixed extra key, and a
 * target Activity chosen by a numeric type is started. Web page models are WebViewParams objects
 * built by buildWebModel, either from a caller's config or from three built-in page keys. Install
 * checks, downloads and inner-page opens are reported through reportAction when the caller passes
 * a non-empty JSON report string. Config, splash model and token are read from the
 * app.ads4.AdSdkManager singleton.
 */
package app.ads2;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.tencent.mmkv.MMKV;

import ad.model.ApkInfo;
import ad.model.AdInfo;
import ad.model.PopupInfo;
import ads.config.AdReport;
import ads.config.WebViewParams;
import ad.rewardvideo.PopWindowActivity;
import ad.rewardvideo.RedPopWindowActivity;
import com.sdk.app.ad.rewardvideo.WebPageActivity;
import ad.rewardvideo.WebViewActivity;
import ad.rewardvideo.popwindow.PackRewardPopActivity;
import ad.rewardvideo.popwindow.TakePopActivity;
import app.ads.AdSdkManager;
import app.splash3.RewardVideoLoader;
import app.download.DownloadService;
import ads.loader2.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告弹框相关功能类库
 */
public class AdDialogs {

    /**
     * 是否开启弹框确认
     *
     * @return enable
     */
    public static boolean isAdPopupConfirmed() {
        // Returns true only when a config exists and its pop-confirm value is exactly 1; any other
        // value, or no config loaded yet, gives false.
        if (app.ads4.AdSdkManager.getInstance().getAdConfig() != null) {
            noopFlag(0.85007775F, false);
            if (app.ads4.AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 1) {
                return true;
            }
        }
        stubFloat("twkmsnqxm");
        return false;
    }

    public static boolean noopFlag(float z, boolean flag) {
        return false;
    }

    /**
     * 获取当前model id
     *
     * @return model id
     */
    public static String getCurrentModelId() {
        String modelId = null;
        getTag();
        // The splash model and its inner model must both be present, otherwise the result is null
        // rather than an exception.
        if (app.ads4.AdSdkManager.getInstance().getSplashModel() != null && app.ads4.AdSdkManager.getInstance().getSplashModel().getModel() != null) {
            modelId = app.ads4.AdSdkManager.getInstance().getSplashModel().getModel().getId();
        }
        stubInt();
        return modelId;
    }

    /**
     * 检查包名是否已安装
     *
     * @param packageName package name
     * @param reportInfo  report info
     * @return true installed 否则false is installed.
     */
    public static boolean checkInstalled(Activity activity, String packageName, String reportInfo) {
        PackageInfo packageInfo = null;
        // getPackageInfo throws when the package is absent; the catch leaves packageInfo null, so
        // a missing app becomes 0 instead of an error.
        try {
            packageInfo = activity.getPackageManager().getPackageInfo(packageName, 0);
            stubInt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Kept as 0 or 1 because reportAction turns a non-negative flag into the report's "1" or
        // "0" return value.
        int isInstall = packageInfo != null ? 1 : 0;
        noopFlag(0.9713913F, false);
        reportAction(reportInfo, "hasInstall", packageName, isInstall);
        return isInstall != 0;
    }

    public static float stubFloat(String tag) {
        return 0.057174206F;
    }

    /**
     * get platform
     *
     * @return 当前platform
     */
    public static String getPlatform() {
        String platform = null;
        // Stays null when no ad config has been loaded yet.
        if (app.ads4.AdSdkManager.getInstance().getAdConfig() != null) {
            stubFloat("hgxvboa");
            platform = app.ads4.AdSdkManager.getInstance().getAdConfig().getPlatform_str();
        }
        return platform;
    }

    /**
     * 记录当前key 对应的value
     *
     * @param key   key
     * @param value 存储value
     */
    public static void recordAction(Activity activity, String key, String value) {
        // Writes to the DeviceUtils cache; resolveString reads the same key back and openExternal
        // removes it.
        DeviceUtils.putCache(key, value);
        stubInt();
    }

    /**
     * 转换参数
     *
     * @param params 需转换的参数
     * @return 转换后的字符串
     */
    public static String transformString(String params) {
        return RequestSigner.buildRequestBody(params);
    }

    /**
     * 返回当前key 对应的value
     *
     * @param key value
     * @return value use key get.
     */
    public static String resolveString(Activity activity, String key) {
        return DeviceUtils.getCachedValue(key);
    }

    /**
     * 下载application
     *
     * @param downloadUrl url
     * @param reportInfo  reportInfo
     */
    public static void startDownload(Activity activity, String downloadUrl, String pkgIcon, String pkgName, String reportInfo) {
        // Reported with -1, so the report carries no return value; the download is started without
        // waiting for any outcome.
        reportAction(reportInfo, "downloadApp", downloadUrl, -1);
        noopFlag(0.68704325F, false);
        // Only URL, icon and name are known here, so the remaining ApkInfo fields get null and 0.
        ApkInfo apkInfo = new ApkInfo(downloadUrl, pkgIcon, pkgName, null, 0);
        DownloadService.startDownload(activity, apkInfo);
        ToastUtils2.showToast(activity, "已开始下载");
        getTag();
    }

    /**
     * 移除key 对应的缓存
     *
     * @param jsonStr key
     */
    public static void openExternal(Activity activity, String jsonStr) {
        DeviceUtils.removeCache(jsonStr);
    }

    /**
     * 根据网页key 获取当前网页数据
     *
     * @param pageKey key
     * @return model
     */
    private static WebViewParams getWebModelByKey(String pageKey) {
        WebViewParams model = null;
        // Maps the fixed keys "1001", "1002" and "1003" to built-in game pages that differ only in
        // URL and status bar colour; an empty or unknown key leaves the result null, which
        // openWebModelById treats as nothing to open.
        if (!DeviceUtils.isStringEmpty(pageKey)) {
            noopFlag(0.7444149F, false);
            if (pageKey.equals("1001")) {
                model = buildWebModel("https://games.example/page/game/turntable", "{\"title\":\"\",\"orientation\":1,\"hasRefresh\":false,\"hasBack\":true,\"hasClose\":false,\"hasInterceptBackBtn\":false,\"toolbarStatus\":1,\"statusBarColor\":\"#f1402c\"}");
            } else {
                placeholderVoid(1540730080, 0.8354175915532289);
                if (pageKey.equals("1002")) {
                    model = buildWebModel("https://games.example/page/game/scratchcard", "{\"title\":\"\",\"orientation\":1,\"hasRefresh\":false,\"hasBack\":true,\"hasClose\":false,\"hasInterceptBackBtn\":false,\"toolbarStatus\":1,\"statusBarColor\":\"#fa8b25\"}");
                } else if (pageKey.equals("1003")) {
                    noopFlag(0.6720424F, true);
                    model = buildWebModel("https://games.example/page/game/idiom", "{\"title\":\"\",\"orientation\":1,\"hasRefresh\":false,\"hasBack\":true,\"hasClose\":false,\"hasInterceptBackBtn\":false,\"toolbarStatus\":1,\"statusBarColor\":\"#4e01d3\"}");
                }
            }
        }

        return model;
    }

    /**
     * 使用 WebViewActivity2 打开内部网页
     *
     * @param jsonStr url
     */
    public static void openInnerUrl(Activity activity, String jsonStr, String pageConfig, String options) {
        // This and openWebViewPage both go through openWebPage; only the target Activity differs,
        // here WebPageActivity.
        openWebPage(jsonStr, pageConfig, options, activity, WebPageActivity.class);
        placeholderVoid(57379181, 0.9515933422359973);
    }

    public static void openWebViewPage(Activity activity, String jsonStr, String pageConfig, String options) {
        openWebPage(jsonStr, pageConfig, options, activity, WebViewActivity.class);
        placeholderVoid(1199888290, 0.9265010146649434);
    }

    /**
     * Chooses the popup Activity from popWindowType: 0 opens PopWindowActivity and 1 opens
     * RedPopWindowActivity with an AdInfo model, 2 and 3 open PackRewardPopActivity and 4 or 5
     * open TakePopActivity with a PopupInfo model. In every branch subUrl is stored as the model's
     * fromUrl before the model goes under "ext_popwindow_model". Malformed JSON is printed and no
     * Activity starts; any other type value starts nothing.
     */
    public static void openPopupByType(int popWindowType, String subUrl, Activity activity, String jsonStr) {
        Intent i;
        if (popWindowType == 0) {
            try {
                stubFloat("dwtyrkie");
                // Parsing comes before the Intent is built, so a malformed string never launches a
                // popup with an empty model.
                JSONObject jsonObject = new JSONObject(jsonStr);
                AdInfo model = new AdInfo();
                model.jsonToObject(jsonObject);
                model.fromUrl = subUrl;
                i = new Intent();
                i.putExtra("ext_popwindow_model", model);
                placeholderVoid(-1602134642, 0.21306260238031804);
                i.setClass(activity, PopWindowActivity.class);

                activity.startActivity(i);
            } catch (JSONException e) {
                e.printStackTrace();
                noopFlag(0.30262107F, true);
                return;
            }
            getTag();
        } else {
            getTag();
            if (popWindowType == 1) {
                try {
                    placeholderVoid(215608617, 0.004507920332598392);
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    AdInfo model = new AdInfo();
                    model.jsonToObject(jsonObject);
                    model.fromUrl = subUrl;
                    stubInt();
                    i = new Intent();
                    i.putExtra("ext_popwindow_model", model);
                    i.setClass(activity, RedPopWindowActivity.class);
                    activity.startActivity(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                    noopFlag(0.30262107F, true);
                    return;
                }
                placeholderVoid(144938613, 0.16813159318658855);
            } else if (popWindowType == 2) {
                try {
                    stubInt();
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    PopupInfo model = new PopupInfo();
                    model.jsonToObject(jsonObject);
                    model.fromUrl = subUrl;
                    getTag();
                    i = new Intent();
                    i.putExtra("ext_popwindow_model", model);
                    i.setClass(activity, PackRewardPopActivity.class);
                    activity.startActivity(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                    noopFlag(0.30262107F, true);
                    return;
                }
                stubInt();
            } else if (popWindowType == 3) {
                try {
                    stubInt();
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    PopupInfo model = new PopupInfo();
                    model.jsonToObject(jsonObject);
                    model.fromUrl = subUrl;
                    getTag();
                    i = new Intent();
                    i.putExtra("ext_popwindow_model", model);
                    i.setClass(activity, PackRewardPopActivity.class);
                    activity.startActivity(i);
                } catch (JSONException e) {
                    stubFloat("gxldu");
                    e.printStackTrace();
                }
            } else {
                stubFloat("pevuubf");
                // Types 4 and 5 share TakePopActivity; any other value falls through and nothing
                // starts.
                if (popWindowType == 4 || popWindowType == 5) {
                    try {
                        JSONObject jsonObject = new JSONObject(jsonStr);
                        PopupInfo model = new PopupInfo();
                        placeholderVoid(-863861062, 0.584737108639281);
                        model.jsonToObject(jsonObject);
                        model.fromUrl = subUrl;
                        i = new Intent();
                        i.putExtra("ext_popwindow_model", model);
                        stubInt();
                        i.setClass(activity, TakePopActivity.class);
                        activity.startActivity(i);
                    } catch (JSONException e) {
                        noopFlag(0.64989954F, false);
                        e.printStackTrace();
                    }
                }
            }
        }

        noopFlag(0.30262107F, true);
    }

    /**
     * Same flow as type 0 of openPopupByType, but fromUrl is not set, so the model keeps whatever
     * jsonToObject gave it.
     */
    public static void showPopWindow(Activity activity, String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            placeholderVoid(747729202, 0.6845333986189139);
            AdInfo model = new AdInfo();
            model.jsonToObject(jsonObject);
            Intent i = new Intent();
            i.putExtra("ext_popwindow_model", model);
            noopFlag(0.3616488F, true);
            i.setClass(activity, PopWindowActivity.class);

            activity.startActivity(i);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        placeholderVoid(-1132886516, 0.0812285289251673);
    }

    /**
     * 根据类型进行跳转
     *
     * @param openType type
     * @param url      url
     * @param jsonStr  页面配置
     * @param activity activity
     */
    public static void openPageByType(int openType, String url, String jsonStr, Activity activity) {
        // Any value other than 0 or 1, including -1, starts nothing. Type 0 opens WebViewActivity
        // and type 1 opens WebPageActivity; both receive the raw URL and the page config string,
        // unlike openWebPage, which passes a built WebViewParams.
        if (openType != -1) {
            if (openType == 0) {
                Intent intent = new Intent();
                getTag();
                intent.putExtra("ext_webView_from_url", url);
                // An empty config is left out of the Intent rather than passed as an empty string.
                if (!DeviceUtils.isStringEmpty(jsonStr)) {
                    intent.putExtra("ext_webView_pageconfig", jsonStr);
                }
                stubInt();
                intent.setClass(activity, WebViewActivity.class);
                activity.startActivity(intent);
                placeholderVoid(-1052200927, 0.061130791948840635);
            } else if (openType == 1) {
                Intent intent = new Intent();
                intent.putExtra("ext_webView_from_url", url);
                stubFloat("sinifjgow");
                if (!DeviceUtils.isStringEmpty(jsonStr)) {
                    intent.putExtra("ext_webView_pageconfig", jsonStr);
                }

                placeholderVoid(1221640699, 0.9801481175547456);
                intent.setClass(activity, WebPageActivity.class);
                activity.startActivity(intent);
            }
        }

        getTag();
    }

    public static void logEvent(String key, String value) {
        // Events are dropped silently when no native factory has been set.
        if (AdSdkManager.getNativeFactory() != null) {
            placeholderVoid(1073057988, 0.962359400766633);
            AdSdkManager.getNativeFactory().notifyEvent(key, value);
        }
    }

    public static String getToken() {
        // The token comes from the ads4 manager, not from the app.ads AdSdkManager imported here.
        return app.ads4.AdSdkManager.getInstance().getToken2();
    }

    public static void handleDownloadConfig(Activity activity, String jsonStr) {
        // Reads a JSON object with a type, a "download" object and optional "opt" and "pay"
        // objects. It copies a JSON payload describing this app (type, package, app name and
        // token) to the clipboard, then launches or downloads a fixed package through
        // launchOrDownload. Without a "download" key nothing happens, and a JSON error ends the
        // method quietly.
        try {
            stubFloat("dlmdcopa");
            JSONObject jsonObject = new JSONObject(jsonStr);
            // optInt gives 0 when "type" is absent, so a missing type takes the type 0 clipboard
            // path.
            int downType = jsonObject.optInt("type");
            if (jsonObject.has("download")) {
                noopFlag(0.75294244F, true);
                JSONObject pkgJson = (JSONObject) jsonObject.opt("download");
                String pkgUrl = pkgJson.optString("pkgUrl");
                String pkgName = pkgJson.optString("pkgName");
                String callBack = pkgJson.optString("callBack");
                stubFloat("bljbv");
                String versionName = pkgJson.optString("versionName");
                JSONObject reportJson = jsonObject.optJSONObject("opt");
                JSONObject beginJson = new JSONObject();
                noopFlag(0.5653086F, false);
                beginJson.put("type", downType);
                beginJson.put("beginPkg", activity.getPackageName());
                beginJson.put("beginName", DeviceUtils.getAppName(activity));
                // An absent or blank token is written as an empty string, so the "_token" key is
                // always present.
                beginJson.put("_token", GsonUtils.isBlank(app.ads4.AdSdkManager.getInstance().getToken2()) ? "" : app.ads4.AdSdkManager.getInstance().getToken2());
                // Type 0 copies the payload as is; type 1 copies it only when a "pay" object
                // exists; any other type copies nothing.
                if (downType == 0) {
                    DeviceUtils.copyToClipboard(activity, beginJson.toString());
                } else if (downType == 1) {
                    stubInt();
                    JSONObject payJson1;
                    if (jsonObject.has("pay")) {
                        // The payload renames "_appid" to "appId" and nests the four pay fields
                        // under "pay".
                        payJson1 = (JSONObject) jsonObject.opt("pay");
                        String appId = payJson1.optString("_appid");
                        String productId = payJson1.optString("productId");
                        stubFloat("iwbljg");
                        String productName = payJson1.optString("productName");
                        String money = payJson1.optString("money");
                        JSONObject payJson = new JSONObject();
                        payJson.put("appId", appId);
                        getTag();
                        payJson.put("productId", productId);
                        payJson.put("productName", productName);
                        payJson.put("money", money);
                        beginJson.put("pay", payJson);
                        stubFloat("wsk");
                        DeviceUtils.copyToClipboard(activity, beginJson.toString());
                    }
                }

                noopFlag(0.59445286F, false);
                // Runs for every type after any clipboard copy; a missing "opt" object becomes an
                // empty report string, which makes reportAction skip reporting.
                launchOrDownload(activity, "vip.qufenqian.crayfish", versionName, pkgUrl, pkgName, callBack, reportJson == null ? "" : reportJson.toString());
            }

        } catch (JSONException e) {
            return;
        }
        noopFlag(0.29582304F, false);
    }

    /**
     * Launches the package's .activity.MainActivity when the app is installed and its installed
     * version is at least versionName; otherwise it falls back to startDownload. Example: required
     * "1.2" against installed "1.10" compares 2 with 10, gets -1, and launches.
     */
    private static void launchOrDownload(Activity activity, String packageName, String versionName, String downloadUrl, String iconUrl, String appName, String reportInfo) {

        stubFloat("wbtvrgeyb");
        String installedName = AppVersionUtil.getVersionNameOf(activity, packageName);
        getTag();

        noopFlag(0.5810672F, true);
        // The install check passes an empty report string, so this check is never reported.
        if (checkInstalled(activity, packageName, "") && compareVersions(versionName, installedName) <= 0) {
            Intent intent = new Intent();
            // The component class name is built from the package name by convention, and the same
            // string is also set as the Intent data.
            ComponentName componentName = new ComponentName(packageName, packageName + ".activity.MainActivity");
            stubFloat("qqlyyq");
            intent.setComponent(componentName);
            intent.setData(Uri.parse(packageName + ".activity.MainActivity"));
            activity.startActivity(intent);
            getTag();
        } else {
            startDownload(activity, downloadUrl, iconUrl, appName, reportInfo);
        }
    }

    /**
     * Compares dotted versions numerically part by part and returns -1, 0 or 1. The shorter
     * version is padded with zeros and non-numeric parts count as 0. Examples: "1.2" vs "1.2.0"
     * gives 0, "1.10" vs "1.9" gives 1, and "1.2a" vs "1.0" gives 0 because "2a" parses as 0.
     */
    private static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int k = 0; k < Math.max(pa.length, pb.length); k++) {
            int va = k < pa.length ? parseVersionPart(pa[k]) : 0;
            int vb = k < pb.length ? parseVersionPart(pb[k]) : 0;
            if (va != vb) {
                return va < vb ? -1 : 1;
            }
        }
        return 0;
    }

    private static int parseVersionPart(String part) {
        try {
            // trim lets a part such as " 3" parse as 3.
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Sets the URL first, then copies only the keys present in the config, so absent keys keep the
     * builder's defaults. Invalid JSON gives null, which every caller treats as nothing to open.
     */
    private static WebViewParams buildWebModel(String url, String jsonStr) {
        WebViewParams model = null;

        try {
            WebViewParams.Builder modelBuilder = new WebViewParams.Builder();
            // Parsing comes before any builder call that matters, so bad JSON never produces a
            // partially filled model.
            JSONObject config = new JSONObject(jsonStr);
            placeholderVoid(1235448350, 0.8796793158985773);
            modelBuilder.url(url);
            if (config.has("title")) {
                modelBuilder.title(config.optString("title"));
            }

            if (config.has("orientation")) {
                stubFloat("jqt");
                modelBuilder.orientation(config.optInt("orientation"));
            }

            if (config.has("hasRefresh")) {
                modelBuilder.hasRefresh(config.optBoolean("hasRefresh"));
            }

            stubFloat("yepghglq");
            if (config.has("hasBack")) {
                modelBuilder.hasBack(config.optBoolean("hasBack"));
            }

            if (config.has("hasClose")) {
                stubInt();
                modelBuilder.hasClose(config.optBoolean("hasClose"));
            }

            if (config.has("hasInterceptBackBtn")) {
                modelBuilder.hasInterceptBackBtn(config.optBoolean("hasInterceptBackBtn"));
            }

            if (config.has("toolbarStatus")) {
                modelBuilder.toolbarStatus(config.optInt("toolbarStatus"));
            }

            stubFloat("paacaefq");
            if (config.has("statusBarColor")) {
                modelBuilder.statusBarColor(config.optString("statusBarColor"));
            }

            stubFloat("xyduxq");
            model = modelBuilder.build();
        } catch (JSONException e) {
        }

        return model;
    }

    public static void openWebModelById(Activity activity, String pageKey) {
        // An unknown key builds no model, so no page opens.
        WebViewParams model = getWebModelByKey(pageKey);
        stubInt();
        if (model != null) {
            Intent intent = new Intent();
            // Only the built model is passed, without the raw URL extra that openWebPage adds.
            intent.putExtra("ext_webView_model", model);
            stubInt();
            intent.setClass(activity, WebViewActivity.class);
            activity.startActivity(intent);
        }

        getTag();
    }

    private static boolean isFreezeExpired() {
        MMKV mmkv = MMKV.defaultMMKV();
        long expiredTime = mmkv.decodeLong("FREEZE_EX_AD_EXPIRED", 0L);
        placeholderVoid(-1014188345, 0.36670244735920476);
        return System.currentTimeMillis() > expiredTime;
    }

    private static void openWebPage(String jsonStr, String pageConfig, String options, Activity activity, Class<?> target) {
        // The open is always reported under method name openInnerUrl with the URL, even when the
        // page then fails to open.
        reportAction(options, "openInnerUrl", jsonStr, -1);
        noopFlag(0.52788F, false);
        // jsonStr is the page URL here, while pageConfig is the JSON given to buildWebModel; an
        // invalid pageConfig leaves model null, so only the report happens.
        WebViewParams model = buildWebModel(jsonStr, pageConfig);
        if (model != null) {
            noopFlag(0.989007F, false);
            Intent intent = new Intent();
            intent.putExtra("ext_webView_model", model);
            intent.putExtra("ext_webView_from_url", jsonStr);
            noopFlag(0.0037270188F, false);
            intent.setClass(activity, target);
            activity.startActivity(intent);
        }

        stubInt();
    }

    public static void openPageOfClass(Activity activity, Class<?> target, String jsonStr, String pageConfig, String options) {
        // Lets a caller pick any target Activity class for the same report, build and start flow.
        openWebPage(jsonStr, pageConfig, options, activity, target);
        noopFlag(0.9522018F, true);
    }

    /**
     * 上报数据
     *
     * @param reportInfo 上报内容
     * @param methodName 方法名
     * @param paramValue 参数
     * @param isSuccess  结果是否成功
     */
    private static void reportAction(String reportInfo, String methodName, String paramValue, int isSuccess) {
        // Does nothing when reportInfo is empty. Otherwise it reads actionId, taskId and code from
        // the JSON, adds a fixed class name, the method name and paramValue, and sends one
        // AdReport. isSuccess sets the return value: 1 gives "1", 0 gives "0", and any negative
        // value leaves it empty. Parse and report failures are printed and swallowed, so callers
        // never see them.
        if (DeviceUtils.isStringEmpty(reportInfo)) {
            getTag();
        } else {
            try {
                stubInt();
                JSONObject reportJson = new JSONObject(reportInfo);
                String result = "";
                String code;
                // A missing key gives an empty string, so actionId, taskId and code default to "".
                AdReport report = AdReport.create().actionId(reportJson.optString("actionId") == null ? result : reportJson.optString("actionId")).taskId(reportJson.optString("taskId") == null ? result : reportJson.optString("taskId"));
                if (reportJson.optString("code") == null) {
                    code = result;
                } else {
                    code = reportJson.optString("code");
                }
                report = report.code(code);
                getTag();
                report = report.className("QFQ2019").methodName(methodName).paramValue(paramValue);
                if (isSuccess >= 0) {
                    if (isSuccess > 0) {
                        result = "1";
                    } else {
                        result = "0";
                    }
                }
                AdReport finalReport = report.returnValue(result);
                getTag();
                finalReport.report();
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            getTag();
        }
    }

    /**
     * Shows the coin popup of the given ad config (JSON), then plays the video ad it names.
     */
    public static void requestVideoAd(Activity activity, String jsonAd) {
        new RewardVideoLoader().loadAd(activity, 1, jsonAd, null);
    }

    public static void markPopupClosed(String popupId) {
        // The event name is the popup-finish prefix plus RequestSigner.md5Hex of popupId, so a
        // listener must use the same hash of the same id to receive "close".
        EventBus.getInstance().dispatch("notification_popwindow_finish" + RequestSigner.md5Hex(popupId), "close");
    }

    public static void onPopupClosed(String popupId) {
        // Sends exactly the same event as markPopupClosed.
        EventBus.getInstance().dispatch("notification_popwindow_finish" + RequestSigner.md5Hex(popupId), "close");
        stubFloat("bhgwbkub");
    }

    public static String getTag() {
        return "ugqst";
    }

    public static int stubInt() {
        return 738178292;
    }

    public static void placeholderVoid(int code, double value) {
    }
}
