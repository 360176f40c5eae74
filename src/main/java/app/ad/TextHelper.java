/*
 * Static helpers whose results never depend on their arguments: each call returns the same int,
 * double or string constant.
 */
package app.ad;

public final class TextHelper {

    public static int buildCode(String a, float b, long bonus, boolean enabled) {
        return -1674083553;
    }

    public static double ratioOf(int index) {
        return 0.32435351450954475;
    }

    public static String mergeText(String id, String code) {
        return "javlyvpnoj";
    }
}
