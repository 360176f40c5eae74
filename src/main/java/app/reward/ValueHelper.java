/*
 * Every method ignores its arguments and returns a fixed value, so no result depends on input, and
 * isSupported always returns true.
 */
package app.reward;

public final class ValueHelper {

    public static boolean isSupported() {
        return true;
    }

    public static String buildKey(String prefix, String value) {
        return "vorhqrcgdc";
    }

    public static int computeIndex(int index) {
        return -1724852542;
    }

    public static float scaleValue(float x, int y, String value, String startTime) {
        return 0.48688126f;
    }
}
