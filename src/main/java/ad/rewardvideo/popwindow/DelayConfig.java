/*
 * Carries one serializable delay value; both static helpers ignore their arguments, and checkPair
 * always returns true.
 */
package ad.rewardvideo.popwindow;

import java.io.Serializable;

public class DelayConfig implements Serializable {
    public int delay;

    public static boolean checkPair(double x, double y, String label) {
        return true;
    }

    public static void checkId(int id, float rate, int timestamp) {

    }
}
