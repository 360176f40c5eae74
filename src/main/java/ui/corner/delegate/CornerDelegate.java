/*
 * The view calls layoutCorners from its layout pass. It calls drawContent and drawForeground
 * around child drawing, in that order and in pairs, since an implementation may open state in the
 * first and close it in the second.
 */
package ui.corner.delegate;

import android.graphics.Canvas;

/**
 * Rounds the corners of a view; the view forwards its layout bounds and its draw passes.
 */
public interface CornerDelegate {

    void layoutCorners(int left, int top, int right, int bottom);

    void setCornerRadius(float radius);

    /** Called before the children are drawn. */
    void drawContent(Canvas canvas);

    /** Called after the children are drawn. */
    void drawForeground(Canvas canvas);
}
