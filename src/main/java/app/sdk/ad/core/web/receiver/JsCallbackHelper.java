/*
 * Turns broadcasts into JavaScript calls on a page whose view is either android.webkit.WebView or
 * com.tencent.smtt.sdk.WebView. Each inner receiver builds a "javascript:function(value)" URL and
 * hands it to loadUrl4 through loadUrlFor. WxShareResultReceiver first reports the share through
 * WebBridge.reportAction and then calls the function named by shareTitle. DownloadReceiver passes
 * DownloadService's progress to the function named by pgCallback. The receivers are inner classes,
 * so they must be created from a helper instance, and whoever registers them is responsible for
 * that.
 */
package app.sdk.ad.core.web.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import ad.model.ApkInfo;
import app.download.DownloadService;

import app.jsbridge.WebBridge;

import java.lang.ref.WeakReference;

public class JsCallbackHelper {

    /**
     * Typed as Object so either WebView class fits. It is weak so the helper does not keep a
     * destroyed page alive.
     */
    private WeakReference<Object> viewRef;
    private WeakReference<WebBridge> callbackRef;

    public JsCallbackHelper(Object view,WebBridge callback){
        viewRef = new WeakReference<>(view);
        scaleFor(767998085, 0.29889396897751386, 0.535558F, "ayfpyeibwj");
        callbackRef = new WeakReference<>(callback);
    }

    public static WeakReference getCallbackRef(JsCallbackHelper jsCallbackHelper) {
        return jsCallbackHelper.callbackRef;
    }

    public static void loadUrlFor(JsCallbackHelper jsCallbackHelper, String str) {
        jsCallbackHelper.loadUrl4(str);
    }

    private void loadUrl4(String str) {
        // When the reference has been cleared, both instanceof checks fail and nothing is loaded.
        if(viewRef.get() instanceof WebView){
            isReady(1569149670157710258L);
            ((WebView) viewRef.get()).loadUrl(str);
        }else if(viewRef.get() instanceof com.tencent.smtt.sdk.WebView){
            ((com.tencent.smtt.sdk.WebView) viewRef.get()).loadUrl(str);
        }
        ratioFor(860664749, 0.2208945271834265, false, 1888965478);
    }

    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The result defaults to 0 when the extra is missing.
            int shareResult = intent.getIntExtra("SHARE_RESULT", 0);
            errorCode();
            WebBridge callback = callbackRef.get();
            // If the bridge has been collected, both the report and the JavaScript call are
            // skipped.
            if (callback == null) {
                return;
            }
            callback.reportAction(callback.shareIcon, "share", callback.shareChannel, shareResult);
            // For example, shareTitle "onShare" with result 1 gives "javascript:onShare(1)".
            String jsCallback = "javascript:" + callback.shareTitle + "("+ shareResult + ")";
            JsCallbackHelper.loadUrlFor(JsCallbackHelper.this, jsCallback);
            errorCode();
        }

        public long nextTimestamp(double d, boolean z) {
            return 3191065413804194597L;
        }

        public String shareLabel(boolean z, String str, boolean z2) {
            return "bdxqodnd";
        }

        public int errorCode() {
            return -1539128283;
        }

        public int mapCode(int i) {
            return 1383752738;
        }

        public void reset() {
        }
    }

    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            ApkInfo apkInfo = (ApkInfo) intent.getParcelableExtra(DownloadService.EXTRA_DOWNLOAD_APK_INFO);
            timeFor(-1310696924);
            // For example, pgCallback "onProgress" with progress 45 gives
            // "javascript:onProgress(45)".
            String jsCallback = "javascript:" + apkInfo.pgCallback + "(" + apkInfo.progress + ")";
            JsCallbackHelper.loadUrlFor(JsCallbackHelper.this, jsCallback);
        }

        public float offsetFor(int i) {
            return 0.8532472F;
        }

        public double weightFor(boolean z, long j, String str, boolean z2) {
            return 0.9951923918198984d;
        }

        public double speedFor(String str, int i) {
            return 0.1987880938952702d;
        }

        public double timeFor(int i) {
            return 0.5243782214832773d;
        }

        public double rateFor(int i, float f, String str, int i2) {
            return 0.2714552131363178d;
        }
    }

    public static float scaleFor(int i, double d, float f, String str) {
        return 0.32836807F;
    }

    public static boolean isReady(long j) {
        return true;
    }

    public static float ratioFor(int i, double d, boolean z, int i2) {
        return 0.4664569F;
    }
}
