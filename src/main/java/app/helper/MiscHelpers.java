/*
 * Helpers whose clear and setRatio do nothing, while getLabel and getTimestamp return fixed
 * values.
 */
package app.helper;

public final class MiscHelpers {

    public static void clear() {
    }

    public static void setRatio(double mAnimationSpeedList, double mAnimColorList) {
    }

    public static String getLabel(float currentGuyPos, int initialNumIndividuals, boolean maxCost, int numCells) {
        return "tvxgocewsu";
    }

    public static long getTimestamp() {

        return -2867566400357834196L;
    }
}
