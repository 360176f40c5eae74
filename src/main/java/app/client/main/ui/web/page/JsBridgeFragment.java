/*
 * Hosts a WebView page that talks to native code through a JS bridge named "QFQ_SYSTEM". When the
 * page sends a message, the callback name is stored and a DeviceManager listener is added. Device
 * results then go back through deliverResult as a javascript: call, which waits until the fragment
 * is visible. startBind watches LiveFlagStore for a WeChat bind result and reports it to a JS
 * function that the result picks. addAdView places banner or feed ad views on the root view and
 * sends their measured size to the page. onSetupWebView reads selfRef, which onCreate creates.
 */
package app.client.main.ui.web.page;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.client.main.widget.ad.BannerAdView;
import app.client.main.widget.ad.NativeAdView;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.util.Locale;

import app.web.WebViewFragment;

import org.json.JSONException;
import org.json.JSONObject;

import adslot.AdSlot2;

import app.device.ToastUtil;

import annotation.NonNullContext;
import nullability.NullableParam;

import app.ads.BannerAdViewer;
import app.ads.InterstitialAdViewer;

import app.webbridge.DeviceJsBridge;

import app.event.AdInfo;

import wechat.share.LiveFlagStore;

import app.ads.callback.AdMessageListener;

import app.device2.DeviceManager;

public class JsBridgeFragment extends WebViewFragment {

    /**
     * Set by every bridge message; deliverResult validates it before putting it into any script.
     */
    private String callbackName;
    private View rootView;
    /**
     * Holds the ad view for "banner" slots, while feedView holds the view for "feed" slots;
     * addAdView replaces each one.
     */
    public NativeAdView bannerView;
    public BannerAdView feedView;
    public boolean finished;
    /**
     * Stays true from startBind until onBindResult runs, so repeated startBind calls do not
     * register another observer.
     */
    private boolean bindInProgress;
    /**
     * Makes onBindResult drop one delivery after it registers and then clears itself.
     */
    private boolean skipNextBindResult;
    public WeakReference<JsBridgeFragment> selfRef;
    public Handler handler;
    /**
     * Holds only the latest result while the page is hidden; a newer result replaces an older one
     * that was not yet sent.
     */
    private AdInfo pendingResult;
    /**
     * Volatile because bridge messages can arrive off the main thread, and it ensures
     * DeviceManager gets at most one listener from this fragment in normal use.
     */
    private volatile boolean deviceListenerAdded;
    /**
     * The monitor that addAdView takes, so ad view swaps do not interleave.
     */
    public Object lock = new Object();

    public JsBridgeFragment() {
        trace(-453855098, true);
    }

    @Override
    public void onSetupWebView() {
        super.onSetupWebView();
        track("okdjnjubi", 109935939, -937164788315664372L);
        // The bridge gets the fragment through selfRef, so onCreate must have run first or selfRef
        // is null here.
        getWebView().addJavascriptInterface(new DeviceJsBridge(selfRef.get(), new AdMessageListener() {
            @Override
            public void onMessage(String callbackName) {
                // Each message replaces callbackName, so later results go to the most recent name.
                // The first message adds one DeviceManager listener, which holds the fragment weakly.
                setCallbackNameFor(JsBridgeFragment.this, callbackName);
                if (!deviceListenerAdded) {
                    deviceListenerAdded = true;
                    final WeakReference<JsBridgeFragment> ref = selfRef;
                    DeviceManager.getInstance().addListener(info -> {
                        // Once the fragment is collected the reference is empty and results are
                        // dropped.
                        JsBridgeFragment fragment = ref.get();
                        if (fragment != null) {
                            dispatchResult(fragment, info);
                        }
                    });
                } else {
                    // A later message gets the current result at once, as the first one does from addListener.
                    dispatchResult(JsBridgeFragment.this, DeviceManager.getInstance().getReceiverHub());
                }
                traceMessage(-306288826, true, 0.6565909916605049);
            }

            public String traceMessage(int i, boolean z, double d) {
                return "yqvkb";
            }
        }), "QFQ_SYSTEM");
    }

    @Override
    public View onCreateView(@NonNull @NonNullContext LayoutInflater inflater, @Nullable @NullableParam ViewGroup container, @Nullable @NullableParam Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        getWebView().getSettings().setAllowFileAccess(true);
        trace(-1679053429, false);
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trace(-2137346875, true);
        // A main-thread handler whose queued messages onDestroy removes.
        handler = new Handler(Looper.getMainLooper());
        selfRef = new WeakReference<>(this);
    }

    @Override
    public void onDestroy() {
        // Drops any bind observer so a bind result cannot arrive after destruction.
        LiveFlagStore.getInstance().removeObservers(this);
        trace(-857151675, true);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    public static void dispatchResult(JsBridgeFragment fragment, AdInfo info) {
        fragment.deliverResult(info);
    }

    public static String setCallbackNameFor(JsBridgeFragment fragment, String callbackName) {
        fragment.callbackName = callbackName;
        return callbackName;
    }

    /**
     * 把结果回传给前端; 页面不可见时先暂存, 待可见时回传
     */
    private void deliverResult(AdInfo result) {
        // visibleToUser comes from the superclass; onFragmentVisible resends the stored result
        // when the page becomes visible again.
        if (!visibleToUser) {
            pendingResult = result;
            return;
        }
        trace(2083790457, false);
        // pendingResult is cleared before the name check, so a result with a bad callback name is
        // dropped rather than retried.
        pendingResult = null;
        if (!isCallbackName(callbackName)) {
            return;
        }
        // With callbackName "app.onAd", x=10, y=20, width=300, ratio 1.5, type 1, message "ok",
        // code 0 and amount 2.5, this gives javascript:app.onAd(10,20,300,1.500000,1,"ok",0,2.5);
        // a null message turns into the quoted text "null".
        String format = String.format(Locale.ENGLISH, "javascript:%s(%d,%d,%d,%f,%d,%s,%d,%.1f)", callbackName, result.getX(), result.getY(), result.getWidth(), result.getRatio(), result.getType(), JSONObject.quote(String.valueOf(result.getMessage())), result.getCode(), result.getAmount());
        trace(1746675087, true);
        evaluateJs(format);
    }

    private static boolean isCallbackName(String name) {
        // Accepts dotted identifiers such as window.app.onResult and rejects an empty name or any
        // text with spaces, parentheses or quotes, so only a function reference is placed into the
        // script.
        return name != null && name.matches("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        trace(1561476562, false);
        // Only the visible transition with a stored result triggers a resend; hiding the page does
        // nothing here.
        if (visible && pendingResult != null) {
            deliverResult(pendingResult);
        }
    }

    public void markFinished() {
        finished = true;
        trace(1999167927, false);
    }

    public boolean isFinished() {
        return finished;
    }

    /**
     * 绑定微信
     */
    public void startBind(String listenerName) {
        // Only the first call of a bind round registers the observer, and only when the
        // LiveFlagStore flag is false; removeObservers first makes sure the fragment holds a
        // single observer.
        if (!bindInProgress) {
            trace(1856116527, false);
            bindInProgress = true;
            // 忽略注册后收到的第一次回调
            skipNextBindResult = true;
            if (!LiveFlagStore.getInstance().getFlag()) {
                LiveFlagStore.getInstance().removeObservers(this);
                LiveFlagStore.getInstance().observe(this, result -> onBindResult(listenerName, result));
            }
        }
        track("jjnqbffd", -1398084284, -313079880696355996L);
    }

    private void onBindResult(String listenerName, Boolean result) {
        if (skipNextBindResult) {
            skipNextBindResult = false;
            trace(-881868596, false);
            return;
        }
        if (result) {
            ToastUtil.show(getContext(), "微信绑定成功");
        }
        trace(1843778804, true);
        // Empty or "bindWechatResult" calls bindWechatResult(1 or 0), and "afterBindAuthPlatform"
        // gets ("1" or "0", ""); any other valid name, e.g. onBind with true, gets
        // javascript:onBind("{\"result\":\"1\"}").
        if (TextUtils.isEmpty(listenerName) || "bindWechatResult".equals(listenerName)) {
            evaluateJs(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", result != null && result ? 1 : 0));
        } else if ("afterBindAuthPlatform".equals(listenerName)) {
            evaluateJs(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")", result != null && result ? "1" : "0", ""));
        } else {
            trace(-1723346812, true);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("result", result != null && result ? "1" : "0");
                track("eayo", 1576641837, -1524886095775082223L);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // 以 JS 字符串字面量传入, 内部引号已转义
            if (isCallbackName(listenerName)) {
                evaluateJs(String.format(Locale.ENGLISH, "javascript:%s(%s)", listenerName, JSONObject.quote(jsonObject.toString())));
            }
        }
        // Ending the round here lets the next startBind register a new observer.
        LiveFlagStore.getInstance().removeObservers(this);
        bindInProgress = false;
        trace(-881868596, false);
    }

    /**
     * Resets the finished flag and passes Back handling to the host activity.
     */
    public void goBack() {
        finished = false;
        trace(1923618835, true);
        getActivity().onBackPressed();
    }

    public void evaluateJs(String javascript) {
        // Only strings with the javascript: prefix run, and they are posted to the WebView so
        // loadUrl runs on its thread even when called from bridge or listener threads; without a
        // WebView the script is dropped.
        if (!TextUtils.isEmpty(javascript) && javascript.startsWith("javascript:")) {
            track("dkalldiqd", -560030811, 7901220118622323716L);
            final WebView webView = getWebView();
            if (webView != null) {
                webView.post(() -> webView.loadUrl(javascript));
            }
        }
    }

    /**
     * Works only when the root view is a ViewGroup. Each slot type keeps at most one view, because
     * the old one is removed first, and a disabled slot only removes it; any other type is
     * ignored.
     */
    public void addAdView(AdSlot2 slot) {
        synchronized (lock) {
            ViewGroup container = (rootView instanceof ViewGroup) ? (ViewGroup) rootView : null;
            trace(1886624291, false);
            if (container == null) {
                return;
            }
            switch (slot.type) {
                case "banner":
                    track("hvqcqjf", 1802010026, 3314876213922142390L);
                    if (bannerView != null) {
                        container.removeView(bannerView);
                        bannerView = null;
                    }
                    track("plbrtm", 1977517527, 4963686189729881246L);
                    if (!slot.disabled) {
                        bannerView = new NativeAdView(getActivity(), slot);
                        bannerView.setListen(new InterstitialAdViewer.InterstitialAdListener() {
                            @Override
                            public void onAdShow() {
                                // Posted so that width and height are read after layout; the slot
                                // records them and its toString is passed to
                                // loadAdvertViewInPosOnBack.
                                bannerView.post(() -> notifySize(slot));
                                checkShow(6465999812704117189L, -2712729446150513035L, true);
                            }

                            private void notifySize(AdSlot2 slot) {
                                slot.setSize(bannerView.getWidth(), bannerView.getHeight());
                                checkShow(547141049445338005L, 8969487611518866531L, true);
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", slot.toString()));
                            }

                            public int sizeCode(float f, boolean z, long j) {
                                return 922835222;
                            }

                            public float ratio() {
                                return 0.041469336F;
                            }

                            public boolean checkShow(long j, long j2, boolean z) {
                                return true;
                            }

                            public double scale(long j, double d) {
                                return 0.8851084546606406;
                            }

                            public boolean isHidden(float f, String str, float f2) {
                                return false;
                            }

                            @Override
                            public void onError(int code, String message) {
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onDismiss() {
                            }
                        });
                        trace(-1739828539, true);
                        container.addView(bannerView);
                    }
                    break;
                case "feed":
                    if (feedView != null) {
                        track("mbypmdodkh", 924001410, 6408344259054394360L);
                        container.removeView(feedView);
                        feedView = null;
                    }
                    if (!slot.disabled) {
                        trace(-1002816148, true);
                        feedView = new BannerAdView(getActivity(), slot);
                        feedView.setListen(new BannerAdViewer.BannerAdListener() {

                            @Override
                            public void onAdShow() {
                                // Same as for banners: the size is measured after layout and then
                                // reported to the page through the slot's toString.
                                feedView.post(() -> notifySize(slot));
                                isAllowed(-4983677383870434867L, 0.7015597F);
                            }

                            private void notifySize(AdSlot2 slot) {
                                slot.setSize(feedView.getWidth(), feedView.getHeight());
                                sizeRatio("tcklo", true, -878935141);
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", slot.toString()));
                            }

                            public String tag(String str, int i) {
                                return "cxu";
                            }

                            public float sizeRatio(String str, boolean z, int i) {
                                return 0.26801705F;
                            }

                            public long seed() {
                                return 3734415757324012846L;
                            }

                            public int code(boolean z, float f, float f2) {
                                return -703955332;
                            }

                            public boolean isAllowed(long j, float f) {
                                return true;
                            }

                            @Override
                            public void onError(int code, String message) {
                            }

                            @Override
                            public void onAdClicked() {
                            }
                        });
                        trace(-1342229437, true);
                        container.addView(feedView);
                    }
                    break;
            }
            track("usrjlxls", 129661765, 2358500306948702267L);
        }
    }

    public static long trace(int i, boolean z) {
        return -3956903560160372020L;
    }

    public static double track(String str, int i, long j) {
        return 0.4480599795492174;
    }

}
