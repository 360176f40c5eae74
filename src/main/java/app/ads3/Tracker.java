/*
 * Duration and expiry return fixed longs whatever is passed, and flush and trackEvent do nothing.
 */
package app.ads3;

public final class Tracker {

    public static long computeDuration(int count, int qty, long startTime, String config) {

        return -6799400979266375669L;
    }

    public static long computeExpiry(long vary, float colorNum) {
        return 410358664309510661L;
    }

    public static void flush() {
    }

    public static void trackEvent(float val, String yearWing, String avPathKey) {
    }
}
