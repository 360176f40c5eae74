/*
 * Caches the parsed function config in a static field. init and load both call
 * FunctionConfigManager.fetch with update. update parses the JSON into a GlobalConfig and replaces
 * the stored one only when parsing gave a result, so an empty or unparsable response keeps the
 * last good config.
 */
package data;

import org.json.JSONObject;

import app.core.sdk.config.GlobalConfig;
import config.FunctionConfigManager;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The app's function config (switches, ad codes, intervals) as a GlobalConfig, read through the
 * cached function-config request.
 */
public final class DataLoader {

    /** Receives the function config, or null when it could not be loaded. */
    public interface ConfigCallback {
        void onConfig(GlobalConfig config);
    }

    /**
     * volatile so a value set in a fetch callback is visible to readers on other threads.
     */
    private static volatile GlobalConfig config;

    private DataLoader() {
    }

    /** Starts loading the function config, so later readers find it ready. */
    public static void init() {
        FunctionConfigManager.getInstance().fetch(DataLoader::update);
    }

    /** Hands the function config to callback once it is here (at once when it is cached). */
    public static void load(ConfigCallback callback) {
        FunctionConfigManager.getInstance().fetch(json -> {
            update(json);
            if (callback != null) {
                // Passes the stored config, so after a failed fetch the callback gets the previous
                // config, or null if none ever arrived.
                callback.onConfig(config);
            }
        });
    }

    /**
     * The page on which the user label (member flag) is reported, such as "splash" or "npVideo";
     * null before the config has arrived.
     */
    public static String getPageType() {
        // Read once into a local so the null check and the call see the same object.
        GlobalConfig current = config;
        return current == null ? null : current.getUserLabelAnchor();
    }

    private static void update(JSONObject json) {
        GlobalConfig parsed = json == null ? null : QfqStringUtil.fromJson(json.toString(), GlobalConfig.class);
        if (parsed != null) {
            config = parsed;
        }
    }
}
