/*
 * Drives the ad SDK's start-up through static state. start records the host version, gives
 * AdSdkManager the config plus a Runnable that runs fetchConfig, and asks the manager to fetch;
 * init marks consent and asks again only if start has already run. A fetch answer is parsed with
 * Gson: a zero status with a model goes to onConfig, which stores switches and limits, starts the
 * mediation SDK and reports success, while any other answer or a network error goes to fail. Both
 * paths first call onConfigFetchDone, and both notify initCallback before dialogListener.
 */
package ads.loader2;

import app.analytics.SensorTracker;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;

import com.google.gson.Gson;

import org.json.JSONObject;

import ads.config.AdConfigResponse;
import app.ads.AdConfig2;
import app.ads.DialogListener;
import app.ads2.AdDailyLimit;
import app.ads2.ConfigPrefs;
import app.ads2.LogUtils;
import app.ads3.ToggleCallback;
import app.ads4.AdSdkInitializer;
import app.ads4.AdSdkManager;
import app.net2.RequestManager;
import app.netcache.Callbacks;
import app.network.error.NetworkException;
import prisalor.PrisaLorTracker;

/**
 * Starts the ad SDK: keeps the config, and once the user has agreed to the privacy terms fetches
 * the ad config from the server, stores it in AdSdkManager, starts the mediation SDK and tells the
 * DialogListener (onDialogOpen on success, onDialogResult with the reason on failure).
 */
public class AdInitializer {

    private static final String TAG = "QfqAdInitializer";

    /** The server path of the ad config (device query, signed). */
    static final String CONFIG_PATH = "Ads/Config";

    /**
     * Static and shared by every caller; each setter replaces the previous one, and onConfig and
     * fail use whichever is set when the answer arrives.
     */
    private static DialogListener dialogListener;
    private static ToggleCallback initCallback;
    /**
     * Set by start; init triggers a fetch only after this, so consent given before start waits for
     * start's own fetch request.
     */
    private static boolean started;

    /**
     * Called by AdSdkManager.start with the host's config. Fetches the ad config now if the user
     * has agreed already, else when init runs.
     */
    public static void start(Application application, AdConfig2 config, DialogListener callback) {
        // Set on the config before it goes to setup; readVersionName gives "" if the lookup
        // throws.
        config.setClientVersion(readVersionName(application));
        AdSdkManager.getInstance().setup(application, config, new Runnable() {
            @Override
            public void run() {
                fetchConfig();
            }
        });
        // Stored before the fetch below is requested, so an answer to this start's fetch reaches
        // the new listener.
        dialogListener = callback;
        // The record of shows and clicks that the daily and risk limits count.
        PrisaLorTracker.getInstance().init(application);
        started = true;
        AdSdkManager.getInstance().fetchConfigIfAllowed(false);
        SensorTracker.initialize(application);
    }

    /**
     * Called once the user has agreed to the privacy terms.
     */
    public static void init(Application application) {
        AdSdkManager.getInstance().setConsented(application);
        if (started) {
            AdSdkManager.getInstance().fetchConfigIfAllowed(false);
        }
    }

    /**
     * Replaces the listener; when the ad config is loaded already it hears of it at once.
     */
    public static void setDialogListener(DialogListener callback) {
        dialogListener = callback;
        // A listener set after onConfig has run would otherwise never hear onDialogOpen; passing
        // null just clears the old listener.
        if (callback != null && AdSdkManager.getInstance().getAdReadyFlag().get()) {
            callback.onDialogOpen();
        }
    }

    /**
     * Hears true after a successful config and SDK start, and false on any failure; null stops
     * these reports.
     */
    public static void setInitCallback(ToggleCallback callback) {
        initCallback = callback;
    }

    /**
     * Asks the server for the ad config (AdSdkManager.fetchConfigIfAllowed decides when).
     */
    static void fetchConfig() {
        RequestManager.getInstance().requestDeviceInfo(CONFIG_PATH, new Callbacks.JsonResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Called first on both paths, so the manager learns the request is over even when
                // the body cannot be parsed.
                AdSdkManager.getInstance().onConfigFetchDone();
                AdConfigResponse configResponse = null;
                try {
                    // Any parse exception leaves configResponse null, which the check below treats
                    // as a failure.
                    configResponse = new Gson().fromJson(response.toString(), AdConfigResponse.class);
                } catch (Exception e) {
                    LogUtils.logErrorMsg(TAG, "ad config parse error: " + e);
                }
                // Success needs a parsed body, status 0 and a model; for example, status 0 with no
                // model still goes to fail.
                if (configResponse == null || configResponse.getStatus() != 0 || configResponse.getModel() == null) {
                    // The server's msg is passed on when present; otherwise a fixed failure text
                    // is used.
                    fail(configResponse != null && configResponse.getMsg() != null ? configResponse.getMsg() : "广告配置获取失败");
                    return;
                }
                onConfig(configResponse.getModel());
            }
        }, new Callbacks.ErrorListener() {
            @Override
            public void onError(NetworkException error) {
                AdSdkManager.getInstance().onConfigFetchDone();
                // Uses a fixed reason that differs from the parse-failure text, so the listener
                // can tell a network error from a bad answer.
                fail("广告配置请求失败");
            }
        });
    }

    /**
     * Stores the switches, daily limits and model before reading the platform id and starting the
     * SDK, and calls the listeners last, so they run with the config in place.
     */
    private static void onConfig(AdConfigResponse.AdConfigModel model) {
        AdSdkManager manager = AdSdkManager.getInstance();
        Context context = manager.getContext();
        // The switches are kept so that they hold before the next fetch answers.
        ConfigPrefs.putString2(context, "qfq_turn", String.valueOf(model.getTurn()));
        ConfigPrefs.putString2(context, "qfq_ad_turn", String.valueOf(model.getAdTurn()));
        AdDailyLimit.applyConfig(model);
        manager.setAdConfig(model);
        // The mediation (GroMore) app id is the id of the "csj_un" platform.
        String mediationAppId = app.ads2.AdLoader.getPlatformId("csj_un");
        // Runs on every successful fetch answer and uses the app name and debug mode held by the
        // manager.
        AdSdkInitializer.initSdk(context, manager.getAppName(), mediationAppId, manager.isDebugMode());
        if (initCallback != null) {
            initCallback.onToggle(true);
        }
        if (dialogListener != null) {
            dialogListener.onDialogOpen();
        }
    }

    /**
     * Logs the reason, then reports false and the reason; it does not touch any config an earlier
     * fetch stored.
     */
    private static void fail(String reason) {
        LogUtils.logErrorMsg(TAG, reason);
        if (initCallback != null) {
            initCallback.onToggle(false);
        }
        if (dialogListener != null) {
            dialogListener.onDialogResult(reason);
        }
    }

    /**
     * Reads the version name of the host's own package, which may be null when the package
     * declares none; any exception gives "", so start never fails on this lookup.
     */
    private static String readVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
