/*
 * Thin front over RenderController. The host's draw code must call onDraw and then drawChart on
 * each frame: onDraw starts the engine once, with the canvas size, and drawChart draws the
 * entries. The controller is made in the constructor and kept; release stops it and clears
 * initialized, so the next onDraw sizes and starts it again. A later change in canvas size is not
 * picked up until then.
 */
package overlay;

import android.graphics.Canvas;
import android.view.View;

import java.util.List;

import app.render2.RenderController;
import app.speed.SpeedProvider;
import chart.ChartEntry;
import chart.ChartHost;

/**
 * Runs the danmaku of one view: on the view's first draw it splits the view into lanes and starts
 * the engine (RenderController); each draw then draws the entries on screen.
 */
public class ChartOverlay {

    private final RenderController renderController;
    private boolean initialized;

    public ChartOverlay(ChartHost host) {
        // A host that is not a View gives the controller a null context.
        renderController = new RenderController(host instanceof View ? ((View) host).getContext() : null, host);
    }

    /**
     * Queues an entry at a position of the waiting list, -1 for its end.
     */
    public void setEntry(int index, ChartEntry entry) {
        renderController.updateItem(index, entry);
    }

    /**
     * Puts these entries at the front of the waiting list.
     */
    public void setData(List<ChartEntry> entries) {
        renderController.setItems(entries);
    }

    /**
     * The first call sizes the lanes to the canvas and starts the engine.
     */
    public void onDraw(Canvas canvas) {
        if (!initialized) {
            // Lanes are sized before start, so the engine never runs without lanes. For example, a
            // 1080x600 canvas sets the lane area to 1080 by 600.
            renderController.resize(canvas.getWidth(), canvas.getHeight());
            initialized = true;
            renderController.start();
        }
    }

    public void drawChart(Canvas canvas) {
        renderController.draw(canvas);
    }

    public boolean isInitialized() {
        return initialized;
    }

    /** Shows (true) or hides the normal-priority entries. */
    public void setEnabled(boolean enabled) {
        renderController.setVisible(enabled);
    }

    /** Shows (true) or hides all entries. */
    public void setGestureEnabled(boolean enabled) {
        renderController.setPaused(!enabled);
    }

    /** The speed source of the entries; null for each lane's own. */
    public void setArchitecture(SpeedProvider speedProvider) {
        renderController.setOptions(speedProvider);
    }

    /** Asks for frames again, so a changed setting shows. */
    public void refresh() {
        renderController.reset();
    }

    /** Resumes asking for frames after stopRendering. */
    public void reset() {
        renderController.reset();
    }

    /** Stops asking for frames until reset. */
    public void stopRendering() {
        renderController.clearSelection();
    }

    /**
     * Clearing initialized makes the next onDraw size and start the controller again.
     */
    public void release() {
        renderController.release();
        initialized = false;
    }
}
