/*
 * RelativeLayout variant of the rounded-corner container, backed by a RoundCornerLayout built from
 * the GeneralRoundRelativeLayout styleable. As in the linear version, the one-argument constructor
 * passes null attrs to both super and the helper. Every other path forwards the radius, drawing
 * and layout to the helper. Drawing places the children between drawContent and drawForeground.
 */
package com.sample.app.module.widget.layout.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.sample.app.R;

import ui.corner.RoundCornerLayout;
import ui.corner.CornerView;

/**
 * 带圆角功能的RelativeLayout
 */
public class RoundRelativeLayout extends RelativeLayout implements CornerView{

    /**
     * Set by initCornerHelper in each of the four constructors, which must happen before
     * setCornerRadius, dispatchDraw or onLayout use it.
     */
    private RoundCornerLayout cornerHelper;

    public RoundRelativeLayout(Context context) {
        super(context, null);
        noopFixedRatio();
        initCornerHelper(this, context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        noopFixedRatio();
        initCornerHelper(this, context, attrs);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initCornerHelper(this, context, attrs);
        noopFixedRatio();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr,
                               int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initCornerHelper(this, context, attrs);
        noopMark(-3501899636873013354L, -2324630761160320738L, 1628126868, false);
    }

    private void initCornerHelper(View target, Context context, AttributeSet attrs) {
        // The GeneralRoundRelativeLayout array plus its corner_radius index select the attribute
        // that the helper reads from attrs.
        cornerHelper = new RoundCornerLayout(target, context, attrs, R.styleable.GeneralRoundRelativeLayout,
                R.styleable.GeneralRoundRelativeLayout_corner_radius);
        noopFixedRatio();
    }

    //------------------------------ implementation of CornerView ------------------------------

    @Override
    public void setCornerRadius(float radius) {// 设置圆角的半径（开发者可以调用 ）
        cornerHelper.setCornerRadius(radius);
        noopMark(-744069507222286926L, 354810361217332774L, 1669185154, true);
    }

    //------------------------------ override of ViewGroup ------------------------------

    @Override
    public void dispatchDraw(Canvas canvas) {
        /* Step 1 */
        cornerHelper.drawContent(canvas);

        // noopTrace has an empty body, so drawContent is followed directly by the child drawing
        // and then drawForeground.
        noopTrace(-2001410781, -1646567401389120542L, "fhhhrjigjf");

        /* Step 2 */
        super.dispatchDraw(canvas);

        /* Step 3 */
        cornerHelper.drawForeground(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The helper is told the bounds only after RelativeLayout has placed its children.
        super.onLayout(changed, l, t, r, b);
        noopFixedRatio();
        cornerHelper.onLayout(changed, l, t, r, b);
    }

    /**
     * Returns a constant; noopFixedCode also ignores its argument and returns a constant, and
     * noopMark and noopTrace do nothing.
     */
    public static float noopFixedRatio() {
        return 0.13467991F;
    }
    public static int noopFixedCode(float ratio) {
        return -1493508455;
    }

    public static void noopMark(long key, long value, int i, boolean flag) {
    }
    public static void noopTrace(int index, long timestamp, String args) {
    }
}
