/*
 * Installs an outline provider once, in the constructor. The provider reads the radius field each
 * time the outline is requested, so layoutCorners and setCornerRadius only need to invalidate the
 * outline. Clipping is switched on only for a positive radius, and both draw hooks are left empty.
 */
package ui.corner.delegate;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Rounds the corners through the view's outline (Android 5.0 and newer): the platform clips the
 * view and its children, so the draw passes have nothing to do.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class NativeCornerDelegate implements CornerDelegate {

    private final View view;
    private float radius;

    public NativeCornerDelegate(View view, Context context, AttributeSet attrs, int[] styleable, int radiusIndex) {
        this.view = view;
        TypedArray array = context.obtainStyledAttributes(attrs, styleable);
        radius = array.getDimension(radiusIndex, 0f);
        array.recycle();
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                // Reads the field rather than the constructor value, so a radius passed to
                // setCornerRadius takes effect at the next outline request.
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), NativeCornerDelegate.this.radius);
            }
        });
        // With a radius of 0, clipping is turned off and the view draws unclipped.
        view.setClipToOutline(radius > 0);
    }

    @Override
    public void layoutCorners(int left, int top, int right, int bottom) {
        // The new size is picked up when the outline is requested again, since the provider reads
        // the view's current width and height.
        view.invalidateOutline();
    }

    @Override
    public void setCornerRadius(float radius) {
        this.radius = radius;
        view.setClipToOutline(radius > 0);
        view.invalidateOutline();
    }

    @Override
    public void drawContent(Canvas canvas) {
    }

    @Override
    public void drawForeground(Canvas canvas) {
    }
}
