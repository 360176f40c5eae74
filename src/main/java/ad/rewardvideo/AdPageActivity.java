/*
 * Shows a full-screen ad page for the ad code passed in the "codeId" intent extra and closes
 * itself when no ad can be shown. onCreate sizes the views, resolves the code to a slot through
 * AdLoader and hands a FeedAdLoader the image container to render into. When the ad shows or
 * reports an error, a four-second countdown starts and unlocks the close control once it runs out.
 * Back presses are ignored, so the page closes only through the close control or the get button.
 */
package ad.rewardvideo;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.BannerAdViewer;
import app.ads2.AdLoader;
import app.ads2.DensityUtil;
import app.splash3.FeedAdLoader;
import com.adsdk.core.AppResources;
import ads.config.AdRequest;
import ads.config.AdSlot2;
import app.popup.base.OrientationFixActivity;

public class AdPageActivity extends OrientationFixActivity
        implements View.OnClickListener {
    private Context context;
    private RelativeLayout redpackLayout;
    private TextView downText, contentText, countDownText;
    private ImageView adImage, getButton, defaultImage, countdownImage;
    private FrameLayout adImageLayout;
    private RelativeLayout closeLayout;
    public AdRequest adRequest;
    public AdSlot2 adInfo;
    /**
     * Runs 4000 ms with 1000 ms ticks and drives the close control, which initViews leaves
     * disabled. A tick at 2500 ms shows "2"; a tick under 1000 ms divides to 0 and unlocks the
     * close control early, and onFinish unlocks it in any case.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(4 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            int second = (int) millisUntilFinished / 1000;
            if (second > 0) {
                countDownText.setText(second + "");
                countdownImage.setVisibility(View.GONE);
            } else {
                countDownText.setText("");
                countdownImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
            }
        }

        @Override
        public void onFinish() {
            countDownText.setText("");
            countdownImage.setVisibility(View.VISIBLE);
            closeLayout.setEnabled(true);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so the fade-in applies to this activity's entry.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        this.context = this;
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_page_ad_layout);
        initViews();
        String adcode = getIntent().getStringExtra("codeId");
        // loadAd must run before showAd because it fills adRequest and adInfo. If no slot is
        // found, adInfo stays null, createAdProvider returns null and showAd finishes and returns.
        loadAd(adcode);
        showAd(adImageLayout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelled so no tick touches the views after the activity is destroyed.
        countDownTimer.cancel();
    }

    private void initViews() {
        redpackLayout = this.findViewById(AppResources.id.redpackRl);
        downText = this.findViewById(AppResources.id.adDownTv);
        adImage = this.findViewById(AppResources.id.adIv);
        adImageLayout = this.findViewById(AppResources.id.adIvLayout);
        contentText = this.findViewById(AppResources.id.adContent);
        getButton = this.findViewById(AppResources.id.adGet);
        defaultImage = this.findViewById(AppResources.id.adDefaultIv);
        closeLayout = this.findViewById(AppResources.id.closeBtnRl);
        countdownImage = this.findViewById(AppResources.id.countdownIv);
        countDownText = this.findViewById(AppResources.id.countDownTv);
        getButton.setOnClickListener(this);
        closeLayout.setOnClickListener(this);
        // Stays disabled until the countdown reaches zero or finishes.
        closeLayout.setEnabled(false);
        ViewGroup.LayoutParams redpacklayoutParams = redpackLayout.getLayoutParams();
        // For a 1080 px wide screen this gives a width of 878 px and a height of 1108 px.
        redpacklayoutParams.width = (int) (DensityUtil.getScreenWidth(this) * 0.8133333333333334d);
        redpacklayoutParams.height = (int) (1.2622950819672132d * redpacklayoutParams.width);
        redpackLayout.setLayoutParams(redpacklayoutParams);

        ViewGroup.LayoutParams adImageLayoutParams = adImage.getLayoutParams();
        adImageLayoutParams.width = (int) (DensityUtil.getScreenWidth(this) * 0.7173333333333334);
        // The image height is derived from the red packet width
        adImageLayoutParams.height = (int) (redpacklayoutParams.width * 0.5390334572490706);
        adImage.setLayoutParams(adImageLayoutParams);

        startGetAnimation();

    }


    /**
     * Only a slot whose channel is "csj" gets a loader. Any other channel, or a null adInfo,
     * returns null, and the page then closes.
     */
    private BannerAdViewer createAdProvider(AdRequest request) {
        if (adInfo != null) {
            if (adInfo.getChannel().equals("csj")) {
                return new FeedAdLoader(request, adInfo, this);
            }
        }
        return null;
    }

    private void startGetAnimation() {
        // The drawable must be an AnimationDrawable, or this cast throws.
        AnimationDrawable animationDrawable = (AnimationDrawable) getResources().getDrawable(AppResources.drawable.qfq_page_ad_get_anim);
        getButton.setImageDrawable(animationDrawable);
        animationDrawable.start();
    }

    private void loadAd(String adCode) {
        // The ad may use the screen width minus 110 dp, converted to pixels. Its height is passed
        // as 0.
        int adWidth = DensityUtil.getScreenWidth(context) - DensityUtil.dpToPx(context, 110.0F);

        adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(adWidth, 0)
                .build();

        adInfo = AdLoader.loadAd(adRequest.getAdCode(), 0);
        if (adInfo == null) {
            finish();
        }
    }

    private void showAd(ViewGroup contianer) {
        BannerAdViewer adProvider = createAdProvider(adRequest);
        if (adProvider == null) {
            finish();
            return;
        }
        // Starting the timer both on show and on error makes the close control always unlock once
        // the provider reports either outcome. Clicks do not change the page.
        adProvider.show(contianer, new BannerAdViewer.BannerAdListener() {
            @Override
            public void onAdShow() {
                countDownTimer.start();
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onError(int code, String msg) {
                countDownTimer.start();
            }
        });
    }

    // Back navigation is disabled on this page
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.id.closeBtnRl) {
            exitWithAnimation();
        } else if (v.getId() == AppResources.id.adGet) {
            checkLayoutAndFinish();
        }
    }

    private void exitWithAnimation() {
        finish();
        // The fade is set after finish so it applies to the exit transition.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    private void checkLayoutAndFinish() {
        try {
            int mWidth = adImageLayout.getMeasuredWidth();
            int mHeight = adImageLayout.getMeasuredHeight();
            int[] location = new int[2];
            adImageLayout.getLocationOnScreen(location);
        } catch (Exception e) {
            // Measurement failures are ignored; the page closes either way
        } finally {
            // The no-argument Handler binds to the looper of the calling thread, here the main
            // thread from onClick. The finally block makes the page always close one second after
            // the get button is tapped.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
        }
    }
}
