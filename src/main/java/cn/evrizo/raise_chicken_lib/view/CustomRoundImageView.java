/*
 * Clips an image view to a shape with its own radius for each corner, built from straight edges
 * and quadratic curves. Radii are read once from attributes and the view size is captured in
 * onLayout. onDraw clips only when the corners fit; otherwise the image draws unclipped.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import vch.qfq.raise_chicken_lib.R;

public class CustomRoundImageView extends AppCompatImageView {

    private int defaultRadius;
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;
    private float viewWidth;
    private float viewHeight;
    private int zeroRadius;

    public CustomRoundImageView(Context context) {
        this(context, null);
    }

    public CustomRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Zero marks a corner as unset, and init needs this value before it reads the attributes.
        zeroRadius = 0;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Below API 18, clipPath is not supported with hardware acceleration, so the view draws in
        // a software layer on those versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }


        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomRoundImageView);

        defaultRadius = array.getDimensionPixelOffset(R.styleable.CustomRoundImageView_default_radius,
                zeroRadius);

        topLeftRadius = array.getDimensionPixelOffset(R.styleable.CustomRoundImageView_left_top_radius,
                zeroRadius);
        topRightRadius = array.getDimensionPixelOffset(R.styleable.CustomRoundImageView_right_top_radius,
                zeroRadius);
        bottomLeftRadius = array.getDimensionPixelOffset(R.styleable.CustomRoundImageView_left_bottom_radius,
                zeroRadius);
        bottomRightRadius = array.getDimensionPixelOffset(R.styleable.CustomRoundImageView_right_bottom_radius,
                zeroRadius);

        // 未单独设置的角使用默认圆角
        if(zeroRadius == topLeftRadius) {
            // Because zero means unset, a corner given 0 still takes default_radius, so it cannot
            // be squared while the default is non-zero.
            topLeftRadius = defaultRadius;
        }
        if(zeroRadius == topRightRadius) {
            topRightRadius = defaultRadius;
        }
        if(zeroRadius == bottomRightRadius) {
            bottomRightRadius = defaultRadius;
        }
        if(zeroRadius == bottomLeftRadius) {
            bottomLeftRadius = defaultRadius;
        }
        array.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Clipping happens only if the larger left radius plus the larger right radius fit the
        // width, and the larger top and bottom radii together fit the height. For example, with
        // all radii at 20 the view needs width of at least 40 and height above 40.
        final int MAX_RADIUS = Math.max(topLeftRadius,bottomLeftRadius) + Math.max(topRightRadius,bottomRightRadius);
        final int MAX_TOP_HEIGHT = Math.max(topLeftRadius, topRightRadius);
        final int MAX_BOTTOM_HEIGHT = Math.max(bottomLeftRadius, bottomRightRadius);

        if(viewWidth >= MAX_RADIUS && viewHeight > MAX_TOP_HEIGHT + MAX_BOTTOM_HEIGHT) {
            // The path runs clockwise from the end of the top-left curve. Each quadTo uses the
            // corner point as its control, so the curve meets each edge at that corner's radius.
            Path path = new Path();
            path.moveTo(topLeftRadius, 0);
            path.lineTo(viewWidth - topRightRadius, 0);
            path.quadTo(viewWidth, 0, viewWidth, topRightRadius);
            path.lineTo(viewWidth, viewHeight - bottomRightRadius);
            path.quadTo(viewWidth, viewHeight, viewWidth - bottomRightRadius, viewHeight);
            path.lineTo(bottomLeftRadius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - bottomLeftRadius);
            path.lineTo(0, topLeftRadius);
            path.quadTo(0, 0, topLeftRadius, 0);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Size is cached here because onDraw compares it with the radii. Before the first layout
        // both values are 0, so the height check fails and no clip is made.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }
}
