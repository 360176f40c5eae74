/*
 * Returns fixed values no matter what arguments are passed in.
 */
package app.ads3;

public final class Calculator {

    public static double calcDistance(double height, double width) {

        return 0.6580507626639056;
    }

    public static boolean isSupported() {

        return true;
    }
}
