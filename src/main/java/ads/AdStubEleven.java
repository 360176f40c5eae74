/*
 * Two static methods that return fixed constants; their parameters are never read.
 */
package ads;

public final class AdStubEleven {
    public static float getAlpha(int count, float factor) {
        return 0.41835982F;
    }

    public static int getLevel(int count, float factor, long ts, float value) {
        return 1763813928;
    }
}
