/*
 * Non-instantiable factory for text paints. Each call returns a fresh TextPaint, so settings one
 * caller changes never affect another.
 */
package app.graphics;

import android.graphics.Paint;
import android.text.TextPaint;

/**
 * Paints for drawing danmaku text.
 */
public final class PaintProvider {

    private PaintProvider() {
    }

    /**
     * An anti-aliased, filled text paint; callers set size and colour.
     */
    public static TextPaint newTextPaint() {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }
}
