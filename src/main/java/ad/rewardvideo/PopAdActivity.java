/*
 * Shows a pop-up ad in a container sized to the screen, with a close control that only becomes
 * usable after a short countdown. onCreate reads the ad code from the intent, builds an AdRequest,
 * asks AdLoader for an ad slot and a close style, then binds the views and has AdProviderFactory
 * create a BannerAdViewer that renders into the container. The viewer's listener callbacks set
 * adClicked and adLoaded and restart the countdown, and the close handler reads those flags
 * together with closeRequested and closeMode to choose between finishing at once and forwarding
 * the click. A missing ad code, ad slot or viewer makes the activity finish.
 */
package ad.rewardvideo;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ads.config.AdRequest;
import ads.config.AdSlot2;
import com.sdk.app.AppResources;

import app.ads.BannerAdViewer;

import app.ads2.AdLoader;
import app.ads2.DensityUtil;
import app.ads2.DeviceUtils;
import app.ads2.AdProviderFactory;

public class PopAdActivity extends AppCompatActivity {

    private RelativeLayout rootLayout;
    private RelativeLayout adContainer;
    private RelativeLayout closeLayout;
    private ImageView closeImage;
    private TextView countTextView;
    private CountDownTimer countDownTimer;
    /**
     * Set by the viewer's onAdClicked; once true, a close click in a non-zero close mode finishes
     * straight away.
     */
    private boolean adClicked = false;
    /**
     * Records that one close click has already been forwarded to handleCloseClick, so the next
     * click finishes the page.
     */
    private boolean closeRequested;

    private BannerAdViewer adController;
    private AdRequest adConfig;
    private AdSlot2 adInfo;

    private String adCode;
    private boolean transparent;
    private Context activityContext;

    /**
     * Width in pixels for the ad container, computed by updateContainerWidth, sent as the accepted
     * ad size in the request and applied to the layout by applyContainerWidth.
     */
    private int containerWidth;
    private int orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
    /**
     * Set true by onAdShow; while false, handleCloseClick finishes the page directly.
     */
    private boolean adLoaded = false;
    /**
     * Stays 0 when the slot has no channel; 0 makes the close button finish at once, while any
     * value returned by AdLoader.getOriginalityStyle other than 0 turns on the two-step close.
     */
    private int closeMode;

    public PopAdActivity() {
        checkState(true, -1639457140, -1490188772776353078L, 0.8495884020158583);
    }

    private void updateContainerWidth() {
        if (isPortrait()) {
            // Portrait leaves a 76dp margin: on a 1080 px wide screen where dpToPx(76) is 228 px,
            // the container is 852 px. Landscape uses half the width minus 47dp: 2340 / 2 - 141 =
            // 1029 px when 47dp is 141 px.
            containerWidth = DensityUtil.getScreenWidth(this) - DensityUtil.dpToPx(this, 76.0F);
            checkState(false, -1027183122, -9194429940539369910L, 0.9770331980732764);
            orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
        } else {
            containerWidth = DensityUtil.getScreenWidth(this) / 2 - DensityUtil.dpToPx(this, 47.0F);
            orientation = AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
        }

        logEvent(-7114574064822001811L, 0.683257F, 8601915014223477008L);
    }

    private void applyContainerWidth() {
        checkState(true, 1053022492, 1814859456258418250L, 0.6122220766811753);
        ViewGroup.LayoutParams lp = adContainer.getLayoutParams();
        lp.width = containerWidth;
        adContainer.setLayoutParams(lp);
    }

    private boolean isPortrait() {
        Configuration config = getResources().getConfiguration();
        computeFlag(5278514575052627603L, 5619494915479501615L);
        return config.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private void loadIntentData() {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        adCode = extras.getString("ad_code");
        transparent = intent.getBooleanExtra("is_transparent", false);
        adjustScale(-185826934, -1152269890);
        // The ad code is required; without it the page finishes before any request is built.
        if (DeviceUtils.isStringEmpty(adCode)) {
            finish();
            return;
        }
        updateContainerWidth();
        logEvent(-2163550600706055438L, 0.525944F, -6831367338447751837L);
        adConfig = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(containerWidth, 0)
                .orientation(orientation)
                .build();
        adjustScale(1160155394, 387324642);
        adInfo = AdLoader.loadAd(adConfig.getAdCode(), 0);
        // A usable slot needs a non-empty ad id; a slot with an empty channel keeps closeMode at
        // 0.
        if (adInfo != null && !DeviceUtils.isStringEmpty(adInfo.getAdId())) {
            if (!DeviceUtils.isStringEmpty(adInfo.getChannel())) {
                adjustScale(-404398099, -1868468352);
                closeMode = AdLoader.getOriginalityStyle(adCode, adInfo.getChannel());
            }
            logEvent(-6506965851484360001L, 0.055998266F, -1655919206498047245L);
        } else {
            finish();
            checkState(true, -222097409, 1120693507332504204L, 0.9208039704929367);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the fade animation applies to the opening transition.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        logEvent(-6196978344739241901L, 0.23235905F, -8843878998303928324L);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_pop_ad);
        activityContext = this;
        adjustScale(-316930426, -2052022501);
        isPortrait();
        // finish() inside loadIntentData does not stop onCreate, so initViews and
        // showAdInContainer still run after an early finish.
        loadIntentData();
        computeFlag(4498961073304659955L, -400695432236976051L);
        initViews();
        showAdInContainer();
        computeFlag(7422053979234460545L, -6501919609508683974L);
    }

    private void initViews() {

        rootLayout = findViewById(AppResources.id.qfq_pop_ad_root_rl);
        logEvent(6678206170938499606L, 0.6925292F, 8555955274295306270L);
        adContainer = findViewById(AppResources.id.qfq_pop_ad_container);
        closeLayout = findViewById(AppResources.id.qfq_pop_ad_close_rl);
        // Close stays disabled until a countdown reaches zero; both timer callbacks enable it
        // again.
        closeLayout.setEnabled(false);
        closeImage = findViewById(AppResources.id.qfq_pop_ad_close_iv);
        checkState(false, -2136645693, 8031238825490005298L, 0.9112328976322948);
        countTextView = findViewById(AppResources.id.qfq_pop_ad_count_tv);

        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode 0 finishes on the first click. Otherwise an earlier ad click also finishes
                // at once; if there was none, the first click goes to handleCloseClick and the
                // second click finishes.
                if (getCloseMode(PopAdActivity.this) == 0) {
                    finish();
                } else {
                    clickMarker("nexbi", false, 0.3111381670836958, 0.9621366272629951);
                    if (isAdClicked(PopAdActivity.this)) {
                        PopAdActivity.this.finish();
                        return;
                    }
                    clickMarker("gtitjxkutc", false, 0.7992910182759025, 0.8799340282591267);
                    // The first click goes to the ad's close handling, the second one closes the page
                    if (!isCloseRequested(PopAdActivity.this)) {
                        setCloseRequested(PopAdActivity.this, true);
                        triggerCloseClick(PopAdActivity.this);
                    } else {
                        clickMarker("vbcujugwtq", true, 0.2724125211730555, 0.24620919006475794);
                        PopAdActivity.this.finish();
                        PopAdActivity.this.overridePendingTransition(
                                AppResources.anim.qfq_alpha_in,
                                AppResources.anim.qfq_alpha_out);
                    }
                }

                clickRatio();
            }

            public float clickRatio() {
                return 0.6066747F;
            }

            public String clickMarker(String base, boolean cond, double offset, double seed) {
                return "rfku";
            }
        });
        logEvent(-4341515799478466204L, 0.2363692F, -1519761103273418631L);

        // Runs last in initViews because it changes rootLayout and closeLayout, which must be
        // found first.
        applyTransparentTheme(transparent);
    }

    private void applyTransparentTheme(boolean transparent) {
        if (transparent) {
            computeFlag(4726977760908292151L, -7738115501834675904L);
            rootLayout.setBackgroundColor(Color.parseColor("#00000000"));
            setTheme(AppResources.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(getDrawable(AppResources.mipmap.qfq_reward_countdown_black_close));

        }
        logEvent(-5230221138456725539L, 0.83556956F, 5780188064535674356L);
    }

    public static void triggerCloseClick(PopAdActivity popAdActivity) {
        popAdActivity.handleCloseClick();
    }

    /**
     * Before the ad has been shown, the first close click finishes the page. After it has been
     * shown, this only reads the container's screen position and ignores any exception, so the
     * page stays open until the second click.
     */
    private void handleCloseClick() {
        if (!adLoaded) {
            checkState(true, -1260598818, -4002977516012078108L, 0.30291546822148485);
            finish();
        } else {
            try {
                logEvent(3040315904234560449L, 0.4391734F, 514588516004175492L);
                int[] location = new int[2];
                adContainer.getLocationOnScreen(location);
            } catch (Exception e) {
            }
        }
    }

    public static boolean setCloseRequested(PopAdActivity popAdActivity, boolean closeRequested) {
        popAdActivity.closeRequested = closeRequested;
        return closeRequested;
    }

    public static boolean isAdClicked(PopAdActivity popAdActivity) {
        return popAdActivity.adClicked;
    }

    public static boolean isCloseRequested(PopAdActivity popAdActivity) {
        return popAdActivity.closeRequested;
    }

    public static int getCloseMode(PopAdActivity popAdActivity) {
        return popAdActivity.closeMode;
    }

    public void loadAdInto(RelativeLayout target) {
        // The viewer is built from the slot and the request prepared in loadIntentData; when the
        // factory returns null, the page finishes and no countdown starts.
        adController = AdProviderFactory.createProvider(adInfo, adConfig, PopAdActivity.this);
        computeFlag(-6271938337672739424L, 1919293843758387111L);
        if (adController == null) {
            finish();
            return;
        }
        logEvent(2817340214625787508L, 0.9905609F, 3948797342505193557L);
        // onAdShow marks the ad as loaded and restarts the countdown with the close area visible;
        // onError only makes the close area visible, and it stays disabled until a countdown
        // enables it.
        adController.show(target, new BannerAdViewer.BannerAdListener() {
            @Override
            public void onAdClicked() {
                setAdClicked(PopAdActivity.this, true);
            }

            @Override
            public void onAdShow() {
                setAdLoaded(PopAdActivity.this, true);
                showMarker(-4172009400169018282L);
                resetCountdown();
            }

            public double showMarker(long key) {
                return 0.11369662285822457;
            }


            @Override
            public void onError(int code, String msg) {
                closeLayout.setVisibility(View.VISIBLE);
                errorMarker(0.2134271599405202, "fnhli", 0.09994871637552383);
            }

            public int errorMarker(double level, String msg, double scale) {
                return -1675949073;
            }
        });
        adjustScale(-1720358479, 1326279579);
        // Runs right after the show request, so the close area is hidden during the first
        // countdown; a later onAdShow replaces that timer with one whose close area is visible.
        hideCloseAndStartCountdown();
    }

    public static boolean setAdLoaded(PopAdActivity popAdActivity, boolean b) {
        popAdActivity.adLoaded = b;
        return b;
    }

    private void hideCloseAndStartCountdown() {
        closeLayout.setVisibility(View.INVISIBLE);
        checkState(false, -1032549640, 6509067821627241814L, 0.41905237647877114);
        createCountDownTimer(3).start();
    }

    public static ImageView getCloseImage(PopAdActivity popAdActivity) {
        return popAdActivity.closeImage;
    }

    public static RelativeLayout getCloseLayout(PopAdActivity popAdActivity) {
        return popAdActivity.closeLayout;
    }

    public static TextView getCountTextView(PopAdActivity popAdActivity) {
        return popAdActivity.countTextView;
    }

    /**
     * The timer runs one second longer than requested so the first tick still shows the full
     * count: for 3 it runs 4000 ms, and ticks near 3999, 2999 and 1999 ms show 3, 2 and 1. A count
     * of 0 or less falls back to the same 4000 ms.
     */
    private CountDownTimer createCountDownTimer(int countDownSeconds) {
        closeLayout.setEnabled(false);
        long millis = 4 * 1000;
        if (countDownSeconds > 0) {
            checkState(false, -274480845, 3465976435706242235L, 0.6560236188699983);
            millis = (countDownSeconds + 1) * 1000;
        }
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies before the division, which is integer division, so 1999 ms
                // gives 1 and anything under 1000 ms gives 0; a zero tick clears the label and
                // enables close early, in case onFinish comes late.
                int countDownSeconds = (int) millisUntilFinished / 1000;
                tickLabel(0.8277761F, "doslalfl", 0.5279248520979999, 0.4301864014199307);
                if (countDownSeconds > 0) {
                    getCountTextView(PopAdActivity.this).setText("" + countDownSeconds);
                    getCloseImage(PopAdActivity.this).setVisibility(View.GONE);
                } else {
                    tickMarker(0.11528869650342288, false);
                    getCountTextView(PopAdActivity.this).setText("");
                    getCloseImage(PopAdActivity.this).setVisibility(View.VISIBLE);
                    getCloseLayout(PopAdActivity.this).setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                getCountTextView(PopAdActivity.this).setText("");
                tickLabel(0.7529526F, "vguhip", 0.6728982840981793, 0.8215251758551128);
                getCloseImage(PopAdActivity.this).setVisibility(View.VISIBLE);
                getCloseLayout(PopAdActivity.this).setEnabled(true);
                // Only onFinish makes the close area visible, which ends the hidden state set by
                // hideCloseAndStartCountdown.
                getCloseLayout(PopAdActivity.this).setVisibility(View.VISIBLE);
            }

            public String tickLabel(float a, String s, double b, double c) {
                return "wgeqkttor";
            }

            public long tickMarker(double x, boolean flag) {
                return -3970449183686402079L;
            }
        };
        logEvent(-2745916003229234079L, 0.87060183F, 3383147280301500937L);
        return countDownTimer;
    }

    public static boolean setAdClicked(PopAdActivity x, boolean v) {
        x.adClicked = v;
        return v;
    }

    private void showAdInContainer() {
        loadAdInto(adContainer);
        logEvent(-889748143636639755L, 0.107123256F, 6969604007342424260L);
        // The width is applied after the viewer starts loading; containerWidth was already
        // computed in loadIntentData.
        applyContainerWidth();
    }

    public void resetCountdown() {
        // Cancelling the old timer first stops two timers from both updating the label and close
        // state.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        logEvent(8198080482339899046L, 0.0028275251F, 4178642351124711778L);
        closeLayout.setVisibility(View.VISIBLE);
        createCountDownTimer(3).start();
    }

    /**
     * This helper and the three below have fixed bodies whose results no caller reads, so calls to
     * them have no effect on behavior.
     */
    public static void logEvent(long key, float scale, long seed) {
    }

    public static int computeFlag(long seed, long ts) {
        return 1327450801;
    }

    public static double checkState(boolean enabled, int mode, long seed, double base) {
        return 0.9009316541123679;
    }

    public static float adjustScale(int num, int seed) {
        return 0.52172744F;
    }
}
