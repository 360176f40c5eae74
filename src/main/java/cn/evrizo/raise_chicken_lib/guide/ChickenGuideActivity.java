/*
 * Runs a guide screen that fills a progress bar from 0 to 100 over 4 seconds while the text counts
 * up to 1000.00/1000, spins a star background and waits for its button. The button is pressed by
 * the user, or automatically when a 5-second countdown started in onResume runs out. Either way it
 * goes through finishGuide, which stops the countdown and plays a reward video when the config
 * response set hasAd. It then closes the screen and posts NEXT_GUIDE_STEP with 2 on the event bus.
 * The countdown's remaining time lives in delayMillis, so onPause and onResume stop and restart it
 * without losing the time already spent, and back presses are ignored.
 */
package cn.evrizo.raise_chicken_lib.guide;

import android.animation.ValueAnimator;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import cn.evrizo.raise_chicken_lib.view.CustomRoundImageView;
import cn.evrizo.z_common.base_abstract.BaseActivity;

import com.blankj.utilcode.util.ToastUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import ads.loader.AdHelper;

import app.ad.AdActionListener;
import app.ads2.AdLoader;
import app.config.ConfigStore;
import app.device.EventTracker;

import common.IdCardUtils;

import org.json.JSONObject;

import annotation.NotNull;

import bus.EventBusHolder;

import callback.JsonCallback;

import event.BusEvent;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ChickenGuideActivity extends BaseActivity {
    private ImageView titleImage;
    private TextView contentText;
    private ConstraintLayout parentLayout;
    private ImageView button;
    private ConstraintSet constraintSet;
    private boolean hasAd;
    private ValueAnimator progressAnimator;
    private Animation rotateAnim;
    private ImageView starBgImage;
    private static Handler handler3;
    /**
     * Milliseconds left before the button presses itself. The value is kept across pause and
     * resume so the countdown picks up where it stopped, and finishGuide resets it to 5000.
     */
    private long delayMillis = 5000;
    private CountDownTimer countDownTimer;
    private ProgressBar progressBar;
    private CustomRoundImageView progressImage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide_chicken;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initData(@Nullable @NotNull Bundle extras) {
        titleImage = findViewById(R.id.iv_title);
        contentText = findViewById(R.id.tv_content);
        progressBar = findViewById(R.id.pb);
        progressImage = findViewById(R.id.pb_iv);
        parentLayout = findViewById(R.id.cl_parent);
        button = findViewById(R.id.iv_btn);
        starBgImage = findViewById(R.id.iv_star_bg);
        constraintSet = new ConstraintSet();

        // Cloned from the layout resource rather than the live view, so each applyTo re-applies
        // the XML constraints plus whatever this set has changed since.
        constraintSet.clone(this, R.layout.activity_guide_chicken);

        // Text shown before the animation starts, with the fixed range 5 to 11 coloured.
        SpannableString spannable = new SpannableString(String.format(getResources().getString(R.string.withdrawalTips), "0/1000"));
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fffff500)), 5, 11, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        contentText.setText(spannable);
        progressBar.setMax(100);

        EventTracker.showVideoAd(this, "chicken_npguide_reward");
        ConfigStore.getInstance().uploadRecord(new JsonCallback() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                if (jsonObject != null) {
                    String logText = "jsonObject--->" + jsonObject.toString();
                    // The config response decides hasAd. The play icon's visibility is set on the
                    // shared constraint set and applied at once, so the same applyTo also carries
                    // any pb_iv width the animation has already set.
                    setHasAd(jsonObject.optBoolean("isFirstPageHaveAd"));
                    if (hasAd(ChickenGuideActivity.this)) {
                        getConstraintSet(ChickenGuideActivity.this).setVisibility(R.id.iv_ad_play_icon, View.VISIBLE);
                    } else {
                        getConstraintSet(ChickenGuideActivity.this).setVisibility(R.id.iv_ad_play_icon, View.GONE);
                    }
                    getConstraintSet(ChickenGuideActivity.this).applyTo(getParentLayout(ChickenGuideActivity.this));
                }
            }
        });
        // Posted so the bar has been laid out first. Read any earlier, the measured width would be
        // 0 and every computed shadow width would stay 0.
        progressBar.post(() -> {
            int width = progressBar.getMeasuredWidth();
            animateProgress(100, 4000, width);

        });

        // The star background turns once every 2 seconds at constant speed until onDestroy clears
        // it.
        rotateAnim = AnimationUtils.loadAnimation(this, R.anim.rotation_0_to_360);
        rotateAnim.setRepeatCount(Animation.INFINITE);
        rotateAnim.setDuration(2000);
        rotateAnim.setInterpolator(new LinearInterpolator());
        starBgImage.startAnimation(rotateAnim);

        setButtonClick();
    }

    private void setButtonClick() {
        QfqFunctionUtil.setClickEvent(button, () -> finishGuide());
    }

    private void finishGuide() {
        // Stops the pending countdown so it cannot press the button a second time. Resets
        // delayMillis so a later resume starts a fresh 5-second countdown.
        if (handler3 != null) {
            handler3.removeCallbacksAndMessages(null);
            handler3 = null;
        }
        delayMillis = 5000;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (hasAd) {
            // Show the reward video before moving on to the next guide step
            AdHelper.loadRewardVideo(ChickenGuideActivity.this, "chicken_npguide_reward", new AdActionListener() {
                private String clickParam;

                @Override
                public void onResponse(boolean success, String info) {
                    // Whether or not the video loaded, the activity closes and posts
                    // NEXT_GUIDE_STEP with 2. Only on success is the ecpm reported, with the click
                    // value from onClickAction encrypted when one arrived first.
                    if (!success) {
                        ToastUtils.showShort("\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                    } else {
                        int videoCount = AdLoader.getVideoCount(4);
                        String clickParamAes = clickParam != null ? QfqAESUtil.encrypt(clickParam) : null;
                        IdCardUtils.reportEcpm(info, videoCount, 4, clickParamAes);
                    }
                    finish();
                    EventBusHolder.getBus().post(new BusEvent("NEXT_GUIDE_STEP", 2));

                }

                @Override
                public void onClickAction(String s) {
                    clickParam = s;
                }
            });
        } else {
            finish();
            EventBusHolder.getBus().post(new BusEvent("NEXT_GUIDE_STEP", 2));
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Passing zero for both resources turns off the exit transition.
        overridePendingTransition(0, 0);
    }

    private void animateProgress(int endValue, long duration, int width) {

        // A second call while the animator runs is ignored, so a repeated start cannot reset the
        // bar to 0.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            return;
        }

        progressAnimator = ValueAnimator.ofFloat(0, endValue);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                if (getProgressBar(ChickenGuideActivity.this) != null) {
                    getProgressBar(ChickenGuideActivity.this).setProgress((int) value);
                }
                // Example with width 600 and value 37.6: the cast applies to value first, so the
                // shadow width is 37 * 600 / 100 = 222 pixels. The text shows 37.6 times 10
                // rounded to two places, which is 376.00/1000.
                int pbWidth = (int) value * width / getProgressBar(ChickenGuideActivity.this).getMax();
                String contentStr = BigDecimal.valueOf(value).multiply(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).toPlainString() + "/1000";
                SpannableString spannable = new SpannableString(String.format(getResources().getString(R.string.withdrawalTips), contentStr));
                // The span end is the length of contentStr, for example 11 for 376.00/1000,
                // measured from index 5 of the formatted text.
                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fffff500)), 5, contentStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                spannable.setSpan(new StyleSpan(Typeface.BOLD), 5, contentStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                getContentText(ChickenGuideActivity.this).setText(spannable);
                // Stretch the shadow image along with the progress
                if (pbWidth > 0) {
                    // While value is below 1, pbWidth is 0 and this step is skipped, because
                    // ConstraintSet treats a width of 0 as match-constraint.
                    getConstraintSet(ChickenGuideActivity.this).constrainWidth(R.id.pb_iv, pbWidth);
                    getProgressImage(ChickenGuideActivity.this).setImageResource(R.drawable.pb_shadow);
                    getConstraintSet(ChickenGuideActivity.this).applyTo(getParentLayout(ChickenGuideActivity.this));
                }
            }
        });
        progressAnimator.setDuration(duration);
        progressAnimator.start();
    }

    private void startCountDown() {
        // An existing timer is reused. Because onPause nulls it, each resume builds a new timer
        // from the remaining delayMillis with 1-second ticks.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(delayMillis, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Example: if the last tick reported about 3000 ms before a pause, the next
                    // resume counts down from 3000 instead of 5000.
                    delayMillis = millisUntilFinished;
                }

                // Press the button automatically once the countdown runs out
                @Override
                public void onFinish() {
                    // Zero marks the countdown as spent; onResume then presses the button instead
                    // of counting again.
                    delayMillis = 0;
                    if (getButton(ChickenGuideActivity.this) != null) {
                        getButton(ChickenGuideActivity.this).performClick();
                    }
                }
            };
        }
        try {
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The animator is paused and cancelled so no update runs against this activity's views
        // after it is destroyed.
        if (handler3 != null) {
            handler3.removeCallbacksAndMessages(null);
            handler3 = null;
        }
        if (progressAnimator != null) {
            if (progressAnimator.isRunning()) {
                progressAnimator.pause();
            }
            progressAnimator.cancel();
            progressAnimator = null;
        }
        starBgImage.clearAnimation();
        if (rotateAnim != null) {
            rotateAnim.cancel();
        }
    }

    /**
     * Empty override, so the back button does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }

    // The back key is swallowed while the guide is shown
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelled on pause so the auto-press cannot fire while the screen is hidden, while
        // delayMillis keeps the time left.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // delayMillis is set to 0 only in onFinish, so a resume after that presses the button
        // rather than restarting the countdown.
        if (delayMillis > 0) {
            startCountDown();
        } else if (button != null) {
            button.performClick();
        }
    }

    /**
     * The accessors below return the field of the instance passed in, and every call in this class
     * passes ChickenGuideActivity.this.
     */
    private TextView getContentText(ChickenGuideActivity chickenGuideActivity) {
        return chickenGuideActivity.contentText;
    }

    /**
     * Returns the value just stored, and the caller ignores it.
     */
    private boolean setHasAd(boolean hasAd) {
        return this.hasAd = hasAd;
    }

    private ConstraintSet getConstraintSet(ChickenGuideActivity chickenGuideActivity) {
        return chickenGuideActivity.constraintSet;
    }

    private boolean hasAd(ChickenGuideActivity chickenGuideActivity) {
        return chickenGuideActivity.hasAd;
    }

    private ConstraintLayout getParentLayout(ChickenGuideActivity chickenGuideActivity) {
        return chickenGuideActivity.parentLayout;
    }

    private CustomRoundImageView getProgressImage(ChickenGuideActivity chickenGuideActivity) {
        return chickenGuideActivity.progressImage;
    }

    private ProgressBar getProgressBar(ChickenGuideActivity chickenGuideActivity) {
        return chickenGuideActivity.progressBar;
    }

    private ImageView getButton(ChickenGuideActivity chickenGuideActivity) {
        return chickenGuideActivity.button;
    }
}
