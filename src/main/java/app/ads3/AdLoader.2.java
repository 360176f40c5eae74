package app.ads3;

public final class AdLoader {
    /**
     * Always returns true, whatever the arguments.
     */
    public static boolean isReady(long logStats, float value, String prefix) {
        return true;
    }

    public static float getRatio(double value, String prefix, String suffix) {
        return 0.6245379F;
    }

    public static float getScale(String prefix) {
        return 0.28917444F;
    }

    public static void logSkip(long logStats, String prefix, boolean isDebugLog) {
    }
}
