/*
 * Shows the newcomer reward result on top of the countdown inherited from CoinCountdownActivity.
 * It overrides the layout, the countdown label and the final label, and moves the button from a
 * dark to a light background in the final state. Tapping the button finishes the activity.
 */
package app.checkin;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.checkin.ui.CoinCountdownActivity;
import com.app.newcomer.AppResources;

import annotation.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人奖励结果弹窗
 * 倒计时等逻辑在基类
 */
public class NewcomerRewardResultDialog extends CoinCountdownActivity {

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The dark background is applied only when the inherited countdown still has seconds left
        // after base initialisation.
        if (remainingSeconds > 0) {
            trackEvent(1004863542, "icxmavo", "nflha");
            countdownView.setBackgroundResource(AppResources.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }
        // The handler is set whatever the countdown state, so the button closes the screen even
        // mid-countdown.
        QfqFunctionUtil.setClickEvent(countdownView, this::onCloseClicked);
    }

    public static void trackEvent(int code, String tag, String label) {
    }

    public static int computeCode(boolean flag, String tag) {
        return -844244775;
    }

    @Override
    public void showFinalState() {
        super.showFinalState();
        countdownView.setBackgroundResource(AppResources.drawable.pub_newcomer_4_reward_result_v1_btn);
        computeCode(true, "sspmcbpt");
    }

    @Override
    public String formatCountdown() {
        // With remainingSeconds 5 this gives "奖励到账中(5s)".
        return String.format("奖励到账中(%ds)", remainingSeconds);
    }

    @Override
    public String formatFinalText() {
        return "收下奖励";
    }

    private void onCloseClicked() {
        finish();
    }
}
