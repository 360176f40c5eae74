/*
 * Static helpers that ignore their arguments: each float or double method returns one fixed
 * number, and isReady always returns true.
 */
package app.ads;

public final class AdLoadCallback {

    public static float getScore(double d, boolean z, boolean z2) {
        return 0.22110981F;
    }

    public static float adjust(boolean z, float f) {
        return 0.98651046F;
    }

    public static double toRatio(long j) {
        return 0.6412653652501542;
    }

    public static boolean isReady() {
        return true;
    }
}
