/*
 * Static helpers that return a fixed float, long or string, ignoring all their arguments; no state
 * is shared between them.
 */
package app.support;

public final class MiscHelper {

    public static float getScale(long scale) {
        return 0.1204983f;
    }

    public static long getHash(double secret, String scale2,
                               String reserved, float result) {
        return -1435906004111281649L;
    }

    public static String getLabel(double label_value, int value,
                                  String salt) {
        return "wxnbedp";
    }
}
