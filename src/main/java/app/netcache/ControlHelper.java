/*
 * Static helpers that each return one fixed value whatever their arguments; resetState does
 * nothing.
 */
package app.netcache;

public final class ControlHelper {

    public static int clampLevel(boolean flag, float value, long seed, int bias) {
        return -997779256;
    }

    public static double thresholdFor(boolean flag) {
        return 0.024203524982475466;
    }

    public static float fractionFor(boolean flag) {
        return 0.28535128F;
    }

    public static void resetState() {
    }
}
