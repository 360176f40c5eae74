/*
 * Draws a round progress mark that first spins and then draws in a final mark. Building the view
 * starts an endless spinner. showSuccess or showFailed cancel it and start a single 0-to-1
 * animation. Each animator frame stores its value in a field and invalidates, and onDraw turns
 * that field into arcs and lines.
 */
package ad.popup.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The progress mark of the SDK's loading overlay: a turning arc while loading, then a circle with
 * a check mark (success) or a cross (failure), drawn in over 400 ms.
 */
public class ProgressView extends View {

    public enum Status {
        Loading,
        LoadSuccess,
        LoadFail
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private Status status = Status.Loading;
    /**
     * Fraction 0..1 of the finishing draw-in, read by onDraw for the outcome marks.
     */
    private float progress;
    /**
     * Rotation in degrees of the spinning arc, 0..360.
     */
    private float startAngle;
    /**
     * Only one animator runs at a time, and every switch cancels the previous one first.
     */
    private ValueAnimator animator;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.WHITE);
        // Three density-independent pixels, so 6 px on a density-2 screen.
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        startLoading();
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        // Only stores the status; it neither redraws nor starts an animation.
        this.status = status;
    }

    /** Draws the check mark. */
    public void showSuccess() {
        status = Status.LoadSuccess;
        drawIn();
    }

    /** Draws the cross. */
    public void showFailed() {
        status = Status.LoadFail;
        drawIn();
    }

    private void startLoading() {
        stopAnimator();
        // A full turn every 1000 ms, repeated forever, until another state or detaching cancels
        // it.
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                startAngle = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    private void drawIn() {
        stopAnimator();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    private void stopAnimator() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the running animator so it no longer invalidates a view that has left the window.
        stopAnimator();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = paint.getStrokeWidth();
        // Insets the oval by the stroke width so the stroke stays inside the view's bounds.
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        if (status == Status.Loading) {
            // While loading, a 270° arc starts at the current rotation and leaves a 90° gap that
            // turns with it.
            canvas.drawArc(oval, startAngle, 270f, false, paint);
            return;
        }
        // The outcome circle grows clockwise from the top; at progress 0.5 it is a half circle.
        canvas.drawArc(oval, -90f, 360f * progress, false, paint);
        float w = getWidth();
        float h = getHeight();
        if (status == Status.LoadSuccess) {
            float x1 = w * 0.28f, y1 = h * 0.52f, x2 = w * 0.45f, y2 = h * 0.68f, x3 = w * 0.74f, y3 = h * 0.36f;
            // The first half of the draw-in draws the short stroke of the check and the second
            // half the long one. At progress 0.25, t is 0.5 and the line ends at (0.365w, 0.60h).
            // At 0.75 the short stroke is full and the long one reaches (0.595w, 0.52h).
            if (progress <= 0.5f) {
                float t = progress / 0.5f;
                canvas.drawLine(x1, y1, x1 + (x2 - x1) * t, y1 + (y2 - y1) * t, paint);
            } else {
                float t = (progress - 0.5f) / 0.5f;
                canvas.drawLine(x1, y1, x2, y2, paint);
                canvas.drawLine(x2, y2, x2 + (x3 - x2) * t, y2 + (y3 - y2) * t, paint);
            }
        } else {
            // Both cross lines use width fractions for x and y and grow together; at progress 0.5
            // they meet at (0.5w, 0.5w).
            float a = w * 0.33f, b = w * 0.67f;
            canvas.drawLine(a, a, a + (b - a) * progress, a + (b - a) * progress, paint);
            canvas.drawLine(b, a, b - (b - a) * progress, a + (b - a) * progress, paint);
        }
    }
}
