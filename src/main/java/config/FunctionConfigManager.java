/*
 * Singleton fetcher for the function-config endpoint. AbstractCachedFetcher does the request and
 * caching; this subclass supplies only the relative URL and the cache key that DataLoader's reads
 * go through.
 */
package config;

import app.jsoncache.AbstractCachedFetcher;

/**
 * The app's function config (switches of the SDK's features) from the web service, cached under
 * its own key; fetch answers from the cache and refreshes it.
 */
public class FunctionConfigManager extends AbstractCachedFetcher {

    private static final FunctionConfigManager instance = new FunctionConfigManager();

    public static FunctionConfigManager getInstance() {
        return instance;
    }

    @Override
    public String getURL() {
        return "Home/GetFunctionConfig";
    }

    @Override
    public String getCacheKey() {
        return "FunctionConfigKey";
    }
}
