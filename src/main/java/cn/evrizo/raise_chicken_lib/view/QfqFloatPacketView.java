/*
 * Shows a floating image overlay whose animated content lives in an inner QfqFloatLayout taken
 * from an inflated layout. The view adds that layout to itself and routes taps on the image to an
 * optional ClickListener. bindLifecycle hands the owner's lifecycle to the inner layout and makes
 * the outer view and inner layout visible again on every resume. show, release, resumeFloat and
 * stopFloat act on the inner layout, and show also makes this view visible.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class QfqFloatPacketView extends FrameLayout {
    /**
     * Looked up once from the inflated layout; show, release and the animation methods all forward
     * to it.
     */
    private final QfqFloatLayout floatLayout;
    /**
     * May stay null, in which case taps on the image do nothing.
     */
    private ClickListener listener;

    private final ImageView floatImage;

    public QfqFloatPacketView(@NonNull Context context) {
        this(context, null);
    }

    public QfqFloatPacketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QfqFloatPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public QfqFloatPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Passing this as the root attaches the inflated children to this view, so the
        // findViewById lookups below can only succeed after this step.
        LayoutInflater.from(context)
                .inflate(R.layout.view_qfq_float_packet, this);

        // A translation Z of 10 pixels lifts the view above siblings with lower Z, so the overlay
        // draws on top of them.
        setTranslationZ(10);

        floatLayout = findViewById(R.id.float_view);
        floatImage = findViewById(R.id.iv_float_view);

        // Only the image's clicks are wired, not the whole frame, and they go through
        // QfqFunctionUtil.setClickEvent before reaching notifyClick.
        QfqFunctionUtil.setClickEvent(floatImage, () -> {
            notifyClick();
        });
    }

    private void notifyClick() {
        if (listener != null) {
            listener.onClick();
        }
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        // Both levels are set, because either the outer view or the inner layout may have been
        // hidden on its own.
        QfqFloatPacketView.this.setVisibility(VISIBLE);
        floatLayout.setVisibility(VISIBLE);
    }

    /**
     * 设置生命周期
     */
    public void bindLifecycle(LifecycleOwner owner) {
        if (floatLayout != null) {
            floatLayout.bindLifecycle(owner.getLifecycle());
        }
        // Annotation-based observer: after every ON_RESUME it restores visibility of both the
        // outer view and the inner layout, so the overlay reappears when the owner comes back to
        // the foreground.
        LifecycleObserver observer = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            public void onResume() {
                QfqFloatPacketView.this.setVisibility(VISIBLE);
                if (floatLayout != null) {
                    floatLayout.setVisibility(VISIBLE);
                }
            }
        };
        if (owner != null) {
            owner.getLifecycle().addObserver(observer);
        }

    }

    /**
     * Only the inner layout is stopped; the click listener stays set.
     */
    public void release() {
        floatLayout.stop();
    }

    public void resumeFloat() {
        floatLayout.resumeAnimation();
    }

    public void stopFloat() {
        floatLayout.pauseAnimation();
    }

    public interface ClickListener {
        void onClick();
    }
}
