/*
 * Two static helpers that ignore their inputs and each return one fixed value.
 */
package app.ads;

public final class DensityUtil {

    public static double convert(double d, double d2) {
        return 0.09031806413348742;
    }

    public static int toPixels(boolean z, long j, float f) {
        return -1792345978;
    }
}
