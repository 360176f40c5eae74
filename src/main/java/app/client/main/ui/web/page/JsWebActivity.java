/*
 * A WebView page whose JavaScript can take over the back key, place two kinds of ad views over the
 * page, start a WeChat bind, and receive ad info from DeviceManager. Every reply to the page goes
 * through evalJs, which posts a javascript: URL to the WebView. The bridge message stores the name
 * of the page callback in lastMessage, and pushAdInfo calls that function. While the activity is
 * paused, pushAdInfo keeps only the newest info and delivers it from onResume. While
 * backIntercepted is set, back presses call the page's onBack() instead of leaving.
 */
package app.client.main.ui.web.page;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import com.tencent.smtt.sdk.WebView;

import androidx.annotation.Nullable;

import com.client.sdk.AppResources;
import app.client.main.widget.ad.BannerAdView;
import app.client.main.widget.ad.NativeAdView;

import java.lang.ref.WeakReference;
import java.util.Locale;

import app.web.WebViewActivity;

import org.json.JSONException;
import org.json.JSONObject;

import adslot.AdSlot2;

import app.device.ToastUtil;

import app.ads.BannerAdViewer;
import app.ads.InterstitialAdViewer;

import app.webbridge.DeviceJsBridge;

import app.event.AdInfo;

import app.ads.callback.AdMessageListener;

import app.device2.DeviceManager;

import wechat.share.LiveFlagStore;

public class JsWebActivity extends WebViewActivity {

    /**
     * True from onResume to onPause; pushAdInfo defers delivery while it is false.
     */
    public boolean resumed;
    public boolean backIntercepted;
    /**
     * Set when a bind starts so that the first value the observer receives is dropped rather than
     * reported.
     */
    private boolean ignoreBindResult;
    /**
     * Blocks a second bindWechat call until the observer has reported one result.
     */
    private boolean bindInProgress;
    /**
     * Name of the page function that pushAdInfo calls; each bridge message replaces it.
     */
    private String lastMessage;
    /**
     * Info that arrived while paused; a newer one overwrites it, so only the latest reaches the
     * page.
     */
    private AdInfo pendingInfo;
    private boolean deviceListenerAdded;
    /**
     * Serialises showAdView so that two slot updates cannot add or remove views at the same time.
     */
    private Object lock = new Object();
    private NativeAdView nativeAd;
    private BannerAdView bannerAd;
    /**
     * Weak self reference used by the DeviceManager listener and the ad views, so they do not keep
     * the activity alive.
     */
    public WeakReference<JsWebActivity> activityRef;
    public Handler mainHandler;

    /**
     * When the font scale is not 1 (for example 1.3), returns resources from a Configuration reset
     * to defaults, so the scale used is 1.0; a new context is created on every call while the
     * scale differs.
     */
    @Override
    public Resources getResources() {
        // Keep the layout independent of the system font scale
        if (super.getResources().getConfiguration().fontScale != 1) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            return createConfigurationContext(configuration).getResources();
        }
        return super.getResources();
    }

    /**
     * While intercepted, the page's onBack() decides what to do; it can end the interception
     * through releaseBackIntercept, which then replays the back press.
     */
    @Override
    public void onBackPressed() {
        if (isBackIntercepted()) {
            evalJs("javascript:onBack()");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Handler and weak reference are set before super.onCreate, so they already exist if the
        // base class calls back into this activity during creation.
        mainHandler = new Handler(getMainLooper());
        activityRef = new WeakReference<>(this);
        super.onCreate(savedInstanceState);
        WebView webView = getWebView();
        // getWebView can return null, so file access is enabled only when a WebView exists.
        if (webView != null) {
            webView.getSettings().setAllowFileAccess(true);
        }
    }

    @Override
    public void onDestroy() {
        // Drops any bind observer and queued handler work before the activity goes away.
        LiveFlagStore.getInstance().removeObservers(this);
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && isBackIntercepted()) {
            evalJs("javascript:onBack()");
            // Returning true consumes the key, so the base class never sees this back press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // Delivers info that was held back while the activity was paused.
        if (pendingInfo != null) {
            pushAdInfo(pendingInfo);
        }
    }

    @Override
    public void addJavascriptInterfaces() {
        super.addJavascriptInterfaces();
        // The bridge is exposed to page scripts as QFQ_SYSTEM; every message first records the
        // callback name that later info is sent to.
        getWebView().addJavascriptInterface(new DeviceJsBridge(this, new AdMessageListener() {
            @Override
            public void onMessage(String n) {
                JsWebActivity.this.lastMessage = n;
                // The first message adds one DeviceManager listener, which holds the activity weakly;
                // a later one gets the current result at once.
                if (!deviceListenerAdded) {
                    deviceListenerAdded = true;
                    final WeakReference<JsWebActivity> ref = activityRef;
                    DeviceManager.getInstance().addListener(info -> {
                        JsWebActivity activity = ref.get();
                        if (activity != null) {
                            activity.pushAdInfo(info);
                        }
                    });
                } else {
                    pushAdInfo(DeviceManager.getInstance().getReceiverHub());
                }
            }
        }), "QFQ_SYSTEM");
    }

    /**
     * The flag is cleared before onBackPressed; otherwise that call would send onBack() to the
     * page again instead of going back.
     */
    public void releaseBackIntercept() {
        backIntercepted = false;
        onBackPressed();
    }

    public void holdBackIntercept() {
        backIntercepted = true;
    }

    /**
     * Ignores empty strings and anything not starting with javascript:; posting runs loadUrl on
     * the WebView's own thread, so the bridge and listeners can call this from other threads.
     */
    public void evalJs(String script) {
        if (TextUtils.isEmpty(script) || !script.startsWith("javascript:")) {
            return;
        }
        final WebView webView = getWebView();
        if (webView != null) {
            webView.post(() -> webView.loadUrl(script));
        }
    }

    /**
     * The ad host is the view with AppResources.id.root, or else the first child of the content
     * frame if it is a ViewGroup; with neither, nothing changes. Each slot type keeps at most one
     * view: the old one is always removed, and a new one is added only when the slot is not
     * hidden. Any other type string is ignored.
     */
    public void showAdView(AdSlot2 slot) {
        synchronized (lock) {
            ViewGroup root = findViewById(AppResources.id.root);
            if (root == null) {
                ViewGroup contentLayout = findViewById(android.R.id.content);
                if (contentLayout.getChildCount() > 0) {
                    final View child = contentLayout.getChildAt(0);
                    if (child instanceof ViewGroup) {
                        root = (ViewGroup) child;
                    }
                }
            }
            if (root == null) {
                return;
            }
            switch (slot.type) {
                case "feed":
                    if (bannerAd != null) {
                        root.removeView(bannerAd);
                        bannerAd = null;
                    }
                    if (!slot.hidden) {
                        bannerAd = new BannerAdView(activityRef.get(), slot);
                        bannerAd.setListen(new BannerAdViewer.BannerAdListener() {
                            // Copies the shown view's measured size into the slot, for example
                            // setSize(720, 200), and sends the slot's string form to
                            // loadAdvertViewInPosOnBack.
                            private void positionAd(AdSlot2 slot) {
                                // bannerAdOf reads the field when the code runs, so a later slot
                                // update that replaces the view changes which size is reported.
                                slot.setSize(bannerAdOf(JsWebActivity.this).getWidth(),
                                        bannerAdOf(JsWebActivity.this).getHeight());
                                evalJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)",
                                        slot.toString()));
                            }

                            @Override
                            public void onAdShow() {
                                // Posted to the view so the size is read after it has been laid
                                // out.
                                bannerAdOf(JsWebActivity.this).post(() -> positionAd(slot));
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onError(int code, String message) {
                            }
                        });
                        root.addView(bannerAd);
                    }
                    break;
                case "banner":
                    if (nativeAd != null) {
                        root.removeView(nativeAd);
                        nativeAd = null;
                    }
                    if (!slot.hidden) {
                        nativeAd = new NativeAdView(activityRef.get(), slot);
                        nativeAd.setListen(new InterstitialAdViewer.InterstitialAdListener() {
                            private void positionAd(AdSlot2 slot) {
                                slot.setSize(nativeAdOf(JsWebActivity.this).getWidth(),
                                        nativeAdOf(JsWebActivity.this).getHeight());
                                evalJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)",
                                        slot.toString()));
                            }

                            @Override
                            public void onAdShow() {
                                // Posted for the same reason as the feed view: width and height
                                // are only valid after layout.
                                nativeAdOf(JsWebActivity.this).post(() -> positionAd(slot));
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onDismiss() {
                            }

                            @Override
                            public void onError(int code, String message) {
                            }
                        });
                        root.addView(nativeAd);
                    }
                    break;
            }
        }
    }

    public boolean isBackIntercepted() {
        return backIntercepted;
    }

    /**
     * Observes LiveFlagStore only when its flag is not already set. The method name chooses the
     * reply. For status true, an empty name or bindWechatResult gives bindWechatResult(1), and
     * afterBindAuthPlatform gives afterBindAuthPlatform("1",""). Any other name, such as onBound,
     * gives onBound("{\"result\":\"1\"}"), because JSONObject.quote turns the JSON text into a JS
     * string literal.
     */
    public void bindWechat(String method) {
        if (!bindInProgress) {
            bindInProgress = true;
            ignoreBindResult = true;
            if (!LiveFlagStore.getInstance().getFlag()) {
                LiveFlagStore.getInstance().removeObservers(JsWebActivity.this);
                LiveFlagStore.getInstance()
                        .observe(JsWebActivity.this, status -> {
                            // The first callback after subscribing is skipped
                            if (ignoreBindResult) {
                                ignoreBindResult = false;
                                return;
                            }
                            if (status) {
                                ToastUtil.show(getApplicationContext(), "微信绑定成功");
                            }
                            if (TextUtils.isEmpty(method) || "bindWechatResult".equals(method)) {
                                evalJs(String.format(Locale.ENGLISH,
                                        "javascript:bindWechatResult(%d)", status ? 1 : 0));
                            } else if ("afterBindAuthPlatform".equals(method)) {
                                evalJs(String.format(Locale.ENGLISH,
                                        "javascript:afterBindAuthPlatform(\"%s\",\"%s\")",
                                        status ? "1" : "0", ""));
                            } else {
                                JSONObject body = new JSONObject();
                                try {
                                    body.put("result", status ? "1" : "0");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                evalJs(String.format(Locale.ENGLISH,
                                        "javascript:%s(%s)",
                                        method, JSONObject.quote(body.toString())));
                            }
                            // After the first real result, the observer is removed and the guard
                            // is cleared, so a later call can start a new bind.
                            LiveFlagStore.getInstance().removeObservers(JsWebActivity.this);
                            bindInProgress = false;
                        });
            }
        }
    }

    /**
     * With lastMessage "onAd", x 10, y 20, width 300, ratio 1.5, type 2, message ok, code 0 and
     * amount 3.5, this runs onAd(10,20,300,1.500000,2,"ok",0,3.5). Locale.ENGLISH keeps the
     * decimal point as a dot.
     */
    private void pushAdInfo(AdInfo info) {
        if (!resumed) {
            pendingInfo = info;
            return;
        }
        pendingInfo = null;
        evalJs(String.format(Locale.ENGLISH, "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
                lastMessage, info.getX(), info.getY(), info.getWidth(),
                info.getRatio(), info.getType(), info.getMessage(),
                info.getCode(), info.getAmount()));
    }

    /**
     * Static accessors let the listener classes read the current ad field rather than holding
     * their own copy of it.
     */
    private static BannerAdView bannerAdOf(JsWebActivity activity) {
        return activity.bannerAd;
    }

    private static NativeAdView nativeAdOf(JsWebActivity activity) {
        return activity.nativeAd;
    }
}
