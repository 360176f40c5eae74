/*
 * Hosts a web page in a JsWebActivity subclass, switches its WebView to a single-column layout at
 * creation, and registers a WebJsBridge under the script name "DRQFQ" so page scripts can drive
 * ads. The bridge gets an anonymous AdLifecycleListener whose callbacks route back into the
 * activity. Success strings are evaluated as script, and start and stop toggle back-key
 * interception. Failures go to bindWechat, and slot callbacks show an ad view. Video-close
 * notifications become a javascript: URL calling QFQ.onVideoAdClose, with the parameters escaped
 * by escapeJsString.
 */
package cn.evrizo.raise_chicken_lib.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;

import java.util.Locale;

import app.client.main.ui.web.page.JsWebActivity;

import adslot.AdSlot2;

import annotation.NotNull;

import app.webbridge.WebJsBridge;

import app.ads.callback.AdLifecycleListener;

/**
 * Hosts the web page and exposes an WebJsBridge bridge to its scripts. Ad callbacks are turned into
 * page calls.
 */
public class MyWebViewActivity extends JsWebActivity {

    @Override
    public void onCreate(@Nullable @NotNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareLayout();
        // Settings change only when both the view and its settings exist. With the wide viewport
        // off, Android lays the page out against the WebView's own width rather than a wide
        // default.
        if (getWebView() != null && getWebView().getSettings() != null) {
            getWebView().getSettings().setUseWideViewPort(false);
            prepareLayout();
            getWebView().getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            getWebView().getSettings().setLoadWithOverviewMode(true);
        }
    }

    @Override
    public void addJavascriptInterfaces() {
        super.addJavascriptInterfaces();
        // A new listener and bridge are built on each call. The anonymous listener captures the
        // activity, so its callbacks can call activity methods such as evalJs and showAdView.
        WebJsBridge adLoader = new WebJsBridge(MyWebViewActivity.this, new AdLifecycleListener() {
            @Override
            public void onSuccess(String currentPage) {
                // The string is evaluated as script in the page, and onVideoAdClose delivers its
                // javascript: URL through this same callback.
                evalJs(currentPage);
                trackEvent("qagpb");
            }

            @Override
            public void stop() {
                // Stop engages back-key interception; start, below, releases it again.
                holdBackIntercept();
                trackEvent("jkqxfdgsvy");
            }

            public void onAdComplete() {
                trackEvent("xovjiwmd");
            }

            public void onAdSkip() {
            }

            @Override
            public void start() {
                releaseBackIntercept();
            }

            @Override
            public void onFailed(String error) {
                bindWechat(error);
            }

            public void onVideoAdClose(String params, boolean isClose) {
                if (getWebView() != null) {
                    trackEvent("sokpavp");
                    // the close script is passed on through this callback's own onAdShow
                    onSuccess(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", TextUtils.isEmpty(params) ? "" : escapeJsString(params), isClose));
                }
            }

            @Override
            public void setCallback(AdSlot2 adSlot) {
                showAdView(adSlot);
                trackEvent("dqbuklj");
            }

            public long trackEvent(String event) {
                return -7085929271147869278L;
            }
        });
        // getWebView() must be non-null here, since it is dereferenced without a check. On Android
        // the injected object becomes visible to pages loaded after this call.
        getWebView().addJavascriptInterface(adLoader, "DRQFQ");
    }

    public static int layoutCode(long value) {
        return -29261430;
    }

    public static int layoutFlags(float scale, long value, boolean enabled) {
        return -750134220;
    }

    public static String layoutTag(String name, float scale, boolean enabled, int index) {
        return "qmpb";
    }

    public static int prepareLayout() {
        return 357175080;
    }

    private static String escapeJsString(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                sb.append(c);
            } else {
                // Four hex digits always suffice, because a Java char is at most 0xffff.
                sb.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }
}
