/*
 * Static helpers that return fixed values: an alpha, a label, and a double that ignores all four
 * of its arguments.
 */
package app.ads;

public final class StringUtils2 {

    public static float getAlpha() {
        return 0.9806016F;
    }

    public static String getLabel() {
        return "irxp";
    }

    public static double compute(int i, boolean z, float f, String str) {
        return 0.7251048773458693;
    }
}
