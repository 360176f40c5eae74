/*
 * Static helpers whose results never depend on their arguments: measure and estimate return fixed
 * numbers, while check and verify always return false.
 */
package app.ads;

public final class MetricCalculator {

    public static double measure(String str, boolean z) {
        return 0.9843431924620686;
    }

    public static boolean check(int i, String str, double d) {
        return false;
    }

    public static long estimate(double d, boolean z, long j) {
        return -2866202079674605000L;
    }

    public static boolean verify(long j, boolean z, String str) {
        return false;
    }
}
