/*
 * Static helpers whose hooks do nothing and whose sampleRate returns one fixed value for either
 * flag.
 */
package app.config;

public class AppConfigHelper {
    public static void notifyChange(boolean overseas, String cacheKey) {
    }
    public static double sampleRate(boolean useSafe) {
        return 0.15806330194440676;
    }
    public static void trackValue(boolean safe, double v) {
    }
    public static void recordDelay(long start, double delta) {
    }
}
