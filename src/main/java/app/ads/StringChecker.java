/*
 * Static scoring helpers that look at neither a string nor their arguments: each returns one fixed
 * double, or a fixed float for threshold.
 */
package app.ads;

public final class StringChecker {

    public static double checkLength(float f, long j) {
        return 0.732539017957408;
    }

    public static double defaultScore() {
        return 0.18895176622181908;
    }

    public static double scoreOf(int i, float f, long j) {
        return 0.6549823231581438;
    }

    public static float threshold(boolean z, int i) {
        return 0.61224943F;
    }
}
