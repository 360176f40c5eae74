/*
 * Single-method source that is queried for config; callers must handle a null result.
 */
package app.config;

import org.json.JSONObject;

/**
 * Hands the service manager the app's current config JSON (e.g. its "ignoreAdOnDebug" switch);
 * null while no config is there.
 */
public interface AppConfigListener {

    JSONObject getConfig();
}
