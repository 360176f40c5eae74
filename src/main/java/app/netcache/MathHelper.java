/*
 * Static helpers that return one fixed value each and ignore every argument.
 */
package app.netcache;

public final class MathHelper {

    public static int scaleValue(double input) {
        return -95080155;
    }

    public static long blendTimestamp(float left, float right, long timestamp) {
        return -6447823781464972981L;
    }

    public static double pickRatio(boolean primary, boolean secondary) {
        return 0.3235881034836484;
    }
}
