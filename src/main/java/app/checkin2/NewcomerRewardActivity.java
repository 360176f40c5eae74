/*
 * Shows a newcomer reward dialog built from the CheckinConfig held in WebHelper's navigator state,
 * and returns the outcome to the caller through setResult. onCreate formats the first reward as
 * coins or yuan, loads a feed ad, pulses the claim button and, when auto-claim is on, starts a
 * once-per-second countdown on the shared Handler that claims at zero. Claiming by tap or by
 * countdown reports an event and finishes with count and unit extras, while the close icon
 * finishes with a reject extra. Back is swallowed, and onDestroy clears any pending countdown
 * ticks.
 */
package app.checkin2;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.core.sdk.ResourceIds;
import ads.loader.AdHelper;
import app.reward.model.CheckinConfig;

import app.ad.ShowAdAdapter;

import app.device.EventTracker;
import app.device.StatusBarUtil;

import app.user.WebHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardActivity extends AppCompatActivity {
    /**
     * Created in the constructor on the thread that builds the activity, so countdown ticks run
     * there; onDestroy removes them so none fire after the activity is gone.
     */
    private final Handler handler;
    private TextView actionText;
    /**
     * Read with a default of true, so the first creation on a device sees true and then writes
     * false for every later one.
     */
    private static final String firstShowKey = "is_first_show_newcomer_reward_dialog";
    /**
     * Captured before the preference is flipped, so every event this instance reports carries the
     * same first-display flag.
     */
    private boolean firstShow;
    private CheckinConfig reward;
    private ViewGroup adContainer;


    public NewcomerRewardActivity() {
        this.handler = new Handler();
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled while this dialog is shown.
    }

    /**
     * Finishes with RESULT_OK and only a reject extra, with no count or unit; the zero transition
     * removes the exit animation.
     */
    private void onRejectClick() {
        Intent intent = new Intent();
        intent.putExtra("reject", true);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * isClick picks the event label: true uses a Base64 string decoded as UTF-8, false uses the
     * literal. Both startCountdown (true) and claimReward (false) end here. The report sends the
     * raw first reward, while the intent carries the converted amount: with a first reward of
     * 25000 the report says 25000 and the extras say 2.5 and 元.
     */
    private void finishWithReward(boolean isClick, float count, String unit) {
        String event = isClick ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"),StandardCharsets.UTF_8) :  "新人礼按钮点击";
        reportReward(reward.getFirstReward(), event);
        Intent intent = new Intent();
        intent.putExtra("count", count);
        intent.putExtra("unit", unit);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * One tick step: it lowers the remaining seconds by one and hands them back to startCountdown.
     */
    private void retryCountdown(float count, String unit, int countdown) {
        startCountdown(count, unit, countdown - 1);
    }

    public static ViewGroup getAdContainer(NewcomerRewardActivity newcomerRewardActivity) {
        return newcomerRewardActivity.adContainer;
    }

    private void claimReward(float count, String unit) {
        finishWithReward(false, count, unit);
    }

    /**
     * Each call either claims at zero or shows the seconds left and schedules the next call one
     * second later. Starting at 3 shows 3s, 2s, 1s, then claims after about three seconds. A
     * negative start never equals zero, so ticks keep coming until onDestroy clears them.
     */
    private void startCountdown(float count, String unit, int countdown) {
        if (countdown == 0) {
            this.actionText.setText("领 取 奖 励");
            finishWithReward(true, count, unit);
            return;
        }
        this.actionText.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", countdown));
        this.handler.postDelayed(() -> retryCountdown(count, unit, countdown), 1000);
    }

    /**
     * Sends one npWindows statistics event carrying the coin count, the first-display flag and the
     * event label.
     */
    private void reportReward(int count, String event) {
        QfqStatistics.create("npWindows")
                .params("gold_number", count)
                .params("first_time", this.firstShow)
                .params("np_event", event)
                .send();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);

        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.layout.activity_qfq_newcomer_reward);
        // With no config in the navigator state, the activity finishes at once and builds none of
        // the dialog.
        this.reward = (CheckinConfig) WebHelper.getInstance().getNavigatorState().getValue();
        if (this.reward == null) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        this.firstShow = QfqPreferencesUtil.getBoolean(this, firstShowKey, true);
        if (this.firstShow) {
            QfqPreferencesUtil.putBoolean(this, firstShowKey, false);
        }
        reportReward(reward.getFirstReward(), "新人礼弹窗展示");

        this.adContainer = findViewById(ResourceIds.id.ad_container);
        AdHelper.loadFeed(this, adContainer, "np_feed", new ShowAdAdapter() {
            @Override
            public void onAdShow() {
                getAdContainer(NewcomerRewardActivity.this).setBackgroundResource( ResourceIds.drawable.qfq_shape_dialog_white_bg);
            }
        });

        TextView rewardText = findViewById(ResourceIds.id.tv_content);

        int firstReward = reward.getFirstReward();
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        String unit;
        float amount;
        // Rewards above 10000 coins are shown in yuan
        if (firstReward > 10000) {
            // For example, 25000 becomes 2.5 and is shown as "2.5" followed by 元; exactly 10000
            // takes the coin branch and shows "10000" with 金币. Locale.ENGLISH keeps the decimal
            // point a dot.
            amount = firstReward / 10000.0f;
            // The 0.5 RelativeSizeSpan draws the unit at half the size of the number.
            spannable.append(String.format(Locale.ENGLISH, "%.1f", amount)).append("元", new RelativeSizeSpan(0.5f), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            unit = "元";
        } else {
            unit = "金币";
            amount = firstReward;
            spannable.append(String.format(Locale.getDefault(), "%d", (int) amount)).append("金币", new RelativeSizeSpan(0.5f), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        rewardText.setText(spannable);

        this.actionText = findViewById(ResourceIds.id.tv_action);
        View actionLayout = findViewById(ResourceIds.id.ll_action);
        // amount and unit are captured here, so a tap passes the same converted values as the
        // countdown does.
        QfqFunctionUtil.setClickEvent(actionLayout, () -> claimReward(amount, unit));
        // Pivot type 1 is RELATIVE_TO_SELF, so the button grows to 110% around its center, then
        // reverses every 500 ms without end.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, 1,
                0.5f, 1, 0.5f);
        scaleAnimation.setDuration(500L);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        actionLayout.startAnimation(scaleAnimation);
        // The countdown runs alongside the tap handler; whichever reaches finishWithReward first
        // ends the dialog.
        if (reward.isAutoGetVideo()) {
            startCountdown(amount, unit, reward.getCountdown());
        }

        // Exactly one placement is checked: full-screen when the config asks for it, otherwise the
        // reward video, and its show call runs only when the readiness check returns false.
        boolean fullScreen = reward != null && reward.isShowFullScreenVideo();
        if (fullScreen) {
            boolean fullReady = EventTracker.isFullScreenReady(this, "np_fullscreen");
            if (!fullReady)
                EventTracker.showFullScreenAd(this, "np_fullscreen");
        }
        if (!fullScreen) {
            boolean videoReady = EventTracker.isVideoReady(this, "np_reward");
            if (!videoReady) {
                EventTracker.showVideoAd(this, "np_reward");
            }
        }
        // The close icon is shown or hidden by the isNpCloseBtn flag, but its click handler is
        // attached either way.
        findViewById(ResourceIds.id.iv_close).setVisibility(reward.isNpCloseBtn ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(findViewById(ResourceIds.id.iv_close), this::onRejectClick);
    }


    @Override
    public void onDestroy() {
        Handler handler = this.handler;
        if (handler != null) {
            // A null token removes every pending countdown callback and message on this handler.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so together with the empty onBackPressed the
        // dialog closes only by claiming or by the close icon.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
