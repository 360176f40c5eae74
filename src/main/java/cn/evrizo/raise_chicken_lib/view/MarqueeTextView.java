/*
 * A TextView that always reports itself focused, so marquee scrolling runs without the view taking
 * focus.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import annotation.NonNullContext;
import annotation.NotNull;

/**
 * desc : 跑马灯 TextView
 */
public class MarqueeTextView extends AppCompatTextView {
    public MarqueeTextView(@NonNull @NonNullContext Context context) {
        this(context, null);
    }

    public MarqueeTextView(@NonNull @NonNullContext Context context, @Nullable @NotNull AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeTextView(@NonNull @NonNullContext Context context, @Nullable @NotNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * TextView runs its marquee only for a focused or selected view, so returning true keeps an
     * ellipsize marquee text scrolling at all times.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
