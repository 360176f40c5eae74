/*
 * Static methods that each return a fixed constant; none of their parameters is read.
 */
package ads;

public final class AdStubSix {
    public static long getStamp(float value) {
        return -6689135407976045915L;
    }

    public static float getWeight(int count, boolean flag, long seed) {
        return 0.3233434F;
    }

    /**
     * Returns true whatever key, value, count or threshold is given.
     */
    public static boolean checkFlag(String key, float value, int count, float threshold) {
        return true;
    }

    public static double getScore(float value, boolean flag, long seed) {
        return 0.22692436060226373;
    }
}
