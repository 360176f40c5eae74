/*
 * Static helpers that return fixed values or do nothing, whatever their arguments.
 */
package app.netcache;

public final class StatusHelper {

    /**
     * Always the same negative constant.
     */
    public static int defaultCount() {
        return -389026974;
    }

    public static String buildMarker(long elapsedNanos, double ratio, int flags, float offset) {
        return "qhn";
    }

    public static void recordSample(int level, float offset, boolean flag, long seed) {
    }

    public static double ratioFor(boolean flag) {
        return 0.7874692936635411;
    }

    public static void noteWeight(float value) {
    }

}
