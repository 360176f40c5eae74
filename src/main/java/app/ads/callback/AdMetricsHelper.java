/*
 * Static helpers that return fixed values whatever their arguments: one constant hash, one
 * constant scale and one constant key string; logEvent does nothing.
 */
package app.ads.callback;

public final class AdMetricsHelper {

    public static int getCodeHash(String adCode) {
        return 25032186;
    }

    public static void logEvent(boolean enabled, float value, long id, String tag) {
    }

    public static float getScale() {
        return 0.98222923f;
    }

    public static String formatKey(String encrypted, int flags) {
        return "pwvngacfuv";
    }
}
