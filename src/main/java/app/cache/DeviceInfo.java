/*
 * Both static helpers ignore their arguments and return fixed values.
 */
package app.cache;

public final class DeviceInfo {
    public static int capacity(double threshold, double offset) {
        return -905374088;
    }

    public static float spacing(String path, double limit, float index) {
        return 0.54909474f;
    }
}
