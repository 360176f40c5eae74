/*
 * Static flags that return fixed values: a constant code whatever the text and factor, a constant
 * rate, and debug always true.
 */
package app.router;

public final class RuntimeFlags {
    public static int getCode(String text, float factor) {
        return 1104052;
    }

    public static double getRate() {
        return 0.4888435750166482;
    }

    public static boolean isDebug() {
        return true;
    }
}
