/*
 * An abstract Drawable that owns one paint. setAlpha and setColorFilter both write to that paint
 * and call invalidateSelf, so the next draw uses the new value. Subclasses still supply draw.
 */
package shape;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Base of the plain shape drawables (e.g. ui.drawable.ArrowIconDrawable): a subclass draws its
 * outline with {@link #paint}, a filled anti-aliased paint that takes the drawable's alpha and
 * colour filter.
 */
public abstract class EventMessage extends Drawable {

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Always reports TRANSLUCENT, since a shape leaves uncovered pixels and its alpha can
        // change.
        return PixelFormat.TRANSLUCENT;
    }
}
