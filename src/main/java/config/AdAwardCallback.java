/*
 * Singleton fetcher for the withdraw-config endpoint. AbstractCachedFetcher does the request and
 * caching, and this subclass only names the relative URL and the cache key.
 */
package config;

import app.jsoncache.AbstractCachedFetcher;

/**
 * The app's withdraw config from the web service, cached under its own key; fetch answers from
 * the cache and refreshes it.
 */
public class AdAwardCallback extends AbstractCachedFetcher {

    private static final AdAwardCallback instance = new AdAwardCallback();

    public static AdAwardCallback getInstance() {
        return instance;
    }

    @Override
    public String getURL() {
        return "Home/GetWithdrawConfig";
    }

    @Override
    public String getCacheKey() {
        return "WithdrawConfigKey";
    }
}
