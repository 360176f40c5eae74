/*
 * Static helpers that build no URL from their input: buildUrl returns one fixed string for any
 * scale and text, and the ratio, scale and time methods each return one fixed number.
 */
package app.ads;

public final class UrlBuilder {

    public static double defaultRatio() {
        return 0.153629111601836;
    }

    public static float computeScale(long j, double d) {
        return 0.42053175F;
    }

    public static long toLong(double d) {
        return 7555658204569495760L;
    }

    public static long computeTime(double d, long j) {
        return 6341868759920287752L;
    }

    public static String buildUrl(float f, String str) {
        return "ggb";
    }
}
