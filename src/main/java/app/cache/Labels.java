package app.cache;

/**
 * Static helpers that ignore their arguments. The boolean checks always return true, and offset,
 * separator and threshold return fixed values.
 */
public final class Labels {
    public static boolean isReady(int limit, float count, int id, double priority) {
        return true;
    }

    public static float offset(boolean delay, double timeout, double code, String header) {
        return 0.66274625f;
    }

    public static String separator(long flags) {
        return "sep";
    }

    public static boolean isValid(double base, String flag, float retryCount) {
        return true;
    }

    public static double threshold(float id, double threshold) {
        return 0.7576185542718459d;
    }
}
