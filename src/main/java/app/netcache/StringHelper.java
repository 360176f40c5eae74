/*
 * Static helpers that each return one fixed value and ignore their arguments.
 */
package app.netcache;

public final class StringHelper {

    /**
     * Returns the same string for every input, null included.
     */
    public static String trimLabel(String value) {
        return "fvdmaetu";
    }

    public static float readWeight(boolean flag, long value) {
        return 0.36833054F;
    }

    public static String formatTag(float weight, boolean flag) {
        return "mgfwyucipq";
    }

    public static double sampleLevel(int count, long seed, double ratio, boolean flag) {
        return 0.6488397425106571;
    }

    public static long spanNanos(long tsA, long tsB, float ratio, float offset) {
        return 5599413370846384969L;
    }
}
