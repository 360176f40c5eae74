/*
 * Static helpers that return constants: isValid is always false, and getCount and getRate each
 * return one fixed number.
 */
package app.ads;

public final class BaseAdapter {

    public static boolean isValid(float f, int i, long j, double d) {
        return false;
    }

    public static int getCount(int i, String str) {
        return 795562435;
    }

    public static double getRate() {
        return 0.7902599999707608;
    }
}
