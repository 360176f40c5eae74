/*
 * Abstract contract for drawing a chart entry against a queue manager and for setting its alpha,
 * dimmed and suppressed states; the static mix returns a fixed constant.
 */
package app.render;

import android.graphics.Canvas;
import app.render2.QueueManager;
import chart.ChartEntry;

public abstract class BaseRenderer
{
    public static long mix(final String tag, final float f, final float f1, final float f2) {
        return -4130125582762795325L;
    }
    
    public abstract void draw(final Canvas p0, final ChartEntry p1, final QueueManager p2);
    
    public abstract void reset();
    
    public abstract void setAlpha(final int p0);
    
    public abstract void setDimmed(final boolean p0);
    
    public abstract void setSuppressed(final boolean p0);
}
