/*
 * Floating view that follows the finger, stays inside its parent, and glides to the nearer side
 * edge when released. onTouchEvent drives the cycle. DOWN records the start point, refreshes the
 * bounds and stops any running glide. MOVE shifts the view by the pointer delta, clamped to the
 * bounds. UP starts the snap animation and fires the click listener if the touch was short and
 * nearly still. Dragging and snapping share maxX and maxY, which only DOWN refreshes.
 */
package app.floatwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.sdk.AppResources;

/**
 * 可拖动、靠边吸附的悬浮窗 View，直接继承 FrameLayout
 */
public class DraggableFloatView extends FrameLayout {
    private float lastTouchX, lastTouchY;
    /**
     * Largest X and Y that keep the view inside its parent. Both stay 0 until a DOWN arrives while
     * a parent is attached.
     */
    private int maxX, maxY;
    /**
     * The snap animation while it runs; null once it ends or is cancelled.
     */
    private ValueAnimator animator;
    private OnClickListener clickListener;
    /**
     * A touch counts as a click only if DOWN to UP takes at most this many milliseconds and the
     * pointer moves at most 20 px on each axis.
     */
    private final long CLICK_TIMEOUT = 500; // 毫秒
    private long lastDownTime;
    private float downRawX, downRawY;

    public DraggableFloatView(@NonNull Context context) {
        this(context, null);
    }

    public DraggableFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, AppResources.layout.layout_float_window, this);
    }

    private void updateBounds() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }
    }

    private void cancelAnimation() {
        if (animator != null) {
            // Listeners are removed before cancel, because cancel calls onAnimationEnd, and that
            // listener calls this method again.
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    private void moveWithTouch(MotionEvent event) {
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        // Raw screen coordinates are used because the view itself moves, which would shift
        // view-local coordinates. Example: last touch at 100 and pointer at 130 give dx 30. With X
        // at 50 and maxX 60, the new X of 80 is clamped to 60.
        float dx = rawX - lastTouchX;
        float dy = rawY - lastTouchY;

        float newX = getX() + dx;
        float newY = getY() + dy;
        if (newX < 0) newX = 0;
        else if (newX > maxX) newX = maxX;
        if (newY < 0) newY = 0;
        else if (newY > maxY) newY = maxY;
        setX(newX);
        setY(newY);
        // The last point follows the real pointer even when the view is clamped. Dragging past an
        // edge and back therefore moves the view at once, with no dead zone.
        lastTouchX = rawX;
        lastTouchY = rawY;
    }

    private void snapToEdge() {
        float startX = getX();
        // Example: with maxX 600, an X of 250 is below 300, so the view glides left to 0; an X of
        // 300 or more goes right to 600. Only X is animated; Y stays where dragging left it.
        boolean snapLeft = startX < maxX / 2f;
        float endX = snapLeft ? 0 : maxX;
        float delta = endX - startX;
        // The animation runs over an offset from 0 to delta, which is added to the captured start
        // X, so every frame sets an absolute position.
        animator = ValueAnimator.ofFloat(0f, delta);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            setX(startX + value);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears the field after a natural end, so the next DOWN finds no animation to
                // cancel.
                cancelAnimation();
            }
        });
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getRawX();
                lastTouchY = event.getRawY();
                downRawX = lastTouchX;
                downRawY = lastTouchY;
                lastDownTime = System.currentTimeMillis();
                updateBounds();
                cancelAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                moveWithTouch(event);
                break;
            case MotionEvent.ACTION_UP:
                // The snap runs on every release, clicks included, so a tapped view also settles
                // to an edge.
                snapToEdge();
                // 判断点击
                if (System.currentTimeMillis() - lastDownTime <= CLICK_TIMEOUT) {
                    float upRawX = event.getRawX();
                    float upRawY = event.getRawY();
                    if (Math.abs(upRawX - downRawX) <= 20 && Math.abs(upRawY - downRawY) <= 20) {
                        if (clickListener != null) {
                            clickListener.onClick(this);
                        }
                    }
                }
                break;
        }
        // Returning true for every event claims the gesture, so MOVE and UP keep arriving at this
        // view after DOWN.
        return true;
    }

    /**
     * Fires only from the UP branch of onTouchEvent, because the overridden touch handling never
     * calls performClick.
     */
    public void setClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }
}
