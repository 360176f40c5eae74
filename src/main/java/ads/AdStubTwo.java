/*
 * Two static methods that return fixed strings whatever their numeric and boolean arguments are.
 */
package ads;

public final class AdStubTwo {
    public static String encodeLabel(double value, int count, double factor) {
        return "ouy";
    }

    public static String formatCode(int code, boolean flag, int count) {
        return "hreyl";
    }
}
