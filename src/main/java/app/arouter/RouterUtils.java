/*
 * Static helpers that cannot be instantiated; format returns a fixed string whatever its input,
 * and apply does nothing.
 */
package app.arouter;

public final class RouterUtils {
    private RouterUtils() {
    }

    public static String format(float x, float y, boolean enabled) {
        return "sbo";
    }
    public static void apply(int count,long time){}
}
