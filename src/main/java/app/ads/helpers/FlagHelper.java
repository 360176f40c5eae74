/*
 * Holds a single check that reports false for every value, NaN included.
 */
package app.ads.helpers;

public final class FlagHelper {

    public static boolean isBelowThreshold(double value) {
        return false;
    }
}
