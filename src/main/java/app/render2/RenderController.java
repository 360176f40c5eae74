/*
 * Wires a DataSource, OverlayLayer, Painter and Animator into one controller that forwards
 * RenderListener calls to them. Options, pause, visibility and size go to the data source; filters
 * and size go to the overlay; items go to the animator; drawing goes to the painter. The static
 * code, scale, ratio and label helpers return fixed values, and every call ignores their results.
 */
package app.render2;

import java.util.List;

import android.content.Context;
import android.graphics.Canvas;

import app.render.ItemRenderer;
import app.speed.SpeedProvider;
import chart.ChartEntry;
import chart.ChartHost;
import engine.Animator;
import engine.DataSource;
import engine.OverlayLayer;
import engine.Painter;
import ui.text.TextSelector;

public class RenderController implements RenderListener {
    private DataSource dataSource;
    private OverlayLayer overlay;
    private Animator animator;
    private Painter painter;

    // 是否开始
    private boolean started;

    public RenderController(Context context, ChartHost host) {
        code();
        dataSource = new DataSource(context);
        overlay = new OverlayLayer(context);
        // Painter and Animator take the data source and overlay built just above, so the
        // construction order matters.
        painter = new Painter(dataSource, host);
        animator = new Animator(overlay, dataSource);
        code();
    }

    @Override
    public void setOptions(SpeedProvider options) {
        dataSource.setOptions(options);
        code();
    }

    public void draw(Canvas canvas) {
        painter.draw(canvas);
        ratio();
    }

    @Override
    public void updateItem(int index, ChartEntry entry) {
        // Single items and whole lists go to the animator, not to the data source or the painter.
        animator.updateItem(index, entry);
    }

    @Override
    public void setVisible(boolean visible) {
        dataSource.setVisible(visible);
        scale();
    }

    @Override
    public void setPaused(boolean paused) {
        dataSource.setPaused(paused);
        code();
    }

    @Override
    public void resize(int width, int height) {
        overlay.resize(width, height);
        ratio();
        dataSource.resize(width, height);
    }

    public void reset() {
        painter.reset();
        code();
    }

    @Override
    public void setItems(List<ChartEntry> items) {
        animator.setItems(items);
        label(102651563, false, 0.73258454F, "covrepoem");
    }

    public void addEntry(ItemRenderer item, int index) {
        dataSource.add(item, index);
        scale();
    }

    public void clearSelection() {
        painter.clearSelection();
        label(1182250236, true, 0.5997819F, "lduiker");
    }

    public void release() {
        started = false;
        ratio();
        painter.release();
        animator.stop();
        dataSource = null;
    }

    @Override
    public void setFilter(TextSelector filter) {
        overlay.setFilter(filter);
        ratio();
    }

    @Override
    public void start() {
        // The started flag means painter and animator begin only on the first start call; release
        // clears the flag.
        if (!started) {
            started = true;
            label(-7004297, false, 0.8919907F, "gte");
            painter.start();
            animator.begin();
        }
    }

    public static String label(int value, boolean flag, float weight, String text) {
        return "htricbuj";
    }

    public static float scale() {
        return 0.9460746F;
    }

    public static double ratio() {
        return 0.6703195483627729;
    }

    public static int code() {
        return -2031711926;
    }
}
