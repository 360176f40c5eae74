/*
 * Presents the newcomer cash reward with a native ad and an eight-second countdown, and offers two
 * exits. Letting the countdown run out, or tapping the pulsing double layout, opens RemitActivity
 * with the amount doubled; tapping close claims the normal reward through ChickApi. The claim path
 * chains asynchronous calls: first the reward request, then an optional reward result screen, then
 * a check-in settings request that may pop the check-in page before this screen finishes. The
 * timer and the lifecycle methods share countDownMillis, so the countdown pauses with the screen
 * and resumes from where it stopped.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import ads.feed.view.NativeFeedAdView;
import app.checkin2.CheckinActivity;
import app.reward.model.CheckinConfig;
import app.popup.reward.RewardResultActivity;

import app.ad.AdDialogInfo;
import app.ad.MessageListener;

import app.user.WebHelper;

import chick.api.AnswerDataCallback;
import chick.api.ChickApi;

import cn.evrizo.raise_chicken_lib.bean.new_comer.NewComerResultBean;
import cn.evrizo.z_common.base_abstract.BaseActivity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

import annotation.NotNull;

import bus.EventBusHolder;

import event.BusEvent;

import setting.NpSettingBean;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class NewComerActivity extends BaseActivity {

    private ImageView closeButton;
    private TextView moneyText;
    private TextView timeText;
    private LinearLayout doubleLayout;
    private NestedScrollView scrollView;
    private NativeFeedAdView nativeAd;

    private double chickNpMoney;
    private double chickNpGold;
    private CountDownTimer countDownTimer;
    /**
     * Remaining countdown time: each tick stores it, onResume restarts the timer from it while it
     * is above zero, and claimReward sets it to 0 so the timer does not restart after a claim.
     */
    private long countDownMillis = 1000 * 8;
    private boolean hasRequested = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_comer;
    }

    @Override
    public void initData(@Nullable @NotNull Bundle savedInstanceState) {
        if (getIntent() != null) {
            // Both amounts default to 0 when the extras are missing.
            chickNpMoney = getIntent().getDoubleExtra("chick_np_money", 0d);
            chickNpGold = getIntent().getDoubleExtra("chick_np_gold", 0d);
        }
        setupViews();
        setupClicks();
    }

    private void setupViews() {
        closeButton = findViewById(R.id.iv_close);
        moneyText = findViewById(R.id.tv_money);
        timeText = findViewById(R.id.tv_time);
        doubleLayout = findViewById(R.id.ll_double);
        scrollView = findViewById(R.id.scroll_view);
        nativeAd = findViewById(R.id.native_feed_ad);
        nativeAd.loadAd();
        // 动画
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.scale_10_to_12);
        animation.setRepeatCount(Animation.INFINITE);
        // With REVERSE and infinite repeats, the scale runs forward and then back, giving a
        // continuous pulse on the double-claim button.
        animation.setRepeatMode(Animation.REVERSE);
        doubleLayout.setAnimation(animation);

        // Plain double-to-string conversion, so 1.5 shows as "1.5" and is not padded to two
        // decimals.
        moneyText.setText(chickNpMoney + "");
    }

    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(doubleLayout, () -> {
            // 两倍领取
            openRemit();
        });
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            // 关闭
            claimReward();
        });
    }

    private void openRemit() {
        // Stopping the timer first keeps onFinish from clicking again after this screen has moved
        // on.
        cancelCountDown();
        Intent intent = new Intent(this, RemitActivity.class);
        // Doubles the amount with BigDecimal and rounds half up to cents; the double constructor
        // keeps binary error, e.g. 0.3 becomes 0.2999…, which doubles to 0.5999… and rounds to
        // "0.60".
        intent.putExtra("money", new BigDecimal(chickNpMoney).multiply(new BigDecimal(2)).setScale(2, RoundingMode.HALF_UP).toPlainString());
        startActivity(intent);
        finish();
    }

    private void claimReward() {
        cancelCountDown();
        // Zeroing the remaining time stops onResume from restarting the countdown when the user
        // comes back from the reward result screen.
        countDownMillis = 0;
        requestReward(null, null, null, null);
    }

    private void requestReward(String NpAppId, Integer NpPosition, Integer NpSource, String NpInfo) {
        ChickApi.getInstance().doNewComerFirst(NpAppId, NpPosition, NpSource, NpInfo, new AnswerDataCallback<NewComerResultBean>() {
            @Override
            public void onSuccess(NewComerResultBean result) {
                // 刷新首页数据
                EventBusHolder.getBus().post(new BusEvent("REFRESH_INDEX_DATA", null));
                // With a result, the reward screen opens, showing the amount formatted with
                // Locale.ENGLISH so 2.5 becomes "2.50" with a dot, and check-in is checked only
                // after that screen reports back; without a result, the flow goes straight to
                // check-in.
                if (result != null) {
                    AdDialogInfo info = new AdDialogInfo()
                            .setTitle("新人奖励")
                            .setAdCode("np_award_feed")
                            .setMultipleCount(3)
                            .setRewardCount(String.format(Locale.ENGLISH, "%.2f", result.getNpMoney()))
                            .setRewardUnit("元")
                            .setNoCache(true);
                    // Hides this screen's content while the reward result screen is on top.
                    scrollView.setVisibility(View.GONE);
                    RewardResultActivity.startFrom(NewComerActivity.this, info, "newcomer_rewarad_success", new MessageListener() {
                        @Override
                        public void onMessage(String param) {
                            loadCheckinStatus();
                        }
                    });
                } else {
                    loadCheckinStatus();
                }
            }

            @Override
            public void onFailure(String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                // A failed claim still continues to the check-in step, which closes the screen.
                loadCheckinStatus();
            }
        });
    }

    private void loadCheckinStatus() {
        ChickApi.getInstance().getNpSetting(new AnswerDataCallback<NpSettingBean>() {
            @Override
            public void onSuccess(NpSettingBean result) {
                if (result != null && result.getCheckinConfig() != null) {
                    NpSettingBean.saveConfig(result.getCheckinConfig());
                    CheckinConfig checkinConfig = result.getCheckinConfig();
                    // The check-in page pops only when all four conditions hold: auto pop is
                    // enabled, check-in is open, no countdown is left, and at least one check-in
                    // remains.
                    if (checkinConfig.isAutoEjectWindow() && checkinConfig.isCheckinIsOpen() && checkinConfig.getCheckinCountdown() == 0 && checkinConfig.getCheckinRemain() > 0) {
                        // 弹出签到
                        CheckinActivity.start2(NewComerActivity.this, 20001);
                    }
                }
                // Both callbacks set the loading flag and then finish, so this screen closes
                // whether or not the settings loaded.
                WebHelper.getInstance().loading.setValue(true);
                if (!isFinishing()) {
                    finish();
                }
            }

            @Override
            public void onFailure(String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                WebHelper.getInstance().loading.setValue(true);
                if (!isFinishing()) {
                    finish();
                }
            }
        });
    }

    private void startCountDown() {
        // Starts from the saved remainder, so pausing at 6200 ms resumes with a 6200 ms timer
        // rather than a fresh eight seconds.
        countDownTimer = new CountDownTimer(countDownMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countDownMillis = millisUntilFinished;
                // 倒计时
                if (timeText != null) {
                    // Seconds are rounded up, e.g. 4200 ms gives 4 + 1 = 5, shown as （5s）.
                    timeText.setText("（" + ((millisUntilFinished / 1000) + 1) + "s）");
                }
                // The close button appears once 5 s or less remain, about three seconds into the
                // full eight.
                if (millisUntilFinished <= 5 * 1000) {
                    if (closeButton != null && closeButton.getVisibility() != View.VISIBLE) {
                        closeButton.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFinish() {
                // 两倍领取
                if (doubleLayout != null) {
                    // When the clock runs out, this clicks the double layout, so the handler set
                    // in setupClicks opens the doubled reward.
                    doubleLayout.performClick();
                }
            }
        };
        try {
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void cancelCountDown() {
        // Nulling the field lets onPause, onDestroy and the click paths call this repeatedly
        // without cancelling twice.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelCountDown();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling on pause freezes countDownMillis at its last tick value, and onResume
        // continues from there.
        cancelCountDown();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (countDownMillis > 0) {
            startCountDown();
        }
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
