/*
 * Web page activity for the red-packet module, reachable by its route path, that adds a JavaScript
 * bridge, location permission handling and native advert overlays on top of WebViewActivity. Both
 * the back key and back presses walk the page history before leaving. Permission and settings
 * results, told apart by request code, lead either to continueAfterPermission or to a denial
 * status posted through LocationHelper. The bridge reports video ad closes back to the page
 * through runJavascript, and showAdvert swaps feed or banner views on the content root under a
 * lock.
 */
package com.evrizo.lucky_group.redPacketWeb;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import com.tencent.smtt.sdk.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import annotation.NonNullContext;
import app.redpacket.bridge.RedPacketJsBridge;
import callback.LoginCallback;
import app.device.WebHelper;
import app.model2.DeviceInfo;
import ad.rewardvideo.WebViewActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evrizo.lucky_group.view.BannerAdvertView;
import com.evrizo.lucky_group.view.FeedAdvertView;

import location.LocationHelper;

@Route(path = "/red_packet_group_module/rp/web")
public class RedPacketGroupWebViewActivity extends WebViewActivity {

    private boolean fromWeb = false;
    private FeedAdvertView feedAdvertView;
    private BannerAdvertView bannerAdvertView;
    /**
     * showAdvert holds this lock, so feed and banner views are never swapped by two threads at
     * once.
     */
    private Object lock = new Object();

    private WebHelper sdkHelper;
    private Handler handler;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound to the main looper, so exitOnMainThread works no matter which thread calls it.
        handler = new Handler(Looper.getMainLooper());

        if (getIntent() != null) {
            fromWeb = getIntent().getBooleanExtra("fromweb", false);
        }
        sdkHelper = WebHelper.attach(this);
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        if (sdkHelper != null) {
            sdkHelper.release();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            WebView webView = getWebView();
            // Returning true consumes the key, so the activity stays open while the page still has
            // history to go back to.
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        WebView webView = getWebView();
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull @NonNullContext String[] permissions, @NonNull @NonNullContext int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            // When permission is granted, the address lookup continues; otherwise a denial status
            // is posted.
            case 10010:
                if (LocationHelper.getInstance().hasLocationPermission(this)) {
                    RedPacketGroupWebViewActivity.this.continueAfterPermission();
                } else {
                    LocationHelper.getInstance().postAddress("PERMISSION_DENIED");
                }
                break;
            case 10012: {
                // Checks permission first, then the location service. A disabled service opens
                // settings instead of failing, and GPS_DENIED is posted only after the settings
                // result comes back.
                if (!LocationHelper.getInstance().hasLocationPermission(this)) {
                    LocationHelper.getInstance().postAddress("PERMISSION_DENIED");
                } else if (!LocationHelper.getInstance().isLocationServiceEnabled(this)) {
                    // ask the user to turn on location services; the result arrives with code 10011
                    LocationHelper.getInstance().openSettingsFromActivity(this, 10011);
                } else {
                    RedPacketGroupWebViewActivity.this.continueAfterPermission();
                }
                break;
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from screens started with these codes re-check the same conditions, but here a
        // disabled location service is final and posts GPS_DENIED.
        switch (requestCode) {
            case 10012: {
                if (!LocationHelper.getInstance().hasLocationPermission(this)) {
                    LocationHelper.getInstance().postAddress("PERMISSION_DENIED");
                } else if (!LocationHelper.getInstance().isLocationServiceEnabled(this)) {
                    LocationHelper.getInstance().postAddress("GPS_DENIED");
                } else {
                    RedPacketGroupWebViewActivity.this.continueAfterPermission();
                }
                break;
            }
            case 10010: {
                if (!LocationHelper.getInstance().hasLocationPermission(this)) {
                    LocationHelper.getInstance().postAddress("PERMISSION_DENIED");
                } else {
                    RedPacketGroupWebViewActivity.this.continueAfterPermission();
                }
                break;
            }
            case 10011: {
                if (!LocationHelper.getInstance().isLocationServiceEnabled(this)) {
                    LocationHelper.getInstance().postAddress("GPS_DENIED");
                } else {
                    RedPacketGroupWebViewActivity.this.continueAfterPermission();
                }
                break;
            }
        }
    }

    private void continueAfterPermission() {
        // Every successful permission path ends here and starts the current-address lookup.
        LocationHelper.getInstance().getCurrentAddress(this);
    }

    public void runJavascript(String url) {
        // Only javascript: URLs are run. The load is posted to the web view, so callers on any
        // thread reach the view's own thread.
        if (TextUtils.isEmpty(url) || !url.startsWith("javascript:")) {
            return;
        }
        WebView webView = getWebView();
        if (webView != null) {
            webView.post(() -> webView.loadUrl(url));
        }
    }

    @Override
    public void addJavascriptInterfaces() {
        super.addJavascriptInterfaces();
        // The bridge is exposed to page scripts as DRQFQ and is added after the interfaces the
        // base class registers.
        getWebView().addJavascriptInterface(new RedPacketJsBridge(this, new LoginCallback() {
            @Override
            public void onSuccess(String adCode, boolean isOK) {
                if (getWebView() != null) {
                    // A null adCode becomes empty, giving e.g.
                    // javascript:QFQ.onVideoAdClose("",true); %b prints true or false.
                    adCode = TextUtils.isEmpty(adCode) ? "" : adCode;
                    runJavascript(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", adCode, isOK));
                }
            }

            public void onAdLoaded() {

            }

            @Override
            public void onFailure() {

            }

            @Override
            public void onStart() {
                // Nothing to do when the video starts; the page hears of it only on close (as in
                // RedPacketGroupWebViewFragment).
            }
        }), "DRQFQ");
    }


    public void exitOnMainThread() {
        // Posting to the main-looper handler lets bridge callbacks close the page from off the
        // main thread.
        handler.post(() -> callSuperOnBackPressed());
    }

    private void callSuperOnBackPressed() {
        // Calls the base class's back handling and skips this class's override, so the web history
        // is not consulted.
        super.onBackPressed();
    }

    public void showAdvert(DeviceInfo deviceInfo) {
        synchronized (lock) {
            ViewGroup rootView = findViewById(android.R.id.content);
            // Returns without changes while the content root is not yet available.
            if (rootView == null) {
                //没加载好
                return;
            }
            // Only the feed and banner brands are handled. Each removes its previous view first,
            // so at most one of each type stays attached, and a new one is added only when
            // supported is false.
            switch (deviceInfo.brand) {
                case "feed": {
                    if (feedAdvertView != null) {
                        rootView.removeView(feedAdvertView);
                        feedAdvertView = null;
                    }
                    if (!deviceInfo.supported) {
                        feedAdvertView = new FeedAdvertView(this, deviceInfo);
                        rootView.addView(feedAdvertView);
                    }
                    break;
                }
                case "banner": {
                    if (bannerAdvertView != null) {
                        rootView.removeView(bannerAdvertView);
                        bannerAdvertView = null;
                    }
                    if (!deviceInfo.supported) {
                        bannerAdvertView = new BannerAdvertView(this, deviceInfo);
                        rootView.addView(bannerAdvertView);
                    }
                    break;
                }
            }
        }
    }
}
