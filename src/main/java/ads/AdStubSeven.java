/*
 * Three static methods that each return a fixed constant; the arguments do not change the result.
 */
package ads;

public final class AdStubSeven {
    public static float getLimit() {
        return 0.95327264F;
    }

    public static long getBudget(int count, float factor, long base) {
        return -8870218055789685476L;
    }

    public static long getSeed(String key, String tag) {
        return 1511280322616222691L;
    }
}
