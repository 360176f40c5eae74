/*
 * Process-wide parameter store: one map that setParams merges into and getValue reads. Both
 * methods are synchronized on the single instance, so start-up writes and later reads see one map.
 */
package config;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the app's global parameters (flavor name, A/B test ids ...) that the Application hands
 * over at start, for the pages that read them later.
 */
public class ConfigManager {

    private static final ConfigManager INSTANCE = new ConfigManager();

    /**
     * Values keep the type they were stored with, so readers must cast. Later setParams calls
     * overwrite keys but never remove any.
     */
    private final Map<String, Object> params = new HashMap<>();

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    /** Adds the given parameters, replacing those with the same keys; null adds nothing. */
    public synchronized void setParams(Map<String, Object> params) {
        if (params != null) {
            this.params.putAll(params);
        }
    }

    /** The parameter stored under key, or null when there is none. */
    public synchronized Object getValue(String key) {
        return params.get(key);
    }
}
