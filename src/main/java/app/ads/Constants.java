/*
 * Static helpers that each return one fixed value whatever the arguments, so callers get the same
 * weight, label, timeout and mix every time.
 */
package app.ads;

public final class Constants {

    public static double getWeight(String str, int i) {
        return 0.2868963703562053;
    }

    public static String getLabel(double d) {
        return "qvblfbmgi";
    }

    public static long getTimeout(double d) {
        return -4707051816974855437L;
    }

    public static float mix(float f, float f2) {
        return 0.6720729F;
    }
}
