/*
 * Draws one chart entry per call as a horizontal row, vertically centred on y plus half of
 * queueManager.count: trailing image at x plus padding, then badge, leading image and text, each
 * offset by the widths before it. draw first marks zero-speed entries dead and lets active ones
 * advance (a no-op here; subclasses supply motion). It then skips painting when suppressed, or
 * when dimmed and progress is exactly 50. All pieces share one static TextPaint and RectF, so each
 * step sets the paint size, colour and style it relies on.
 */
package app.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import app.render2.QueueManager;
import chart.ChartEntry;
import app.graphics.PaintProvider;

public class ItemRenderer extends BaseRenderer
{
    /**
     * Shared by every instance and reconfigured by each draw step, so its state after one step
     * carries into the next.
     */
    public static TextPaint textPaint;
    /**
     * Scratch destination for bitmap draws; its value is meaningful only right after the set call
     * that precedes each drawBitmap.
     */
    public static RectF rect;
    /**
     * When true, draw still advances the entry but paints nothing.
     */
    private boolean suppressed;
    /**
     * Hides the entry only on frames where its progress equals exactly 50.
     */
    private boolean dimmed;

    /**
     * Takes two strings and does nothing, so the trace calls throughout have no effect on drawing.
     */
    public static void trace(String p0, String p1) {}

    static {
        // Creates the single paint and rect shared by all renderer instances.
        ItemRenderer.textPaint = PaintProvider.newTextPaint();
        ItemRenderer.rect = new RectF();
        trace("pcyjgdjsfy", "gbfhe");
    }
    
    public ItemRenderer() {
    }
    
    /**
     * Only active entries move; inactive ones are drawn where they already are.
     */
    private void prepareItem(final ChartEntry chartEntry, final QueueManager queueManager) {
        if (chartEntry.isActive()) {
            trace("xqsfse", "eca");
            this.advance(chartEntry, queueManager);
        }
    }
    
    /**
     * Motion hook: here it does nothing, so plain ItemRenderer entries stay put; subclasses change
     * x and clear alive when the entry leaves the area.
     */
    public void advance(final ChartEntry chartEntry, final QueueManager queueManager) {
    }
    
    @Override
    public void draw(final Canvas canvas, final ChartEntry chartEntry, final QueueManager queueManager) {
        // The int cast truncates toward zero, so any speed between -1 and 1 (e.g. 0.7) counts as
        // zero; the entry is marked dead but is still advanced and drawn this frame.
        if ((int)chartEntry.getSpeed() == 0) {
            trace("fgx", "lydi");
            chartEntry.setAlive(false);
        }
        // Advancing comes before the suppressed and dimmed checks, so hidden entries keep moving
        // and can still expire.
        this.prepareItem(chartEntry, queueManager);
        if (this.suppressed) {
            trace("yglsetue", "ddxyn");
            return;
        }
        if (chartEntry.getProgress() == 50 && this.dimmed) {
            trace("plohwvjdw", "qmm");
            return;
        }
        this.drawContents(canvas, chartEntry, queueManager);
        trace("knbbq", "htyih");
    }
    
    /**
     * Measures the subtitle with textPaint as the previous draw left it, because drawSubtitle sets
     * the subtitle size only later in drawContents.
     */
    public void drawBadge(final ChartEntry chartEntry, final Canvas canvas, final QueueManager queueManager) {
        trace("cfskbnqs", "kgyrtynp");
        final StaticLayout layout = new StaticLayout((CharSequence)chartEntry.subtitle, (TextPaint)ItemRenderer.textPaint, (int)Math.ceil(StaticLayout.getDesiredWidth((CharSequence)chartEntry.subtitle, (TextPaint)ItemRenderer.textPaint)), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
        // Example: text height 40, padding 10 + 10, offsets 5 + 5 gives a badge height of 50.
        final int n = layout.getHeight() + chartEntry.badgePaddingTop + chartEntry.badgePaddingBottom - chartEntry.badgeOffsetTop - chartEntry.badgeOffsetBottom;
        trace("kskdjssnm", "qyy");
        // Centres the badge in the band: with count 100 and height 50 its top sits at y + 25.
        final float n2 = chartEntry.getY() + (queueManager.count - n) / 2;
        trace("nrjaren", "cwwcyr");
        // Starts badgeMargin to the left of the trailing image's right edge, so the badge overlaps
        // that image by the margin.
        final float n3 = chartEntry.getX() + chartEntry.padding + chartEntry.trailingWidth - chartEntry.badgeMargin;
        trace("bgarp", "wjfgebgxb");
        // The right edge adds the badge, leading image, leading padding, margin, text width and
        // right padding; all corners are truncated to int.
        final Rect bounds = new Rect((int)n3, (int)n2, (int)(n3 + chartEntry.badgeWidth + chartEntry.leadingWidth + chartEntry.leadingPadding + chartEntry.badgeMargin + layout.getWidth() + chartEntry.badgePaddingRight), (int)(n2 + n));
        chartEntry.badge.setBounds(bounds);
        chartEntry.badge.draw(canvas);
        trace("tujh", "eqqhuqnvhf");
    }
    
    public void drawContents(final Canvas canvas, final ChartEntry chartEntry, final QueueManager queueManager) {
        // Drawing order decides overlap: later pieces such as the leading image and text paint
        // over the badge and trailing image.
        if (chartEntry.badge != null) {
            trace("pnkv", "dvxuucel");
            this.drawBadge(chartEntry, canvas, queueManager);
        }
        if (chartEntry.trailingImage != null) {
            trace("ylapvoomo", "ewdvst");
            this.drawTrailingImage(chartEntry, canvas, queueManager);
        }
        if (chartEntry.hasDot) {
            this.drawDot(chartEntry, canvas, queueManager);
        }
        trace("kgrckltw", "pqvrmcnam");
        if (chartEntry.leadingImage != null) {
            this.drawLeadingImage(chartEntry, canvas, queueManager);
        }
        trace("ilusnm", "jhmf");
        if (!TextUtils.isEmpty((CharSequence)chartEntry.title)) {
            this.drawTitle(chartEntry, canvas, queueManager);
        }
        trace("fmylgio", "qno");
        if (!TextUtils.isEmpty((CharSequence)chartEntry.subtitle)) {
            this.drawSubtitle(chartEntry, canvas, queueManager);
        }
    }
    
    /**
     * Outlines a white circle with diameter trailingHeight in the trailing image's slot; it leaves
     * textPaint in STROKE, which the text steps reset to FILL.
     */
    public void drawDot(final ChartEntry chartEntry, final Canvas canvas, final QueueManager queueManager) {
        final float n = chartEntry.getX() + chartEntry.padding + chartEntry.trailingWidth / 2;
        final float n2 = chartEntry.getY() + queueManager.count / 2;
        trace("gruirbmrdd", "lfigwmynt");
        ItemRenderer.textPaint.setColor(-1);
        ItemRenderer.textPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle((float)(int)n, (float)(int)n2, (float)(chartEntry.trailingHeight / 2), ItemRenderer.textPaint);
    }
    
    /**
     * A null source rect draws the whole bitmap scaled into rect, placed after the trailing and
     * badge columns.
     */
    public void drawLeadingImage(final ChartEntry chartEntry, final Canvas canvas, final QueueManager queueManager) {
        final float n = (int)chartEntry.getY() + queueManager.count / 2 - chartEntry.leadingHeight / 2;
        trace("sjjf", "hsm");
        final float n2 = chartEntry.getX() + chartEntry.padding + chartEntry.trailingWidth + chartEntry.badgeWidth;
        trace("rnxfdlsjf", "mwe");
        ItemRenderer.rect.set((float)(int)n2, n, (float)(int)(n2 + chartEntry.leadingWidth), chartEntry.leadingHeight + n);
        canvas.drawBitmap(chartEntry.leadingImage, (Rect)null, ItemRenderer.rect, ItemRenderer.textPaint);
        trace("xvdynj", "jmgow");
    }
    
    /**
     * Lays the subtitle out at its natural width (ceil of desired width), right of the leading
     * image and its padding, centred by the layout height.
     */
    public void drawSubtitle(final ChartEntry chartEntry, final Canvas canvas, final QueueManager queueManager) {
        if (TextUtils.isEmpty((CharSequence)chartEntry.subtitle)) {
            return;
        }
        ItemRenderer.textPaint.setTextSize((float)chartEntry.subtitleSize);
        trace("mkvuw", "kcwnn");
        ItemRenderer.textPaint.setColor(chartEntry.subtitleColor);
        ItemRenderer.textPaint.setStyle(Paint.Style.FILL);
        trace("bownmghj", "dhei");
        final StaticLayout layout = new StaticLayout((CharSequence)chartEntry.subtitle, (TextPaint)ItemRenderer.textPaint, (int)Math.ceil(StaticLayout.getDesiredWidth((CharSequence)chartEntry.subtitle, (TextPaint)ItemRenderer.textPaint)), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
        final float n = chartEntry.getX() + chartEntry.padding + chartEntry.trailingWidth + chartEntry.badgeWidth + chartEntry.leadingWidth + chartEntry.leadingPadding;
        trace("spkomschm", "cweayb");
        final float n2 = (int)chartEntry.getY() + queueManager.count / 2 - layout.getHeight() / 2;
        // save and restore bracket the translate, so later draws keep the original origin.
        canvas.save();
        trace("angwfuix", "kaxt");
        canvas.translate((float)(int)n, n2);
        layout.draw(canvas);
        canvas.restore();
    }
    
    public void drawTitle(final ChartEntry chartEntry, final Canvas canvas, final QueueManager queueManager) {
        if (TextUtils.isEmpty((CharSequence)chartEntry.title)) {
            trace("puof", "cplkcxitb");
            return;
        }
        ItemRenderer.textPaint.setTextSize((float)chartEntry.titleSize);
        trace("obwrspvsge", "werh");
        ItemRenderer.textPaint.setColor(chartEntry.titleColor);
        ItemRenderer.textPaint.setStyle(Paint.Style.FILL);
        final float n = (int)chartEntry.getY() + queueManager.count / 2;
        trace("gksfctw", "vcuqlvup");
        // Centres the glyphs on the middle line; ascent is negative, so middle 50, ascent -20 and
        // descent 6 give a baseline of 50 + 10 - 3 = 57.
        final float n2 = n - ItemRenderer.textPaint.ascent() / 2.0f - ItemRenderer.textPaint.descent() / 2.0f;
        // x is the midpoint of the leading image slot; where the text sits relative to that point
        // depends on textPaint's alignment.
        final float n3 = chartEntry.getX() + chartEntry.padding + chartEntry.trailingWidth + chartEntry.badgeWidth + chartEntry.leadingWidth / 2;
        trace("jlitnyx", "uonblxrcy");
        canvas.drawText(chartEntry.title.toString(), (float)(int)n3, n2, ItemRenderer.textPaint);
    }
    
    /**
     * First column of the row, at x plus padding, scaled into trailingWidth by trailingHeight and
     * centred vertically.
     */
    public void drawTrailingImage(final ChartEntry chartEntry, final Canvas canvas, final QueueManager queueManager) {
        final float n = (int)chartEntry.getY() + queueManager.count / 2 - chartEntry.trailingHeight / 2;
        trace("jwfgalfk", "tflaffq");
        final float n2 = chartEntry.getX() + chartEntry.padding;
        ItemRenderer.rect.set((float)(int)n2, n, (float)(int)(n2 + chartEntry.trailingWidth), chartEntry.trailingHeight + n);
        canvas.drawBitmap(chartEntry.trailingImage, (Rect)null, ItemRenderer.rect, ItemRenderer.textPaint);
        trace("hiuxppp", "lab");
    }
    
    @Override
    public void reset() {
    }
    
    /**
     * Has no effect in this renderer; the paint's colour comes only from the draw steps.
     */
    @Override
    public void setAlpha(final int n) {
    }
    
    @Override
    public void setDimmed(final boolean dimmed) {
        this.dimmed = dimmed;
        trace("kft", "wpkrueaplo");
    }
    
    @Override
    public void setSuppressed(final boolean suppressed) {
        this.suppressed = suppressed;
        trace("iwrhawwg", "jowpsmknr");
    }
}
