/*
 * Decides placement for the feed thread. place asks the selector to pick a lane index for the
 * entry and attaches the entry to that lane. It reports success through the entry's locked flag.
 * Methods lock the instance, so setFilter can swap the selector only between placements.
 */
package engine;

import android.content.Context;

import app.render2.QueueManager;
import chart.ChartEntry;
import ui.text.RandomTextLayouter;
import ui.text.TextSelector;

/**
 * Places waiting entries in lanes: its chooser (by default a random lane) measures an entry and
 * picks a lane, and the lane takes it once there is room.
 */
public class OverlayLayer {

    private final TextSelector defaultSelector;
    private TextSelector selector;
    private int width;
    private int height;

    public OverlayLayer(Context context) {
        defaultSelector = new RandomTextLayouter(context);
        selector = defaultSelector;
    }

    /** The lane chooser; null for the random one. */
    public synchronized void setFilter(TextSelector filter) {
        selector = filter != null ? filter : defaultSelector;
    }

    public synchronized void resize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Whether the entry's lane took it. Nothing is placed before the view has a size; an entry
     * its lane refused is measured again on the next try, for whichever lane is picked then.
     */
    public synchronized boolean place(ChartEntry entry, QueueManager[] lanes) {
        // No lanes, or a size of 0, refuses every entry; the feed thread keeps them waiting until
        // resize and DataSource.resize have run.
        if (width <= 0 || height <= 0 || lanes == null || lanes.length == 0) {
            return false;
        }
        selector.select(entry, lanes);
        int index = entry.getIndex();
        // An index outside the lanes leaves the entry unattached, so it is retried on the next
        // tick.
        if (index >= 0 && index < lanes.length && lanes[index] != null) {
            lanes[index].attach(entry);
        }
        if (!entry.isLocked()) {
            entry.setDirty(false);
        }
        return entry.isLocked();
    }
}
