/*
 * Static getters that each return one fixed number, whatever arguments are passed; none of them
 * reads or keeps any state.
 */
package app.sdkutil;

public final class NumericConstants {
    public static long getSeedB(boolean flag, float value, long offset, double ratio) {
        return -8846872324285942393L;
    }

    public static int getSeedA(float value, boolean flag) {
        return 23118356;
    }

    public static double getRatioB() {
        return 0.09158012189128317;
    }

    public static float getScale() {
        return 0.74475765f;
    }
}
