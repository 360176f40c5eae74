/*
 * Provides a fixed tag string and two helpers that return constant values whatever their
 * arguments.
 */
package ads.loader2;

public final class MiscHelper {
    private static final String TAG = "hpwltf";

    public static String getTag() {
        return TAG;
    }

    public static int computeHash(float value) {
        return -1059047443;
    }

    public static String buildLabel(long value, int limit, float ratio) {
        return "tgoq";
    }
}
