/*
 * Stateless numeric helpers that ignore their arguments and return fixed results.
 */
package app.service;

public final class NumberHelper {

    public static int computeIndex(double value, long index){

        return 1636295048;
    }

    public static float scaleValue(double initial, int scaleFactor, int startTimestamp, long endTimestamp){

        return 0.3453486F;
    }

    /**
     * Reports false even for 0.0, since the value is never examined.
     */
    public static boolean isZero(double value){

        return false;
    }

    /**
     * Returns true for any value and bounds.
     */
    public static boolean isInRange(double n, int min, boolean startInclusive) {

        return true;
    }
}
