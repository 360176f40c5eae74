/*
 * Creates a JavaScript-enabled WebView for an ad session, loads each JS resource into it through
 * JsBridge, and destroys it some time after the session ends. Ṙ runs the superclass step and then
 * loadWebView, which records loadTime. 㑊 uses that time to delay destroy so the view lives about
 * four seconds from load, but always gets at least two seconds after 㑊 runs. 㷞 copies the session
 * context's resources into a JSONObject and hands it to 㦽.
 */
package app.adwebview;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.webkit.WebView;

import com.iab.omid.library.mmadbridge.publisher.AdSessionStatePublisher;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import com.iab.omid.library.mmadbridge.util.AdAwardCallback;
import com.iab.omid.library.mmadbridge.util.TimeUtil;

import com.iab.omid.library.mmadbridge.session.JsResource;
import com.iab.omid.library.mmadbridge.session.RewardCallback;
import com.iab.omid.library.mmadbridge.session.SessionContext;

import com.iab.omid.library.mmadbridge.bridge.ContextHolder;
import com.iab.omid.library.mmadbridge.bridge.JsBridge;

public class AdWebViewSession extends AdSessionStatePublisher {

    private final Map<String, JsResource> jsResources;
    private final String sessionId;
    private WebView webView;
    /**
     * Nanosecond timestamp set at the end of loadWebView; while it is null, 㑊 treats the play time
     * as the full 4000 ms, which gives the 2000 ms floor.
     */
    private Long loadTime = null;

    public AdWebViewSession(Map<String, JsResource> jsResources, String sessionId) {
        this.jsResources = jsResources;
        this.sessionId = sessionId;
    }

    /**
     * Returns the field as it is now: null before loadWebView runs and after 㑊 clears it.
     */
    public static WebView getWebView(AdWebViewSession session) {
        return session.webView;
    }

    @Override
    public void Ṙ() {
        super.Ṙ();
        loadWebView();
    }

    /**
     * 完全关闭web view
     * 释放当前内存数据
     */
    @Override
    public void 㑊() {
        super.㑊();

        final long minTimeBeforeDestroy = 2000L;
        final long maxTimeBeforeDestroy = 4000L;

        // Elapsed milliseconds since load; e.g. 1500 ms gives a delay of 4000 - 1500 = 2500 ms,
        // while 3500 ms gives 500, which is raised to 2000.
        long adPlayTime = (loadTime == null) ? maxTimeBeforeDestroy :
                TimeUnit.MILLISECONDS.convert(
                        TimeUtil.currentNanos() - loadTime,
                        TimeUnit.NANOSECONDS);
        long timeToDestroy = Math.max(maxTimeBeforeDestroy - adPlayTime,
                minTimeBeforeDestroy);
        // new Handler() binds to the calling thread's Looper, so destroy runs on the thread that
        // called 㑊.
        new Handler().postDelayed(new Runnable() {
            // The view is captured when the Runnable is built, before webView is set to null
            // below, so the delayed task still reaches it.
            private final WebView v = getWebView(AdWebViewSession.this);

            @Override
            public void run() {
                v.destroy();
            }
        }, timeToDestroy);

        webView = null;
    }

    @Override
    public void 㷞(RewardCallback rewardCallback, SessionContext sessionContext) {
        JSONObject jsonObject = new JSONObject();
        Map<String, JsResource> adProperties = sessionContext.getResources();
        // Each resource is written under its own key; an empty map gives an empty object.
        for (String propertyName : adProperties.keySet()) {
            AdAwardCallback.putValue(jsonObject, propertyName, adProperties.get(propertyName));
        }
        㦽(rewardCallback, sessionContext, jsonObject);
    }

    /**
     * 将js 资源加载到webview
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void loadWebView() {
        webView = new WebView(ContextHolder.getInstance().getContext());
        //让webView能执行javascript脚本
        webView.getSettings().setJavaScriptEnabled(true);
        // The view goes to ຈ and is attached to JsBridge under sessionId before any resource is
        // loaded into it.
        ຈ(webView);
        JsBridge.getInstance().attach(webView, sessionId);
        for (String resourceId : jsResources.keySet()) {
            JsResource jsResource = jsResources.get(resourceId);
            // Each resource's URL string is loaded with its map key as the resource id.
            String js = jsResource.getUrl().toExternalForm();
            JsBridge.getInstance().loadResource(webView, js, resourceId);
        }
        // Stamped only after every resource has been handed to JsBridge; 㑊 measures its delay from
        // here.
        this.loadTime = TimeUtil.currentNanos();
    }
}
