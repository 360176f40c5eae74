/*
 * Implements AdLoader by turning each call into a RequestManager request or a read of process-wide
 * SDK state. requestAd and reportAd differ only in HTTP method. Both adapt the ResponseListener
 * through responseOf and errorOf, which accept a null listener, and uploadEvent and loadAd are
 * built on top of them. The settings live in static fields, so every instance shares them. The
 * readiness checks go through AdSdkManager's ready flag and its loaded ad config.
 */
package app.ads3;

import android.app.Activity;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import ads.config.AdConfigResponse;
import ads.config.AppConfig;
import app.ads4.AdSdkManager;
import app.net2.RequestManager;
import app.netcache.Callbacks;
import app.network.error.NetworkException;
import jsbridge.JsCallback;

/**
 * The SDK's bridge to the app's web service: requestAd posts and reportAd gets a path of a base
 * URL (null for the API server) through RequestManager and hands the JSON answer to the listener;
 * the state queries read the SDK's state (ready once the ad config is loaded).
 */
public class PopWindowBridge implements AdLoader {

    /**
     * These settings are static, so a value set through one bridge instance is seen by every other
     * instance.
     */
    private static int timeoutMillis;
    private static JsCallback jsCallback;
    /**
     * Starts at full volume, so getRatio returns 1 until setVolume or setMuted is called.
     */
    private static double volume = 1d;
    private static boolean muted;
    private static boolean logEnabled;

    @Override
    public void requestAd(String baseUrl, String path, JSONObject params, ResponseListener listener) {
        RequestManager.getInstance().sendPostJson(baseUrl, path, params, responseOf(listener), errorOf(listener));
    }

    @Override
    public void reportAd(String baseUrl, String path, JSONObject params, ResponseListener listener) {
        RequestManager.getInstance().sendGet(baseUrl, path, params, responseOf(listener), errorOf(listener));
    }

    /**
     * Posts an event: its name is the path, the text goes along as "content".
     */
    @Override
    public void uploadEvent(String eventName, String content, JSONObject logInfo, ResponseListener listener) {
        // The caller's logInfo object is changed in place. It gains a content key, which
        // overwrites any content value already there.
        JSONObject params = logInfo != null ? logInfo : new JSONObject();
        try {
            params.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A null base URL means the API server, and the event name becomes the path of a POST.
        requestAd(null, eventName, params, listener);
    }

    /**
     * Gets the config of a place (path of the API server) and hands it over as text.
     */
    @Override
    public void loadAd(Activity activity, final String place, final AdListener listener) {
        // A GET with no parameters. The whole JSON answer is passed on as text, or as null when
        // the response object is null.
        reportAd(null, place, null, new ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                if (listener != null) {
                    listener.onLoaded(place, response != null ? response.toString() : null);
                }
            }

            @Override
            public void onErrorResponse(String message) {
                if (listener != null) {
                    listener.onError(message);
                }
            }
        });
    }

    @Override
    public void setTimeout(int millis) {
        timeoutMillis = millis;
    }

    /**
     * The page that gets the bridge's JavaScript callbacks.
     */
    @Override
    public void setCallback(JsCallback callback) {
        jsCallback = callback;
    }

    @Override
    public void setVolume(double value) {
        volume = value;
    }

    @Override
    public void setMuted(boolean value) {
        muted = value;
    }

    /**
     * The template of the loaded ad config; null before it is loaded.
     */
    @Override
    public AppConfig getConfig() {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        // Until the first successful fetch there is no config, so callers must handle a null
        // template.
        return config != null ? config.getTemplate() : null;
    }

    @Override
    public boolean isReady() {
        // isReady and isLoaded read the same flag, which AdSdkManager.setAdConfig sets to true.
        return AdSdkManager.getInstance().getAdReadyFlag().get();
    }

    @Override
    public boolean isLoaded() {
        return AdSdkManager.getInstance().getAdReadyFlag().get();
    }

    @Override
    public void setLogEnabled(boolean enable) {
        logEnabled = enable;
    }

    /**
     * The playback volume, 0 while muted.
     */
    @Override
    public double getRatio() {
        // Muting takes priority over the stored volume. For example, volume 0.6 while muted gives
        // 0, and unmuting gives 0.6 again because volume itself is not changed.
        return muted ? 0d : volume;
    }

    @Override
    public boolean isBlocked() {
        // Reads a flag kept in the default MMKV store, which is false when the key was never
        // written.
        return MMKV.defaultMMKV().decodeBool("is_risk_device", false);
    }

    @Override
    public boolean isAdEnabled() {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        // Ads count as enabled only when a config is loaded and its ad switch is non-zero, so this
        // is false before the first fetch.
        return config != null && config.getAdTurn() != 0;
    }

    @Override
    public boolean isWebBridgeEnabled() {
        // Any positive value enables the bridge; zero or a negative value disables it.
        return AdManager.getTurn2() > 0;
    }

    @Override
    public boolean isLoggedIn() {
        // True exactly when AdSdkManager holds a signed-in member.
        return AdSdkManager.getInstance().getSplashModel() != null;
    }

    /**
     * Wraps the listener so the network layer always gets a callback. With a null listener the
     * response is dropped.
     */
    private static Callbacks.JsonResponseCallback<JSONObject> responseOf(final ResponseListener listener) {
        return new Callbacks.JsonResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (listener != null) {
                    listener.onResponse(response);
                }
            }
        };
    }

    private static Callbacks.ErrorListener errorOf(final ResponseListener listener) {
        return new Callbacks.ErrorListener() {
            @Override
            public void onError(NetworkException error) {
                if (listener != null) {
                    // A null error still reaches the listener, with a fixed fallback message
                    // instead of null.
                    listener.onErrorResponse(error != null ? error.getMessage() : "请求错误");
                }
            }
        };
    }
}
