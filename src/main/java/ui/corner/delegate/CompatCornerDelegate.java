/*
 * Calls must come in order. layoutCorners sets the bounds and rebuilds the path. drawContent opens
 * an offscreen layer, and the children draw into it. drawForeground clears the corner area and
 * restores, which composites the layer. drawContent and drawForeground must always be paired so
 * that saveLayer and restore balance.
 */
package ui.corner.delegate;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounds the corners by drawing: the view and its children are drawn into a layer, and the parts
 * outside the rounded rectangle are then erased from it.
 */
public class CompatCornerDelegate implements CornerDelegate {

    private final View view;
    private final RectF bounds = new RectF();
    private final Path corners = new Path();
    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;

    public CompatCornerDelegate(View view, Context context, AttributeSet attrs, int[] styleable, int radiusIndex) {
        this.view = view;
        TypedArray array = context.obtainStyledAttributes(attrs, styleable);
        radius = array.getDimension(radiusIndex, 0f);
        array.recycle();
        // CLEAR mode makes drawPath erase to transparent instead of painting, and inside the layer
        // only the layer's pixels are affected.
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    public void layoutCorners(int left, int top, int right, int bottom) {
        // Bounds start at 0,0 because the canvas the view draws on is already translated to the
        // view's own origin.
        bounds.set(0, 0, right - left, bottom - top);
        rebuildPath();
    }

    @Override
    public void setCornerRadius(float radius) {
        this.radius = radius;
        rebuildPath();
        view.invalidate();
    }

    @Override
    public void drawContent(Canvas canvas) {
        // The layer is limited to bounds, which stay empty until the first layout.
        canvas.saveLayer(bounds, null);
    }

    @Override
    public void drawForeground(Canvas canvas) {
        // A radius of 0 skips erasing, but restore still runs so the layer opened in drawContent
        // is closed.
        if (radius > 0) {
            canvas.drawPath(corners, erasePaint);
        }
        canvas.restore();
    }

    /** The area outside the rounded rectangle, which is erased. */
    private void rebuildPath() {
        corners.reset();
        // INVERSE_WINDING fills everything outside the rounded rectangle. Example: for a 100 by
        // 100 view with radius 10, only the pixels beyond each 10-pixel corner arc are cleared.
        corners.setFillType(Path.FillType.INVERSE_WINDING);
        corners.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    }
}
