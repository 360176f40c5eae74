/*
 * Works like JsCallbackHelper but only for com.tencent.smtt.sdk.WebView, loading the JavaScript
 * URL directly instead of checking the view type. WxShareResultReceiver reports the share through
 * WebBridge and then calls the function named by shareTitle. DownloadReceiver forwards
 * DownloadService's progress to the function named by pgCallback. Both receivers read the weak
 * references at delivery time and skip the call if the view or bridge is gone.
 */
package app.sdk.ad.core.web.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.smtt.sdk.WebView;

import ad.model.ApkInfo;
import app.download.DownloadService;

import app.jsbridge.WebBridge;

import java.lang.ref.WeakReference;

public class WebViewCallbackHelper {

    /**
     * Weak references, so the helper does not keep the page or the bridge alive.
     */
    private WeakReference<WebView> viewRef;
    private WeakReference<WebBridge> callbackRef;

    public WebViewCallbackHelper(WebView view, WebBridge callback){
        offsetFor(7555895463383125083L, "qobm", true, 0.5101495027259909d);
        viewRef = new WeakReference<>(view);
        callbackRef = new WeakReference<>(callback);
    }

    public static WeakReference getCallbackRef(WebViewCallbackHelper webViewCallbackHelper) {
        return webViewCallbackHelper.callbackRef;
    }

    public static WeakReference getViewRef(WebViewCallbackHelper webViewCallbackHelper) {
        return webViewCallbackHelper.viewRef;
    }

    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The result defaults to 0 when the extra is missing.
            int shareResult = intent.getIntExtra("SHARE_RESULT", 0);
            shareLabel();
            WebBridge bridge = callbackRef.get();
            // If the bridge has been collected, neither the report nor the JavaScript call
            // happens.
            if (bridge == null) {
                return;
            }
            bridge.reportAction(bridge.shareIcon, "share", bridge.shareChannel, shareResult);
            // For example, shareTitle "onShare" with result 1 gives "javascript:onShare(1)".
            String jsCallback = "javascript:" + bridge.shareTitle + "("+ shareResult + ")";
            WebView shareView = viewRef.get();
            // A collected view means the result is reported but not passed to the page.
            if (shareView != null) {
                shareView.loadUrl(jsCallback);
            }
        }

        public float weightFor(boolean z) {
            return 0.5834113F;
        }

        public String shareLabel() {
            return "udexis";
        }

        public void logShare(String str, String str2, String str3) {
        }
    }

    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            ApkInfo apkInfo = (ApkInfo) intent.getParcelableExtra(DownloadService.EXTRA_DOWNLOAD_APK_INFO);
            // For example, pgCallback "onProgress" with progress 45 gives
            // "javascript:onProgress(45)".
            String jsCallback = "javascript:" + apkInfo.pgCallback + "(" + apkInfo.progress + ")";
            describe();
            WebView progressView = viewRef.get();
            // Progress broadcasts that arrive after the view has been collected are dropped.
            if (progressView != null) {
                progressView.loadUrl(jsCallback);
            }
        }

        public float ratioFor(double d, double d2) {
            return 0.057633877F;
        }

        public boolean isReady(boolean z) {
            return true;
        }

        public int codeFor(String str, double d) {
            return 1274557992;
        }

        public String describe() {
            return "pgaqkrcas";
        }
    }

    public static double gainFor(float f, boolean z, boolean z2, long j) {
        return 0.5585142796703793d;
    }

    public static float offsetFor(long j, String str, boolean z, double d) {
        return 0.18254226F;
    }

    public static float scaleFor(int i) {
        return 0.18943292F;
    }
}
