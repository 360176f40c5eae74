/*
 * Connects JavaScript in a hosted web page to native features: ad caching and display, WeChat,
 * mini-program and Alipay account binding, tab and settings navigation, opening web pages, logout
 * and device info. Most entry points hand their work to runOnActivity, which posts it to the host
 * activity's UI thread. Others check isViewDetached first, or call helpers directly on the thread
 * JavaScript used. Results return to the page through the AdLifecycleListener: onSuccess receives
 * "javascript:afterBindAuthPlatform(...)" URLs, setCallback receives ad slots, and start/stop
 * report back-press events. Device info is built once and kept as JSON in deviceInfoCache.
 */
package app.webbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import app.client.main.ui.dialog.withdraw.WithdrawDialogActivity;
import app.main.module.ui.setting.UserSettingActivity2;

import ads.config.AdConfigResponse;

import java.util.HashMap;
import java.util.Map;

import ads.loader.AdHelper;
import app.debug.TestActivity;
import allatro.sjxvdfs7.eaxbf8.login.QfqSdkManager;
import app.ui.settings.PermissionActivity;

import org.json.JSONException;
import org.json.JSONObject;

import wechat.share.LiveFlagStore;
import wechat.share.WeChatApi;

import app.device.ToastUtil;
import app.device.EventTracker;

import app.config2.AppConfig;

import app.util.ChannelUtils;

import bridge.JsBridge;

import app.service.ServiceManager;

import app.ads.callback.AdLifecycleListener;

import app.ads3.AdManager;

import app.ads4.AdSdkManager;

import adslot.AdSlot2;

import stats.StatsReporter;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class WebJsBridge extends JsBridge {

    /**
     * JSON produced by getDeviceInfo on its first call and returned unchanged on every later call;
     * it is never cleared.
     */
    private String deviceInfoCache;
    /**
     * Sink for everything sent back to the page. Several paths use it without a null check, so a
     * null listener only works for the methods that test it.
     */
    private AdLifecycleListener webListener;

    public WebJsBridge(Activity activity, AdLifecycleListener listener) {
        super(activity);
        webListener = listener;
    }

    public WebJsBridge(Fragment fragment, AdLifecycleListener listener) {
        super(fragment.getActivity(), fragment);
        webListener = listener;
    }

    @Override
    public void runOnActivity(ActivityAction action) {
        Activity activity = null;
        if (activityRef != null) {
            activity = activityRef.get();
        }
        if (activity != null && action != null) {
            Activity finalActivity = activity;
            activity.runOnUiThread(() -> {
                if (!finalActivity.isFinishing() && !finalActivity.isDestroyed() && action != null) {
                    action.run(finalActivity);
                }
            });
        }
    }

    /**
     * 微信授权绑定
     */
    @Deprecated
    @JavascriptInterface
    public void bindWechat() {
        // Binds with the withdraw-dialog option enabled, so the server config decides between
        // dialog and direct authorization.
        runOnActivity((activity) -> bindWechatWithPrompt(activity));
    }

    @Deprecated
    @JavascriptInterface
    public void bindWechatOnly() {
        // Skips the config request and goes straight to WeChat authorization.
        runOnActivity((activity) -> bindWechatSilently(activity));
    }

    @JavascriptInterface
    public void bindWechatV2(String jsonStr) {
        // Options come from a JSON string; see bindWechatFromJson for the defaults.
        runOnActivity(activity -> bindWechatFromJson(jsonStr, activity));
    }

    @JavascriptInterface
    public void checkUpdate() {
        runOnActivity((activity -> StatsReporter.getInstance().checkUpdate(activity, true)));
    }

    @JavascriptInterface
    public void onBackPressedFinished() {
        runOnActivity((activity -> handleBackPressed(activity)));
    }

    /**
     * Starts from the fragment when one is alive, otherwise from the activity; with neither, the
     * intent is dropped.
     */
    public void startActivity(Intent intent) {
        if (fragmentRef != null && fragmentRef.get() != null) {
            fragmentRef.get().startActivity(intent);
        } else if (activityRef != null && activityRef.get() != null) {
            activityRef.get().startActivity(intent);
        }
    }

    public Context getContext() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        } else {
            return activityRef.get().getApplicationContext();
        }
    }

    /**
     * The same liveness rule as the host check: in fragment mode, a detached fragment or a dead
     * host activity; otherwise a missing, finishing or destroyed activity.
     */
    public boolean isViewDetached() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().isDetached() || fragmentRef.get().getActivity() == null || fragmentRef.get().getActivity().isDestroyed() || fragmentRef.get().getActivity().isFinishing();
        } else {
            return activityRef.get() == null || activityRef.get().isFinishing() || activityRef.get().isDestroyed();
        }
    }

    @Override
    @JavascriptInterface
    public void switchTab(String pageName) {
        runOnActivity(activity -> switchTabPage(pageName, activity));
    }

    /**
     * Can return null, for example when the fragment is detached from its activity.
     */
    public Activity getActivity() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getActivity();
        } else {
            return activityRef.get();
        }
    }

    /**
     * The cache methods call EventTracker directly, not through runOnActivity, and may pass a null
     * activity.
     */
    @JavascriptInterface
    public void cacheFeed(String slotId) {
        EventTracker.showFeedAd(getActivity(), slotId);
    }

    @JavascriptInterface
    public void cacheVideo(String slotId) {
        EventTracker.showVideoAd(getActivity(), slotId);
    }

    @JavascriptInterface
    public void cacheFullscreen(String slotId) {
        EventTracker.showFullScreenAd(getActivity(), slotId);
    }

    @JavascriptInterface
    public void cacheInteraction(String slotId) {
        EventTracker.showInteractionAd(getActivity(), slotId);
    }

    @JavascriptInterface
    public void closeAdvertViewInPos(String sign) {
        // Wraps the sign in an ad slot with forceShow set and hands it to the listener, the same
        // route loadAdvertViewInPos uses.
        runOnActivity(activity -> loadAdvertView(sign, activity));
    }

    @JavascriptInterface
    public void loadAdvertViewInPos(String data) {
        // Needs both slotId and content; malformed JSON or a missing field makes the call a no-op.
        AdSlot2 ad = QfqStringUtil.fromJson(data, AdSlot2.class);
        if (ad != null && !TextUtils.isEmpty(ad.slotId) && !TextUtils.isEmpty(ad.content)) {
            runOnActivity(activity -> loadAdvert(ad, activity));
        }
    }

    @JavascriptInterface
    public String getAdPlatformStr() {
        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        // An empty string tells the page that no ad config is loaded yet.
        return adConfig == null ? "" : adConfig.getPlatform_str();
    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int type, String title, String url) {
        if (isViewDetached()) {
            return;
        }
        // Type 0 opens a standalone page on the topmost activity right away; every other type goes
        // through the UI thread to AdManager.showBanner.
        if (type == 0) {
            // 打开独立的webview
            openWebPage(title, url, ServiceManager.getSocialService().getTopActivity());
        } else {
            runOnActivity(activity -> openWebModule(type, title, url, activity));
        }
    }

    @JavascriptInterface
    public void loadIntAd(String type, String slotId, String force) {
        if (isViewDetached()) {
            return;
        }
        // A non-numeric type throws NumberFormatException. force is true only for "true" in any
        // case, so "1" becomes false.
        AdHelper.loadInteractionAd(getActivity(), Integer.valueOf(type), slotId, Boolean.valueOf(force));
    }

    @JavascriptInterface
    public void showPodAd(String slotId) {
        if (isViewDetached()) {
            return;
        }
        AdHelper.releaseAd(getActivity(), slotId, true);
    }

    @JavascriptInterface
    public void logout(String isSwitch) {
        if (isViewDetached()) {
            return;
        }
        //登录退出
        QfqSdkManager.getInstance().logout(getActivity(), "1".equals(isSwitch));
    }

    @Override
    @JavascriptInterface
    public void openInnerWeb(String url, String title) {
        openWebPage(url, title, ServiceManager.getSocialService().getTopActivity());
    }

    @JavascriptInterface
    public String getDeviceInfo() {
        // A cache hit skips rebuilding; the first build needs a live activity, since
        // activityRef.get() is dereferenced for density.
        if (!TextUtils.isEmpty(deviceInfoCache)) {
            return deviceInfoCache;
        }
        Map<String, Object> data = new HashMap<>();
        data.put("manufacturer", Build.MANUFACTURER);
        data.put("brand", Build.BRAND);
        data.put("model", Build.MODEL);
        data.put("device", Build.DEVICE);
        data.put("supportAbi", Build.SUPPORTED_ABIS);
        data.put("screenHeight", QfqDensityUtil.getScreenHeight(activityRef.get()));
        data.put("screenWidth", QfqDensityUtil.getScreenWidth(activityRef.get()));
        data.put("density", activityRef.get().getResources().getDisplayMetrics().density);
        data.put("notchBarHeight", AdManager.getWindowOrientation(activityRef.get()));
        data.put("isNotch", AdManager.isImmersive(activityRef.get()));
        data.put("debug", QfqSdkManager.getInstance().getConfig().isDebug());
        data.put("channel", QfqSdkManager.getInstance().getConfig().getChannel());
        data.put("reallyChannel", AdManager.getSessionToken());
        data.put("umengChannel", ChannelUtils.getChannel(getContext()));
        data.put("checkedPrivacyChannel", QfqSdkManager.getInstance().getConfig().isPrivacyCheckRequired());

        // Cached so that later calls neither touch the activity nor query the SDK config again.
        deviceInfoCache = QfqStringUtil.toJson(data);
        return deviceInfoCache;
    }

    @JavascriptInterface
    public int getUserRegisterDay() {
        return AdManager.getRegisterDays();
    }

    @JavascriptInterface
    public int getNotchBarHeight() {
        // Returns the same value as the notchBarHeight field of getDeviceInfo.
        return AdManager.getWindowOrientation(activityRef.get());
    }

    @JavascriptInterface
    public void registerOnBackPressedListen() {
        // Registering calls stop() on the listener, while onBackPressedFinished calls start().
        runOnActivity((activity -> registerBackListener(activity)));
    }

    @JavascriptInterface
    public void bindAuthPlatform(String platform) {
        runOnActivity((activity -> bindPlatform(platform, activity)));
    }

    private void bindWechatSilently(Activity activity) {
        bindWechatPlatform(activity, "wechat", false, null);
    }

    private void bindWechatWithPrompt(Activity activity) {
        bindWechatPlatform(activity, "wechat", true, null);
    }

    /**
     * Fallbacks: invalid JSON gives platform "wechat", dialog enabled and funName null. A missing
     * or empty platform also becomes "wechat". A missing funName becomes "" through optString.
     */
    private void bindWechatFromJson(String jsonStr, Activity activity) {
        JSONObject json = null;
        try {
            json = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String platform = "wechat";
        if (json != null) {
            platform = json.optString("platform", "wechat");
        }
        if (TextUtils.isEmpty(platform)) {
            platform = "wechat";
        }
        bindWechatPlatform(activity, platform, json != null ? json.optBoolean("showWithdrawDialog", true) : true, json != null ? json.optString("funName") : null);
    }

    public void bindWechatPlatform(Activity activity, String platform, boolean showWithDrawDialog, String funName) {
        // The listener's onFailed receives funName before any checks run, so it fires even when
        // binding stops early below.
        if (webListener != null) {
            webListener.onFailed(funName);
        }

        Context context = activity.getApplicationContext();
        String appId = QfqSdkManager.getInstance().getWeChatAppId(context);
        // Without an app id: toast, reset the live flag, report a cancelled login. Without a
        // WeChat API: the same, minus the toast.
        if (TextUtils.isEmpty(appId)) {
            ToastUtil.show(context, "请联系客服绑定微信APPId");
            LiveFlagStore.getInstance().setFlag(false);
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();
            return;
        } else if (WeChatApi.getWxApi(context, appId) == null) {
            LiveFlagStore.getInstance().setFlag(false);
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
            return;
        }

        // With the dialog enabled, the server config is fetched asynchronously and
        // handleWechatLoginOption decides in its callback.
        if (showWithDrawDialog) {
            AppConfig.getInstance().requestConfig(jsonObject -> {
                handleWechatLoginOption(context, appId, activity, platform, jsonObject);
            });
        } else {
            launchAuthPage(context, appId);
        }
    }

    private void handleWechatLoginOption(Context context, String appId, Activity activity, String platform, JSONObject jsonObject) {
        // When the config flag "wechartLoginWin" is true, the withdraw dialog is shown instead of
        // WeChat authorization. A failed result resets the live flag, and success is not handled
        // here.
        if (jsonObject != null && jsonObject.optBoolean("wechartLoginWin")) {
            WithdrawDialogActivity.launch(activity, platform, (success, value) -> {
                if (!success) {
                    LiveFlagStore.getInstance().setFlag(false);
                }
            });
            return;
        }
        launchAuthPage(context, appId);
    }

    private void launchAuthPage(Context context, String appId) {
        WeChatApi.login(context, appId);
    }

    private void notifyWechatBound(boolean success, String value) {
        webListener.onSuccess(String.format("javascript:afterBindAuthPlatform(\"%s\",%s)", success ? "1" : "0", toJsString(value)));
    }

    private void notifyPlatformBound(boolean success, String what) {
        webListener.onSuccess(String.format("javascript:afterBindAuthPlatform(\"%s\",%s)", success ? "1" : "0", toJsString(what)));
    }

    private static String toJsString(String value) {
        return JSONObject.quote(value == null ? "null" : value).replace("%", "\\u0025");
    }

    private void loadAdvertView(String str, Activity activity) {
        AdSlot2 slot = null;
        // Text starting with "{" is parsed as a slot. Other text, or JSON that fails to parse,
        // becomes the content of a fresh slot. Either way forceShow is set.
        if (str.trim().startsWith("{")) {
            slot = QfqStringUtil.fromJson(str, AdSlot2.class);
        }
        if (slot == null) {
            slot = new AdSlot2();
            slot.content = str;
        }
        slot.forceShow = true;
        webListener.setCallback(slot);
    }

    private void loadAdvert(AdSlot2 slot, Activity activity) {
        webListener.setCallback(slot);
    }

    private void switchTabPage(String page, Activity activity) {
        try {
            if (TextUtils.isEmpty(page)) {
                return;
            }
            // page names ending in "Activity" are matched in their Base64 form
            String value;
            // Names ending in "Activity" are Base64-encoded before the switch, so only encoded
            // case labels can match them. The default branch still stores the original name.
            if (page.endsWith("Activity")) {
                value = Base64Utils.encode(page.getBytes());
            } else {
                value = page;
            }

            // Names that match no case are stored in BottomTabManager as the tab to select.
            switch (value) {
                case "QFQ_SETTING":
                    startActivity(new Intent(getContext(), UserSettingActivity2.class));
                    break;
                case "qfqInfo":
                    startActivity(new Intent(getContext(), TestActivity.class));
                    break;
                case "gnsy1":
                case "QfqPermissionActivity":
                case "cancelPermission":
                case "QXBwQ29tcGF0UGVybWlzc2lvbkFjdGl2aXR5":
                case "UWZxUGVybWlzc2lvbkFjdGl2aXR5":
                    startActivity(new Intent(getContext(), PermissionActivity.class));
                    break;
                default:
                    BottomTabManager.getInstance().putValue(page);
                    break;
            }
        } catch (Exception e) {
        }
    }

    private void openWebModule(int type, String title, String url, Activity activity) {
        // Uses getActivity() rather than the posted activity, so a fragment-hosted bridge passes
        // the fragment's host.
        AdManager.showBanner(type, title, url, getActivity());
    }

    private void handleBackPressed(Activity activity) {
        if (webListener != null) {
            webListener.start();
        }
    }

    private void registerBackListener(Activity activity) {
        if (webListener != null) {
            webListener.stop();
        }
    }

    private void bindPlatform(String platform, Activity activity) {
        // Without an auth service, or with an empty platform, the page immediately receives a
        // failure callback with a message.
        if (ServiceManager.getAuthService() == null) {
            webListener.onSuccess("javascript:afterBindAuthPlatform(\"0\",\"没有配置认证服务,请联系开发人员\")");
            return;
        }
        if (TextUtils.isEmpty(platform)) {
            webListener.onSuccess("javascript:afterBindAuthPlatform(\"0\",\"不支持次平台\")");
            return;
        }

        switch (platform) {
            case "wechat":
                // "wechat" and "xcx" both take the WeChat path with the dialog enabled. Their
                // funName goes to onFailed only, not into the afterBindAuthPlatform call.
                bindWechatPlatform(activity, platform, true, "afterBindAuthPlatform");
                break;
            case "alipay":
                // Alipay waits for the server config, then continues in bindAlipayAccount on the
                // config callback.
                AppConfig.getInstance().requestConfig(jsonObject -> bindAlipayAccount(activity, platform, jsonObject));
                break;
            case "xcx":
                bindWechatPlatform(activity, platform, true, "afterBindAuthPlatform");
                break;
            default:
                webListener.onSuccess("javascript:afterBindAuthPlatform(\"0\",\"不支持次平台\")");
                break;
        }
    }

    private void bindAlipayAccount(Activity activity, String platform, JSONObject jsonObject) {
        // When the config flag is set, the withdraw dialog reports through notifyWechatBound.
        // Otherwise the auth service login with type 2 reports through notifyPlatformBound. Both
        // produce the same afterBindAuthPlatform call.
        if (jsonObject != null && jsonObject.optBoolean("wechartLoginWin")) {
            WithdrawDialogActivity.launch(activity, platform, (success, value) -> notifyWechatBound(success, value));
        } else {
            ServiceManager.getAuthService().login(activity, 2, (success, value) -> notifyPlatformBound(success, value));
        }
    }

}
