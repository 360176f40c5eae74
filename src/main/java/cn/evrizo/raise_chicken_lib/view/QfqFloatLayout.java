/*
 * Moves this layout around a rectangle in a zigzag: each leg runs horizontally toward one side of
 * the range while y changes at a random angle, and the vertical direction flips when the view
 * reaches the bottom limit or y 0. startFloating waits for a layout pass if no range is set, then
 * resetLayout fills the range from the parent's visible rect, places the view and starts the first
 * leg. Each leg's end listener starts the next one until stop sets stopped. busy keeps a second
 * startFloating from running while a chain is active; visibility changes and window detachment
 * stop or restart the chain, and bindLifecycle pauses and resumes it with its owner.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

public class QfqFloatLayout extends RelativeLayout {
    /**
     * 移动范围
     */
    private final Rect movingRange;
    private final Random random;
    /**
     * 开始位置 x
     */
    private int startX;
    /**
     * 结束位置 x
     */
    private int endX;

    /**
     * 角度
     */
    private int angleDegrees = 60;
    /**
     * 开始位置 y
     */
    private int startY;
    /**
     * True while y decreases; updatePosition flips it at the vertical limits and it carries over
     * into the next leg.
     */
    private boolean movingUp;
    /**
     * Set in updateEdges from the x at each leg start; it keeps its old value when a leg starts
     * away from both side limits.
     */
    private boolean movingRight;
    private ValueAnimator animator;
    /**
     * Read by the end listener: when true the chain ends and busy is cleared instead of a new leg
     * starting.
     */
    private boolean stopped;
    /**
     * 最大移动时间
     */
    private long maxDuration = 5 * 1000;

    private LifecycleObserver lifecycleObserver;
    /**
     * True from startFloating until a stopped chain ends; while true, startFloating returns at
     * once.
     */
    private boolean busy;

    public QfqFloatLayout(@NonNull Context context) {
        this(context, null);
    }

    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        random = new Random();
        movingRange = new Rect();

        // Raises this view above siblings with a lower Z.
        setTranslationZ(10);
    }

    /**
     * 设置最大移动整个屏幕的时长
     */
    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
    }


    /**
     * 设置移动范围
     */
    public void setMovingRange(Rect range) {
        // A null or empty rect is ignored, so the range stays as it was or is taken from the
        // parent on the next start.
        if (range != null && !range.isEmpty()) {
            movingRange.set(range);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the chain so no further legs start after the view leaves the window.
        stop();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Becoming visible clears stopped and calls startFloating(false), which does nothing while
        // busy, as when resetLayout itself makes the view visible.
        if (visibility != VISIBLE) {
            stop();
        } else {
            stopped = false;
            startFloating(false);
        }
    }

    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle != null) {
            // The old observer is removed from this lifecycle before the new one is added, so the
            // same lifecycle does not deliver each event twice.
            if (lifecycleObserver != null) {
                lifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            lifecycleObserver = (LifecycleEventObserver) this::onLifecycleChanged;
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    private void onLifecycleChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            resumeAnimation();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pauseAnimation();
        }
    }

    public void startFloating(final boolean reset) {
        if (busy) {
            return;
        }
        busy = true;
        stopped = false;

        if (reset) {
            // Hides the view while it is repositioned; this goes through setVisibility, which
            // calls stop and sets stopped back to true until resetLayout's setVisibility(VISIBLE)
            // clears it.
            setVisibility(INVISIBLE);
        }

        if (movingRange.isEmpty()) {
            // Waits for a layout pass so the view size and the parent rect are known; the listener
            // removes itself so it runs once.
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    resetLayout(reset);
                }
            });
        } else {
            resetLayout(reset);
        }
    }

    private void resetLayout(boolean reset) {
        ensureMovingRange();
        if (reset) {
            setRandomPosition();
        } else {
            moveToEdge();
        }
        setVisibility(VISIBLE);
        startAnimation();
    }

    /**
     * 将当前布局直接将坐标定位到范围内
     */
    private void moveToEdge() {
        // Puts x at the right limit (right minus view width, e.g. 1080 - 200 = 880) and y at 0,
        // each only if the view fits on that axis.
        final int viewWidth = getWidth();
        final int viewHeight = getHeight();
        final int maxHor = movingRange.right - viewWidth;
        final int maxVer = movingRange.bottom - viewHeight;
        if (maxHor > 0) {
            setX(maxHor);
        }
        if (maxVer > 0) {
            setY(0);
        }
    }

    /**
     * 将当前布局放置在移动范围内的随机位置
     */
    private void setRandomPosition() {
        final int viewWidth = getWidth();
        final int viewHeight = getHeight();
        final int maxHor = movingRange.right - viewWidth;
        final int maxVer = movingRange.bottom - viewHeight;
        if (maxHor > 0) {
            // x falls in [left, left + maxHor), e.g. left 0, right 1080 and width 200 give
            // [0,880).
            int positionX = movingRange.left + this.random.nextInt(maxHor);
            setX(positionX);
        }
        if (maxVer > 0) {
            int positionY = movingRange.top + this.random.nextInt(movingRange.bottom - viewHeight);
            setY(positionY);
        }
    }

    public void pauseAnimation() {
        if (this.animator != null && !this.animator.isPaused()) {
            this.animator.pause();
        }
    }

    /**
     * 停止动画
     */
    public void stop() {
        stopped = true;
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * 是否正在动画
     *
     * @return true 正在动画
     */
    public boolean isAnimating() {
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    public void resumeAnimation() {
        if (this.animator != null && this.animator.isPaused()) {
            this.animator.resume();
        }
    }

    private void startAnimation() {
        // A range with no area means no leg is started.
        if (movingRange.width() <= 0 || movingRange.height() <= 0) {
            return;
        }

        if (animator != null) {
            // Listeners are removed before the cancel so the cancel's end callback does not start
            // another leg.
            animator.removeAllListeners();
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator = null;
        }

        // 初始位置
        startY = (int) getY();
        // A new angle between 30 and 69 degrees is drawn for every leg.
        angleDegrees = 30 + random.nextInt(40);
        updateEdges();

        // 属性动画
        animator = ObjectAnimator.ofInt(startX, endX);
        final int totalWidth = Math.abs(startX - endX);
        int maxWidth = movingRange.right;

        final int viewWidth = getWidth();

        // Works out to 6 ms per pixel of horizontal travel, e.g. 880px gives 5280 ms.
        long duration = (long) (totalWidth / 0.05 * 0.3);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(update -> updatePosition(totalWidth, update));

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The cancel in updatePosition also ends here, so a bounce at a vertical limit
                // starts a new leg from the current position with a new angle.
                if (stopped) {
                    busy = false;
                } else {
                    startAnimation();
                }
            }
        });

        animator.start();
    }

    private void updateEdges() {
        final int viewWidth = getWidth();
        float offsetX = getX();
        // At the left limit the leg heads to the right limit and at the right limit back to the
        // left; a leg ending at a side lands exactly on endX, so these checks match.
        if (offsetX == movingRange.left) {
            movingRight = false;
        }
        int maxHor = movingRange.right - viewWidth;
        if (offsetX == maxHor) {
            movingRight = true;
        }

        startX = (int) offsetX;

        if (movingRight) {
           endX = movingRange.left;
        }else {
            endX = (movingRange.right - viewWidth);
        }
    }

    private void updatePosition(int totalWidth, ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        setX(value);

        int offsetX;
        if (movingRight) {
            // When movingRight is set the leg runs toward movingRange.left. startX - value is
            // the distance covered.
            offsetX = startX - value;
        } else {
            offsetX = value - startX;
        }

        // The vertical change is the horizontal distance over tan(angle): at 45 degrees 100px
        // across moves 100px vertically, at 60 degrees about 57px.
        double tan = Math.tan(Math.toRadians(angleDegrees));
        int offsetY = (int) (movingUp ? startY - offsetX / tan : startY + offsetX / tan);
        setY(offsetY);

        // The bottom limit is range bottom minus view height and the top limit is y 0; crossing
        // one flips movingUp and cancels, which makes the end listener start the next leg.
        if (!movingUp && offsetY >= movingRange.bottom - getHeight()) {
            movingUp = true;
            animator.cancel();
        }

        if (movingUp && offsetY <= 0) {
            movingUp = false;
            animator.cancel();
        }
    }

    private void ensureMovingRange() {
        if (movingRange.isEmpty()) {
            // The parent's visible rect in its own coordinates is used as the range for this
            // child's X and Y.
            final ViewGroup group = (ViewGroup) getParent();
            group.getLocalVisibleRect(movingRange);
        }
    }
}
