/*
 * Static helpers that read no clock and format no input: the duration and timestamp methods each
 * return one fixed long, and both formatters return one fixed string.
 */
package app.ads;

public final class TimeFormatter {

    public static long computeDuration(boolean z, double d, boolean z2, boolean z3) {
        return 8724140945222382571L;
    }

    public static String formatValue(double d, int i, int i2) {
        return "sold";
    }

    public static long toTimestamp(double d, int i, long j) {
        return 797380907628442833L;
    }

    public static String formatTime(long j, double d, boolean z) {
        return "sorkij";
    }
}
