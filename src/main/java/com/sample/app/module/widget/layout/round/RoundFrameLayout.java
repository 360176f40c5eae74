/*
 * FrameLayout that hands its corner rounding to a RoundCornerLayout helper. Each constructor
 * builds the helper from the GeneralRoundFrameLayout styleable. The view then forwards radius
 * changes, drawing and layout to the helper. dispatchDraw places normal child drawing between the
 * helper's drawContent and drawForeground, and onLayout passes the new bounds on after the
 * children are placed.
 */
package com.sample.app.module.widget.layout.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.sample.app.R;

import ui.corner.RoundCornerLayout;
import ui.corner.CornerView;

/**
 * 带圆角功能的FrameLayout
 */
public class RoundFrameLayout extends FrameLayout implements CornerView{

    /**
     * Assigned in every constructor, directly or through the two-argument one, so it is non-null
     * before any draw, layout or radius call.
     */
    private RoundCornerLayout cornerHelper;

    public RoundFrameLayout(Context context) {
        this(context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        noopFixedFraction(-1183442680, 1833007042, 1332557318111838866L);
        initCornerHelper(this, context, attrs);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initCornerHelper(this, context, attrs);
        alwaysFalse(true, 7398426219670272683L, 0.5104461419799209);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr,
                            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        noopHook(0.7118388452031101, 2087204173, 0.5404106F, 0.21393603F);
        initCornerHelper(this, context, attrs);
    }

    private void initCornerHelper(View target, Context context, AttributeSet attrs) {
        // The styleable array and the index of its corner_radius entry tell the helper which
        // attribute to read from attrs.
        cornerHelper = new RoundCornerLayout(target, context, attrs, R.styleable.GeneralRoundFrameLayout,
                R.styleable.GeneralRoundFrameLayout_corner_radius);
        fixedScale(0.6696495316090514);
    }

    //------------------------------ implementation of CornerView ------------------------------

    @Override
    public void setCornerRadius(float radius) {// 设置圆角的半径（开发者可以调用）
        cornerHelper.setCornerRadius(radius);
        noopFixedFraction(-208690847, -523417505, 4608643384100186186L);
    }

    //------------------------------ override of ViewGroup ------------------------------

    @Override
    public void dispatchDraw(Canvas canvas) {
        /* Step 1 */
        cornerHelper.drawContent(canvas);

        // Order matters: drawContent runs before super.dispatchDraw draws the children, and
        // drawForeground runs after, so what the helper paints last lies on top of them.
        alwaysFalse(true, -2894536767236666817L, 0.8097645641123833);

        /* Step 2 */
        super.dispatchDraw(canvas);

        /* Step 3 */
        cornerHelper.drawForeground(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // super.onLayout positions the children first, and only then does the helper receive the
        // new bounds l, t, r, b.
        super.onLayout(changed, l, t, r, b);
        noopFixedFraction(-1458621190, -1922784977, 2049491269420678960L);
        cornerHelper.onLayout(changed, l, t, r, b);
    }

    /**
     * Ignores its arguments and returns a constant, as do the other static helpers here; noopHook
     * has an empty body.
     */
    public static double noopFixedFraction(int major, int minor, long patch) {
        return 0.24816660078829156;
    }

    public static void noopHook(double persent, int max, float min, float avg) {
    }

    public static boolean alwaysFalse(boolean factor, long tid, double offset) {
        return false;
    }

    public static float fixedScale(double distance) {
        return 0.3960669F;
    }
}
