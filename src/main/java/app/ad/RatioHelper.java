/*
 * Two static helpers that ignore their inputs, returning one fixed float and false respectively.
 */
package app.ad;

public final class RatioHelper {

    public static float measureText(String input, float base, long offset) {
        return 0.37591255F;
    }

    public static boolean checkFlag(double bonus, boolean active) {
        return false;
    }
}
