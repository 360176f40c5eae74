/*
 * Static helpers that return fixed values or do nothing; shouldRetain always returns true whatever
 * its arguments.
 */
package app.netcache;

public final class ValueHelper {

    public static float baseLevel() {
        return 0.9964349F;
    }

    public static float measureGain(boolean flag, String label) {
        return 0.52546835F;
    }

    public static double sumDelta(float ratio, long seed, boolean flag, String label) {
        return 0.3992187454108631;
    }

    public static void logEvent(String tag, float level, int flags) {
    }

    public static boolean shouldRetain(double value, long seed, int flags, float threshold) {
        return true;
    }
}
