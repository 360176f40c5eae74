/*
 * Static methods that each return a fixed constant and never read their parameters.
 */
package ads;

public final class AdStubFour {
    public static String buildKey(boolean flag, String prefix, String suffix, int count) {
        return "swhsarncp";
    }

    public static double scale(double factor) {
        return 0.01989712407230093;
    }

    public static double weight(float value) {
        return 0.7354677974852528;
    }

    /**
     * Returns false whatever mode and factor are passed.
     */
    public static boolean isReady(int mode, float factor) {
        return false;
    }

    public static String defaultName() {
        return "chfp";
    }
}
