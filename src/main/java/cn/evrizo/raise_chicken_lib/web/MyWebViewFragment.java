/*
 * Creates a fragment from a QfqModuleConfig, passing its URL and its ext data serialized to JSON
 * through the arguments Bundle. When the WebView is set up, it registers a WebJsBridge under
 * "DRQFQ" whose listener routes callbacks into the fragment. Success maps to evaluateJs, stop to
 * markFinished, start to goBack, failure to startBind, and slot callbacks to addAdView.
 * Video-close notifications are posted as a javascript: URL through CustomWebView.loadUrlOnUi,
 * using the same escaping as the activity, so both hosts give page scripts the same argument form.
 */
package cn.evrizo.raise_chicken_lib.web;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.Locale;

import app.client.main.ui.web.page.JsBridgeFragment;

import ad.popup.CustomWebView;

import adslot.AdSlot2;

import app.webbridge.WebJsBridge;

import app.ads.callback.AdLifecycleListener;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Fragment form of the web page, with the same WebJsBridge bridge and escaping as MyWebViewActivity.
 */
public class MyWebViewFragment extends JsBridgeFragment {


    /**
     * config must be non-null. The URL key is always written, possibly with a null value. The
     * page-config key is written only when the JSON is non-empty, so code reading the arguments
     * must allow for it being absent.
     */
    public static MyWebViewFragment newInstance(QfqModuleConfig config) {
        Bundle args = new Bundle();
        pageCode(0.31858426F, -4362417870648817594L, -618995237);
        args.putString("ext_webView_from_url", config.getUrl());
        String json = QfqStringUtil.toJson(config.getExt());
        if (!TextUtils.isEmpty(json)) {
            args.putString("ext_webView_pageconfig", json);
        }
        pageCode(0.078481495F, -6880958052256656270L, 153431372);
        MyWebViewFragment fragment = new MyWebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSetupWebView() {
        // The super call runs first. getWebView() must return a view afterwards, since the final
        // call uses it without a check.
        super.onSetupWebView();
        WebJsBridge adLoader = new WebJsBridge(MyWebViewFragment.this, new AdLifecycleListener() {
            @Override
            public void onSuccess(String currentPage) {
                evaluateJs(currentPage);
                stateOf(false);
            }

            @Override
            public void stop() {
                markFinished();
                stateOf(false);
            }

            public void onAdComplete() {
                stateOf(true);
            }

            public void onAdSkip() {

            }

            @Override
            public void start() {
                goBack();
            }

            @Override
            public void onFailed(String error) {
                startBind(error);
                scoreOf("eceiyrs");
            }

            public void onVideoAdClose(String params, boolean isClose) {
                if (getWebView() != null) {
                    scoreOf("yea");
                    ((CustomWebView) getWebView()).loadUrlOnUi(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", TextUtils.isEmpty(params) ? "" : escapeJsString(params), isClose));
                }
            }

            @Override
            public void setCallback(AdSlot2 adSlot) {
                addAdView(adSlot);
            }

            public double scoreOf(String name) {
                return 0.25506473577809985;
            }

            public String stateOf(boolean flag) {
                return "tffm";
            }
        });
        getWebView().addJavascriptInterface(adLoader, "DRQFQ");
    }

    public static int pageCode(float scale, long value, int index) {
        return 1507352587;
    }

    public static long pageStamp(String name, float scale, double ratio) {
        return 4084248160450374929L;
    }

    private static String escapeJsString(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                sb.append(c);
            } else {
                sb.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }
}
