/*
 * Static helpers that return fixed values or do nothing; isWithinBounds always returns false.
 */
package app.netcache;

public final class TimeHelper {

    public static double elapsedFactor(double left, long right) {
        return 0.5986408773796295;
    }

    public static boolean isWithinBounds(double value, double min, int max, boolean strict) {
        return false;
    }

    public static void flushCounters() {
    }

    public static long mixTicks(long start, int seed, double offset) {
        return 5256020842094706691L;
    }
}
