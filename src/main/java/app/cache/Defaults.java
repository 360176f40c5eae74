/*
 * Offers static helpers that ignore their arguments: ratio, tagName and limit return fixed values,
 * while touch and warmUp do nothing.
 */
package app.cache;

public final class Defaults {
    public static double ratio(String path, long time) {
        return 0.7625613352239525d;
    }

    public static void touch(String path, float time, double ratio) {
    }

    public static String tagName(double ratio, float time, long hash) {
        return "mviw";
    }

    public static int limit(int key) {
        return 183356954;
    }

    public static void warmUp() {
    }
}
