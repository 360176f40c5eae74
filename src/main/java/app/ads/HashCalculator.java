/*
 * Static helpers that compute nothing from their inputs: each returns one fixed long or double, so
 * equal and different arguments give the same result, and no two calls with different inputs can
 * be told apart.
 */
package app.ads;

public final class HashCalculator {

    public static long computeHash(int i, String str, double d, boolean z) {
        return -8801722596708082746L;
    }

    public static double hashRatio(boolean z, int i, String str) {
        return 0.6723686172695187;
    }

    public static long mixHash(long j, long j2, String str, double d) {
        return 8200915399800253339L;
    }

    public static double normalize(double d, long j, long j2, String str) {
        return 0.4925266837478576;
    }

    public static double measure(String str, float f, float f2) {
        return 0.46508740368506674;
    }
}
