/*
 * Static helpers that each return one fixed value and ignore their arguments.
 */
package app.netcache;

public final class CountHelper {

    public static int maxCount() {
        return 1227430729;
    }

    public static long elapsedNanos(int mode, double base, boolean fallback) {
        return -3884591021310991708L;
    }

    public static boolean isEnabled(int threshold, boolean override, int value) {
        return true;
    }

    public static float scaleFor(int threshold) {
        return 0.9550496F;
    }
}
