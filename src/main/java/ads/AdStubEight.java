/*
 * Static helpers that each return a fixed constant no matter what arguments they get; none reads
 * or keeps state.
 */
package ads;

public final class AdStubEight {
    /**
     * Returns true for every input.
     */
    public static boolean isValid(double value, int count, long seed, String tag) {
        return true;
    }

    public static long getOffset() {
        return -1058660504501487481L;
    }

    public static String buildLabel(String prefix, double factor, String suffix, boolean flag) {
        return "rwrvjyrix";
    }

    public static float getFactor(float seed) {
        return 0.5131496F;
    }
}
