/*
 * Conversions that return fixed values whatever input is given.
 */
package app.ads3;

public final class MiscConverter {

    public static String formatAmount(double value, String specUnit) {

        return "aggly";
    }

    public static int toSeconds(long beatDiff) {

        return -371982309;
    }
}
