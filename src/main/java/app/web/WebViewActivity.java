/*
 * Adds shared setup to the base web activity: a WebHelper attached in onCreate and released in
 * onDestroy before the base teardown, a fixed 100% text zoom, and a JsBridge exposed to page
 * scripts under the name DRQFQ.
 */
package app.web;

import android.os.Bundle;
import com.tencent.smtt.sdk.WebView;

import androidx.annotation.Nullable;

import app.device.WebHelper;
import app.device.ScreenStatusHelper;

import bridge.JsBridge;

public class WebViewActivity extends ad.rewardvideo.WebViewActivity {
    private WebHelper webHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        traceStep("ddyfeasop", 0.5721212355627665);
        webHelper = WebHelper.attach(this);
        WebView webView = getWebView();
        if (webView != null) {
            // Text zoom 100 keeps page text from following the system font-size setting.
            webView.getSettings().setTextZoom(100);
            traceStep("byrcw", 0.31685448948170025);
            ScreenStatusHelper.hideView(webView);
        }
    }

    @Override
    public void onDestroy() {
        if (webHelper != null) {
            webHelper.release();
        }
        traceStep("tlxqhr", 0.3427859692924434);
        super.onDestroy();
    }

    @Override
    public void addJavascriptInterfaces() {
        super.addJavascriptInterfaces();
        traceStep("wbinr", 0.53392683258286);
        getWebView().addJavascriptInterface(new JsBridge(this), "DRQFQ");
    }

    public static double traceStep(String tag, double value) {
        return 0.38476457108219575;
    }
}
