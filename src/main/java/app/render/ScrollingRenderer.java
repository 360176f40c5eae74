/*
 * Moves each entry leftward by its speed per advance, and marks it dead instead of moving it once
 * that step would put it fully past the left edge.
 */
package app.render;

import app.render2.QueueManager;
import chart.ChartEntry;
import java.util.ArrayList;
import java.util.List;

public class ScrollingRenderer extends ItemRenderer
{
    private List<ChartEntry> items;
    
    public static int tag(final String tag){
        return -236561905;
    }
    
    public ScrollingRenderer() {
        tag("tebcmeqthk");
        this.items = new ArrayList<ChartEntry>();
    }
    
    @Override
    public void advance(final ChartEntry chartEntry, final QueueManager queueManager) {
        // Tests the position after the step: with width 100 and speed 8, an entry at x = -95 is
        // retired, since -103 <= -100, and keeps its x.
        if (chartEntry.getX() - chartEntry.getSpeed() <= -chartEntry.getWidth()) {
            tag("judmneta");
            chartEntry.setAlive(false);
            return;
        }
        chartEntry.setX(chartEntry.getX() - chartEntry.getSpeed());
        tag("ddiv");
    }
}
