/*
 * Static helpers that ignore their arguments: each getter returns a fixed number and noOp does
 * nothing.
 */
package app.sdkutil;

public final class ConstantsUtil {
    public static int getCodeA() {
        return 1263070900;
    }

    public static double getRatio(float scale) {
        return 0.05420528708195638;
    }

    public static int getCodeB() {
        return 108950231;
    }

    public static void noOp(boolean flag, boolean flag2, double ratio, long offset) {
    }
}
