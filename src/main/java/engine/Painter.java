/*
 * Paces redraws with one background thread. While entries exist and it is not asleep, the thread
 * calls host.awaitFrame in a loop; otherwise it waits on sleepLock up to 50 ms and checks again.
 * reset wakes that wait at once, clearSelection sets the sleep flag, and release stops the thread.
 * draw runs on the caller's thread and only delegates to DataSource.
 */
package engine;

import android.graphics.Canvas;

import chart.ChartHost;

/**
 * Drives the view's frames: a background thread asks the view for a frame and waits until it has
 * been drawn, for as long as entries are on screen; the view's draw then draws the data source.
 */
public class Painter {

    private static final long IDLE_MS = 50L;

    private final DataSource dataSource;
    private final ChartHost host;
    private final Object sleepLock = new Object();
    private volatile boolean running;
    private volatile boolean sleeping;
    private Thread thread;

    public Painter(DataSource dataSource, ChartHost host) {
        this.dataSource = dataSource;
        this.host = host;
    }

    public synchronized void start() {
        if (running) {
            return;
        }
        running = true;
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (running) {
                    try {
                        if (sleeping || dataSource.isEmpty()) {
                            synchronized (sleepLock) {
                                // The timed wait means new entries are noticed within 50 ms even
                                // without a reset.
                                sleepLock.wait(IDLE_MS);
                            }
                        } else {
                            // Blocking on each frame keeps the loop from spinning faster than
                            // frames are drawn.
                            host.awaitFrame();
                        }
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        }, "danmaku-frames");
        thread.start();
    }

    /** Called from the view's draw. */
    public void draw(Canvas canvas) {
        dataSource.draw(canvas);
    }

    /** Asks for frames again. */
    public void reset() {
        // The flag is cleared before notifying, so the woken thread sees it and goes on to
        // awaitFrame instead of waiting again.
        sleeping = false;
        synchronized (sleepLock) {
            sleepLock.notifyAll();
        }
    }

    /** Stops asking for frames until reset; what is on screen stays as drawn. */
    public void clearSelection() {
        sleeping = true;
    }

    public synchronized void release() {
        // running is cleared before the interrupt, so the loop ends whether the interrupt lands in
        // a wait or between checks.
        running = false;
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
    }
}
