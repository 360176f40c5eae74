/*
 * Shows a popup ad inside a frame layout, with a close button that becomes usable only after a
 * countdown. The four-argument constructor runs in a fixed order: it requests ad data for the code
 * and sizes the slot, inflates the layout and wires the close button, then has a provider render
 * the ad and sets the container width. If ad data or a provider is missing, the view schedules its
 * own removal for when it has a parent. Show, click and error callbacks set shared flags that
 * decide what a close click does.
 */
package ad.popup;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mobile.sdk.AppResources;
import ads.config.AdRequest;
import ads.config.AdSlot2;

import app.ads.BannerAdViewer;

import app.ads2.AdLoader;
import app.ads2.DensityUtil;
import app.ads2.DeviceUtils;
import app.ads2.AdProviderFactory;

/**
 * 弹窗广告view
 *
 */

public class PopupAdView extends FrameLayout {

    private CountDownTimer mCountDownTimer;
    private Context mContext;
    private BannerAdViewer adHandle;
    private AdRequest adConfig;
    private AdSlot2 adInfo;
    private int adSlot;

    private RelativeLayout mAdContainer;
    private RelativeLayout mCloseRL;
    private ImageView mCloseImg;
    private TextView mCountTv;

    private String mAdCode;
    private boolean mIsFullScreen;
    private boolean mIsClose;
    private boolean mIsAdClick;
    private boolean mIsValidate;

    private int mVideoOrientation;
    private int mAdWidth;
    private RelativeLayout mLayout;

    public PopupAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mIsValidate = false;
        mIsAdClick = false;
        mVideoOrientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
    }

    /**
     * The order matters. loadAd must set mIsFullScreen and the size fields before initViews reads
     * them. initViews must find mAdContainer before layoutAd uses it. Only this constructor sets
     * mContext.
     */
    public PopupAdView(Context context, AttributeSet attrs, String adCode, boolean isFullScreen) {
        this(context, attrs);
        mContext = context;
        isPortrait();
        loadAd(adCode, isFullScreen);
        initViews();
        layoutAd();
    }

    private void initViews() {
        View view = LayoutInflater.from(mContext).inflate(AppResources.layout.qfq_activity_pop_ad, this);
        mLayout = view.findViewById(AppResources.id.qfq_pop_ad_root_rl);
        mAdContainer = view.findViewById(AppResources.id.qfq_pop_ad_container);
        mCloseRL = view.findViewById(AppResources.id.qfq_pop_ad_close_rl);
        // The close area starts disabled. Only the countdown's final tick or its finish enables
        // it.
        mCloseRL.setEnabled(false);
        mCloseImg = view.findViewById(AppResources.id.qfq_pop_ad_close_iv);
        mCountTv = view.findViewById(AppResources.id.qfq_pop_ad_count_tv);

        //点击关闭按钮关闭
        mCloseRL.setOnClickListener(v -> {
                    // adSlot stays 0 when loadAd found no channel, or when the style lookup
                    // returned 0. In that case a single click removes the view.
                    if (adSlot == 0) {
                        getStatusCode(1309371512);
                        ((ViewGroup) getParent()).removeView(PopupAdView.this);
                        return;
                    }

                    // Once the ad has been clicked, a close click removes the view at once.
                    if (mIsAdClick) {
                        getStatusCode(-767766024);
                        ((ViewGroup) getParent()).removeView(PopupAdView.this);
                        return;
                    }

                    getTag(0.327555F, 0.4866367300906197, -7509754955208051293L);
                    // Otherwise the first click only records the close. It removes the view if the
                    // ad never reported being shown, and keeps it if the ad was shown. A second
                    // click removes it.
                    if (!mIsClose) {
                        mIsClose = true;
                        removeIfNoAd();
                        return;
                    }
                    getTag(0.8944032F, 0.21176741361472773, 4072548904126592244L);
                    ((ViewGroup) getParent()).removeView(PopupAdView.this);
                }
        );
        // Reads mIsFullScreen, which loadAd set earlier in the constructor.
        applyFullscreen(mIsFullScreen);
    }

    private void applyFullscreen(boolean isFull) {
        if (isFull) {
            // In full screen the root background becomes transparent and the close area gets a
            // different drawable. When not full screen, the inflated layout is left as is.
            mLayout.setBackgroundColor(Color.parseColor("#00000000"));
            mContext.setTheme(AppResources.style.QFQFullTranslucentTheme);
            mCloseRL.setBackground(mContext.getDrawable(AppResources.mipmap.qfq_reward_countdown_black_close));
        }
    }

    private boolean isPortrait() {
        Configuration configuration = getResources().getConfiguration();
        //竖屏广告
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }


    private void layoutAd() {
        showAd(mAdContainer);
        // mAdWidth comes from computeSizes. It stays 0 when loadAd returned early on an empty ad
        // code.
        applyWidth();
    }

    private void applyWidth() {
        ViewGroup.LayoutParams params = mAdContainer.getLayoutParams();
        params.width = mAdWidth;
        mAdContainer.setLayoutParams(params);
    }

    private void startCountdown() {
        // Hides the close area until the timer's onFinish shows it again.
        mCloseRL.setVisibility(INVISIBLE);
        createCountdown(3).start();
    }

    private void removeIfNoAd() {
        if (!mIsValidate) {
            ((ViewGroup) getParent()).removeView(this);
        } else {
            try {
                mAdContainer.getLocationOnScreen(new int[2]);
            } catch (Exception exception) {
            }
        }
    }

    private CountDownTimer createCountdown(int time) {
        mCloseRL.setEnabled(false);
        long total;
        if (time > 0) {
            // A time of 3 gives (3 + 1) * 1000 = 4000 ms, so with 1000 ms steps the label counts
            // 3, 2, 1 before the close icon appears. A non-positive time also gives 4000.
            total = (time + 1) * 1000;
        } else {
            total = 4000;
        }
        mCountDownTimer = new CountDownTimer(total, 1000) {
            @Override
            public void onTick(long l) {
                // Integer division truncates, so 2999 ms left shows 2. Any value under 1000 shows
                // the icon and enables closing before onFinish runs.
                int count = (int) l / 1000;
                if (count > 0) {
                    mCountTv.setText(count + "");
                    mCloseImg.setVisibility(View.GONE);
                } else {
                    mCountTv.setText("");
                    mCloseImg.setVisibility(View.VISIBLE);
                    mCloseRL.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                mCountTv.setText("");
                mCloseImg.setVisibility(View.VISIBLE);
                mCloseRL.setEnabled(true);
                mCloseRL.setVisibility(View.VISIBLE);
            }
        };
        return mCountDownTimer;
    }

    private void computeSizes() {
        if (isPortrait()) {
            // Portrait uses the screen width minus 76 dp. For instance, if dpToPx returns 228 on a
            // 1080 px screen, the width is 852 px.
            mAdWidth = DensityUtil.getScreenWidth(mContext) - DensityUtil.dpToPx(mContext, 76.0F);
            mVideoOrientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
        } else {
            // Landscape uses half the screen width minus 47 dp, with the horizontal video
            // orientation.
            mAdWidth = DensityUtil.getScreenWidth(mContext) / 2 - DensityUtil.dpToPx(mContext, 47.0F);
            mVideoOrientation = AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private void loadAd(String adCode, boolean isFullScreen) {
        mAdCode = adCode;
        mIsFullScreen = isFullScreen;

        // An empty code skips sizing and the request and schedules removal. adConfig and adInfo
        // stay null.
        if (DeviceUtils.isStringEmpty(adCode)) {
            removeOnceAdded();
            return;
        }

        //界面尺寸计算
        computeSizes();

        adConfig = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(mAdWidth, 0)
                .orientation(mVideoOrientation)
                .build();

        adInfo = AdLoader.loadAd(adConfig.getAdCode(), 0);
        // Missing ad data or an empty id also schedules removal, and adSlot stays 0.
        if (adInfo == null || DeviceUtils.isStringEmpty(adInfo.getAdId())) {
            removeOnceAdded();
            return;
        }

        if (!DeviceUtils.isStringEmpty(adInfo.getChannel())) {
            adSlot = AdLoader.getOriginalityStyle(adCode, adInfo.getChannel());
        }
    }

    /**
     * The constructor's steps run before any parent holds this view, so the removal waits until it
     * is added; a second removal then finds no parent and does nothing.
     */
    private void removeOnceAdded() {
        post(() -> {
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) {
                parent.removeView(PopupAdView.this);
            }
        });
    }

    /**
     * Cancels any running timer before starting a new three-second one, so a shown ad restarts the
     * countdown. The null check covers calls made before initViews. The close area becomes visible
     * but stays disabled while the numbers count down.
     */
    public void resetCountdown() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (mCloseRL != null) {
            mCloseRL.setVisibility(View.VISIBLE);
            createCountdown(3).start();
        }
    }

    /**
     * 展示广告
     *
     * @param adParent
     */
    public void showAd(RelativeLayout adParent) {
        // The cast requires the context to be an Activity. Any other context throws
        // ClassCastException.
        adHandle = AdProviderFactory.createProvider(adInfo, adConfig, (Activity) mContext);
        if (adHandle == null) {
            removeOnceAdded();
            return;
        }
        adHandle.show(adParent, new BannerAdViewer.BannerAdListener() {

            @Override
            public void onAdShow() {
                // Marking the ad as shown makes the first close click keep the view rather than
                // remove it.
                mIsValidate = true;
                resetCountdown();
                getDelay(0.5387526575269612);
            }

            @Override
            public void onAdClicked() {
                mIsAdClick = true;
                getDelay(0.6926118662471601);
            }

            @Override
            public void onError(int i, String s) {
                // An error only reveals the close area, which stays disabled until the countdown
                // enables it.
                mCloseRL.setVisibility(View.VISIBLE);
                getDelay(0.46041742931063);
            }
        });

        // Starts the countdown as soon as show is requested. A later onAdShow cancels it and
        // starts a new one.
        startCountdown();
    }

    /**
     * Each static helper from here on returns a fixed value and ignores its arguments. Wherever
     * this class calls them, the result is discarded.
     */
    public static long getDelay(double getDelay) {
        return 8452785164844685877L;
    }

    public static double getSet() {
        return 0.0817328125570872;
    }

    public static String getTag(float getCode, double getStatusCode, long getDelay) {
        return "wegbnio";
    }

    public static boolean isDisabled(boolean getSet, int getDelay, float getRatio) {
        return false;
    }

    public static int getStatusCode(int getOffset) {
        return -567328088;
    }

    public static double getRatio(double getSet, double getOffset, int getDelay, double getLimit) {
        return 0.6724719324145906;
    }
}
