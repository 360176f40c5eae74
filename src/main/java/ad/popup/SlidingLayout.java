/*
 * Lets the user drag the parent view to the right to dismiss it, by changing the parent's scrollX
 * rather than moving this layout. onInterceptTouchEvent records the down point and claims mostly
 * horizontal moves. onTouchEvent then follows the finger and, on release, starts a fling, settle
 * or snap-back animation on the shared Scroller. computeScroll applies each Scroller step to the
 * parent and notifies OnSlidingListener once a slide-out has finished. Gestures that start beyond
 * edgeLimit raw pixels from the left edge are passed through.
 */
package ad.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

/**
 * 类说明：弹出页滑动隐退辅助类
 */
public class SlidingLayout extends RelativeLayout {
    /**
     * Set to the parent in onLayout, and null until the first layout that reports a change.
     */
    private ViewGroup contentView;
    private Scroller scroller;
    private final int threshold = 300;//速度阈值，滑出/滑入屏幕的临界滑动速度
    private int downX, downY;//按下点的坐标
    /**
     * The last raw x seen, which turns each move into a per-event scroll delta.
     */
    private int lastX;
    private int viewWidth;
    private boolean isDragging;// 是否处于拖拽状态
    private boolean isSlidOut;//是否已滑出屏幕
    private OnSlidingListener slidingListener;
    private int touchSlop;//系统所能识别的最小滑动距离
    private VelocityTracker velocityTracker;//滑动速度追踪器
    private int maxFlingVelocity;//滑动最大速度
    private int pointerId;//按下手指的 pointerId
    private int velocityX;//x方向速度
    private final int edgeLimit = 800;//允许的边界触摸有效范围

    public SlidingLayout(Context context) {
        this(context, null);
    }

    public SlidingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        // This is the static, unscaled maximum, and it caps every computeCurrentVelocity call
        // below.
        maxFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
    }

    //跟踪滑动
    private void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    //回收
    private void releaseVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    //快速滑动时在 200ms 内滑出屏幕
    private void animateFling() {
        // This is the distance needed to leave to the right. For example, width 1080 at scrollX
        // -200 gives 880, and scrolling by -879 ends at -1079, one pixel short of the full width.
        int deltaX = viewWidth + contentView.getScrollX();
        if (scroller != null) {
            scroller.startScroll(contentView.getScrollX(), 0, -deltaX + 1, 0, 200);
            postInvalidate();
        }
        isSlidOut = true;
    }

    //回到左边距
    private void snapBack() {
        int deltaX = contentView.getScrollX();
        if (scroller != null) {
            // Returns scrollX to 0 at one millisecond per pixel. For example, scrollX -300 scrolls
            // by +300 over 300 ms.
            scroller.startScroll(contentView.getScrollX(), 0, -deltaX, 0, Math.abs(deltaX));
            postInvalidate();
        }
        isSlidOut = false;
    }

    //慢速滑过一半宽度后滑出屏幕
    private void animateSettle() {
        int deltaX = viewWidth + contentView.getScrollX();
        if (scroller != null) {
            // Same target as animateFling, but the duration is one millisecond per remaining pixel
            // instead of a fixed 200 ms.
            scroller.startScroll(contentView.getScrollX(), 0, -deltaX + 1, 0, Math.abs(deltaX));
            postInvalidate();
        }
        isSlidOut = true;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller.computeScrollOffset()) {
            // isFinished is checked after the final position is applied. The listener fires only
            // for slide-out animations, never after snapBack.
            contentView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
            if (scroller.isFinished()) {
                if (slidingListener != null && isSlidOut) {
                    slidingListener.onSlideFinished();
                }
            }
        }
    }

    /**
     * return true 拦截事件，交由本控件的 onTouchEvent() 处理; return false 继续分发给子控件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down coordinates are captured here because, once a move is intercepted,
                // later events go to onTouchEvent, which reuses downX, downY and lastX.
                downX = lastX = (int) event.getRawX();
				downY = (int) event.getRawY();
				break;
            case MotionEvent.ACTION_MOVE:
                // Gestures that start to the right of edgeLimit raw pixels are never claimed by
                // this layout.
                if (downX > edgeLimit) {
                    return super.onInterceptTouchEvent(event);
                }
                // Intercepts only when horizontal travel exceeds touchSlop while vertical travel
                // stays under it, so vertical scrolling in children keeps working.
                if (Math.abs((int) event.getRawX() - downX) > touchSlop && Math.abs((int) event.getRawY() - downY) < touchSlop) {
                    return true;//拦截掉
                }
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    /**
     * 取父容器作为滑动内容，并记录宽度
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            // The parent must be a ViewGroup for this cast. This layout's own width becomes the
            // slide-out distance.
            contentView = (ViewGroup) getParent();
            viewWidth = getWidth();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (downX > edgeLimit) {
            return super.onTouchEvent(event);
        }
        // Every event handled here feeds the velocity tracker, which is released again on
        // ACTION_UP.
        trackVelocity(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_MOVE:
                int currentX = (int) event.getRawX();
                // Positive when the finger moves left. Passing it to scrollBy makes the parent's
                // content follow the finger.
                int deltaX = lastX - currentX;
                lastX = currentX;
                if (Math.abs(currentX - downX) > touchSlop && Math.abs((int) event.getRawY() - downY) < touchSlop) {
                    //拖拽行为生效
                    isDragging = true;
                }
                // Content moves only while the finger is at or to the right of the down point and
                // dragging has begun.
                if (currentX - downX >= 0 && isDragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    contentView.scrollBy(deltaX, 0);
                }
                break;
            case MotionEvent.ACTION_UP:
                isDragging = false;
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                // Velocity in pixels per second for the pointer recorded on ACTION_DOWN, where a
                // positive value means rightward.
                velocityX = (int) velocityTracker.getXVelocity(pointerId);
                // A rightward release faster than 300 px/s always slides out, regardless of how
                // far the content has moved.
                if (velocityX > threshold) {
                    //快速滑动，直接滑出
                    animateFling();
                } else {
                    //慢速滑动，先判断滑动范围
                    if (contentView.getScrollX() <= -viewWidth / 2) {
                        // A slow release slides out only past half the width. With width 1080,
                        // scrollX must be at most -540, so -600 settles out while -300 snaps back.
                        animateSettle();
                    } else {
                        snapBack();
                    }
                }
                releaseVelocityTracker();
                break;
        }
        // Always consumes the event, so the rest of the gesture keeps arriving here.
        return true;
    }

    //滑出手势监听
    public interface OnSlidingListener {
        void onSlideFinished();
    }

    public void setOnSlidingListener(OnSlidingListener slidingListener) {
        this.slidingListener = slidingListener;
    }

}
