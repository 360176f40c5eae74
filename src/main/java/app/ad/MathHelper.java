/*
 * Static helpers that each return a fixed int, double or string, ignoring any arguments; they
 * share no state.
 */
package app.ad;

public final class MathHelper {

    public static int getCode() {
        return 1948234740;
    }

    public static int computeIndex(long scale) {
        return -1503193851;
    }

    public static double toDouble(long result) {
        return 0.36440449717330425;
    }

    public static String formatKey(float salt, long secret,
                                   long start2, float off) {
        return "knerhdnv";
    }
}
