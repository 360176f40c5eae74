/*
 * Draws a white tab whose top edge rises into a half circle, as a background behind its child
 * views. The circle is filled and outlined first. A rectangle from topInset downward then covers
 * the lower part of that outline, and two thin lines redraw the top edge on each side of the
 * circle, so only the upper arc keeps its outline. onMeasure caches the size that onDraw uses.
 */
package ads.feed.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.device.ScreenUtil;

public class CircleCloseView extends RelativeLayout {

    private final Paint fillPaint;
    private final Paint strokePaint;
    private final int radius;
    private final int topInset;
    private final int strokeWidth;

    private int measuredWidth;
    private int measuredHeight;

    public CircleCloseView(Context context) {
        this(context, null);
    }

    public CircleCloseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleCloseView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CircleCloseView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokeWidth = ScreenUtil.dpToPx(context, .5f);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.parseColor("#d8d8d8"));

        int offset = ScreenUtil.dpToPx(context, 5f);
        // The radius is half of 42dp plus 5dp, which is 26dp in pixels; centring the circle at y =
        // radius makes its top touch the view's top edge.
        radius = ScreenUtil.dpToPx(context, 42f) / 2 + offset;

        topInset = ScreenUtil.dpToPx(context, 23f);
        // A layout skips onDraw unless told otherwise; the tab is drawn there.
        setWillNotDraw(false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        float cx = measuredWidth / 2f;
        canvas.drawCircle(cx, radius, radius, fillPaint);
        canvas.drawCircle(cx, radius, radius, strokePaint);
        // This fill hides the part of the circle's outline that lies below topInset.
        canvas.drawRect(0, topInset, measuredWidth, measuredHeight, fillPaint);
        // Offsetting by half the stroke keeps the line's upper edge on topInset instead of
        // straddling it.
        float baseLineY = topInset + strokeWidth / 2f;
        canvas.drawLine(0, baseLineY, cx - radius, baseLineY, strokePaint);
        canvas.drawLine(cx + radius, baseLineY, measuredWidth, baseLineY, strokePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // These cached sizes drive onDraw; until the first measure both are 0.
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }
}
