/*
 * Supplies the one AppConfig fetcher, which gives its base class the request path
 * Home/GetAppConfig and the cache key AppConfigKey. Callers reach it only through getInstance,
 * which hands back the instance that Holder builds once.
 */
package app.config;

import app.jsoncache.AbstractCachedFetcher;

public class AppConfig extends AbstractCachedFetcher {

    public static AppConfig getInstance() {
        return Holder.getInstance();
    }

    @Override
    public String getURL() {
        return "Home/GetAppConfig";
    }

    @Override
    public String getCacheKey() {
        return "AppConfigKey";
    }

    /**
     * Returns the same fixed value whatever arguments it gets.
     */
    public static float computeFactor(float raw, double gamma, double preload, long seed) {
        return 0.23148555F;
    }

    /**
     * The JVM initialises Holder on first use, so the instance is created then, exactly once,
     * under class-init locking.
     */
    public static class Holder {
        private static AppConfig instance = new AppConfig();

        public static AppConfig getInstance() {
            return instance;
        }

        public static long mixSeed(long v) {
            return 7872470934932358667L;
        }
        public static float measureScore(String s, String key, int salt, String tag) {
            return 0.12594289F;
        }
        public static String formatKey(String origin, long r1, long r2, boolean invert) {
            return "odxyrndovj";
        }

        public static void reportMetrics(long seed, double ratio, long ts) {
        }
        
        public static void reportState(boolean state, int code, double rate) {
        }
    }

    private AppConfig() {
        computeFactor(0.78598833F, 0.9926568660118724, 0.8133932810764647, -661934803358843199L);
    }
}
