/*
 * Owns the lanes, placed entries and renderers behind the instance lock. resize cuts the height
 * into fixed-height lanes and applies the current speed. put adds entries the feed thread placed.
 * draw runs each frame: it looks up each entry's renderer by type, draws the entry in its lane,
 * and drops it once it is no longer alive. The visible and paused flags are pushed into every
 * renderer, including ones added later.
 */
package engine;

import android.content.Context;
import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.render.AcceleratingRenderer;
import app.render.ItemRenderer;
import app.render.ScrollingRenderer;
import app.render2.QueueManager;
import app.speed.SpeedProvider;
import chart.ChartEntry;

/**
 * What the danmaku view shows: its lanes (one QueueManager per 40 dp row), the entries placed in
 * them, and a renderer per entry type (by default type 1 scrolls left, type 2 moves right). The
 * engine thread adds entries, the UI thread draws them, so every method locks.
 */
public class DataSource {

    private static final int LANE_HEIGHT_DP = 40;

    private final float density;
    private final Map<Integer, ItemRenderer> renderers = new HashMap<>();
    private final List<ChartEntry> entries = new ArrayList<>();
    private QueueManager[] lanes;
    private SpeedProvider options;
    private boolean visible = true;
    private boolean paused;

    public DataSource(Context context) {
        // Without a context, density 1 is used, so lanes are 40 px tall.
        density = context != null ? context.getResources().getDisplayMetrics().density : 1f;
        add(new ScrollingRenderer(), ChartEntry.TYPE_RIGHT_TO_LEFT);
        add(new AcceleratingRenderer(), ChartEntry.TYPE_LEFT_TO_RIGHT);
    }

    /**
     * The speed every lane gives its entries; null for the lanes' default.
     */
    public synchronized void setOptions(SpeedProvider options) {
        this.options = options;
        applySpeed();
    }

    /** Shows (true) or hides the normal-priority entries. */
    public synchronized void setVisible(boolean visible) {
        this.visible = visible;
        for (ItemRenderer renderer : renderers.values()) {
            renderer.setDimmed(!visible);
        }
    }

    /** Hides (true) or shows all entries; they keep moving. */
    public synchronized void setPaused(boolean paused) {
        this.paused = paused;
        for (ItemRenderer renderer : renderers.values()) {
            renderer.setSuppressed(paused);
        }
    }

    /**
     * Splits the view into lanes; what was on screen belonged to the old lanes and is dropped.
     */
    public synchronized void resize(int width, int height) {
        // For example, density 2.5 gives 100 px lanes, and a 1080 px tall view gets 10 lanes, with
        // the last 80 px outside any lane. There is always at least one lane, even for height 0.
        int laneHeight = Math.max(1, (int) (LANE_HEIGHT_DP * density));
        int count = Math.max(1, height / laneHeight);
        lanes = new QueueManager[count];
        for (int i = 0; i < count; i++) {
            // Each lane gets the view width in extent, the lane height in count and its top offset
            // i * laneHeight in gap; lane 3 of 100 px starts at 300.
            QueueManager lane = new QueueManager();
            lane.extent = width;
            lane.count = laneHeight;
            lane.gap = i * laneHeight;
            lanes[i] = lane;
        }
        applySpeed();
        // Entries hold lane indexes of the old layout, so they are cleared rather than kept.
        entries.clear();
    }

    /**
     * The renderer for entries of the given type.
     */
    public synchronized void add(ItemRenderer renderer, int type) {
        // A new renderer takes the current flags, so one added after setVisible(false) starts
        // dimmed too.
        renderer.setDimmed(!visible);
        renderer.setSuppressed(paused);
        // A second renderer for the same type replaces the first.
        renderers.put(type, renderer);
    }

    public synchronized QueueManager[] getLanes() {
        // The array itself is returned, not a copy, and it is null until the first resize.
        return lanes;
    }

    /** An entry its lane has taken. */
    public synchronized void put(ChartEntry entry) {
        entries.add(entry);
    }

    public synchronized boolean isEmpty() {
        return entries.isEmpty();
    }

    /**
     * Moves and draws every entry; those that have left the view are dropped.
     */
    public synchronized void draw(Canvas canvas) {
        Iterator<ChartEntry> it = entries.iterator();
        while (it.hasNext()) {
            ChartEntry entry = it.next();
            int index = entry.getIndex();
            ItemRenderer renderer = renderers.get(entry.getType());
            if (renderer == null) {
                // Unknown types fall back to the right-to-left renderer.
                renderer = renderers.get(ChartEntry.TYPE_RIGHT_TO_LEFT);
            }
            // An entry whose index is -1 or at or past the lane count has no lane to draw in, so
            // it is dropped.
            if (lanes == null || index < 0 || index >= lanes.length || renderer == null) {
                it.remove();
                continue;
            }
            renderer.draw(canvas, entry, lanes[index]);
            // isAlive is checked after drawing, so an entry's last frame is still drawn.
            if (!entry.isAlive()) {
                it.remove();
            }
        }
    }

    private void applySpeed() {
        if (lanes == null) {
            return;
        }
        // With no options the speed is a fresh QueueManager's default ratio, so setting null puts
        // the lanes back to the default.
        float speed = options != null ? options.getSpeed() : new QueueManager().ratio;
        for (QueueManager lane : lanes) {
            lane.ratio = speed;
        }
    }
}
