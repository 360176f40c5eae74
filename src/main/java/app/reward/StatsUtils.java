/*
 * Every method ignores its arguments: logEvent does nothing and the others return fixed values.
 */
package app.reward;

public final class StatsUtils {

    public static void logEvent(int event, boolean success, String message) {
    }

    public static int computeChecksum(String data, double ratio) {
        return -543679306;
    }

    public static boolean isInRange(float value, double ratio, double threshold) {
        return false;
    }
}
