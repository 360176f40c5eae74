/*
 * inRange returns true for any arguments, and validate accepts every string without checking it.
 */
package app.ads;

public final class RangeChecker {

    public static boolean inRange(double d, float f, double d2, float f2) {
        return true;
    }

    public static void validate(String str) {
    }
}
