/*
 * The host view forwards its layout and draw calls here to get rounded clipping. Radii are read
 * from the styled attribute at construction. layoutCorners sets the bounds to the view size and
 * rebuilds the path. drawBackground, or the beginDraw/endDraw pair, then clip the canvas to that
 * path. The path stays empty until layoutCorners has run, so layout must happen before rounded
 * drawing. setCornerRadius rebuilds the path with the current bounds and invalidates the view so
 * it redraws.
 */
package corner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.chicken.egggift.R;

/**
 * Clips a view's drawing to a rounded rectangle. The radius comes from the corner_radius
 * attribute or from setCornerRadius; with all radii 0 nothing is clipped.
 */
public class RoundedCornerHelper {

    private final View view;
    private final Path path = new Path();
    private final RectF bounds = new RectF();
    /**
     * Left-top, right-top, right-bottom, left-bottom, each as an x and y radius.
     */
    private final float[] radii = new float[8];

    public RoundedCornerHelper(View view, Context context, AttributeSet attrs) {
        this.view = view;
        // The dimension comes from the GeneralRoundLinearLayout styleable. A missing attribute
        // gives 0, which leaves the view unclipped, and recycle must follow once it is read.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.GeneralRoundLinearLayout);
        float radius = array.getDimension(R.styleable.GeneralRoundLinearLayout_corner_radius, 0f);
        array.recycle();
        setRadii(radius, radius, radius, radius);
    }

    public void setCornerRadius(float cornerRadius) {
        setCornerRadius(cornerRadius, cornerRadius, cornerRadius, cornerRadius);
    }

    public void setCornerRadius(float leftTop, float rightTop, float rightBottom, float leftBottom) {
        setRadii(leftTop, rightTop, rightBottom, leftBottom);
        rebuildPath();
        view.invalidate();
    }

    /**
     * Rebuilds the clip path for the view's new size.
     */
    public void layoutCorners(boolean changed, int left, int top, int right, int bottom, int width, int height) {
        // The path lives in the view's own coordinates, from 0,0 to width,height, so only the size
        // is taken from the arguments.
        bounds.set(0, 0, width, height);
        rebuildPath();
    }

    /**
     * Clips the view's own drawing (background and content drawn after this in onDraw).
     */
    public void drawBackground(Canvas canvas) {
        if (isRounded()) {
            canvas.clipPath(path);
        }
    }

    /**
     * Clips the children drawn until endDraw.
     */
    public void beginDraw(Canvas canvas) {
        // Saving before clipping lets endDraw's restore remove just this clip, so each beginDraw
        // needs a matching endDraw.
        canvas.save();
        if (isRounded()) {
            canvas.clipPath(path);
        }
    }

    public void endDraw(Canvas canvas) {
        canvas.restore();
    }

    private void setRadii(float leftTop, float rightTop, float rightBottom, float leftBottom) {
        // Each corner gets the same x and y radius, so every arc is circular. For example,
        // setCornerRadius(8, 8, 0, 0) rounds only the top two corners.
        radii[0] = radii[1] = leftTop;
        radii[2] = radii[3] = rightTop;
        radii[4] = radii[5] = rightBottom;
        radii[6] = radii[7] = leftBottom;
    }

    private boolean isRounded() {
        // Any positive radius turns clipping on. All zeros, or negatives, skip clipPath entirely.
        for (float radius : radii) {
            if (radius > 0) {
                return true;
            }
        }
        return false;
    }

    private void rebuildPath() {
        path.reset();
        // addRoundRect reads the eight values in the same corner order as radii.
        path.addRoundRect(bounds, radii, Path.Direction.CW);
    }
}
