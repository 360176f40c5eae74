package app.service;

import org.json.JSONObject;

/**
 * 功能：应用配置接口
 */
public interface ConfigService extends Service2 {

    @Override
    String getName();

    /**
     * ConfigCallback receives the config as a JSONObject.
     */
    void requestConfig(ConfigCallback callback);

    void fetchConfig();

    /**
     * Hands the current feed config (e.g. its "isNativefeed" switch) to the callback, once.
     */
    void fetchConfig(ConfigCallback callback);

    void loadConfig(ConfigCallback callback);

    /**
     * IConfigResponse receives the config as a raw String for the given code.
     */
    void getConfigWithCode(int code, IConfigResponse callback);

    interface ConfigCallback {

        void onResponse(JSONObject config);

    }

    interface IConfigResponse {

        void onResponse(String config);

    }
}
