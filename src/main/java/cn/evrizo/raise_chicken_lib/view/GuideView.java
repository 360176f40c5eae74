/*
 * Dims a page except around chosen views, and places a hint bubble and an optional Lottie finger
 * over it. The setters only store values. show() reads the content, the Lottie settings and
 * sizeView once to build the children, copies the beans and attaches the guide full-size to the
 * parent. onLayout then refreshes each bean's rect and moves the bubble and finger against the
 * target and highlight views. onDraw paints the dim layer with one hole per bean, and
 * dispatchTouchEvent swallows touches, lets them through, or removes the guide.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

import cn.evrizo.raise_chicken_lib.bean.GuideViewBean;

/**
 * A guide laid over a page: it dims the page except for the highlighted views, shows a hint text
 * next to the target view and, when given an animation, a pointing finger over the highlight view.
 * show() adds it on top of the given container.
 */
public class GuideView extends FrameLayout {

    /** Where the hint text stands above the target view. */
    public enum ContentLocation {
        /** Centered over the target. */
        CENTER,
        /** Right-aligned with the target. */
        RIGHT
    }

    /**
     * Semi-transparent black, used until a bean supplies its own color.
     */
    private static final int DEFAULT_DIM_COLOR = 0x99000000;

    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<GuideViewBean> beans = new ArrayList<>();
    private View targetView;
    private View highlightView;
    private View sizeView;
    private String content;
    private ContentLocation contentLocation = ContentLocation.CENTER;
    private int offsetX;
    private int offsetY;
    private int marginEnd;
    private boolean touchable = true;
    private boolean dismissOnTouch;
    private int lottieWidth;
    private int lottieHeight;
    private String lottieAsset;
    private String lottieImageFolder;
    private boolean lottieLoop;
    private boolean lottieAutoPlay;
    private TextView contentView;
    private LottieAnimationView lottieView;

    public GuideView(Context context) {
        super(context);
        // A FrameLayout skips onDraw by default; without this call the dim layer would never be
        // painted.
        setWillNotDraw(false);
        dimPaint.setColor(DEFAULT_DIM_COLOR);
    }

    /** The view the hint text is placed against. */
    public GuideView setTargetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    public GuideView setContent(String content) {
        this.content = content;
        return this;
    }

    /** The view the finger animation points at. */
    public GuideView setHighlightView(View highlightView) {
        this.highlightView = highlightView;
        return this;
    }

    /** The view whose size the finger animation takes when no size is set for it. */
    public GuideView setSizeView(View sizeView) {
        this.sizeView = sizeView;
        return this;
    }

    /** Whether the guide takes the touches; when false they reach the page below. */
    public GuideView setTouchable(boolean touchable) {
        this.touchable = touchable;
        return this;
    }

    /** Whether a touch anywhere removes the guide. */
    public GuideView setDismissOnTouch(boolean dismissOnTouch) {
        this.dismissOnTouch = dismissOnTouch;
        return this;
    }

    public GuideView setContentLocation(ContentLocation contentLocation) {
        this.contentLocation = contentLocation;
        return this;
    }

    /** Horizontal shift of the hint text, in px. */
    public GuideView setOffsetX(int offsetX) {
        this.offsetX = offsetX;
        return this;
    }

    /** Vertical shift of the hint text, in px. */
    public GuideView setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    /**
     * Gap in px between the hint text and the target: to the target's right edge for RIGHT, to its
     * top edge for CENTER. Negative values let them overlap.
     */
    public GuideView setMarginEnd(int marginEnd) {
        this.marginEnd = marginEnd;
        return this;
    }

    /**
     * Sizes of 0 or less fall back to sizeView, and then to wrap content.
     */
    public void setLottieViewSize(int width, int height) {
        this.lottieWidth = width;
        this.lottieHeight = height;
    }

    /** The finger animation: a Lottie file in the assets, its image folder (or null), looping, autoplay. */
    public void setLottieRes(String asset, String imageFolder, boolean loop, boolean autoPlay) {
        // Read only by show(), so this call and setContent must come before it.
        this.lottieAsset = asset;
        this.lottieImageFolder = imageFolder;
        this.lottieLoop = loop;
        this.lottieAutoPlay = autoPlay;
    }

    /**
     * Lays the guide over parent. Each bean's view is left undimmed (grown by its radius, which also
     * rounds the corners); a bean with needAddBg gives the dim color.
     */
    public void show(ViewGroup parent, List<GuideViewBean> guideBeans) {
        if (parent == null) {
            return;
        }
        // Cleared first, so that beans from an earlier show() are not drawn again.
        beans.clear();
        if (guideBeans != null) {
            beans.addAll(guideBeans);
            for (GuideViewBean bean : guideBeans) {
                // The last bean with needAddBg and a non-zero color wins. A color of 0 is ignored
                // and never replaces the dim color.
                if (bean.isNeedAddBg() && bean.getBgColor() != 0) {
                    dimPaint.setColor(bean.getBgColor());
                }
            }
        }
        if (content != null && content.length() > 0) {
            contentView = new TextView(getContext());
            contentView.setText(content);
            contentView.setTextColor(Color.WHITE);
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            // Gives 10dp on the sides and 5dp at the top and bottom.
            int padding = dp(10);
            contentView.setPadding(padding, padding / 2, padding, padding / 2);
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xFFFF7A1A);
            background.setCornerRadius(dp(16));
            contentView.setBackground(background);
            addView(contentView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (lottieAsset != null) {
            lottieView = new LottieAnimationView(getContext());
            if (lottieImageFolder != null) {
                lottieView.setImageAssetsFolder(lottieImageFolder);
            }
            lottieView.setAnimation(lottieAsset);
            lottieView.setRepeatCount(lottieLoop ? LottieDrawable.INFINITE : 0);
            // sizeView is read at show() time, so it must already be laid out. For example,
            // lottieWidth 0 and a sizeView 120px wide give a finger 120px wide.
            int width = lottieWidth > 0 ? lottieWidth : (sizeView != null ? sizeView.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT);
            int height = lottieHeight > 0 ? lottieHeight : (sizeView != null ? sizeView.getHeight() : ViewGroup.LayoutParams.WRAP_CONTENT);
            addView(lottieView, new LayoutParams(width, height));
            if (lottieAutoPlay) {
                lottieView.playAnimation();
            }
        }
        parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // super lays the children out first; the bubble and finger are then moved to computed
        // spots and keep their measured sizes.
        super.onLayout(changed, left, top, right, bottom);
        for (GuideViewBean bean : beans) {
            if (bean.getView() != null && bean.getRect() != null) {
                // Refreshed on every layout pass, so each rect holds its view's current position
                // in guide coordinates.
                bean.getRect().set(boundsOf(bean.getView()));
            }
        }
        if (contentView != null && targetView != null) {
            Rect target = boundsOf(targetView);
            int w = contentView.getMeasuredWidth();
            int h = contentView.getMeasuredHeight();
            int x;
            int y;
            if (contentLocation == ContentLocation.RIGHT) {
                // With RIGHT, the bubble's right edge stands marginEnd to the left of the target's
                // right edge, and its bottom rests on the target's top. For example, right 500,
                // width 200 and marginEnd 10 give x 290 and a right edge at 490.
                x = target.right - marginEnd - w + offsetX;
                y = target.top - h + offsetY;
            } else {
                // With CENTER, the bubble is centred on the target and sits marginEnd above it.
                // For example, centerX 300, width 200, top 400, height 50 and marginEnd 10 give x
                // 200 and y 340.
                x = target.centerX() - w / 2 + offsetX;
                y = target.top - marginEnd - h + offsetY;
            }
            contentView.layout(x, y, x + w, y + h);
        }
        if (lottieView != null) {
            // Without a highlight view, the finger centres on the target.
            View pointed = highlightView != null ? highlightView : targetView;
            if (pointed != null) {
                Rect bounds = boundsOf(pointed);
                int w = lottieView.getMeasuredWidth();
                int h = lottieView.getMeasuredHeight();
                int x = bounds.centerX() - w / 2;
                int y = bounds.centerY() - h / 2;
                lottieView.layout(x, y, x + w, y + h);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The dim path is the whole guide minus every hole, drawn once with dimPaint. onDraw runs
        // before the children draw, so the bubble and finger stay above the dim.
        Path dim = new Path();
        dim.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        for (GuideViewBean bean : beans) {
            if (bean.getView() == null) {
                continue;
            }
            Rect bounds = boundsOf(bean.getView());
            int grow = bean.getRadius();
            // For example, bounds 100,200,300,260 with radius 8 give the hole 92,192,308,268 with
            // 8px corners. Radius 0 leaves an exact, square-cornered hole.
            RectF hole = new RectF(bounds.left - grow, bounds.top - grow, bounds.right + grow, bounds.bottom + grow);
            Path holePath = new Path();
            holePath.addRoundRect(hole, grow, grow, Path.Direction.CW);
            dim.op(holePath, Path.Op.DIFFERENCE);
        }
        canvas.drawPath(dim, dimPaint);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every event of the gesture is consumed, so nothing reaches the page, and removal waits
        // for ACTION_UP.
        if (dismissOnTouch) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        }
        // super is never called, so the bubble and finger get no touches. Returning false leaves
        // the event unconsumed, so the parent passes it on to the views below.
        return touchable;
    }

    private void dismiss() {
        if (lottieView != null) {
            // The animation is cancelled before removal, so a looping one stops.
            lottieView.cancelAnimation();
        }
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    /** The bounds of view, in this guide's coordinates. */
    private Rect boundsOf(View view) {
        int[] own = new int[2];
        int[] other = new int[2];
        getLocationInWindow(own);
        // Window positions are compared, so views in other containers of the same window map
        // correctly. For example, a guide at (0,75) and a view at (40,275) give left 40 and top
        // 200.
        view.getLocationInWindow(other);
        int left = other[0] - own[0];
        int top = other[1] - own[1];
        return new Rect(left, top, left + view.getWidth(), top + view.getHeight());
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
