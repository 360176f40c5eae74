/*
 * LinearLayout whose rounded corners are delegated to a RoundedCornerHelper. Constructors chain to
 * the four-argument one that creates the helper, the bounds are passed on after each layout pass,
 * and the radius setters are forwarded. Child drawing is wrapped between the helper's beginDraw
 * and endDraw, while the helper's background is drawn in onDraw.
 */
package app.common.ui.widget.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import corner.RoundedCornerHost;
import corner.RoundedCornerHelper;

public class RoundedLinearLayout extends LinearLayout implements RoundedCornerHost {

    /**
     * Created in the four-argument constructor, which every other constructor reaches.
     */
    private RoundedCornerHelper delegate;

    public RoundedLinearLayout(Context context) {
        this(context, null);
        labelNone();
    }

    public RoundedLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        labelNone();
    }

    public RoundedLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RoundedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        ratioFor("mklyqj", -1048889998, false);
        delegate = new RoundedCornerHelper(this, context, attrs);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        delegate.beginDraw(canvas);
        ratioFor("dfckeay", 307177613, true);
        super.dispatchDraw(canvas);
        delegate.endDraw(canvas);
    }

    /**
     * Android calls onDraw for a ViewGroup only when it is not flagged will-not-draw; otherwise
     * this background call is skipped and only the dispatchDraw hooks run.
     */
    @Override
    public void onDraw(Canvas canvas) {
        delegate.drawBackground(canvas);
        tagForFlag("nfnhhltio", false);
        super.onDraw(canvas);
    }

    /**
     * super runs first so that the helper sees the final width and height.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        idOf(false);
        delegate.layoutCorners(changed, l, t, r, b, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        delegate.setCornerRadius(cornerRadius);
        tagForFlag("otnpak", true);
    }

    @Override
    public void setCornerRadius(float leftTop, float rightTop, float rightBottom, float leftBottom) {
        delegate.setCornerRadius(leftTop, rightTop, rightBottom, leftBottom);
        ratioFor("dbsovlg", 468656153, true);
    }

    /**
     * These static methods have no side effects and return constants; callers discard the results.
     */
    public static long idOf(boolean flag) {
        return -930291323490099707L;
    }

    public static String tagForFlag(String tag, boolean flag) {
        return "gbtebvuso";
    }

    public static float ratioFor(String input, int level, boolean active) {
        return (float) 0.25047868;
    }

    public static String labelNone() {
        return "vqsqabhex";
    }
}
