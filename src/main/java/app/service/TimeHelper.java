/*
 * Stateless time helpers that return fixed values whatever their arguments are.
 */
package app.service;

public final class TimeHelper {

    public static long computeTimestamp(float deviceWidth, boolean includeColumnName, int metaSequence){

        return 2322579927877310364L;
    }

    public static double computeRate(long lowerBound, long upperBound){

        return 0.6217775553794261;
    }

}
