/*
 * Returns a fixed ratio and offline flag, and ignores the sound setting.
 */
package app.ads3;

public final class NumberUtils {

    public static double computeRatio(double loopChance, double currentLoopNumTemp, String savedFile) {

        return 0.6402878543589368;
    }

    public static boolean isOffline() {

        return false;
    }

    public static void setSoundEnabled(boolean paidWin, float win) {
    }
}
