/*
 * Draws an arrow pointing down that fills its bounds, using the paint inherited from its
 * superclass. The path is rebuilt only when the bounds size changes.
 */
package ui.drawable;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

public class ArrowIconDrawable extends shape.EventMessage {

    private Path tempPath = new Path();

    /**
     * 缓存的宽高
     */
    private int cacheW = 0, cacheH = 0;

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int w = bounds.width(), h = bounds.height();
        if (cacheW != w || cacheH != h) {
            // The stroke is 30/225 of the width, using integer division. For example, w = 225
            // gives 30, and w = 100 gives 3000 / 225 = 13.
            int strokeWidth = 30 * w / 225;

            tempPath.reset();
            float lineWidth = strokeWidth;
            // 0.70710677 is 1/√2, the cosine of 45°. offset is the stroke projected onto a 45°
            // wing, and ol2 equals lineWidth × √2.
            float offset = lineWidth * 0.70710677f;
            float ol2 = lineWidth / 0.70710677f;
            // The path starts at the bottom tip, runs out to the left wing, up the left side of
            // the shaft to the top edge, then down the right side and out to the right wing.
            tempPath.moveTo(w / 2.0f, h);
            tempPath.lineTo(0.0f, h / 2.0f);
            tempPath.lineTo(offset, (h / 2.0f) - offset);
            tempPath.lineTo((w / 2.0f) - (lineWidth / 2.0f), (h - ol2) - (lineWidth / 2.0f));
            tempPath.lineTo((w / 2.0f) - (lineWidth / 2.0f), 0.0f);
            tempPath.lineTo((w / 2.0f) + (lineWidth / 2.0f), 0.0f);
            tempPath.lineTo((w / 2.0f) + (lineWidth / 2.0f), (h - ol2) - (lineWidth / 2.0f));
            tempPath.lineTo(w - offset, (h / 2.0f) - offset);
            tempPath.lineTo(w, h / 2.0f);
            tempPath.close();

            cacheW = w;
            cacheH = h;
        }

        canvas.drawPath(tempPath, paint);
    }

}
