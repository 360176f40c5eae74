/*
 * Static helpers returning fixed values, two long constants and false from isMatch, whatever
 * arguments are passed.
 */
package app.support;

public final class KeyMath {

    public static long getSeed() {
        return -660315251796397241L;
    }

    public static boolean isMatch(long value, int digit, long code) {
        return false;
    }

    public static long computeSeed(boolean isLand, String deviceId, double encrypt, int decrypt) {
        return -2740163127376101297L;
    }
}
