/*
 * Hosts a red-packet group web page, exposes a JavaScript bridge named "DRQFQ" to it, and pushes
 * results back into the page by loading "javascript:" URLs on the web view's own thread. Location
 * addresses arrive through an observer registered by registerLocationObserver and pass through
 * onLocationAddress to pushLocationAddress. Permission and settings callbacks either request a
 * fresh address or hand a status string such as "PERMISSION_DENIED" or "GPS_DENIED" to
 * LocationHelper.postAddress. showAdvert places banner or feed ad views into the parent fragment's
 * root view, under a lock. uiHandler is created in onCreate, so registerLocationObserver must not
 * run before onCreate.
 */
package com.evrizo.lucky_group.redPacketWeb;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.model2.DeviceInfo;
import app.redpacket.bridge.RedPacketJsBridge;
import app.web.WebViewFragment;
import location.LocationHelper;

import com.evrizo.lucky_group.view.BannerAdvertView;
import com.evrizo.lucky_group.view.FeedAdvertView;
import com.tencent.smtt.sdk.WebView;

import java.util.Locale;

import annotation.NonNullContext;

import callback.LoginCallback;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class RedPacketGroupWebViewFragment extends WebViewFragment {

    /**
     * Created in onSetupWebView and registered on the web view; it reports login or video results
     * back through the LoginCallback.
     */
    private RedPacketJsBridge jsInterface;
    /**
     * Main-looper handler; registerLocationObserver dereferences it without a check, and onDestroy
     * drops everything still queued on it.
     */
    private Handler uiHandler;
    /**
     * The current ad view of each kind, or null; showAdvert removes the old one before it may add
     * a new one.
     */
    private BannerAdvertView bannerAdvert;
    private FeedAdvertView feedAdvert;
    /**
     * Serialises showAdvert so that removing and adding ad views for the same slot cannot
     * interleave.
     */
    private Object lock = new Object();

    /**
     * A null or empty address is dropped without calling the page.
     */
    private void pushLocationAddress(String address) {
        if (!TextUtils.isEmpty(address)) {
            WebView webView = this.getWebView();
            if (webView != null) {
                // 转义引号、反斜杠和换行，避免破坏 JS 字符串
                String escaped = address.replace("\\", "\\\\").replace("\"", "\\\"")
                        .replace("\n", "\\n").replace("\r", "\\r");
                // Backslashes are escaped first so the backslashes added for quotes are not
                // doubled again; for example, a"b becomes javascript:getLocationAddress("a\"b");.
                String jsCode = String.format(Locale.getDefault(), "javascript:%s(\"%s\");", "getLocationAddress", escaped);
                String logText = "call js address2:" + address;

                // Posting runs the load on the web view's thread, whatever thread the observer
                // fired on.
                webView.post(() -> webView.loadUrl(jsCode));
            }
        }
    }

    private void onLocationAddress(String address) {
        pushLocationAddress(address);
    }

    @Override
    public void onSetupWebView() {
        // super must run first so the web view exists before addJavascriptInterface below.
        super.onSetupWebView();

        // 初始化 JavaScript 接口
        jsInterface = new RedPacketJsBridge(this, new LoginCallback() {
            @Override
            public void onStart() {

            }

            public void onLoadEnd() {

            }

            @Override
            public void onSuccess(String tag, boolean isForce) {
                WebView webView = getWebView();
                if (webView != null) {
                    // A null or empty tag becomes "", so tag "t1" with isForce true yields
                    // javascript:QFQ.onVideoAdClose("t1",true).
                    String jsCode = String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", TextUtils.isEmpty(tag) ? "" : tag, isForce);
                    evaluateJs(jsCode);
                }
            }

            @Override
            public void onFailure() {
                // A failed login closes the whole page.
                finishPage();
            }
        }
        );
        getWebView().addJavascriptInterface(jsInterface, "DRQFQ");
    }

    public static RedPacketGroupWebViewFragment newInstance(QfqModuleConfig cfg) {
        Bundle args = new Bundle();
        // The page URL is always stored; the ext JSON is stored only when it is non-empty, so
        // readers must allow that key to be absent.
        args.putString("ext_webView_from_url", cfg.getUrl());

        String ext = QfqStringUtil.toJson(cfg.getExt());
        if (!TextUtils.isEmpty(ext)) {
            args.putString("ext_webView_pageconfig", ext);
        }

        RedPacketGroupWebViewFragment fragment = new RedPacketGroupWebViewFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Back navigation is handed to the page's own onBack() function instead of the web view
     * history.
     */
    public void goBack() {
        WebView view = this.getWebView();
        if (view != null) {
            view.post(() -> view.loadUrl("javascript:onBack();"));
        }
    }

    public void evaluateJs(String script) {
        // Any script without the "javascript:" prefix, or an empty one, is ignored silently.
        if (!TextUtils.isEmpty(script) && script.startsWith("javascript:")) {
            WebView webView = this.getWebView();
            if (webView != null) {
                webView.post(() -> webView.loadUrl(script));
            }
        }
    }

    /**
     * A non-null observer means registration was already scheduled, so a repeated
     * registerLocationObserver call does nothing.
     */
    private Observer<String> addressObserver;

    public void registerLocationObserver() {
        if (addressObserver == null) {
            addressObserver = address -> {
                onLocationAddress(address);
            };

            // The observeAddress call is deferred to the main looper, and it is cancelled if
            // onDestroy clears the handler before it runs.
            uiHandler.post(() -> observeLocation());
        }
    }

    private void observeLocation() {
        LocationHelper.getInstance().observeAddress(this, addressObserver);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        uiHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onDestroy() {
        // The observer is detached and pending posts are dropped before super, so no address
        // reaches a destroyed page.
        LocationHelper.getInstance().removeAddressObserver(this);
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
    }

    private void requestLocation() {
        LocationHelper.getInstance().getCurrentAddress(getContext());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull @NonNullContext String[] permissions, @NonNull @NonNullContext int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_CODE) {
            if (!LocationHelper.getInstance().hasLocationPermission(getContext())) {
                LocationHelper.getInstance().postAddress("PERMISSION_DENIED");
            } else {
                requestLocation();
            }
        } else if (requestCode == REQUEST_CODE_DIALOG_TO_SETTINGS) {
            if (!LocationHelper.getInstance().hasLocationPermission(getContext())) {
                LocationHelper.getInstance().postAddress("PERMISSION_DENIED");
            } else {
                if (!LocationHelper.getInstance().isLocationServiceEnabled(getContext())) {
                    LocationHelper.getInstance().openSettingsFromFragment(this, REQUEST_CODE_LOCATION_SERVICE_GUIDE);
                } else {
                    requestLocation();
                }
            }
        }
    }

    /**
     * Distinct request codes that route both the permission and the activity-result callbacks.
     */
    private static final int REQUEST_PERMISSION_CODE = 10010;
    private static final int REQUEST_CODE_LOCATION_SERVICE_GUIDE = 10011;
    private static final int REQUEST_CODE_DIALOG_TO_SETTINGS = 10012;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Mirrors the permission checks, except that for the settings dialog a disabled location
        // service posts "GPS_DENIED" instead of reopening settings, which ends the flow.
        switch (requestCode) {
            case REQUEST_PERMISSION_CODE:
                if (!LocationHelper.getInstance().hasLocationPermission(getContext())) {
                    LocationHelper.getInstance().postAddress("PERMISSION_DENIED");
                } else {
                    requestLocation();
                }
                break;
            case REQUEST_CODE_LOCATION_SERVICE_GUIDE:
                if (!LocationHelper.getInstance().isLocationServiceEnabled(getContext())) {
                    LocationHelper.getInstance().postAddress("GPS_DENIED");
                } else {
                    requestLocation();
                }
                break;
            case REQUEST_CODE_DIALOG_TO_SETTINGS:
                if (!LocationHelper.getInstance().hasLocationPermission(getContext())) {
                    LocationHelper.getInstance().postAddress("PERMISSION_DENIED");
                } else {
                    if (!LocationHelper.getInstance().isLocationServiceEnabled(getContext())) {
                        LocationHelper.getInstance().postAddress("GPS_DENIED");
                    } else {
                        requestLocation();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * clientInfo and its brand must be non-null, because a switch on a null String throws. Nothing
     * changes when there is no parent fragment or its view is not a ViewGroup. Brands other than
     * "banner" and "feed" are ignored.
     */
    public void showAdvert(DeviceInfo clientInfo) {
        synchronized (lock) {
            if (getParentFragment() == null) {
                return;
            }
            ViewGroup root = null;

            View pageView = getParentFragment().getView();
            if (pageView instanceof ViewGroup) {
                root = (ViewGroup) pageView;
            }
            if (root == null) {
                return;
            }

            switch (clientInfo.brand) {
                case "banner":
                    if (bannerAdvert != null) {
                        root.removeView(bannerAdvert);
                        bannerAdvert = null;
                    }
                    // A new view is attached only when supported is false; otherwise the slot
                    // stays empty after the removal.
                    if (!clientInfo.supported) {
                        bannerAdvert = new BannerAdvertView(getActivity(), clientInfo);
                        root.addView(bannerAdvert);
                    }
                    break;
                case "feed":
                    if (feedAdvert != null) {
                        root.removeView(feedAdvert);
                        feedAdvert = null;
                    }
                    if (!clientInfo.supported) {
                        feedAdvert = new FeedAdvertView(getActivity(), clientInfo);
                        root.addView(feedAdvert);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
