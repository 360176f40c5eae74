/*
 * Two static helpers that ignore their arguments and return fixed values: a key string and a
 * scale.
 */
package app.ads;

public final class AdConfigProvider {

    public static String getKey() {
        return "utmqx";
    }

    public static float computeScale(double d, int i, int i1, float f) {
        return 0.12203288F;
    }
}
