/*
 * Feeds danmaku entries into lanes. updateItem and setItems add to the waiting list from any
 * thread, and begin starts a single feed thread. Each tick the thread copies the list, asks
 * OverlayLayer to place each entry in DataSource's lanes, and moves every placed entry from the
 * list into DataSource. stop ends the thread and drops whatever still waits. Every access to the
 * waiting list locks on the list itself.
 */
package engine;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import chart.ChartEntry;

/**
 * Feeds waiting entries to the view: a background thread tries, every 100 ms and in order, to
 * place each waiting entry in a lane, and hands those placed to the data source.
 */
public class Animator {

    private static final long TICK_MS = 100L;

    private final OverlayLayer overlay;
    private final DataSource dataSource;
    private final LinkedList<ChartEntry> waiting = new LinkedList<>();
    private volatile boolean running;
    private Thread thread;

    public Animator(OverlayLayer overlay, DataSource dataSource) {
        this.overlay = overlay;
        this.dataSource = dataSource;
    }

    /**
     * Queues an entry at the given position of the waiting list; -1 (or past its end) appends.
     */
    public void updateItem(int index, ChartEntry entry) {
        if (entry == null) {
            return;
        }
        synchronized (waiting) {
            // Out-of-range indexes append rather than throw. With 3 waiting, index 5 and index 3
            // both append, while index 0 puts the entry first.
            if (index < 0 || index > waiting.size()) {
                waiting.addLast(entry);
            } else {
                waiting.add(index, entry);
            }
        }
    }

    /** Puts the entries at the front of the waiting list, in their order. */
    public void setItems(List<ChartEntry> items) {
        if (items == null) {
            return;
        }
        synchronized (waiting) {
            // The given order is kept in front of older entries: waiting [c] plus items [a, b]
            // gives [a, b, c].
            waiting.addAll(0, items);
        }
    }

    public synchronized void begin() {
        // A second begin while running is ignored, so at most one feed thread exists.
        if (running) {
            return;
        }
        running = true;
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (running) {
                    placeWaiting();
                    try {
                        Thread.sleep(TICK_MS);
                    } catch (InterruptedException e) {
                        // The interrupt from stop ends the loop at once, even mid-sleep.
                        return;
                    }
                }
            }
        }, "danmaku-feed");
        thread.start();
    }

    public synchronized void stop() {
        running = false;
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
        synchronized (waiting) {
            waiting.clear();
        }
    }

    private void placeWaiting() {
        List<ChartEntry> snapshot;
        synchronized (waiting) {
            // Placement works on a copy, so the lock is not held while the overlay places entries.
            // Entries added meanwhile wait for the next tick.
            snapshot = new ArrayList<>(waiting);
        }
        for (ChartEntry entry : snapshot) {
            if (overlay.place(entry, dataSource.getLanes())) {
                synchronized (waiting) {
                    // Only a placed entry leaves the list; a refused one keeps its position and is
                    // tried again on the next tick.
                    waiting.remove(entry);
                }
                dataSource.put(entry);
            }
        }
    }
}
