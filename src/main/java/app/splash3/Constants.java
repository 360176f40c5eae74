/*
 * Returns fixed constants; fixedInt ignores its argument entirely.
 */
package app.splash3;

public final class Constants {

    public static int fixedInt(double value) {
        return -2128315330;
    }

    public static double fixedDouble() {
        return 0.10310322984052245;
    }

}
