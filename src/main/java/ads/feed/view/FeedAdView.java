/*
 * Hosts a feed ad inside a horizontally centred frame whose width is fixed from the screen width,
 * and paints a white rounded card behind the ad. The constructor reads XML attributes into the
 * fields, normalises padding, computes adWidth and, unless auto-load is off, calls loadAd at once.
 * loadAd passes this view as the container, plus the ad code and two flags, to AdHelper, and
 * forwards click, show and error callbacks to the optional listener. setAdCode and
 * setAdCodeAndCache also reload on each call.
 */
package ads.feed.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.loader.AdHelper;
import app.core.sdk.AppResources;

import app.ad.AdLayoutConfig;
import app.ad.ShowAdAdapter;

import app.device.ScreenUtil;

import app.ads.BannerAdViewer;

import app.ads3.Services;

public class FeedAdView extends FrameLayout {
    private final int radius;
    private final boolean centerHorizontal;
    private final Paint paint;
    private BannerAdViewer.BannerAdListener listener;
    /**
     * Set once at construction and used by both measurement and the rounded card, so it does not
     * follow rotation or later padding changes; for example, a 1080 px screen at density 3 with
     * 5dp padding gives 1080 - 228 + 15 + 15 = 882 px.
     */
    private final int adWidth;

    private String adCode;
    /**
     * 为 true 时不等待启动就绪, 直接发起加载
     * 默认关闭
     */
    private boolean ignoreAppOpen;

    /**
     * 默认启用
     */
    private boolean autoCache;

    /**
     * 默认启用
     */
    private boolean autoBackup;

    public FeedAdView(@NonNull Context context) {
        this(context, (AttributeSet) null);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        TypedArray a = context.obtainStyledAttributes(attrs, AppResources.styleable.QfqFeedAdView);

        radius = a.getDimensionPixelSize(AppResources.styleable.QfqFeedAdView_qfq_radius, ScreenUtil.dpToPx(context, 6F));
        centerHorizontal = a.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = a.getString(AppResources.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = a.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        int padding = a.getDimensionPixelSize(AppResources.styleable.QfqFeedAdView_android_padding, ScreenUtil.dpToPx(context, 5F));
        boolean autoLoad = a.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = a.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = a.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_auto_backup, true);
        a.recycle();

        // The padding attribute defaults to 5dp, so the else branch runs only when it is set to
        // zero or below; there the larger value of each opposite pair is applied to both sides.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            final int paddingH = Math.max(getPaddingStart(), getPaddingEnd());
            final int paddingV = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(paddingH, paddingV, paddingH, paddingV);
        }

        // 广告区域宽度: 屏幕宽度减去固定边距, 再加上内边距
        adWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dpToPx(context, 76F) + getPaddingStart() + getPaddingEnd();
        // Loading from the constructor means an inflated view requests an ad before it is
        // attached; if the bridge is not ready yet, this call returns without loading.
        if (autoLoad) {
            loadAd();
        }
    }

    /**
     * Changes the given params in place; params of any other type are left unchanged.
     */
    private void centerLayout(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The card is drawn only when there is content height inside the padding, so a zero-height
        // view paints nothing; the card spans the full view height, padding included, and is drawn
        // before the children so the ad sits on top.
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (h > 0) {
            canvas.drawRoundRect(0, 0, adWidth, this.getHeight(), radius, radius, paint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clears any background after a draw, which leaves the rounded card as the only backdrop.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is forced to exactly adWidth whatever the parent offers; height follows the
        // parent's spec.
        super.onMeasure(MeasureSpec.makeMeasureSpec(adWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Centring is applied before the params reach the superclass, so any params set through
        // this method are centred.
        if (centerHorizontal) {
            centerLayout(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(BannerAdViewer.BannerAdListener listener) {
        this.listener = listener;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        // Each call starts a new load, subject to the same readiness and Activity checks.
        loadAd();
    }

    public void setAdCodeAndCache(String adCode, boolean autoCache) {
        // autoCache is overwritten before loading so the new value reaches the config.
        this.autoCache = autoCache;
        this.adCode = adCode;
        loadAd();
    }

    /**
     * 加载广告
     */
    public void loadAd() {
        // 未设置忽略时, 需等待就绪后才加载
        if (!ignoreAppOpen && !Services.getWebBridge().isReady()) {
            return;
        }
        Context context = getContext();
        // Loading needs an Activity; with any other context nothing is requested and no callback
        // fires.
        if (context instanceof Activity) {
            // The ad code is passed as the title, autoCache as touchable and autoBackup as
            // auto-play.
            AdLayoutConfig config = new AdLayoutConfig()
                    .setContainer(this)
                    .setTitle(adCode)
                    .setTouchable(autoCache)
                    .setAutoPlay(autoBackup);
            AdHelper.loadFeedWithConfig((Activity) context, config, new ShowAdAdapter() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // The listener field is read when the callback fires, so a listener set after
                    // loadAd still receives events.
                    if (listener != null){
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    if (listener != null){
                        listener.onAdShow();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    super.onError(code, message);
                    if (listener != null){
                        listener.onError(code, message);
                    }
                }
            });
        }
    }
}
