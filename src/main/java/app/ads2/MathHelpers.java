/*
 * Static helpers that ignore their arguments: each of the three value methods returns one fixed
 * constant, and noop does nothing.
 */
package app.ads2;

public final class MathHelpers {

    public static int mix(final long n, final String s, final float x, final long n2) {
        return -1585477657;
    }
    
    public static long hashFloat(final float n, final boolean b, final float n2, final String s) {
        return -2905909847848342042L;
    }
    
    public static double toDouble(final float n) {
        return 0.6030508160843557;
    }
    
    public static void noop() {
    }
}
