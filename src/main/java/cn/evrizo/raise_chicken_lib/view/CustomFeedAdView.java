/*
 * A FrameLayout that hosts a feed ad loaded by AdHelper, with its width fixed from the screen size
 * and its content drawn on a white rounded card. The constructor reads radius, centring, ad code,
 * padding and loading flags from attributes, settles the padding, computes adWidth, and may start
 * loading at once. loadAd refuses while the web bridge is not ready unless ignoreAppOpen is set.
 * Otherwise it forwards click, show and error callbacks to the listener field.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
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

import app.ad.ShowAdAdapter;

import app.device.ScreenUtil;

import app.ads.BannerAdViewer;

import app.ads3.Services;

public class CustomFeedAdView extends FrameLayout {
    private String adCode;
    private BannerAdViewer.BannerAdListener listener;
    private final boolean centerHorizontal;
    private final int radius;
    private final Paint paint;
    private boolean autoCache;
    private final int adWidth;
    private boolean ignoreAppOpen;

    /**
     * Only the three listed layout param types are centred, and any other type passes through
     * unchanged. Assigning gravity replaces any earlier gravity, including its vertical bits.
     */
    private void centerLayoutParams(ViewGroup.LayoutParams lp) {
        if (lp instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (lp instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) lp).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (lp instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    public CustomFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * 加载广告
     */
    public void loadAd() {
        // 审核状态下不加载广告，除非设置了忽略
        if (!ignoreAppOpen && !Services.getWebBridge().isReady()) {
            // The error is reported only if a listener is already set, and during construction
            // none is set yet.
            if (null != listener) {
                listener.onError(-1, "审核状态");
            }
            return;
        }
        Context context = getContext();
        // Loading needs an Activity context; with any other context nothing is loaded and no
        // callback is made.
        if (context instanceof Activity) {
            AdHelper.loadFeed((Activity) context, this, adCode, new ShowAdAdapter() {
                // The adapter reads the listener field each time a callback fires, so a listener
                // set after loadAd started still receives later events.
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    if (listener != null) {
                        listener.onAdClicked();
                    }

                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    super.onError(code, message);
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                }
            });

        }
    }

    /**
     * 设置事件监听器
     *
     * @param listener 事件监听器
     */
    public void setListener(BannerAdViewer.BannerAdListener listener) {
        this.listener = listener;
    }

    /**
     * 加载广告
     *
     * @param adCode    广告位code
     * @param autoCache 是否自动缓存
     */
    public void loadAdWithCacheFlag(String adCode, boolean autoCache) {
        // Both values are stored before loadAd runs, because loadAd reads adCode from the field.
        this.autoCache = autoCache;
        this.adCode = adCode;
        loadAd();
    }

    /**
     * 加载广告
     *
     * @param adCode 广告code
     */
    public void loadAdByCode(String adCode) {
        this.adCode = adCode;
        loadAd();
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // 将自身在父布局中水平居中
        if (centerHorizontal) {
            centerLayoutParams(params);
        }
        super.setLayoutParams(params);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        int paddingVertical = getPaddingTop() + getPaddingBottom();
        int contentHeight =  height - paddingVertical;
        // The card is drawn only when the height leaves room beyond the vertical padding; for
        // example, height 10 with padding 5 + 5 draws nothing. The card spans adWidth and is
        // painted before the children, so it sits behind the ad.
        if (contentHeight > 0) {
            canvas.drawRoundRect(0, 0, adWidth, height, radius, radius, paint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any background is cleared after it has been drawn once, which leaves the card from
        // dispatchDraw as the only backdrop afterwards.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is forced to exactly adWidth whatever the parent allows, while height follows the
        // parent's spec.
        int width = MeasureSpec.makeMeasureSpec(adWidth, MeasureSpec.EXACTLY);
        super.onMeasure(width, heightMeasureSpec);
    }
    public CustomFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CustomFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        TypedArray a = context.obtainStyledAttributes(attrs, AppResources.styleable.QfqFeedAdView);
        radius = a.getDimensionPixelSize(AppResources.styleable.QfqFeedAdView_qfq_radius, ScreenUtil.dpToPx(context, 6.0F));
        centerHorizontal = a.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = a.getString(AppResources.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = a.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        // Padding defaults to 5dp, and only an explicit value of 0 or less keeps the existing
        // padding, which is then made symmetric below.
        int padding = a.getDimensionPixelSize(AppResources.styleable.QfqFeedAdView_android_padding, ScreenUtil.dpToPx(context, 5.0F));
        boolean autoLoadAd = a.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = a.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_auto_cache, true);
        a.recycle();
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // Takes the larger side of each pair so that left matches right and top matches
            // bottom; for example, start 4 and end 10 become 10 on both sides.
            int horizontalPadding = Math.max(getPaddingStart(), getPaddingEnd());
            int verticalPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        }
        // Must come after the padding step because it adds the final side padding. If dpToPx gives
        // 228 for 76dp and the padding is 15 per side, a screen width of 1080 gives 1080 - 228 +
        // 15 + 15 = 882.
        adWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dpToPx(context, 76.0F) + getPaddingStart() + getPaddingEnd();
        // Auto-loading needs both the auto_load flag (true by default) and a non-empty ad code.
        if (autoLoadAd && !TextUtils.isEmpty(adCode)) {
            loadAd();
        }

    }
}
