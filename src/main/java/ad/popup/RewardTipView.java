/*
 * Draws a fixed-size rounded panel with rows of small icons behind a reward tip text, and an
 * optional prohibit icon on the left. The constructor loads the icons once and builds four rows.
 * The first two are shuffled copies of the ten loaded icons, each repeated four times. The last
 * two are built from the digits of the current model id. onDraw lays the rows out across the panel
 * and wraps the tip text from the ad config over them, while onMeasure pins the size to 246 by 67
 * dp.
 */
package ad.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.sdk.ads.AppResources;
import ads.config.AdConfigResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ads2.DensityUtil;
import app.ads2.AdDialogs;

import app.ads4.AdSdkManager;

public class RewardTipView extends View {

    private final Paint paint;
    private final Rect destRect;
    private final Rect textBounds; // 用于计算文字位置的矩形
    private final TextPaint textPaint; // 用于绘制文字的画笔
    private final int cornerRadius;

    // 小图标的最大宽高
    private final int bitmapMaxWidth, bitmapMaxHeight;
    // 用于绘图的小图标集合，每个元素为一行
    private final List<List<Bitmap>> bitmapRows = new ArrayList<>();
    /**
     * Stays null when the prohibit drawable is not a BitmapDrawable; onDraw then skips the icon
     * and gives the text the full view width.
     */
    private Bitmap forbiddenBitmap;

    public RewardTipView(Context context) {
        this(context, null);
    }

    public RewardTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RewardTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int styleRes) {
        super(context, attrs, defStyleAttr, styleRes);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        destRect = new Rect(); // 在onDraw中动态设置
        textBounds = new Rect(); // 初始化
        textPaint = new TextPaint(); // 初始化

        cornerRadius = DensityUtil.dpToPx(context, 50f);

        final int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());

        // The largest icon height found below is what onDraw uses to space the rows vertically.
        int maxWidth = 0, maxHeight = 0;
        Drawable forbiddenDrawable = ContextCompat.getDrawable(context, AppResources.mipmap.ic_prohibit);
        if (forbiddenDrawable instanceof BitmapDrawable)
            forbiddenBitmap = ((BitmapDrawable) forbiddenDrawable).getBitmap();

        paint.setStyle(Paint.Style.FILL);

        Drawable[] bitmapDrawables = new Drawable[10];
        bitmapDrawables[0] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_0);
        bitmapDrawables[1] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_1);
        bitmapDrawables[2] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_2);
        bitmapDrawables[3] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_3);
        bitmapDrawables[4] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_4);
        bitmapDrawables[5] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_5);
        bitmapDrawables[6] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_6);
        bitmapDrawables[7] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_7);
        bitmapDrawables[8] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_8);
        bitmapDrawables[9] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_9);
        List<Bitmap> smallBitmaps = new ArrayList<>();
        // Drawables that are not BitmapDrawables, null included, are skipped, so they neither
        // appear in rows nor count toward the maximum size.
        for (Drawable smallBitmapDrawable : bitmapDrawables) {
            if (smallBitmapDrawable instanceof BitmapDrawable) {
                Bitmap m = ((BitmapDrawable) smallBitmapDrawable).getBitmap();
                maxWidth = Math.max(maxWidth, m.getWidth());
                maxHeight = Math.max(maxHeight, m.getHeight());
                smallBitmaps.add(m);
            }
        }
        // Each addAll doubles the list, so 10 icons become 20 and then 40 before the shuffle.
        smallBitmaps.addAll(smallBitmaps);
        smallBitmaps.addAll(smallBitmaps);
        Collections.shuffle(smallBitmaps);
        bitmapRows.add(smallBitmaps);

        // Row 1 is an independently shuffled copy of row 0.
        List<Bitmap> list = new ArrayList<>(smallBitmaps);
        Collections.shuffle(list);
        bitmapRows.add(list);

        // 按id中的每个数字取对应的图标
        String id = AdDialogs.getCurrentModelId();

        // Each character of the id picks the icon at that digit. A non-digit makes parseInt throw
        // and is skipped, so id "a12" yields icons 1 and 2.
        if (!TextUtils.isEmpty(id)) {
            list = new ArrayList<>();
            for (int i = 0; i < id.length(); i++) {
                char c = id.charAt(i);
                try {
                    Drawable drawable = bitmapDrawables[Integer.parseInt(String.valueOf(c))];
                    if (drawable instanceof BitmapDrawable) list.add(((BitmapDrawable) drawable).getBitmap());
                } catch (Exception ignored) {
                }
            }
        }
        // When the id is empty, list still points at row 1, so that same list object is added
        // again as row 2.
        bitmapRows.add(list);

        // Row 3 is a shuffled copy of row 2: the same icons in another order.
        list = new ArrayList<>(list);
        Collections.shuffle(list);
        bitmapRows.add(list);

        bitmapMaxWidth = maxWidth;
        bitmapMaxHeight = maxHeight;

        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSize);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制背景
        paint.setColor(Color.parseColor("#CC000000")); // 设置背景色
        // The background fills the whole view, with corners of radius 50 dp.
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, paint);

        paint.setColor(Color.parseColor("#ff3f3f3f"));
        int offsetY = 0, offsetX = 0;
        int width, height;
        int padding = DensityUtil.dpToPx(getContext(), 25f);
        int paddingMin;
        int startX;
        // Rows 1 and 2 each move down by (height - 3*maxHeight)/2 + maxHeight; with height 200 and
        // maxHeight 40 that is 80, putting them at y 80 and 160. Rows 0 and 3 keep the current y,
        // so row 3 continues on row 2's line, after where row 2 stopped.
        for (int i = 0; i < bitmapRows.size(); i++) {
            List<Bitmap> bitmaps = bitmapRows.get(i);
            if (i != 1 && i != 2) {
                paddingMin = padding;
            } else {
                offsetY += (getHeight() - bitmapMaxHeight * 3) / 2 + bitmapMaxHeight;
                // Row 1 starts only 10 px in; the other rows use the 25 dp padding.
                paddingMin = i == 1 ? 10 : padding;
                offsetX = 0;
            }
            startX = paddingMin + offsetX;
            for (Bitmap bitmap : bitmaps) {
                // Stop once the next icon would start past the width minus twice the padding; the
                // last icon drawn may still reach beyond that limit.
                if (startX > getWidth() - paddingMin * 2) {
                    break;
                }
                width = bitmap.getWidth();
                height = bitmap.getHeight();
                destRect.set(startX, offsetY, startX + width, offsetY + height);
                canvas.drawBitmap(bitmap, null, destRect, null);
                startX += width;
            }
            // Carry the end position forward so that a following row 3 resumes after it.
            offsetX += startX;
        }

        // 计算文字起始位置与可用宽度
        int x = (getWidth() - textBounds.width()) / 2;
        width = getWidth();

        // The icon sits 30 px from the left, centred vertically. The text then starts 50 px past
        // the icon's width and its width shrinks by the icon width plus 100; a 60 px icon gives x
        // 110 and width W-160.
        if (forbiddenBitmap != null) {
            canvas.drawBitmap(forbiddenBitmap,
                    30,
                    (getHeight() - forbiddenBitmap.getHeight()) / 2f,
                    null);
            x = forbiddenBitmap.getWidth() + 50;
            width -= forbiddenBitmap.getWidth() + 100;
        }

        // 绘制文字
        canvas.save();
        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        // A missing config or an empty tip falls back to the built-in message.
        String content = adConfig != null ? adConfig.getTemplate().getRewardVideoTips() : null;
        if (TextUtils.isEmpty(content)) content = "请不要提前跳过，播放完整视频才可获得奖励哦";

        // 使用StaticLayout适配换行
        StaticLayout sl = StaticLayout.Builder.obtain(content, 0, content.length(), textPaint, width).build();
        canvas.translate(x, (getHeight() - sl.getHeight()) / 2f); // 使得文字垂直居中
        sl.draw(canvas);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The specs are ignored; the measured size is always 246 by 67 dp, and the super call only
        // runs the default measure first.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int minWidth = DensityUtil.dpToPx(getContext(), 246f);
        final int minHeight = DensityUtil.dpToPx(getContext(), 67f);
        setMeasuredDimension(minWidth, minHeight);
    }
}
