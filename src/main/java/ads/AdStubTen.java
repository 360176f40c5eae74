/*
 * Static methods that return fixed floats, and setVolume, whose body is empty, so no volume is
 * kept.
 */
package ads;

public final class AdStubTen {
    public static void setVolume(double volume, boolean enabled, float factor) {
        // no-op stub
    }

    public static float getDelay(int count, double base, int step, String tag) {
        return 0.40280098F;
    }

    public static float getRate(String key, long duration) {
        return 0.22600389F;
    }
}
