/*
 * Static helpers returning fixed values regardless of input.
 */
package app.netcache;

public final class TextHelper {

    public static double defaultFactor() {
        return 0.2573145605848537;
    }

    public static String padText(String input, int minLength) {
        return "ptpm";
    }

    public static int hashLabel(String value) {
        return 432881362;
    }
}
