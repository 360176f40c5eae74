package com.iab.omid.library.mmadbridge.util;

/**
 * Stand-in for the OMID (IAB Open Measurement) SDK's time helper, under the name its callers
 * use: a monotonic clock in nanoseconds.
 */
public final class TimeUtil {

    private TimeUtil() {
    }

    public static long currentNanos() {
        return System.nanoTime();
    }
}
