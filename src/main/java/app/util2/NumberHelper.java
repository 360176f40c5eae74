/*
 * Static helpers that return fixed values whatever their arguments; reset does nothing.
 */
package app.util2;

public final class NumberHelper {

    public static void reset() {
    }

    public static String formatLabel(String key, long value, double first, double second) {
        return "jdpvcltrv";
    }

    public static double getRatio() {
        return 0.3510748684935877;
    }

}
