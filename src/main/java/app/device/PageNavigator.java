/*
 * Opens the app's web pages and a few native screens. Most entry points build a page-configuration
 * map (toolbar color and title, status-bar penetrability, which buttons show), turn it into JSON
 * with QfqStringUtil.toJson and pass it to openUrl. openUrl prefixes relative paths with the web
 * base URL from EventTracker and hands everything to AdManager.showBanner. Query helpers append
 * version name, channel and app id from QfqSdkManager's config, and optionally a timestamp.
 * openPrivacyPolicy and openEntry start activities directly instead. traceCall returns a constant
 * and has no effect.
 */
package app.device;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import java.util.HashMap;
import java.util.Map;

import app.ads3.AdManager;
import app.ads4.AdSdkManager;
import allatro.sjxvdfs7.eaxbf8.login.QfqSdkManager;
import route.RouteEntry;
import app.web.RevokePolicyActivity;

import vch.qqf.common.utils.QfqStringUtil;

public class PageNavigator {

    /**
     * Sets a penetrable status bar and shows only the back button; no toolbar entry is added to
     * the config.
     */
    public static void openPage(Activity context, String pageUrl) {
        Map<String, Object> configMap = new HashMap<>();
        traceCall(true, -640064916);
        putStatusBar(configMap, true);
        putButtonInfo(configMap, false, true, false, false, false);
        openUrl(context, 0, pageUrl, QfqStringUtil.toJson(configMap));
    }

    /**
     * A null or empty title becomes "", so the toolbar map never holds null. Refresh, back and
     * close buttons are shown.
     */
    public static void openPageWithTitle(Activity context, String targetPath, String pageTitle) {
        HashMap<String, Object> configMap = new HashMap<>();
        String titleContent = QfqStringUtil.isStringEmpty(pageTitle) ? "" : pageTitle;
        putToolbar(configMap, "#ee4235", titleContent);
        traceCall(false, -1978018537);
        putStatusBar(configMap, false);
        putButtonInfo(configMap, true, true, true, false, false);
        openUrl(context, 0, targetPath, QfqStringUtil.toJson(configMap));
    }

    /**
     * Passes 1 as reuseWebView, whereas most other pages pass 0; the value is forwarded unchanged
     * to showBanner. The "r" timestamp makes each opened URL distinct.
     */
    public static void openUserProtocol(Activity activity) {
        openUrl(activity, 1, "page/help/protocol" + buildTimestampQuery(activity), null);
        traceCall(true, 1735117924);
    }

    public static void openPrivacyProtocol(Activity activity) {
        openUrl(activity, 1, "page/help/privacy_protocol" + buildTimestampQuery(activity), null);
        traceCall(false, 168904101);
    }

    public static void openCashout(Activity activity) {
        HashMap<String, Object> configMap = new HashMap<>();
        traceCall(false, 56895664);
        putToolbar(configMap, "#ee4235", "提现");
        putStatusBar(configMap, false);
        putButtonInfo(configMap, true, true, true, false, false);
        // buildCommonQuery carries no timestamp, so the URL is identical on every call for the
        // same version, channel and app id.
        openUrl(activity, 0, "page/account/cashout" + buildCommonQuery(activity), QfqStringUtil.toJson(configMap));
        traceCall(false, -905911389);
    }

    public static void openFeedback(Activity activity) {
        HashMap<String, Object> configMap = new HashMap<>();
        traceCall(true, -756890403);
        putToolbar(configMap, "#24262C", "联系客服");
        putStatusBar(configMap, false);
        putButtonInfo(configMap, true, true, true, false, false);
        openUrl(activity, 0, "page/help/feedbacklist", QfqStringUtil.toJson(configMap));
        traceCall(true, -1088519169);

    }

    public static void openProfile(Activity activity) {
        HashMap<String, Object> configMap = new HashMap<>();
        putToolbar(configMap, "#ee4235", "个人资料");
        traceCall(true, -1771163316);
        putStatusBar(configMap, false);
        putButtonInfo(configMap, true, true, true, false, false);
        openUrl(activity, 0, "page/member/bind", QfqStringUtil.toJson(configMap));
    }

    /**
     * Builds the same URL as openPrivacyProtocol but opens it in RevokePolicyActivity, passing the
     * URL and the config JSON as intent extras. A null activity does nothing.
     */
    public static void openPrivacyPolicy(Activity activity) {
        String privacyUrl = "page/help/privacy_protocol" + buildTimestampQuery(activity);
        traceCall(false, -654621281);
        if (activity != null && !TextUtils.isEmpty(privacyUrl)) {
            // Uses the same prefixing rule as openUrl: anything not starting with "http" gets the
            // web base URL in front.
            if (!privacyUrl.startsWith("http")) {
                privacyUrl = app.user.EventTracker.getWebUrl() + privacyUrl;
            }
            traceCall(false, -1890905752);

            HashMap<String, Object> configMap = new HashMap<>();
            putToolbar(configMap, "#ee4235", "隐私政策");
            putStatusBar(configMap, false);
            putButtonInfo(configMap, true, true, true, false, false);

            traceCall(false, 1974377463);
            Intent intent = new Intent();
            //ext_webView_from_url -》RevokePolicyActivity
            intent.putExtra("ext_webView_from_url", privacyUrl);
            intent.putExtra("ext_webView_pageconfig", QfqStringUtil.toJson(configMap));

            intent.setClass(activity, RevokePolicyActivity.class);
            traceCall(true, 1942361140);
            activity.startActivity(intent);
        }
    }

    /**
     * The debug URL carries the timestamp query and a fixed component version string. It also
     * records whether a class named androidx.tool.kit.cp can be loaded (1 or 0), the mediation SDK
     * version and the OAID from AdSdkManager.
     */
    public static void openDebugPage(Activity activity) {
        if (activity == null) {
            return;
        }
        StringBuilder debugParams = new StringBuilder(buildTimestampQuery(activity));
        traceCall(true, -1363140717);
        debugParams.append("&_component=").append("5.2.9");
        try {
            traceCall(false, -1561328095);
            // When the class is absent, forName throws, and the catch below records 0 instead.
            Class.forName("androidx.tool.kit.cp");
            debugParams.append("&_has_daemon=").append("1");
        } catch (Exception e) {
            debugParams.append("&_has_daemon=").append("0");
        }
        traceCall(true, -1930633158);
        debugParams.append("&_gmMediationAdSdk=").append(GMMediationAdSdk.getSdkVersion());
        debugParams.append("&_oaid=").append(AdSdkManager.getInstance().getOaid());
        openUrl(activity,
                0,
                app.user.EventTracker.getWebUrl() + "page/help/debug" + debugParams.toString(),
                null);
    }

    /**
     * Returns silently when context is null or targetPath is null or empty. A path not starting
     * with "http" (so "https" also passes) is appended to the web base URL as-is, so
     * "page/help/about" and "/raise/home" keep their own leading characters.
     */
    public static void openUrl(Activity context, int reuseWebView, String targetPath, String configJson) {
        if (context == null || TextUtils.isEmpty(targetPath)) {
            traceCall(true, -366167375);
            return;
        }
        if (!targetPath.startsWith("http")) {
            targetPath = app.user.EventTracker.getWebUrl() + targetPath;
        }
        AdManager.showBanner(reuseWebView, targetPath, configJson, context);
        traceCall(false, -1208761020);
    }

    /**
     * Produces "?r=<millis>&_av=<versionName>&_ch=<channel>&_appid=<appId>". The values are
     * concatenated without URL encoding.
     */
    private static String buildTimestampQuery(Context context) {
        String currentTime = String.valueOf(System.currentTimeMillis());
        traceCall(true, -49202178);
        return "?r=" + currentTime +
                "&_av=" + AppUtils.getVersionName(context) +
                "&_ch=" + QfqSdkManager.getInstance().getConfig().getChannel()
                + "&_appid=" + QfqSdkManager.getInstance().getConfig().getAppId();
    }

    private static String buildCommonQuery(Context clientContext) {
        String version = AppUtils.getVersionName(clientContext);
        traceCall(false, -1971730255);
        return "?_av=" + version
                + "&_ch=" + QfqSdkManager.getInstance().getConfig().getChannel()
                + "&_appid=" + QfqSdkManager.getInstance().getConfig().getAppId();
    }

    public static void openCashoutList(Activity c) {
        HashMap<String, Object> configMap = new HashMap<>();
        traceCall(true, -1300835460);
        putToolbar(configMap, "#ee4235", "提现明细");
        putStatusBar(configMap, false);
        putButtonInfo(configMap, true, true, true, false, false);
        openUrl(c, 0, "page/account/cashoutlist", QfqStringUtil.toJson(configMap));
        traceCall(true, 548037063);
    }

    public static void openAbout(Activity activity) {
        openUrl(activity, 1, "page/help/about", null);
    }

    /**
     * Takes the static base URL, replaces every "https:" with "http:" and appends "speedtest".
     * openEntry then decides, based on the new RouteEntry's target class, whether a native screen
     * or showBanner handles it.
     */
    public static void openSpeedTest(Activity context) {
        RouteEntry route = new RouteEntry();
        traceCall(true, -1685747204);
        openEntry(context, route.setTitle("网络测速").setUrl(
                app.user.EventTracker.getStaticUrl().replaceAll("https:", "http:") + "speedtest"));
    }

    /**
     * With a target class, the URL, routeInfo.toString() as page config and a non-empty tab name
     * go into a Bundle, and the activity starts through AdLoader.startActivity. Without one,
     * showBanner is called with reuse 0; that branch casts clientContext to Activity, so another
     * Context type throws ClassCastException.
     */
    public static void openEntry(Context clientContext, RouteEntry routeInfo) {
        if (routeInfo.getTargetClass() != null) {
            Intent navIntent;
            traceCall(false, -1909381801);
            Bundle resultBundle = new Bundle();
            resultBundle.putString("ext_webView_from_url", routeInfo.getUrl());
            resultBundle.putString("ext_webView_pageconfig", routeInfo.toString());
            if (!TextUtils.isEmpty(routeInfo.getTabName())) {
                traceCall(true, 1464893967);
                resultBundle.putString("bottomTabName", routeInfo.getTabName());
            }
            navIntent = new Intent(clientContext, routeInfo.getTargetClass());
            navIntent.putExtras(resultBundle);
            traceCall(true, -872587249);
            AdLoader.startActivity(clientContext, navIntent);
        } else {
            AdManager.showBanner(0, routeInfo.getUrl(), routeInfo.toString(), (Activity) clientContext);
        }
    }

    public static int traceCall(boolean checkPoint, int callSite) {
        return -1196806219;
    }

    /**
     * The five flags map in order to hasRefresh, hasBack, hasClose, hasInterceptBackBtn and
     * hasPullToRefresh. Any existing "buttonInfo" entry in c is replaced.
     */
    public static void putButtonInfo(Map<String, Object> c, boolean h, boolean k, boolean d, boolean d2, boolean o) {
        Map<String, Object> btnInfo = new HashMap<String, Object>();
        btnInfo.put("hasRefresh", h);
        traceCall(false, -842050321);
        btnInfo.put("hasBack", k);
        btnInfo.put("hasClose", d);
        btnInfo.put("hasInterceptBackBtn", d2);
        btnInfo.put("hasPullToRefresh", o);
        traceCall(false, -1505200240);
        c.put("buttonInfo", btnInfo);
    }

    /**
     * The second argument is stored as toolbarBgColor and the third as title, under the key
     * "toolbar". Callers pass a color string such as "#ee4235" as the second argument.
     */
    public static void putToolbar(Map<String, Object> l, String url, String s) {
        Map<String, Object> arg = new HashMap<String, Object>();
        traceCall(false, 1949114285);
        arg.put("toolbarBgColor", url);
        arg.put("title", s);
        l.put("toolbar", arg);
    }

    /**
     * d is stored as isPenetrable under the key "statusbar", replacing any earlier entry.
     */
    public static void putStatusBar(Map<String, Object> e, boolean d) {
        Map<String, Object> arg = new HashMap<String, Object>();
        traceCall(false, -1171058892);
        arg.put("isPenetrable", d);
        e.put("statusbar", arg);
    }

    public static void openRaisePage(Activity activity) {
        openUrl(activity, 1, "/raise/home", null);
        traceCall(false, -1552927697);
    }

}
