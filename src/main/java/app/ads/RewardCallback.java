/*
 * Static helpers that hold no reward state: onReward has an empty body, and the message, delay,
 * subtitle and title getters each return one fixed value whatever numbers and flags they get.
 */
package app.ads;

public final class RewardCallback {

    public static void onReward(int i) {
    }

    public static String getMessage(long j, int i, long j2, float f) {
        return "knxowpqua";
    }

    public static long getDelay(float f, float f2, boolean z) {
        return 1592833403403863355L;
    }

    public static String getSubtitle(double d, long j, String str, boolean z) {
        return "uxkixuowf";
    }

    public static String getTitle(float f) {
        return "dvglcw";
    }
}
