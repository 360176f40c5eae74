/*
 * Turns the wrapped drawable by 6 degrees per step, with 16 ms between steps. That makes one full
 * turn in 60 steps, about 960 ms. Steps are scheduled through the drawable callback, which is
 * normally the view showing it. Drawable.scheduleSelf does nothing when no callback is set, so the
 * spinner only turns once the drawable is attached to a view.
 */
package loading;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * The spinner of the web pages' loading view: the drawable resource given, turning round its
 * centre between start() and stop().
 */
public class LoadingDrawable extends Drawable implements Animatable, Runnable {

    private static final long FRAME_DELAY = 16L;
    private static final float DEGREES_PER_FRAME = 6F;

    private final Drawable image;
    /**
     * Stays in [0, 360) because run wraps it with % 360.
     */
    private float degrees;
    private boolean running;

    public LoadingDrawable(Resources resources, int resId) {
        image = resources.getDrawable(resId, null);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        image.setBounds(bounds);
        // Save and restore keep the rotation from leaking into anything drawn on the canvas
        // afterwards.
        int saveCount = canvas.save();
        canvas.rotate(degrees, bounds.exactCenterX(), bounds.exactCenterY());
        image.draw(canvas);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public int getIntrinsicWidth() {
        return image.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return image.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        image.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        image.setColorFilter(colorFilter);
        invalidateSelf();
    }

    /**
     * Always reports translucent, whatever the image holds.
     */
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        // Without this guard a second start would queue a second chain of steps, making the
        // spinner turn twice as fast.
        if (running) {
            return;
        }
        running = true;
        scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_DELAY);
    }

    @Override
    public void stop() {
        running = false;
        // Removes a step that is already queued. Run also checks running, so a step that is
        // already under way does not schedule the next one.
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void run() {
        // For example, 354 + 6 = 360 wraps to 0.
        degrees = (degrees + DEGREES_PER_FRAME) % 360F;
        invalidateSelf();
        if (running) {
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_DELAY);
        }
    }
}
