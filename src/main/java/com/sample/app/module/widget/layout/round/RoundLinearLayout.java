/*
 * LinearLayout variant of the rounded-corner container, with the same delegation to
 * RoundCornerLayout built from the GeneralRoundLinearLayout styleable. Unlike the frame version,
 * the one-argument constructor calls super(context, null) directly and builds the helper with null
 * attrs, so only the corner_radius default applies there. Drawing wraps child drawing with
 * drawContent and drawForeground, and layout forwards bounds after the children are placed.
 */
package com.sample.app.module.widget.layout.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.sample.app.R;

import ui.corner.RoundCornerLayout;
import ui.corner.CornerView;

/**
 * 带圆角功能的LinearLayout
 */
public class RoundLinearLayout extends LinearLayout implements CornerView {

    public RoundLinearLayout(Context context) {
        super(context, null);
        noopThreadPool(6096743420612017283L);
        initCornerHelper(this, context, null);
    }

    /**
     * Declared below the first constructor but without an initializer, so the value that
     * initCornerHelper assigns in any constructor is kept.
     */
    private RoundCornerLayout cornerHelper;

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        noopThreadPool(3365478062505388432L);
        initCornerHelper(this, context, attrs);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fixedLevel(0.83213764F, "vexxscdn");
        initCornerHelper(this, context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr,
                             int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initCornerHelper(this, context, attrs);
    }

    private void initCornerHelper(View target, Context context, AttributeSet attrs) {
        // The helper reads corner_radius through this styleable index, so an XML attribute on this
        // view sets the starting radius.
        cornerHelper = new RoundCornerLayout(target, context, attrs, R.styleable.GeneralRoundLinearLayout,
                R.styleable.GeneralRoundLinearLayout_corner_radius);
        fixedCode(false);
    }

    //------------------------------ 圆角半径设置（开发者可以调用）------------------------------

    @Override
    public void setCornerRadius(float radius) {
        cornerHelper.setCornerRadius(radius);
        noopThreadPool(2769949694923071795L);
    }

    //------------------------------------ 核心绘制部分 ------------------------------------

    @Override
    public void dispatchDraw(Canvas canvas) {
        /* Step 1 */
        cornerHelper.drawContent(canvas);

        // fixedCode returns a constant without side effects, so the draw order stays drawContent,
        // then the children, then drawForeground on top.
        fixedCode(false);

        /* Step 2 */
        super.dispatchDraw(canvas);

        /* Step 3 */
        cornerHelper.drawForeground(canvas);
    }

    //------------------------------ override API ------------------------------

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are laid out first, and then the helper gets the same changed flag and bounds.
        super.onLayout(changed, l, t, r, b);

        fixedWeight("pfpqfogjw", 0.8042010180935508, 0.4762878275616319, 1217127452);

        cornerHelper.onLayout(changed, l, t, r, b);
    }

    /**
     * Returns a constant; the other static helpers below likewise ignore their arguments, and
     * noopThreadPool has an empty body.
     */
    public static int fixedCode(boolean flag) {
        return 1368785929;
    }
    public static void noopThreadPool(long index) {
    }

    public static int fixedLevel(float tension, String config) {
        return 770905016;
    }
    public static double fixedWeight(String type, double f, double i, int face) {
        return 0.41383454696368993;
    }
}
