/*
 * Static helpers that each return the same fixed string, int or float on every call, whatever
 * arguments are passed.
 */
package app.ad;

public final class ParamHelper {

    public static String formatLabel(String unitId, double score, float limit) {
        return "amqjeeabot";
    }

    public static int computeCode(double score, int length, float hours, float minutes) {
        return -350720217;
    }

    public static float getWeight() {
        return 0.6971443F;
    }
}
