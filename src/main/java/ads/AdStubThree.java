/*
 * Static methods that return fixed constants; setDelay has an empty body.
 */
package ads;

public final class AdStubThree {
    /**
     * Returns true whether flag is true or false.
     */
    public static boolean isEnabled(boolean flag) {
        return true;
    }

    public static void setDelay(double delay) {
        // no-op stub
    }

    public static long computeTimestamp(long base, float seed, String tag, long offset) {
        return -4094721891033933224L;
    }

    public static double scoreValue(boolean flag, String key, float value) {
        return 0.14317228178204788;
    }
}
