/*
 * The config calls answer synchronously with whatever JSON the ServiceManager callback returns at
 * that moment, and requestConfig and loadConfig simply call fetchConfig. getConfigWithCode instead
 * runs an AbTestRequest and passes on only its parameters string.
 */
package app.service.impl;

import org.json.JSONObject;

import abtest.AbTestRequest;
import app.config.AppConfigListener;
import app.service.ConfigService;
import app.service.ServiceManager;

/**
 * The app's ConfigService: the app config the host hands ServiceManager (its callback; null when
 * none is set, and the callers then take their default path), and an A/B test's group from the
 * server (Home/GetAbTest's "parameters").
 */
public class ConfigServiceImpl implements ConfigService {

    @Override
    public String getName() {
        return ConfigService.class.getName();
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    private static JSONObject config() {
        // Read on every call, so a callback set later is picked up.
        AppConfigListener listener = ServiceManager.getInstance().getCallback();
        return listener == null ? null : listener.getConfig();
    }

    @Override
    public void requestConfig(ConfigCallback callback) {
        fetchConfig(callback);
    }

    /**
     * The form without a callback does nothing.
     */
    @Override
    public void fetchConfig() {
    }

    @Override
    public void fetchConfig(ConfigCallback callback) {
        if (callback != null) {
            callback.onResponse(config());
        }
    }

    @Override
    public void loadConfig(ConfigCallback callback) {
        fetchConfig(callback);
    }

    @Override
    public void getConfigWithCode(int code, IConfigResponse callback) {
        new AbTestRequest().fetch(code, json -> {
            if (callback != null) {
                // A null json gives null, while a json without the key gives an empty string from
                // optString.
                callback.onResponse(json == null ? null : json.optString("parameters"));
            }
        });
    }
}
