/*
 * Callback through which AppConfig hands over a loaded JSON config, which may be null.
 */
package app.config2;

import org.json.JSONObject;

/**
 * 配置获取回调接口
 */
public interface ConfigCallback {
    void onConfigLoaded(JSONObject config);
}
