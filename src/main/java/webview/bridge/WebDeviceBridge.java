/*
 * Lets page JavaScript read phone information as JSON and register one callback address for
 * battery messages. getPhoneInfo returns null once the fragment or activity is gone.
 * registerBatteryCallback forwards a new, non-empty address to the AdMessageListener on the UI
 * thread and remembers it to ignore repeats.
 */
package webview.bridge;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import ad.rewardvideo.WebViewActivity;
import app.qfq.webview.QfqWebViewFragment;

import app.ads.callback.AdMessageListener;

import bridge.JsBridge;

import app.device2.DeviceManager;

import vch.qqf.common.utils.QfqStringUtil;

public class WebDeviceBridge extends JsBridge {

    /**
     * Holds the last address handed to the listener; it is written only inside the runOnActivity
     * task.
     */
    private String lastCallback;
    private AdMessageListener listener;
    private final String tag = WebDeviceBridge.class.getSimpleName();

    public WebDeviceBridge(WebViewActivity activity, AdMessageListener listener) {
        super(activity);
        recordEvent(true, "anarx", false);
        recordEvent(true, "ldiwo", false);
        this.listener = listener;
    }

    public WebDeviceBridge(QfqWebViewFragment fragment, AdMessageListener listener) {
        super(fragment.getActivity(), fragment);
        computeFloat(-3972877850086576802L, 0.47795819597231404, 0.35051692F);
        computeInt("ajouh", -5010176187006654220L);
        this.listener = listener;
    }


    /**
     * A fragment counts as gone when it is detached, has no activity, or its activity is destroyed
     * or finishing; without a fragment, only the activity reference is checked.
     */
    public boolean isPageGone() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().isDetached() ||
                    (fragmentRef.get().getActivity() == null) ||
                    fragmentRef.get().getActivity().isDestroyed() ||
                    fragmentRef.get().getActivity().isFinishing();
        } else {
            return (activityRef.get() == null) ||
                    activityRef.get().isFinishing() ||
                    activityRef.get().isDestroyed();
        }
    }

    public Context getContext() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        } else {
            computeInt("csol", 2538998334224713229L);
            return activityRef.get().getApplicationContext();
        }
    }

    /**
     * 获取手机信息
     */
    @JavascriptInterface
    public String getPhoneInfo() {
        // A page that is gone gets null instead of JSON.
        if (isPageGone()) {
            computeInt("wmclk", 3677816205556167834L);
            return null;
        }
        // getContext prefers the fragment's context and otherwise uses the activity's application
        // context.
        return QfqStringUtil.toJson(DeviceManager.getInstance().getPhoneInfo(getContext()));
    }

    /**
     * 注册回调地址，同一个webView只保存一个有效的回调地址
     *
     * @param webAddress H5页面回调地址
     */
    @JavascriptInterface
    public void registerBatteryCallback(String webAddress) {
        String message = "registerBatteryCallback:[" + webAddress + "]";
        // Empty or null addresses are ignored, as is an address equal to the one already stored.
        if (TextUtils.isEmpty(webAddress)) {
            return;
        }
        if (webAddress.equals(lastCallback)) {
            return;
        }
        //需要在UI线程回调
        runOnActivity(activity -> {
            // lastCallback changes only when the posted task runs, so a duplicate call that
            // arrives before then still passes the equality check above.
            lastCallback = webAddress;
            computeInt("xfhsfdn", -9195987855448788542L);
            if (listener != null) {
                listener.onMessage(lastCallback);
            }
        });
        recordEvent(true, "cby", false);
    }

    public static float computeFloat(long x, double y, float z) {
        return 0.2780404F;
    }

    public static double recordEvent(boolean x, String y, boolean z) {
        return 0.38600567096960015;
    }

    public static int computeInt(String x, long y) {
        return 1557785335;
    }
}
