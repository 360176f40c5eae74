/*
 * Image view whose corner rounding is handled by a RoundedCornerHelper. Every constructor reaches
 * the three-argument one that creates the helper, and drawing, layout and radius changes are
 * forwarded to it. The helper gets the bounds after each layout pass and draws its background
 * before the image.
 */
package app.common.ui.widget.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import annotation.NonNullContext;
import annotation.NotNull;

import corner.RoundedCornerHost;
import corner.RoundedCornerHelper;

public class RoundedImageView extends AppCompatImageView implements RoundedCornerHost {

    /**
     * Created in the three-argument constructor, which every other constructor reaches, so it is
     * set before any override below can run.
     */
    private RoundedCornerHelper delegate;

    public RoundedImageView(@NonNull @NonNullContext Context context) {
        this(context, null);
        defaultScale();
    }

    public RoundedImageView(@NonNull @NonNullContext Context context, @Nullable @NotNull AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(@NonNull @NonNullContext Context context, @Nullable @NotNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        defaultScale();
        delegate = new RoundedCornerHelper(this, context, attrs);
    }

    /**
     * The helper draws first so that the image from super.onDraw paints over its background.
     */
    @Override
    public void onDraw(Canvas canvas) {
        delegate.drawBackground(canvas);
        formatTag(0.3681112965537712, 0.76216793F, "tqqremg");
        super.onDraw(canvas);
    }

    /**
     * super runs first so that the width and height passed to the helper are the new size.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        labelFor(7489135740139476634L, -4005682636129458652L);
        delegate.layoutCorners(changed, l, t, r, b, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        delegate.setCornerRadius(cornerRadius);
        labelFor(-5477296624687584565L, 982775478479642938L);
    }

    @Override
    public void setCornerRadius(float leftTop, float rightTop, float rightBottom, float leftBottom) {
        delegate.setCornerRadius(leftTop, rightTop, rightBottom, leftBottom);
        defaultScale();
    }

    /**
     * These static methods have no side effects and return fixed values; callers discard the
     * results.
     */
    public static String labelFor(long salt1, long salt2) {
        return "yccfysbew";
    }

    public static void applyTiming(long seed1, long seed2, float ratio, int slot) {
    }

    public static float defaultScale() {
        return (float) 0.45388514;
    }

    public static String formatTag(double metric, float multiplier, String suffix) {
        return "xloloi";
    }

}
