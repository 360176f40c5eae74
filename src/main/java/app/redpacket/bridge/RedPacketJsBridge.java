/*
 * Exposes native features to JavaScript in a red-packet group web page hosted by either an
 * activity or a fragment. The constructor used sets exactly one of two weak references, and each
 * method picks its host by checking them; ads, location and context favour the fragment, while
 * startActivity favours the activity. Calls that touch the host first check isActivityGone, so
 * they do nothing once the host is finishing, detached or collected. Ad requests move to the UI
 * thread and are parsed into DeviceInfo for the host's showAdvert. Other requests go out as
 * BusEvent on the shared event bus or to the calendar, location, share and SDK helpers.
 */
package app.redpacket.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.evrizo.lucky_group.moneybox.MoneyBoxActivity;
import com.evrizo.lucky_group.redPacketWeb.RedPacketGroupWebViewActivity;
import com.evrizo.lucky_group.redPacketWeb.RedPacketGroupWebViewFragment;
import com.evrizo.lucky_group.share.ShareBoardActivity;

import java.lang.ref.WeakReference;

import allatro.sjxvdfs7.eaxbf8.login.QfqSdkManager;

import callback.LoginCallback;

import app.model2.CacheRecord;

import app.model2.DeviceInfo;

import app.ads3.AdManager;

import webview.bridge.WebAccountBridge;

import app.calendar.CalendarHelper;

import location.LocationHelper;

import event.BusEvent;

import bus.EventBusHolder;

import config.ConfigManager;

import wechat.share.WeChatShareHelper;

import vch.qfq.red_packet_group_lib.R;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 红包群的js bridge类.
 */
public class RedPacketJsBridge extends WebAccountBridge {
    /**
     * Weak so the bridge does not keep a destroyed host alive; stays null when the bridge was
     * built for a fragment.
     */
    private WeakReference<RedPacketGroupWebViewActivity> activityRef;
    /**
     * Stays null when the bridge was built for an activity, so every "fragment first" branch falls
     * through to the activity.
     */
    private WeakReference<RedPacketGroupWebViewFragment> fragmentRef;
    /**
     * Reminder waiting for calendar permission, kept so the asynchronous permission callback can
     * still reach it; cleared on grant, on denial and at the start of every new request.
     */
    public CacheRecord pendingCalendarEvent;


    /**
     * Activity host: only activityRef is set, so the activity branch is used everywhere.
     */
    public RedPacketJsBridge(RedPacketGroupWebViewActivity activity, LoginCallback httpApi) {
        super(activity, httpApi);
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * Fragment host: only fragmentRef is set.
     */
    public RedPacketJsBridge(RedPacketGroupWebViewFragment fragment, LoginCallback httpApi) {
        super(fragment, httpApi);
        this.fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * A fragment host gives its own context, but an activity host gives the application context,
     * not the activity itself.
     */
    @Override
    public Context getContext() {
        if (fragmentRef != null) {
            return fragmentRef.get().getContext();
        } else if (activityRef != null) {
            return activityRef.get().getApplicationContext();
        }
        return null;
    }

    @Override
    public Activity getActivity() {
        if (fragmentRef != null) {
            return fragmentRef.get().getActivity();
        } else if (activityRef != null) {
            return activityRef.get();
        }
        return null;
    }

    @JavascriptInterface
    public boolean getRaiseChickenFlag() {
        return true;
    }

    /**
     * Unlike the other methods, this checks the activity host before the fragment host.
     */
    @Override
    public void startActivity(Intent intent) {
        if (activityRef != null) {
            activityRef.get().startActivity(intent);
        } else if (fragmentRef != null) {
            fragmentRef.get().startActivity(intent);
        }
    }

    /**
     * 添加日历提醒
     *
     * @param title      日历标题
     * @param startTimes 开始时间
     * @param endTime    结束时间
     */
    @JavascriptInterface
    public void addCalendarSchedule(String title, long startTimes, long endTime) {


        if (TextUtils.isEmpty(title) || isActivityGone()) {
            return;
        }

        // Drops any reminder left over from an earlier call that is still waiting for a permission
        // answer.
        pendingCalendarEvent = null;

        // 检查是否有日历的权限
        if (CalendarHelper.hasCalendarPermission(getContext())){
            CalendarHelper.addCalendarReminder(getContext(),new CacheRecord(title,startTimes,endTime));
        }else {
            pendingCalendarEvent = new CacheRecord(title, startTimes, endTime);
            //请求日历权限
            PermissionUtils.permission("CALENDAR").callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    CalendarHelper.addCalendarReminder(getActivity(), pendingCalendarEvent);
                    pendingCalendarEvent = null;
                }

                @Override
                public void onDenied() {
                    pendingCalendarEvent = null;
                }
            }).request();
        }

    }

    @JavascriptInterface
    public String getLocationAddress() {
        if (isActivityGone()) {
            return "";
        }
        // A saved address from preferences wins; the location helper is asked only when nothing is
        // saved.
        String lastAddress = QfqPreferencesUtil.getString(getContext(), "first_location_address");
        if (TextUtils.isEmpty(lastAddress)) {
            lastAddress = LocationHelper.getInstance().getCurrentAddress(getContext());
        }
        // 地址为空或为错误码时开启地址监听
        if (TextUtils.isEmpty(lastAddress) || "NO_PERMISSION".equals(lastAddress) || "NO_GPS".equals(lastAddress)) {
            try {
                //开启地址监听
                if (fragmentRef != null && fragmentRef.get() != null) {
                    fragmentRef.get().registerLocationObserver();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return lastAddress;
    }

    @JavascriptInterface
    public void addFeedCount(int feedCount) {
        // Broadcasts the page's count under the key "FEED_COUNT"; no host check is made, so it is
        // sent even after the host is gone.
        EventBusHolder.getInstance().post(new BusEvent("FEED_COUNT", feedCount));
    }

    /**
     * 显示广告
     *
     * @param deviceInfoSize 广告view的格式是"width|height|viewid"
     * @param adSlotId       代码位ID
     * @param sourceTag      广告类型，例如 feed
     */
    @JavascriptInterface
    public void showAdverView2(final String deviceInfoSize, final String adSlotId, final String sourceTag) {
        // JavaScript interface calls arrive on a WebView background thread, so the view work is
        // posted to the UI thread.
        ThreadUtils.runOnUiThread(() -> showAdvertInternal(deviceInfoSize, adSlotId, sourceTag));
    }

    @JavascriptInterface
    public void showAdvertView(String deviceInfoSize, String adSlotId) {
        // Same as showAdverView2 with the ad type fixed to "feed".
        showAdverView2(deviceInfoSize, adSlotId, "feed");
    }

    /**
     * 关闭feed类型的广告，同 closeAdvertView2("feed")
     */
    @JavascriptInterface
    public void closeAdvertView() {
        closeAdvertView2("feed");
    }

    @JavascriptInterface
    public void closeAdvertView2(final String type) {
        // Posted to the UI thread for the same reason as showing an ad.
        ThreadUtils.runOnUiThread(() -> dispatchCloseAdvert(type));
    }

    @JavascriptInterface
    public String getFlavorName() {
        Object flavorName = ConfigManager.getInstance().getValue("FLAVOR");
        // Returns null when the config has no "FLAVOR" entry or when it holds something other than
        // a String.
        if (!(flavorName instanceof String)) {
            return null;
        }
        return (String) flavorName;
    }

    /**
     * 进入提现页面
     */
    @JavascriptInterface
    public void navToWithdraw() {
        EventBusHolder eventBus = EventBusHolder.getInstance();
        String url;
        // The SDK's test-environment flag chooses between two URL resources. The URL is posted on
        // the bus as "OPEN_WITH_DRAW_WEB" for a listener to open.
        if (QfqSdkManager.getInstance().getConfig().isTestEnv()) {
            url = getContext().getResources().getString(R.string.with_draw_web_url_test);
        } else {
            url = getContext().getResources().getString(R.string.with_draw_web_url_normal);
        }
        eventBus.post(new BusEvent("OPEN_WITH_DRAW_WEB", url));
    }

    @JavascriptInterface
    public void onKeyBackPress(String isBottom) {
        if (isActivityGone()) {
            return;
        }

        // Only the exact string "1" counts as bottom; any other value, null included, does
        // nothing. A fragment host never exits through this call.
        boolean isBottomInt = "1".equals(isBottom);
        if (activityRef != null && isBottomInt) {
            activityRef.get().exitOnMainThread();
        }

    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String pageConfig) {

        if (isActivityGone()) {
            return;
        }
        // Type 0 opens a new web activity with the URL, the page config only when it is non-empty,
        // and the "fromweb" flag. Every other type goes to AdManager.showBanner with the same
        // arguments.
        if (type == 0) {
            Intent intent = new Intent(getContext(), RedPacketGroupWebViewActivity.class);
            intent.putExtra("ext_webView_from_url", url);
            if (!TextUtils.isEmpty(pageConfig)) {
                intent.putExtra("ext_webView_pageconfig", pageConfig);
            }
            intent.putExtra("fromweb", true);
            ActivityUtils.startActivity(getActivity(), intent);
        } else {
            AdManager.showBanner(type, url, pageConfig, getActivity());
        }
    }

    /**
     * @param channel   moment、wechat 走微信分享，其他打开分享面板
     * @param title     分享标题
     * @param message   分享描述
     * @param url       跳转的链接
     * @param coinsUrl  金币链接
     * @param imageUrl  未使用
     * @param extraInfo 未使用
     */
    @JavascriptInterface
    public void share(String channel, String title, String message, String url, String coinsUrl, String imageUrl, String extraInfo) {
        // "wechat" maps to scene 100 and "moment" to 200; the inner 0 is never reached, because
        // only these two labels enter this branch.
        switch (channel) {
            case "wechat":
            case "moment":
                WeChatShareHelper.getInstance().share(getContext(), QfqSdkManager.getInstance().getWeChatAppId(getContext())
                        , "wechat".equals(channel) ? 100 :
                                ("moment".equals(channel) ? 200
                                        : 0), title, message, url, coinsUrl);
                break;
            default:
                // Any other channel opens the share board with message, title, URL and coin URL;
                // imageUrl and extraInfo are not passed on.
                Intent intent = new Intent(getContext(), ShareBoardActivity.class);
                intent.putExtra("SHARE_MSG", message);
                intent.putExtra("SHARE_TITLE", title);
                intent.putExtra("SHARE_URL", url);
                intent.putExtra("SHARE_CoinUrl", coinsUrl);
                startActivity(intent);
                break;
        }
    }

    /**
     * 打开原生页面
     *
     * @param module 目前只支援moneybox
     */
    @JavascriptInterface
    public void openActivity(String module, String extra) {
        if (isActivityGone() || TextUtils.isEmpty(module)) {
            return;
        }

        try {
            // Only "moneybox" opens a page; other module names are ignored, and any exception
            // thrown while starting the page is caught and discarded.
            switch (module) {
                case "moneybox":
                    startActivity(new Intent(getContext(), MoneyBoxActivity.class));
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
        }
    }

    /**
     * 開啟手機原生定位按鈕
     *
     * @param type location：做定位权限判断\n
     *             gps：判断手机gps是否处于开启状态\n
     *             locationAndGps：定位权限查询及gps是否处于开启\n
     */
    @JavascriptInterface
    public void openPermission(String type) {
        if (isActivityGone()) {
            return;
        }
        // Request codes: 10010 for the location permission, 10012 for permission plus GPS, and
        // 10011 for the settings screen. On a grant the address lookup starts; on a denial the
        // helper posts "PERMISSION_DENIED". Unknown types do nothing.
        switch (type) {
            case "location":
                if (fragmentRef != null && fragmentRef.get() != null) {
                    LocationHelper.getInstance().requestPermissionFromFragment(fragmentRef.get(), 10010, new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            LocationHelper.getInstance().getCurrentAddress(fragmentRef.get().getContext());
                        }

                        @Override
                        public void onDenied() {
                            LocationHelper.getInstance().postAddress("PERMISSION_DENIED");
                        }
                    });
                } else if (activityRef != null && activityRef.get() != null) {
                    LocationHelper.getInstance().requestPermissionWithCallback(activityRef.get(), 10010, new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            LocationHelper.getInstance().getCurrentAddress(activityRef.get());
                        }

                        @Override
                        public void onDenied() {
                            LocationHelper.getInstance().postAddress("PERMISSION_DENIED");
                        }
                    });
                }
                break;
            // Opens the location settings screen so the user can turn GPS on; no permission is
            // requested here.
            case "gps":
                if (fragmentRef != null && fragmentRef.get() != null) {
                    LocationHelper.getInstance().openSettingsFromFragment(fragmentRef.get(), 10011);
                } else if (activityRef != null && activityRef.get() != null) {
                    LocationHelper.getInstance().openSettingsFromActivity(activityRef.get(), 10011);
                }
                break;
            case "locationAndGps":
                if (fragmentRef != null && fragmentRef.get() != null) {
                    LocationHelper.getInstance().requestPermissionFromFragment(fragmentRef.get(), 10012, new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            // The permission is granted but the location service is off, so
                            // settings open with the same code as "gps" and no lookup starts.
                            if (!LocationHelper.getInstance().isLocationServiceEnabled(fragmentRef.get().getContext())) {
                                LocationHelper.getInstance().openSettingsFromFragment(fragmentRef.get(), 10011);
                                return;
                            }
                            LocationHelper.getInstance().getCurrentAddress(fragmentRef.get().getContext());
                        }

                        @Override
                        public void onDenied() {
                            LocationHelper.getInstance().postAddress("PERMISSION_DENIED");
                        }
                    });
                } else if (activityRef != null && activityRef.get() != null) {
                    LocationHelper.getInstance().requestPermissionWithCallback(activityRef.get(), 10012, new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            // Activity-host version of the same service check.
                            if (!LocationHelper.getInstance().isLocationServiceEnabled(activityRef.get())) {
                                LocationHelper.getInstance().openSettingsFromActivity(activityRef.get(), 10011);
                                return;
                            }
                            LocationHelper.getInstance().getCurrentAddress(activityRef.get());
                        }

                        @Override
                        public void onDenied() {
                            LocationHelper.getInstance().postAddress("PERMISSION_DENIED");
                        }
                    });
                }
                break;
        }
    }

    @Override
    public boolean isActivityGone() {
        if (fragmentRef == null && activityRef == null) {
            return true;
        }

        if (fragmentRef != null
                && (fragmentRef.get() == null || fragmentRef.get().getActivity() == null || fragmentRef.get().isDetached() || fragmentRef.get().isRemoving())) {
            return true;
        }

        if (activityRef != null && (activityRef.get() == null || activityRef.get().isDestroyed() || activityRef.get().isFinishing())) {
            return true;
        }

        return false;
    }

    /////////////////////////私有工具方法/////////////////////////////
    private void showAdvertInternal(String deviceInfoSize, String adSlotId, String sourceTag) {

        // All three values must be non-empty; the layout string's content is checked only while it
        // is parsed below.
        if (isEmptyParm(deviceInfoSize, adSlotId, sourceTag)) {
            return;
        }

        // 展示广告
        int width = 0, height = 0, adViewId = 0;

        // Splits on a literal pipe, so "320.5|50|7" gives width 320, height 50 and view id 7,
        // because each part is read as a float and then cut to an int.
        String[] delimitedDeviceinfo = deviceInfoSize.split("\\|");

        // A missing or malformed part leaves its value at 0 rather than cancelling the ad, so
        // "300" alone gives 300, 0, 0.
        try {
            width = Float.valueOf(delimitedDeviceinfo[0]).intValue();
        } catch (Exception e) {
        }

        try {
            height = Float.valueOf(delimitedDeviceinfo[1]).intValue();
        } catch (Exception e) {
        }

        try {
            adViewId = Float.valueOf(delimitedDeviceinfo[2]).intValue();
        } catch (Exception e) {
        }

        // Prefers the fragment host; if both references have been collected, the request is
        // dropped.
        if (null != fragmentRef && null != fragmentRef.get()) {
            fragmentRef.get().showAdvert(new DeviceInfo(width, height, adViewId, adSlotId, sourceTag));
        } else if (null != activityRef && null != activityRef.get()) {
            activityRef.get().showAdvert(new DeviceInfo(width, height, adViewId, adSlotId, sourceTag));
        }

    }

    private void dispatchCloseAdvert(final String type) {
        if (null != fragmentRef && null != fragmentRef.get()) {
            // Closing reuses showAdvert, with a DeviceInfo built from true and the ad type instead
            // of a size.
            fragmentRef.get().showAdvert(new DeviceInfo(true, type));
        } else if (null != activityRef && null != activityRef.get()) {
            activityRef.get().showAdvert(new DeviceInfo(true, type));
        }
    }

    /**
     * True if any of the three is null or empty.
     */
    private boolean isEmptyParm(String deviceInfoSize, String adSlotId, String sourceTag) {
        return TextUtils.isEmpty(deviceInfoSize) || TextUtils.isEmpty(adSlotId) || TextUtils.isEmpty(sourceTag);
    }
}
