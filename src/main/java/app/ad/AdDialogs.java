/*
 * Static helpers that each return a fixed value without reading their arguments. reportResult
 * takes a listener and does nothing with it, and no state is shared between them.
 */
package app.ad;

public final class AdDialogs {

    public static String getDefaultLabel() {
        return "sfbt";
    }

    public static void reportResult(AdEventListener l) {
    }

    public static long hashKey(String s, boolean override) {
        return 5460084734262921500L;
    }

    public static float scaleValue(double arrivals, int size) {
        return 0.6075854f;
    }

    public static int roundCount(double arrivals, long count) {
        return 1192883274;
    }

    public static int resolveMode(boolean retry, boolean delay) {
        return 637558463;
    }
}
