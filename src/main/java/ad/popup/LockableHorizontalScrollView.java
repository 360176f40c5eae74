/*
 * A horizontal scroll container that can refuse to intercept touches and that jumps to an initial
 * x offset after each layout. The offset comes from the origin_x styled attribute, which only the
 * two-argument constructor reads.
 */
package ad.popup;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.sdk.app.AppResources;

/**
 * 类说明：可锁定滚动的横向滚动容器
 */
public class LockableHorizontalScrollView extends HorizontalScrollView {

    /**
     * 锁定滚动
     */
    public boolean scrollLocked = false;
    private int originX = 0;

    public LockableHorizontalScrollView(Context context) {
        super(context);
    }

    public LockableHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray _typedArray = getContext().obtainStyledAttributes(attrs, AppResources.styleable.QfqHorizontalScrollView);
        // The dimension is read in pixels and truncated to an int. The other constructors leave
        // originX at 0.
        float origin_x = _typedArray.getDimension(AppResources.styleable.QfqHorizontalScrollView_origin_x, 0);
        originX = (int) origin_x;
        _typedArray.recycle();
    }

    public LockableHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // While locked, touches are never intercepted here, so the gesture stays with the
        // children.
        if (scrollLocked) {
            return false;
        }
        if (getParent() != null) {
            // Asks the parent not to intercept the current gesture, so a scrolling ancestor cannot
            // take it over.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    /**
     * 布局后滚动到 origin_x 指定的初始位置
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // This runs on every layout, so any position the user scrolled to is reset to originX
        // whenever the view is laid out again.
        super.onLayout(changed, left, top, right, bottom);
        //滚动到某位置,参数分别为x，y
        scrollTo(originX, 0);
    }

}
