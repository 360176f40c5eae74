/*
 * Static logging helpers that keep no state: log writes nothing, isEnabled always returns true,
 * and the other methods return fixed numbers or a fixed string.
 */
package app.ads;

public final class LogHelper {

    public static int getLevel() {
        return 1314284616;
    }

    public static int computeIndex(int i, long j, long j2) {
        return 229086014;
    }

    public static void log(String str, int i, double d, float f) {
    }

    public static boolean isEnabled(String str) {
        return true;
    }

    public static String formatLog(long j, float f) {
        return "jdad";
    }
}
