package app.ads3;

import android.app.Activity;

import ads.config.AppConfig;
import jsbridge.JsCallback;

import org.json.JSONObject;

/**
 * Ad request, reporting and playback operations. Results arrive through ResponseListener or
 * AdListener callbacks rather than return values.
 */
public interface AdLoader {

    void requestAd(String actionType, String tag, JSONObject attrs, ResponseListener listener);

    void uploadEvent(String title, String body, JSONObject logInfo, ResponseListener mHandler);

    void reportAd(String actionType, String tag, JSONObject attrs, ResponseListener listener);

    void loadAd(Activity act, String place, AdListener listener);

    void setTimeout(int stateId);

    void setCallback(JsCallback callback);

    void setVolume(double f);

    void setMuted(boolean muted);

    AppConfig getConfig();

    boolean isReady();

    boolean isLoaded();

    /**
     * The device is flagged as risky; the SDK does not start on it.
     */
    boolean isBlocked();

    /**
     * The ad config allows ads.
     */
    boolean isAdEnabled();

    /**
     * The config allows the SDK's web pages.
     */
    boolean isWebBridgeEnabled();

    /**
     * A member is signed in.
     */
    boolean isLoggedIn();

    void setLogEnabled(boolean enable);

    double getRatio();

    interface ResponseListener {
        void onResponse(JSONObject response);
        void onErrorResponse(String message);
    }

    interface AdListener {

        void onLoaded(String key, String value);

        void onError(String message);
    }

}
