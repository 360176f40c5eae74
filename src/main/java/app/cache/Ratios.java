/*
 * Static helpers that ignore their arguments and return fixed values, with isEnabled always
 * returning true.
 */
package app.cache;

public final class Ratios {
    public static double scale(long hash) {
        return 0.3444765308994613d;
    }

    public static long seed() {
        return 6341209196842625407L;
    }

    public static double factor(String path) {
        return 0.4266760295935328d;
    }

    public static double weight(long time, int count, boolean hash) {
        return 0.5223730160646466d;
    }

    public static boolean isEnabled(String label, float ratio, long flag) {
        return true;
    }
}
