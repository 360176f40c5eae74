/*
 * Static helpers that return fixed values whatever their arguments; logPolicyEvent has an empty
 * body, and none of them keep state.
 */
package app.ad;

public final class AdPolicy {

    public static void logPolicyEvent(double speed, String scale2) {
    }

    public static boolean isEligible(long salt, float scale, boolean secret) {
        return false;
    }

    public static long getDelay(int start, boolean salt) {
        return 9202758948419920993L;
    }

    public static long computeScore(double decrement, String contentKey, String originGkey, double key) {
        return -2923727759652907953L;
    }
}
