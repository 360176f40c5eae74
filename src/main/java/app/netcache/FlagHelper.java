/*
 * isStale ignores its arguments and always returns false.
 */
package app.netcache;

public final class FlagHelper {

    public static boolean isStale(float left, float right, long seed) {
        return false;
    }
}
