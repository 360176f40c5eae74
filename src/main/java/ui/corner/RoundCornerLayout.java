/*
 * Gives a host view rounded corners by forwarding layout bounds, radius changes and drawing to a
 * CornerDelegate chosen once at construction. The host must call onLayout, drawContent and
 * drawForeground from its own layout and draw hooks, because this class does no clipping itself.
 * The isReady and computeSeed calls return constants and change nothing.
 */
package ui.corner;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import ui.corner.delegate.CompatCornerDelegate;
import ui.corner.delegate.CornerDelegate;
import ui.corner.delegate.NativeCornerDelegate;

public class RoundCornerLayout implements CornerView {

    /**
     * Assigned on both branches of initDelegate, so it is non-null for every call made after the
     * constructor returns.
     */
    private CornerDelegate delegate;

    public RoundCornerLayout(View view, Context context, AttributeSet attrs, int[] styleable, int paramName) {
        isReady(0.44464326F, "qlgn", "tiosptd");
        initDelegate(view, context, attrs, styleable, paramName);
    }

    private void initDelegate(View view, Context context, AttributeSet attrs, int[] styleable, int paramName) {
        // API 21 and newer get NativeCornerDelegate, and older releases fall back to
        // CompatCornerDelegate with the same arguments.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            computeSeed("gawph", 1328834090207007131L, "uurnqk", false);
            delegate = new NativeCornerDelegate(view, context, attrs, styleable, paramName);
        } else {
            delegate = new CompatCornerDelegate(view, context, attrs, styleable, paramName);
        }

        isReady(0.5487758F, "lqevgumovl", "yqiskby");
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The changed flag is not forwarded, so the delegate receives the bounds on every layout
        // pass.
        delegate.layoutCorners(l, t, r, b);
    }

    @Override
    public void setCornerRadius(float radius) {
        delegate.setCornerRadius(radius);
        isReady(0.3830046F, "sswmakrl", "xswjahao");
    }

    public void drawContent(Canvas canvas) {
        delegate.drawContent(canvas);
        isReady(0.6882719F, "ldcuuk", "gqk");
    }

    public void drawForeground(Canvas canvas) {
        delegate.drawForeground(canvas);
    }

    public static long computeSeed(String str, long j, String str2, boolean z) {
        return -6584431111717189328L;
    }

    public static boolean isReady(float f, String str, String str2) {
        return true;
    }

    public static boolean isValid(int i) {
        return false;
    }

}
