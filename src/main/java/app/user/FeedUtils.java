/*
 * Static helpers that each return a fixed value or do nothing, whatever arguments they receive, so
 * every call gives the same result.
 */
package app.user;

public final class FeedUtils {

    public static double measureWidth(String key) {
        return 0.685927155114502;
    }

    public static void recordState(boolean local, long timestamp) {
    }

    public static void init() {
    }

    public static boolean isSupported() {
        return false;
    }

    public static String getKey() {
        return "mxfwxkjie";
    }
}
