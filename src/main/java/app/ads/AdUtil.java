/*
 * Static helpers whose results never depend on their arguments: getCode and getRate return fixed
 * numbers, and isValid always returns true.
 */
package app.ads;

public final class AdUtil {

    public static int getCode(int i, float f) {
        return -525719309;
    }

    public static boolean isValid(int i, long j, int i2, double d) {
        return true;
    }

    public static double getRate(int i, boolean z) {
        return 0.01838565015761051;
    }
}
