/*
 * Hosts a native feed ad inside a layout inflated from a resource given in XML. Constructor
 * attributes set the ad code, padding, centring and whether to load at once. loadAd checks that
 * loading is allowed and that the Activity is alive, then waits for the cover image to be laid out
 * and requests an ad sized to it through AdHelper. Load results go on to an optional
 * AdLoadListener, and a failed load hides the whole view. setLayoutParams adds horizontal centring
 * to whatever parent layout params it receives.
 */
package ads.feed.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.sdk.AppResources;
import app.core.sdk.BaseApplication;
import ads.loader.AdHelper;

import app.ad.AdLoadListener;
import app.device.ScreenUtil;
import app.ads3.Services;

public class NativeFeedAdView extends FrameLayout {

    private boolean autoCache;
    private int layoutId;
    private final boolean centerHorizontal;
    private String adCode;
    private AdLoadListener listener;
    private boolean ignoreAppOpen;
    private boolean removeIfClicked;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, AppResources.styleable.QfqNativeFeedAdView);
        centerHorizontal = array.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = array.getString(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = array.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);

        int defPadding = ScreenUtil.dpToPx(context, 5f);
        // Without the attribute this yields 5dp, so the else branch runs only when the padding is
        // explicitly zero or less.
        int padding = array.getDimensionPixelSize(AppResources.styleable.QfqNativeFeedAdView_android_padding, defPadding);

        boolean autoLoad = array.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = array.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        layoutId = array.getResourceId(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
        removeIfClicked = array.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        array.recycle();

        LayoutInflater.from(context).inflate(layoutId, this);

        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // In that branch the existing padding is made symmetric: for example start 4 and end
            // 10 become 10 on both sides.
            int h = Math.max(getPaddingStart(), getPaddingEnd());
            int v = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(h, v, h, v);
        }

        if (autoLoad) {
            loadAd();
        }
    }

    /**
     * Only LinearLayout, RelativeLayout and FrameLayout params are centred; any other type passes
     * through unchanged.
     */
    private void centerChild(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clears any background once a draw pass reaches onDraw, so later frames draw without it.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Centring is set before the params are handed on, so it takes effect from the next
        // layout.
        if (centerHorizontal) {
            centerChild(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(AdLoadListener listener) {
        this.listener = listener;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void loadAd() {
        // Unless ignoreAppOpen is set, nothing loads until the web bridge reports ready, and this
        // method does not retry.
        if (!ignoreAppOpen && !Services.getWebBridge().isReady()) {
            return;
        }

        Activity activity = getContext() instanceof Activity ? (Activity) getContext() : null;
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {

            // A GONE view is not laid out, so it is made INVISIBLE to give the cover image a real
            // size before loading.
            if (getVisibility() == GONE) {
                setVisibility(INVISIBLE);
            }

            // The cover image is found by a string tag that the inflated layout must carry.
            ImageView coverImage = findViewWithTag(BaseApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_mainImage));
            Activity finalActivity = activity;
            // Posting to the image defers the request until after layout, when getWidth and
            // getHeight hold their final values.
            coverImage.post(() -> loadNativeAd(finalActivity, coverImage));
        }
    }

    private void loadNativeAd(Activity finalActivity, ImageView coverImage) {
        // The cover image's measured size is passed as the requested ad size.
        AdHelper.loadNativeFeedAd(finalActivity, layoutId, this, removeIfClicked,
                coverImage.getWidth(), coverImage.getHeight(), adCode, new AdLoadListener() {
                    @Override
                    public void onAdError(int errorCode, String error) {
                        String.format("errorCode: %d, error:%s", errorCode, error);
                        // On error the view collapses so it takes no space in the feed.
                        setVisibility(GONE);
                        if (listener != null) {
                            listener.onAdError(errorCode, error);
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            listener.onAdShow();
                        }
                    }

                    @Override
                    public void onFeedEnd() {
                        if (listener != null) {
                            listener.onFeedEnd();
                        }
                    }
                });
    }
}
