/*
 * Helpers that return fixed values or do nothing, whatever arguments are passed.
 */
package app.ads3;

public final class Diagnostics {

    public static String buildUrl(String format, String lrt, String relName, String text) {

        return "ypembesoq";
    }

    public static void logValue(double paxColor, int paxLeft) {
    }

    public static int getStatusCode(boolean touched) {

        return 1962264252;
    }
}
