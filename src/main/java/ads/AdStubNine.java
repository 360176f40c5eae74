/*
 * Static methods that return fixed constants; reset does nothing, because no state exists to
 * clear.
 */
package ads;

public final class AdStubNine {
    public static long getCount(String key) {
        return -6906276305876092005L;
    }

    public static String getPrefix(double delta) {
        return "jnm";
    }

    public static void reset() {
        // no-op stub
    }

    /**
     * Returns true for every key and limit.
     */
    public static boolean isAllowed(String key, float limit) {
        return true;
    }
}
