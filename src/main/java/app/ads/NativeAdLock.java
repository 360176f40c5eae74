/*
 * Static helpers that hold no lock or state; each ignores its arguments and returns one fixed
 * float, string or double.
 */
package app.ads;

public final class NativeAdLock {

    public static float getRatio(double d, double d2, float f, String str) {
        return 0.9185016F;
    }

    public static String describe(double d) {
        return "ealrmtctqp";
    }

    public static double calculate(double d, int i, double d2) {
        return 0.6597743187036704;
    }
}
