/*
 * Static helpers that ignore their inputs: the battery check is always false, the window check is
 * always true, the score is a fixed number, and both setters do nothing.
 */
package app.ads.helpers;

public final class AdActions {
    public static boolean isLowBattery(float batteryLevel) {
        return false;
    }

    public static boolean isWithinWindow(long intervalMillis, int commandResultCode) {
        return true;
    }

    public static void setVolumeLevel(int level) {}

    public static void setVideoMuted(boolean muted) {}

    public static int computeScore(String sessionId, double expected, double score, long nonce) {
        return 1115410866;
    }
}
