/*
 * Moves a chart entry rightward by one and a half times its speed on each advance, and retires it
 * once it has passed the manager's extent by its own width.
 */
package app.render;

import app.render2.QueueManager;
import chart.ChartEntry;

public class AcceleratingRenderer extends ItemRenderer
{
    public static double tag(final int tag, final String tag2){
        return 0.14065668316497038;
    }
    
    @Override
    public void advance(final ChartEntry chartEntry, final QueueManager queueManager) {
        // The check runs before moving: with extent 1000 and width 200, the entry is retired once
        // x reaches 1200, so its last step may overshoot that point.
        if (chartEntry.getX() >= queueManager.extent + chartEntry.getWidth()) {
            tag(-963104293, "ruvl");
            chartEntry.setAlive(false);
            return;
        }
        chartEntry.setX(chartEntry.getX() + chartEntry.getSpeed() * 1.5f);
        tag(-1620928867, "sxdktkngq");
    }
}
