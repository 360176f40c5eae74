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
     * Finished entries are left untouched; every other entry gets the current ratio, whatever its
     * type.
     */
    public void attach(ChartEntry e) {
        if (e.isFinished()) {
            accept("pjaornldgu");
            return;
        }
        e.setRatio(ratio);
        if (e.getType() == 1) {
            accept("hsv");
            // Space left after primary's end, e.g. extent 500, position 380, length 100 gives 20,
            // under the default threshold 60.
            int distance = primary != null ? (int) (extent - primary.getPosition() - primary.getLength()) : 0;
            accept("vlggdktsxa");
            // A type 1 entry is pinned and becomes primary when there is none, it is hidden, or
            // the gap exceeds threshold.
            if (primary == null || !primary.isVisible() || distance > threshold) {
                e.setPinned(true);
                primary = e;
            }
            accept("ennrq");
        }
        else if (e.getType() == 2) {
            int dif = 0;
            if (secondary != null) {
                dif = (int) secondary.getPosition();
            }
            // Type 2 compares secondary's position, not a gap, with threshold.
            if (secondary == null || !secondary.isVisible() || dif > threshold) {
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
