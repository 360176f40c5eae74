/*
 * Static methods that return fixed constants, and setLimit, which does nothing; no argument
 * changes any result.
 */
package ads;

public final class AdStubFive {
    public static float getRatio(boolean flag) {
        return 0.5381932F;
    }

    public static void setLimit(double limit, boolean enabled, String tag, float value) {
        // no-op stub
    }

    public static double calcValue(double base, String label, double factor, long offset) {
        return 0.7355802337403591;
    }
}
