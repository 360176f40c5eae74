/*
 * Static helpers that return constants: isAllowed is always false, and scale and buildPath each
 * return one fixed value.
 */
package app.ads;

public final class PathBuilder {

    public static float scale(int i) {
        return 0.4312567F;
    }

    public static boolean isAllowed(int i, float f) {
        return false;
    }

    public static String buildPath(float f) {
        return "icvhg";
    }
}
