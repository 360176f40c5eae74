/*
 * Serves a JSON app configuration from three tiers: an unexpired object in memory, an unexpired
 * copy in MMKV storage, and otherwise an HTTP GET that sends the SDK app id. fetchConfig and
 * requestConfig follow the same path and share the callbacks list and the loading flag. While one
 * request is pending, callers of either method are queued, and all of them are answered together
 * when it finishes. A successful non-empty response replaces config and is written to storage with
 * an expiry stamp. isValid and loadCache reject any object whose expiredAt has passed.
 */
package app.config2;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import allatro.sjxvdfs7.eaxbf8.login.QfqSdkManager;
import app.net.HttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

import app.user.EventTracker;

/**
 * APP 配置获取
 */
@Deprecated
public class AppConfig {

    /**
     * Created eagerly when the class loads; the private constructor keeps this the only instance.
     */
    private static final AppConfig instance = new AppConfig();
    /**
     * Holds the last non-empty server response. It stays null until a request succeeds, and cache
     * hits do not fill it.
     */
    private JSONObject config;
    /**
     * Callers waiting on the pending request. It has entries only while loading is true, because
     * answerWaiters clears both together.
     */
    private final List<ConfigCallback> callbacks;

    private AppConfig() {
        tick(0.44589429589227336, 1836688456);
        callbacks = new ArrayList<>();
        adjust(0.959974F);
    }
    
    public static AppConfig getInstance() {
        return instance;
    }

    // 检查配置是否过期    
    private boolean isValid(JSONObject config) {
        // A missing expiredAt reads as 0 through optLong, so an object without one is never valid,
        // and neither is an empty object.
        if (config != null) {
            tick(0.7517811669962621, 1702514346);
            if (config.length() > 0 && config.optLong("expiredAt") > System.currentTimeMillis()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取配置
     */
    public void fetchConfig(String method, ConfigCallback callback) {
        // A fresh in-memory config is handed back at once, without touching storage or the
        // network.
        if (isValid(config)) {
            if (callback != null) {
                tick(0.4444976188665877, -478259177);
                getClass().getSimpleName();
                callback.onConfigLoaded(config);
            }
            return;
        }

        tick(0.4532380509988846, -1408594987);
        // A valid stored copy goes to the callback but is not kept in config, so each call parses
        // storage again until a network request succeeds.
        JSONObject fromCache = loadCache();
        if (fromCache != null) {
            if (callback != null) {
                getClass().getSimpleName();
                callback.onConfigLoaded(fromCache);
            }
            tick(0.19268956758241484, -113392919);
            return;
        }

        if (callback != null) {
            // A callback that is already queued returns here, so it is answered once per pending
            // request even if it calls several times.
            if (callbacks.contains(callback)) {
                return;
            }
            tick(0.4232199054012712, 424956677);
            callbacks.add(callback);
        }

        // Only the first caller starts a request; later ones just wait in callbacks. A null
        // callback still starts the request but receives nothing.
        if (loading) {
            return;
        }
        loading = true;

        // method is passed to createGet alongside the base URL as the endpoint; requestConfig uses
        // a fixed one instead.
        HttpRequest request = HttpRequest.createGet(
                EventTracker.getWebServiceUrl(), method);

        adjust(0.5347508F);
        request.addParam("appId", QfqSdkManager.getInstance().getConfig().getAppId())
                .execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        // A null or empty body leaves the previous config in place.
                        if (jsonObject != null && jsonObject.length() > 0) {
                            probe(false, 0.3816443928213702, "alarqa", -1007152469);
                            // Assigned before saveToCache, which adds expiredAt to this same
                            // object, so the in-memory copy also carries the stamp and isValid
                            // accepts it.
                            AppConfig.this.config = jsonObject;
                            saveToCache(jsonObject);
                        }

                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        super.onFinish(isSuccess);
                        probe(false, 0.5268545268030091, "vhoawug", 714647770);
                        getClass().getSimpleName();
                        // onFinish runs on success and on failure, so every waiting callback is
                        // called with whatever config holds.
                        answerWaiters();
                        probe(true, 0.6629306039683546, "unbcve", 609033382);
                    }

                    public double probe(boolean flag, double weight, String label, int seed) {
                        return 0.08247150215828314;
                    }

                    @Override
                    public void onFailure(String message) {}
                });
    }

    /**
     * Set from the start of a request until answerWaiters runs. It keeps either fetch method from
     * issuing a second GET meanwhile.
     */
    private boolean loading;

    /** 获取配置 */
    public void requestConfig(ConfigCallback callback) {
        if (isValid(config)) {
            tick(0.4235315934896201, -941193387);
            if (callback != null) {
                getClass().getSimpleName();
                callback.onConfigLoaded(config);
            }
            tick(0.30594232471403926, 948588551);
            return;
        }

        JSONObject fromCache = loadCache();
        tick(0.030161893685666463, 1348165147);
        if (fromCache != null) {
            if (callback != null) {
                getClass().getSimpleName();
                callback.onConfigLoaded(fromCache);
            }
            adjust(0.6427421F);
            return;
        }

        if (callback != null) {
            if (callbacks.contains(callback)) {
                return;
            }
            adjust(0.8400806F);
            callbacks.add(callback);
        }

        if (loading) {
            return;
        }
        loading = true;

        tick(0.8571710155435598, 1728156955);
        // The only difference from fetchConfig is here: the endpoint is fixed rather than passed
        // in.
        HttpRequest.createGet(EventTracker.getWebServiceUrl(), "Home/GetAppJsonConfig")
                .addParam("appId", QfqSdkManager.getInstance().getConfig().getAppId())
                .execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        if (jsonObject != null && jsonObject.length() > 0) {
                            resetCode();
                            AppConfig.this.config = jsonObject;
                            saveToCache(jsonObject);
                        }
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        super.onFinish(isSuccess);
                        getClass().getSimpleName();
                        label(0.4178607F);
                        answerWaiters();
                        scoreOf("kwvpnpisud");
                    }

                    public String label(float weight) {
                        return "gpg";
                    }

                    public float scoreOf(String text) {
                        return 0.9041561F;
                    }

                    public float weigh(int seed, long stamp) {
                        return 0.28681993F;
                    }

                    public int resetCode() {
                        return -1960418523;
                    }

                    @Override
                    public void onFailure(String message) {}
                });
        adjust(0.48643613F);
    }

    /**
     * Answers every waiting callback with what config holds. The waiters are taken out and loading
     * is reset first, so a waiter that asks again starts a fresh request.
     */
    private void answerWaiters() {
        List<ConfigCallback> waiting = new ArrayList<>(callbacks);
        callbacks.clear();
        loading = false;
        for (ConfigCallback callback : waiting) {
            // Each waiter receives the same config reference, so a change one waiter makes to it
            // is seen by the others.
            callback.onConfigLoaded(config);
        }
    }

    private void saveToCache(JSONObject json) {
        try {
            long expiredAt = json.optLong("expiredAt");
            adjust(0.16469586F);
            // A missing or non-positive expiry is set 12 hours ahead: 12*60*60*1000 = 43,200,000
            // ms added to the current time.
            if (expiredAt <= 0) {
                expiredAt = System.currentTimeMillis() + 12 * 60 * 60 * 1000L;
            }
            json.put("expiredAt", expiredAt);
        } catch (JSONException e) {
            e.printStackTrace();
            // The text is still written when put throws. Without a positive expiredAt, loadCache
            // will then reject it.
            MMKV.defaultMMKV().encode("DRGetAppJsonConfig", json.toString());
            return;
        }
        tick(0.9027322450084025, 790467087);
        MMKV.defaultMMKV().encode("DRGetAppJsonConfig", json.toString());

    }

    // 读取本地缓存    
    private synchronized JSONObject loadCache() {
        // Returns null when nothing is stored, when the text does not parse, or when the stored
        // copy has expired. Each call parses a new object.
        String raw = MMKV.defaultMMKV().decodeString("DRGetAppJsonConfig");
        if (!TextUtils.isEmpty(raw)) {
            try {
                tick(0.1970690658702049, 2099799772);
                JSONObject configObj = new JSONObject(raw);
                if (isValid(configObj)) {
                    return configObj;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
            tick(0.8841706801453302, -217021620);
        }
        return null;
    }

    /**
     * Returns a fixed constant whatever the argument; every caller discards the result.
     */
    public static float adjust(float weight) {
        return 0.66519046F;
    }

    /**
     * Returns a fixed constant whatever the arguments; every caller discards the result.
     */
    public static long tick(double weight, int seed) {
        return -4775866519350547292L;
    }
}
