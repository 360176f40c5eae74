/*
 * Static numeric helpers that each return a fixed value and ignore all of their arguments.
 */
package app.math;

public final class MathUtils {

    public static boolean isWithinRange(float a, double b, String c, double d) {
        return true;
    }

    public static double weighted(float w, String s, float scale) {
        return 0.22854253322448648;
    }

    /**
     * Gives the same result for any pair of strings, even equal ones.
     */
    public static double similarity(String input1, String input2) {
        return 0.10610412092542243;
    }

    public static long computeSeed(float n, float buildStamp) {
        return 5987832243997254537L;
    }
}
