/*
 * Draws a row of fixed-size boxes from a required drawable and paints each typed character centred
 * in its own box, while the normal text rendering is made invisible. Box size, gap, count and
 * drawable come from XML attributes in the constructor, and the count also caps the input length.
 * onDraw hides the real text, then draws the boxes and then the characters, in that order because
 * both steps reuse strokeRect. Each text change reports progress to an optional listener, and
 * reaching the box count hides the keyboard and reports completion.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import java.util.Objects;

import vch.qfq.raise_chicken_lib.R;

/**
 * 数字验证码
 */
public class CodeEditText extends AppCompatEditText {

    /**
     * Shared scratch rectangle: drawStrokes fills it with box bounds and drawStrokeText then
     * overwrites it with glyph bounds.
     */
    private final Rect strokeRect; // 绘制区域
    private Drawable strokeBackground; // 方格背景
    private int strokeLength; // 验证码格数
    private int strokePadding; // 方块间的padding
    private int strokeHeight; // 方格高
    private int strokeWidth; // 方格宽
    /**
     * Captured in onDraw before the real text is made transparent, and used to paint the
     * characters inside the boxes.
     */
    private int textColor;
    private OnTextFinishListener listener;

    public CodeEditText(Context context) {
        this(context, null);
    }

    public CodeEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CodeEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokeLength = 4;
        strokePadding = 20;
        strokeRect = new Rect();
        // The index loop visits only attributes actually set in XML, so strokeHeight and
        // strokeWidth stay 0 unless given, while count and gap keep their defaults of 4 and 20.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CodeEditText);
        if (null != a) {
            int n = a.getIndexCount();
            for (int i = 0; i < n; i++) {
                int attr = a.getIndex(i);
                if (attr == R.styleable.CodeEditText_strokeHeight) {
                    strokeHeight = (int) a.getDimension(attr, 60);
                } else if (attr == R.styleable.CodeEditText_strokeCustomWidth) {
                    strokeWidth = (int) a.getDimension(attr, 60);
                } else if (attr == R.styleable.CodeEditText_strokePadding) {
                    strokePadding = (int) a.getDimension(attr, 20);
                } else if (attr == R.styleable.CodeEditText_strokeBackground) {
                    strokeBackground = a.getDrawable(attr);
                } else if (attr == R.styleable.CodeEditText_strokeLength) {
                    strokeLength = a.getInteger(attr, 4);
                }
            }
            a.recycle();
        }
        // The drawable has no default, so a layout without the strokeBackground attribute fails
        // here with NullPointerException.
        Objects.requireNonNull(strokeBackground, "stroke drawable not allowed to be null!");
        // Replaces any existing input filters, so at most strokeLength characters can be entered.
        setMaxLength(strokeLength);
        // Turning off long click and overriding the context menu below stop selection and
        // clipboard actions on the code.
        setLongClickable(false);
        setBackgroundColor(Color.TRANSPARENT);
        setCursorVisible(false);
    }

    /**
     * 设置最大长度
     * @param length 长度
     */
    private void setMaxLength(int length) {
        // A negative length removes every filter, which leaves input unlimited.
        if (length >= 0) {
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        } else {
            setFilters(new InputFilter[]{});
        }
    }

    /**
     * 绘制方框内的文字
     * @param canvas 画布
     */
    private void drawStrokeText(Canvas canvas) {
        int savedCount = canvas.getSaveCount();
        canvas.translate(0, 0);
        int length = getEditableText().length();
        for (int i = 0; i < length; i++) {
            String singleChar = String.valueOf(getEditableText().charAt(i));
            TextPaint paint = getPaint();
            paint.setColor(textColor);
            // Fills strokeRect with this character's bounds, measured with the paint's current
            // size and typeface.
            paint.getTextBounds(singleChar, 0, 1, strokeRect);
            // x centres the glyph in box i: the box starts at i*(width+padding), plus half a
            // width, minus the glyph's own centre. For example, width 60, padding 20 and i=2 give
            // 190 minus centerX. y puts the baseline half a glyph height below the canvas middle.
            canvas.drawText(singleChar,
                    (strokeWidth * i + strokePadding * i + strokeWidth / 2) - strokeRect.centerX(),
                    canvas.getHeight() / 2 + strokeRect.height() / 2,
                    paint);
        }
        canvas.restoreToCount(savedCount);
    }

    /**
     * 画出方框
     * @param canvas 画布
     */
    private void drawStrokes(Canvas canvas) {
        strokeRect.left = 0;
        strokeRect.top = 0;
        strokeRect.right = strokeWidth;
        strokeRect.bottom = strokeHeight;
        int savedCount = canvas.getSaveCount();
        canvas.save();
        // Each pass draws one box at the origin, then saves and shifts the canvas right by one box
        // plus the gap. restoreToCount unwinds all these saves at once.
        for (int i = 0; i < strokeLength; i++) {
            strokeBackground.setBounds(strokeRect);
            strokeBackground.setState(new int[]{android.R.attr.state_enabled});
            strokeBackground.draw(canvas);
            canvas.save();
            canvas.translate(strokeRect.right + strokePadding, 0);
        }
        canvas.restoreToCount(savedCount);
        canvas.translate(0, 0);
        // Redraws the box whose index equals the text length in the focused state, marking the
        // next cell to fill. For example, two characters with width 60 and gap 20 place it at
        // 160..220.
        int current = Math.max(0, getEditableText().length());
        strokeRect.left = strokeWidth * current + strokePadding * current;
        strokeRect.right = strokeRect.left + strokeWidth;
        strokeBackground.setState(new int[]{android.R.attr.state_focused});
        strokeBackground.setBounds(strokeRect);
        strokeBackground.draw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The real text is drawn transparent so only the boxed characters show, then the colour is
        // restored so getCurrentTextColor stays correct for later frames.
        textColor = getCurrentTextColor();
        setTextColor(Color.TRANSPARENT);
        super.onDraw(canvas);
        setTextColor(textColor);
        // Boxes must come before text, because drawStrokeText overwrites strokeRect and
        // drawStrokes sets all four of its sides first.
        drawStrokes(canvas);
        drawStrokeText(canvas);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Returning false without calling super means no context menu action, such as paste, is
        // carried out.
        return false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int minWidth;
        int minHeight;
        int measureWidth;
        int measureHeight;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        minHeight = strokeHeight;
        // Height is never less than one box.
        measureHeight = height < minHeight ? minHeight : height;
        // Minimum width fits all boxes plus the gaps between them: 4 boxes of 60 with a gap of 20
        // need 300.
        minWidth = strokeWidth * strokeLength + strokePadding * (strokeLength - 1);
        measureWidth = width < minWidth ? minWidth : width;
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(measureWidth, widthMode),
                MeasureSpec.makeMeasureSpec(measureHeight, heightMode));
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Completion fires whenever the text reaches exactly strokeLength, and the length filter
        // keeps the text from going past it.
        if (getEditableText().length() == strokeLength) {
            hideKeyboard();
            if (null != listener) {
                listener.onInputComplete(getEditableText().toString(), strokeLength);
            }
        } else {
            if (null != listener) {
                listener.onInputChanged(getEditableText().toString(),
                        getEditableText().toString().length());
            }
        }
    }

    /**
     * onInputChanged receives the partial text and its length, and onInputComplete receives the
     * full text and the box count.
     */
    public interface OnTextFinishListener {
        void onInputChanged(CharSequence text, int length);

        void onInputComplete(CharSequence text, int length);
    }

    /**
     * 设置监听
     *
     * @param listener 监听
     */
    public void setOnTextFinishListener(OnTextFinishListener listener) {
        this.listener = listener;
    }

    /**
     * 隐藏输入法
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != imm) {
            // HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED on screen.
            imm.hideSoftInputFromWindow(getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
