/*
 * Shows the savings-pot screen: a highlighted description, the current pot amount, a claim button
 * and a countdown until the next claim. Pot data arrives through a LocationStore observer
 * registered in initData, and each update refreshes the amount, the claim state and the countdown
 * together. The canAward field gates the claim button. A click clears it and posts the award
 * request; a failed response restores it, and a successful one shows an ad pop-up and refetches
 * the pot detail. All delayed work runs on handler4, which onDestroy empties before the observer
 * is removed.
 */
package com.evrizo.lucky_group.moneybox;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import annotation.NotNull;
import cn.evrizo.z_common.base_abstract.BaseActivity;
import config.ApiEnvironment;
import app.device.ToastUtil;
import app.ad.AdDialogInfo;
import entity.SavePotDetail;
import ads.loader.AdHelper;
import app.net.HttpRequest;
import location.LocationStore;
import app.util3.TimeUtil;

import org.json.JSONObject;

import vch.qfq.red_packet_group_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MoneyBoxActivity extends BaseActivity {

    /**
     * Main-thread handler shared by the delayed light animation and the countdown ticks; onDestroy
     * drops every callback still pending on it.
     */
    private Handler handler4;
    private Runnable countdownRunnable;
    /**
     * Countdown length in seconds and the elapsedRealtime at which it started; each tick derives
     * the remaining time from both instead of decrementing a counter, so a late tick does not make
     * the display drift.
     */
    private long countdownSeconds;
    private long countdownStartTime = 0L;
    /**
     * True while the pot can be claimed; updateAwardView sets it, and a click clears it so a
     * second request cannot start while one is pending.
     */
    private boolean canAward;

    @Override
    public void initData(@Nullable @NotNull Bundle savedInstanceState) {
        handler4 = new Handler();

        int i = Color.parseColor("#fdd529");
        // Three segments get the same highlight colour; SPAN_INCLUSIVE_EXCLUSIVE only matters for
        // text later inserted at a span's edges.
        SpannableStringBuilder ssb = new SpannableStringBuilder("每");
        ssb.append("观看一个视频", new ForegroundColorSpan(i), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append("，都会有");
        ssb.append("一笔红包", new ForegroundColorSpan(i), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append("收入存钱罐，\n记得");
        ssb.append("明天来领哦！", new ForegroundColorSpan(i), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextViewText(R.id.desc_tv, ssb);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.get_redpacket_pnl), () -> onGetRedPacketClick());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.close_iv), () -> closeWithAnimation());

        // Every pot update from the store, including the reply to the fetch below, goes through
        // updatePot; onDestroy removes this observer.
        LocationStore.getInstance().observeDetail(this, detail -> {
            updatePot(detail);
        });

        LocationStore.getInstance().fetchSavePotDetail();

        //播放动画
        handler4.postDelayed(() -> playLightAnimation(), 1500);
    }

    @Override
    public void onDestroy() {
        if (handler4 != null) {
            // Passing null removes every pending callback, so neither the delayed animation nor a
            // countdown tick runs on a destroyed activity.
            handler4.removeCallbacksAndMessages(null);
        }

        countdownRunnable = null;

        LocationStore.getInstance().removeDetailObserver(this);

        handler4 = null;

        super.onDestroy();
    }

    private void updatePot(SavePotDetail detail) {
        setTextViewText(R.id.coin_tv, String.valueOf(detail.savingPot));
        updateAwardView(detail.isCanAward);
        startCountdown(detail.countDownTime);
    }

    private void playLightAnimation() {
        ImageView bgAnimIv = findViewById(R.id.bg_anim);
        bgAnimIv.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.money_box_light_anim);
        bgAnimIv.startAnimation(animation);
    }

    private void updateAwardView(boolean canAward) {
        this.canAward = canAward;

        findViewById(R.id.get_redpacket_pnl).setBackgroundResource(canAward ? R.drawable.bg_money_box_4_get_redpacket_yes : R.drawable.bg_money_box_4_get_redpacket_no);
        // The claimable state uses 24sp text and hides the description and remaining-time views;
        // otherwise the text is 18sp and both views are shown.
        setTextViewText(R.id.get_redpacket_tv, canAward ? "红包可领" : "明天可领").setTextSize(TypedValue.COMPLEX_UNIT_SP, canAward ? 24 : 18);
        findViewById(R.id.get_redpacket_desc_tv).setVisibility(canAward ? View.GONE : View.VISIBLE);
        findViewById(R.id.remain_time_tv).setVisibility(canAward ? View.GONE : View.VISIBLE);
    }

    private void onGetRedPacketClick() {
        // canAward is cleared before the request so repeated taps cannot send it twice; onFailure
        // sets it back to true.
        if (canAward) {
            canAward = false;
            requestAward();
        } else {
            ToastUtil.show(getApplicationContext(), "明天才能领哦!");
        }
    }

    private void startCountdown(long countdownTime) {
        // Any running tick chain is cancelled first, so a new detail never leaves two chains
        // posting. The same runnable can be reused because it reads the fields, not captured
        // values.
        if (countdownRunnable != null) {
            handler4.removeCallbacks(countdownRunnable);
        }

        countdownSeconds = countdownTime;

        countdownStartTime = SystemClock.elapsedRealtime();

        if (countdownSeconds > 0) {
            if (countdownRunnable == null) {
                countdownRunnable = () -> {
                    // Remaining time is recomputed on each tick. With countdownSeconds 90 and 2500
                    // ms elapsed, diff is 2 and 88 seconds are shown. At zero or below, the button
                    // switches to claimable and the chain stops.
                    long diff = SystemClock.elapsedRealtime() - countdownStartTime;
                    diff = diff / 1000;
                    long seconds = countdownSeconds - diff;
                    if (seconds <= 0) {
                        updateAwardView(true);
                        handler4.removeCallbacks(countdownRunnable);
                    } else {
                        setTextViewText(R.id.remain_time_tv, TimeUtil.formatDuration(seconds));
                        handler4.postDelayed(countdownRunnable, 1000);
                    }
                };
            }
            handler4.post(countdownRunnable);
        }
    }

    private void closeWithAnimation() {
        finish();
        // Zero for both resources disables the exit transition for this finish.
        overridePendingTransition(0, 0);
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_money_box;
    }

    public void requestAward() {
        HttpRequest.createPost(ApiEnvironment.getUrl_savePot(), "save-pot/award")
                .execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        canAward = true;
                    }

                    @Override
                    public void onSuccess(JSONObject value) {
                        if (isDead()) {
                            return;
                        }

                        if (value != null) {
                            if (value.optBoolean("result")) {
                                // The reward count is the savingPot of the store's current detail
                                // at response time; the coin description is set only when ext
                                // carries a coin entry.
                                AdDialogInfo entity = new AdDialogInfo()
                                        .setAdCode("savemoney_feed")
                                        .setRewardCount(LocationStore.getInstance().getCurrentDetail().savingPot);

                                JSONObject extJO = value.optJSONObject("ext");
                                if (extJO != null && extJO.has("coin")) {
                                    entity.setCoinDesc(extJO.optString("coin"));
                                }

                                // The pop-up's callback finishes the activity and ignores the
                                // message it receives.
                                AdHelper.loadPopWindow(MoneyBoxActivity.this, getActivityClassName(), entity, message -> finishActivity(message));

                                //这里返回成功后 要重置
                                LocationStore.getInstance().fetchSavePotDetail();
                            }
                        }
                    }
                });
    }

    private void finishActivity(String message) {
        finish();
    }
}
