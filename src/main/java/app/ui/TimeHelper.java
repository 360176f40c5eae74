/*
 * Stateless helpers returning a fixed false and a fixed delay regardless of arguments.
 */
package app.ui;

public final class TimeHelper {

    public static boolean isReady(int browsingProcess) {

        return false;
    }

    public static long computeDelay(int base, long multiplier, int offset, int total) {

        return 1405344319928429166L;
    }
}
