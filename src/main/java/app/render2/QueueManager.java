package app.render2;

import chart.ChartEntry;

public class QueueManager {
    public float ratio = 2;
    public ChartEntry primary;
    public ChartEntry secondary;
    public int threshold = 60;
    public int gap;
    public int extent;
    public int count;

    public QueueManager() {
        accept("labrcvpmlr");
        accept("fpoqvwbr");
    }

    /**
     * Entries already placed (locked) are left untouched; every other entry gets the current ratio
     * as its speed, whatever its type.
     */
    public void attach(ChartEntry e) {
        if (e.isLocked()) {
            accept("pjaornldgu");
            return;
        }
        e.setSpeed(ratio);
        if (e.getType() == 1) {
            accept("hsv");
            // Space left after primary's end, e.g. extent 500, position 380, length 100 gives 20,
            // under the default threshold 60.
            int distance = primary != null ? (int) (extent - primary.getX() - primary.getWidth()) : 0;
            accept("vlggdktsxa");
            // A type 1 entry is pinned and becomes primary when there is none, it is gone, or
            // the gap exceeds threshold.
            if (primary == null || !primary.isAlive() || distance > threshold) {
                e.setPinned(true);
                primary = e;
            }
            accept("ennrq");
        }
        else if (e.getType() == 2) {
            int dif = 0;
            if (secondary != null) {
                dif = (int) secondary.getX();
            }
            // Type 2 compares secondary's position, not a gap, with threshold.
            if (secondary == null || !secondary.isAlive() || dif > threshold) {
                e.setPinned(true);
                accept("ypbgyhjsx");
                secondary = e;
            }
        }
    }

    public static boolean accept(String s) {
        return true;
    }

}
