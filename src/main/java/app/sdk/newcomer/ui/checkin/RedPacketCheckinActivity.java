/*
 * Drives a seven-day check-in screen that offers a red-packet button, a normal check-in button, or
 * both, depending on flags in the inherited checkinInfo. A tap, or a five-second auto countdown,
 * routes through handleRedPacketCheckIn or finishNormalCheckIn, which may show an ad before asking
 * the base class to check in. onCheckinSuccess then opens a result dialog. In the red-packet case
 * that dialog can lead to an ad-gated doubling request (submitMultipleCharge) and a second dialog,
 * and every path ends in finish(). The base class's handler, pendingRunnable, retryCount, isPaused
 * and isLoading hold shared timing state, and a self-rescheduling ticker shows randomly generated
 * winner messages.
 */
package app.sdk.newcomer.ui.checkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.sdk.newcomer.R;
import app.checkin.result.RewardVideoActivity;
import app.checkin.CheckinResultDialog;
import app.checkin.ui.CheckinActivity;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import model.CheckinInfo;

import app.ad.AdListeners;

import app.util.RequestBuilder;
import app.util.ScreenUtils2;
import app.util.ToastHelper;

import app.service.CallbackHelper;
import app.service.NetworkService;
import app.service.ServiceManager;

import app.reward.PopupBuilder;
import app.reward.RewardDialogConfig;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 红包签到
 */
public class RedPacketCheckinActivity extends CheckinActivity {

    //普通签到按钮
    private Button normalButton;
    //红包按钮
    private ImageButton redPacketButton;
    /**
     * Holds the pending ticker task so showRandomWinnerText can cancel it before posting a new
     * one, which keeps only one ticker chain alive.
     */
    private Runnable broadcastRunnable;
    /**
     * Seconds until the next ticker update, always 2 to 5 (nextInt(4) + 2).
     */
    private int randomDelay;


    /**
     * Starts an endless pulse on a button: size goes 1.0 to 1.1 and opacity 1.0 to 0.9 over 500
     * ms, then reverses. Null views are ignored.
     */
    private void animScaleIn(View view) {
        if (view == null) {
            return;
        }
        // Pivot type 1 is Animation.RELATIVE_TO_SELF, so the 0.5f pivots scale the view about its
        // own centre.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, 1,
                0.5f, 1, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);

        // Clears any running animation first, so a button refreshed more than once runs one pulse
        // at a time.
        view.clearAnimation();
        view.startAnimation(animationSet);
    }

    /**
     * Registers an ad callback under the given page tag. On success the base class check-in is
     * requested with the ad's key. A failed response closes the screen, and an error falls back to
     * a feed ad.
     */
    private void showRewardVideoAd(boolean fullScreen, String pageId) {
        ServiceManager.getTrackingService().trackRegister(new PopupBuilder(activityRef.get())
                .setAlignment(fullScreen).setTag(pageId).setShowClose(false), new AdListeners.AdCallback() {
            @Override
            public void onResponse(boolean success, String key) {
                if (success) {
                    requestCheckin(false, false, key);
                } else {
                    finish();
                }
            }

            public void onError(String errorMsg) {
                ServiceManager.getActivityService().showFeedAd(activityRef.get(), "checkin_multiple_feed");
            }

            @Override
            public void onAdVideoBarClick() {
                AdListeners.AdCallback.super.onAdVideoBarClick();
            }
        });
    }

    private void onRedPacketClick() {
        handleRedPacketCheckIn(false);
    }

    /**
     * Result-dialog callback for a red-packet check-in. Only the "double" button data set by
     * onCheckinSuccess starts the doubling flow and reports the base coins. Any other button
     * closes the screen.
     */
    private void onDoubleRewardChosen(String key, int baseCoins, String btnData) {
        if ("double".equals(btnData)) {
            showMultipleVideoAd(key);
            reportCheckinStatistics(baseCoins, "普通签到-翻倍奖励点击");
        } else {
            finish();
        }
    }

    /**
     * The button data is ignored; closing the normal result dialog always ends the activity.
     */
    private void onRewardClosed(String btnData) {
        finish();
    }

    private void onNormalClick() {
        finishNormalCheckIn(false);
    }

    /**
     * 奖励翻倍
     */
    private void showMultipleVideoAd(String adpid) {
        // When isMultipleChance() is true, the doubling is charged right after a feed ad, with no
        // video ad. Otherwise a fullscreen or reward ad must succeed first.
        if (checkinInfo.isMultipleChance()) {
            {
                ServiceManager.getActivityService()
                        .showFeedAd(activityRef.get(), "checkin_multiple_feed");
                submitMultipleCharge(adpid, "checkin_multiple_feed");
            }
        } else {
            // The tag sent to tracking follows the fullscreen choice, so the two ad kinds are
            // logged apart.
            boolean isFullScreen = checkinInfo.needsFullscreen();
            String tag = isFullScreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
            ServiceManager.getTrackingService()
                    .trackRegister(new PopupBuilder(activityRef.get())
                            .setAlignment(isFullScreen).setTag(tag), new AdListeners.AdCallback() {

                        public void onError(String errorMsg) {
                            ServiceManager.getActivityService()
                                    .showFeedAd(activityRef.get(), "checkin_multiple_feed");
                        }

                        @Override
                        public void onResponse(boolean success, String key) {
                            // The charge is always logged under "checkin_multiple_feed", whatever
                            // tag the ad was registered with.
                            if (success) {
                                submitMultipleCharge(adpid, "checkin_multiple_feed");
                            } else {
                                ToastHelper.showShort("无效视频, 请稍后再试");
                                finish();
                            }
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            AdListeners.AdCallback.super.onAdVideoBarClick();
                        }
                    });
        }
    }


    /**
     * Does nothing while CheckinActivity.isActive is set, so a second screen can't be stacked on a
     * live one. refresh travels as the "isLatestData" extra.
     */
    public static void start(Activity ctx, boolean refresh) {
        if (CheckinActivity.isActive) {
            return;
        }
        Intent intent = new Intent(ctx, RedPacketCheckinActivity.class);
        intent.putExtra("isLatestData", refresh);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        ctx.startActivity(intent);
    }

    /**
     * Static entry point that lets code holding an instance trigger the doubling charge on it.
     */
    public static void submitMultipleChargeFor(RedPacketCheckinActivity ctx, String adPid, String logAdid) {
        ctx.submitMultipleCharge(adPid, logAdid);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays an auto check-in that fired while the screen was paused. In that case the
        // check-in methods set isLoading and return early, and the replay picks the red-packet or
        // normal path from isDisplayRpBtn.
        if (!isPaused) {
            if (isLoading) {
                String debugStr = "checkin onresue isDisplayRPBtn:" + checkinInfo.isDisplayRpBtn;
                if (checkinInfo.isDisplayRpBtn) {
                    handleRedPacketCheckIn(true);
                } else {
                    finishNormalCheckIn(true);
                }
            }
        }
    }

    /**
     * Auto-tap countdown for the normal button. With retryCount = 5 and the first run posted at
     * once, the count steps 5→4→3→2→1→0 at one-second intervals, so the timed-out check-in fires
     * about five seconds later. If adShown is already true it fires on the next tick instead.
     */
    private void tickNormalCountdown() {
        if (retryCount > 0 && !adShown) {
            retryCount--;
            handler.postDelayed(pendingRunnable, 1000);
        } else {
            finishNormalCheckIn(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    @Override
    public void onCheckinSuccess(boolean isRpSigned, JSONObject data) {
        // Hides the check-in panel so only the result dialog remains visible.
        findViewById(R.id.ll_parent).setVisibility(View.INVISIBLE);
        final int coin = data.optInt("coin");
        if (isRpSigned) {
            // 红包场
            JSONObject multipleJo = data.optJSONObject("mutiple");
            // Both values come from the "mutiple" object, spelled as the server sends it. When
            // that object is absent they default to an empty key and multiple 0.
            final String key = multipleJo != null ? multipleJo.optString("key") : "";
            final int multiple = multipleJo != null ? multipleJo.optInt("mutiple") : 0;
            final Activity activity = activityRef.get();
            {
                // The top button carries "double" as its data; onDoubleRewardChosen checks that
                // string to start the doubling flow.
                CheckinResultDialog.startFrom(activity, new RewardDialogConfig().setTitle("获得奖励").setRewardCount(coin)
                                .setAdCode("checkin_result_feed")
                                // 翻倍奖励按钮
                                .setTopButtonText("奖励翻倍")
                                .setText1("奖励到账中")
                                .setText2("收下奖励")
                                .setCloseTime(1)
                                .setMultipleCount(multiple)
                                .setTopButtonData("double")
                                .setTopCloseButton(true)
                                .setNoCache(true),
                        getPageName(), s -> onDoubleRewardChosen(key, coin, s));
            }
        } else {
            // 普通签到
            final Activity activity = activityRef.get();
            {
                // The normal result has no doubling button, so any close goes to onRewardClosed.
                CheckinResultDialog.startFrom(activity, new RewardDialogConfig().setTitle("获得奖励")
                                .setRewardCount(coin)
                                .setAdCode("checkin_multiple_feed")
                                .setText1("奖励到账中")
                                .setText2("收下奖励")
                                .setCloseTime(1)
                                .setNoCache(true),
                        getPageName(), s -> onRewardClosed(s));
            }
        }
    }

    @Override
    public void bindDayViews() {
        super.bindDayViews();
        TextView tvCheckInInfo = findViewById(R.id.tv_check_in_info);
        // The hint is hidden only when claims remain and no countdown is running. Otherwise it
        // shows "come back tomorrow" when no claims remain, or a live countdown to the next
        // check-in.
        if (!(checkinInfo.countdownSeconds > 0L) && checkinInfo.remainingTimes > 0) {
            tvCheckInInfo.setVisibility(View.GONE);
        } else {
            tvCheckInInfo.setVisibility(View.VISIBLE);
            if (checkinInfo.remainingTimes <= 0) {
                tvCheckInInfo.setText("明日再来吧");
            } else {
                // Cancels the previous timer so repeated binds don't leave several timers writing
                // to the same text view.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The extra 300 ms makes the first tick read the full value. With 10 seconds the
                // timer starts at 10300 ms, and 10300 / 1000 gives 10 rather than 9.
                countDownTimer = new CountDownTimer(checkinInfo.countdownSeconds * 1000 + 300L, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tvCheckInInfo.setText("距离下次签到：" + formatCountdown((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // When the countdown ends it clears countdownSeconds and rebuilds the
                        // buttons, so check-in becomes available without reloading data.
                        getCheckInData(RedPacketCheckinActivity.this).countdownSeconds = 0L;
                        refreshViews(RedPacketCheckinActivity.this);
                    }
                }.start();
            }
        }
    }

    @Override
    public void setDayReward(int day, int count) {
        // day is 1-based while dayViews is 0-based, so day 1 maps to dayViews[0].
        final View currentView = dayViews[day - 1];
        final TextView currentViewTvTitle = currentView.findViewById(R.id.tv_day_title);
        ImageView currentViewIvBackground = currentView.findViewById(R.id.iv_day_bg);
        //大的
        boolean b = day == 7;
        // Days 3 and 7 use their own artwork and get no coin number.
        if (day != 3 && day != 7) {
            ((TextView) currentView.findViewById(R.id.tv_day_coin)).setText(String.valueOf(count));
        }

        // Three states follow. The current day with claims left is green, with a looping Lottie
        // animation and "N claims available". A later day is orange and reads "day N". Every other
        // day, including the current day with no claims left, is grey and reads "claimed".
        if (day == checkinInfo.currentDay && checkinInfo.remainingTimes > 0) {
            currentViewTvTitle.setBackgroundResource(b ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            currentViewTvTitle.setText("可领" + checkinInfo.remainingTimes + "次");
            LottieAnimationView lottieAnimationView = currentView.findViewById(R.id.lv_day);
            // Checks isAnimating so a re-bind doesn't restart an animation that is already
            // playing.
            if (!lottieAnimationView.isAnimating()) {
                lottieAnimationView.setVisibility(View.VISIBLE);
                lottieAnimationView.playAnimation();
                lottieAnimationView.setRepeatCount(-1);
            }
            //显示发光图片
            currentViewIvBackground.setImageResource(b ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
        } else {

            if (day > checkinInfo.currentDay) {
                currentViewTvTitle.setText(String.format("第%d天", day));

                currentViewTvTitle.setBackgroundResource(b ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);

                currentViewIvBackground.setImageResource(day == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);

            } else {
                currentViewTvTitle.setText("已领取");
                currentViewTvTitle.setBackgroundResource(b ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
                currentViewIvBackground.setImageResource(day == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray : day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark);
            }
        }
    }

    @Override
    public void refreshRewardViews() {
        // Looks up both buttons on every refresh before the refresh methods use them.
        redPacketButton = findViewById(R.id.btn_red_packet);
        normalButton = findViewById(R.id.btn_normal);

        // Restarts the winner ticker; the method cancels its own earlier task first.
        showRandomWinnerText();
        refreshButtons();
    }

    private void refreshButtons() {
        refreshRedPacketButton();
        refreshNormalButton();
    }

    private void refreshNormalButton() {
        // The normal button is hidden when it is disabled, or when the red-packet button is shown
        // and no check-in is available (the red-packet button then offers "earn more").
        if (!checkinInfo.normalEnabled || (checkinInfo.isDisplayRpBtn && !checkinInfo.isCheckinAvailable())) {
            normalButton.setVisibility(View.GONE);
        } else {
            // Next to the red-packet button the normal button is a plain text link, showing the
            // coin amount only when it is above zero.
            if (checkinInfo.isDisplayRpBtn) {
                normalButton.setBackground(null);
                if (checkinInfo.normalCoins > 0) {
                    normalButton.setText(String.format("普通签到(%d金币)", checkinInfo.normalCoins));
                } else {
                    normalButton.setText("普通签到");
                }
            } else {
                // Used alone, the button is image-only: a "more" image when no check-in is left,
                // or a pulsing check-in image that may start the auto countdown.
                if (!checkinInfo.isCheckinAvailable()) {
                    normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
                } else {
                    animScaleIn(normalButton);
                    normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                    if (checkinInfo.needCountdown) {
                        // Arms the five-step auto-tap countdown; tickNormalCountdown reposts
                        // pendingRunnable until retryCount reaches 0.
                        retryCount = 5;
                        handler.post(pendingRunnable = this::tickNormalCountdown);
                    }
                }
                normalButton.setText(null);
            }

            // 修改margin
            LinearLayout.LayoutParams rlp = (LinearLayout.LayoutParams) normalButton.getLayoutParams();
            // A 2 dp top margin sits the link close under the red-packet button; used alone, the
            // button gets 18 dp.
            rlp.topMargin = ScreenUtils2.dp2px(this, checkinInfo.isDisplayRpBtn ? 2.0f : 18.0f);
            normalButton.setLayoutParams(rlp);
            normalButton.setVisibility(View.VISIBLE);

            // The click handler is set on every refresh.
            QfqFunctionUtil.setClickEvent(normalButton, this::onNormalClick);
        }
    }

    /**
     * Same five-second auto-tap countdown as tickNormalCountdown, but it ends in a timed-out
     * red-packet check-in.
     */
    private void tickRedPacketCountdown() {
        if (retryCount > 0 && !adShown) {
            retryCount--;
            handler.postDelayed(pendingRunnable, 1000);
        } else {
            handleRedPacketCheckIn(true);
        }
    }

    /**
     * Hidden when the red-packet mode is off. Otherwise it shows a pulsing red-packet image with
     * an optional auto countdown, or a static "more" image when no check-in is left.
     */
    private void refreshRedPacketButton() {
        if (!checkinInfo.isDisplayRpBtn) {
            redPacketButton.setVisibility(View.GONE);
            return;
        }
        if (checkinInfo.isCheckinAvailable()) {
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            animScaleIn(redPacketButton);

            if (checkinInfo.needCountdown) {
                retryCount = 5;
                handler.post(pendingRunnable = this::tickRedPacketCountdown);
            }
        } else {
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        }
        // The click is wired in both visible states, because handleRedPacketCheckIn decides
        // between checking in and closing.
        QfqFunctionUtil.setClickEvent(redPacketButton, this::onRedPacketClick);
        redPacketButton.setVisibility(View.VISIBLE);
    }

    private void requestCheckInPacket() {
        // Passes openRedPacket through QfqFunctionUtil.throttle under the key "doCheckInPacket"
        // with 2000 ms, so clicks and the auto countdown share one gate.
        QfqFunctionUtil.throttle("doCheckInPacket", this::openRedPacket, 2000L);
    }

    private void finishNormalCheckIn(boolean isTimeout) {
        // While paused, only a timed-out call is remembered in isLoading so onResume can replay
        // it; a paused manual call is dropped.
        if (isPaused) {
            if (isTimeout) {
                isLoading = true;
            }
            return;
        }
        isLoading = false;
        // Removes any pending countdown step so the auto-tap can't fire a second check-in after
        // this one.
        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }
        // With no check-in left the button acts as a close button. Otherwise a feed ad is shown,
        // the tap or timeout is reported, and the base check-in starts.
        if (!checkinInfo.isCheckinAvailable()) {
            finish();
        } else {
            ServiceManager.getActivityService().showFeedAd(activityRef.get(), "checkin_result_feed");
            reportCheckinStatistics(0, isTimeout ? "普通签到超时点击" : "普通签到点击");
            startCheckin();
        }
    }

    private void handleRedPacketCheckIn(boolean isTimeout) {
        if (isPaused) {
            if (isTimeout) {
                isLoading = true;
            }
            return;
        }
        isLoading = false;
        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }
        // The same button either opens the red packet ("red-packet check-in click") or, when
        // nothing is left, reports "earn more coins click" and closes.
        if (checkinInfo.isCheckinAvailable()) {
            reportCheckinStatistics(0, "红包签到点击");
            requestCheckInPacket();
        } else {
            reportCheckinStatistics(0, "赚取更多金币点击");
            finish();
        }
    }


    /**
     * 获取随机中奖信息
     */
    private void showRandomWinnerText() {
        Random random = new Random();
        // Builds a display name from six random lowercase letters: 97 to 122 covers 'a' to 'z'.
        String sach = "";
        int rad = 6;
        int a = 0;
        String word;
        for (int i = 0; i < rad; i++) {
            a = (int) (Math.random() * 26 + 97);
            word = (char) a + "";
            sach = sach + word;
        }
        //随机中三位数
        int san = random.nextInt(899) + 100;
        //0-100 百分比概率配置
        int key = random.nextInt(100);
        // key is an int from 0 to 99. The chain gives 6 for 0–15, 5.25 for 16–23, 4.12 for 24–32,
        // 3.88 for 33–41, 2.16 for 42–61, 2.24 for 62–70 and 1.88 for 71–80. The "1" default
        // covers 81–99.
        String money = "1";
        if (key <= 15) {
            money = "6";
        } else if (key <= 23.75) {
            money = "5.25";
        } else if (key <= 32.5) {
            money = "4.12";
        } else if (key <= 41.25) {
            money = "3.88";
        } else if (key <= 61.25) {
            money = "2.16";
        } else if (key <= 70) {
            money = "2.24";
        } else if (key <= 80) {
            money = "1.88";
        }
        // san comes from nextInt(899) + 100, so it is 100 to 998 and always three digits. That
        // keeps the text length before the amount fixed.
        String txt = "趣友" + sach + san + " 获得" + money + "元红包";
        SpannableStringBuilder builder = new SpannableStringBuilder(txt);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFB821"));
        // The amount starts at index 14: two prefix characters, six letters, three digits and the
        // three characters " 获得". The colour span covers exactly money.length() characters from
        // there.
        builder.setSpan(colorSpan, 14, 14 + money.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setTextById(R.id.broastTv, builder);
        randomDelay = random.nextInt(4) + 2;
        if (broadcastRunnable != null) {
            handler.removeCallbacks(broadcastRunnable);
        }
        // Posts the next update after randomDelay seconds; the lambda calls this method again,
        // which keeps the ticker running.
        handler.postDelayed(
                broadcastRunnable = () -> showRandomWinnerText(),
                randomDelay * 1000);
    }

    private void openRedPacket() {
        // When isMultipleChance() is true, the check-in is requested right after a feed ad, with
        // no key. Otherwise a fullscreen or reward ad is shown and the interstitial reward page is
        // opened.
        if (checkinInfo.isMultipleChance()) {
            {
                ServiceManager.getActivityService()
                        .showFeedAd(activityRef.get(), "checkin_multiple_feed");
                requestCheckin(false, false, null);
            }
        } else {
            boolean isFullScreen = checkinInfo.needsFullscreen();
            String tag = isFullScreen ? "checkin_RP_fullscreen" : "checkin_RP_reward";
            if (isFullScreen) {
                ServiceManager.getActivityService()
                        .showFullscreenAd(activityRef.get(), tag);
            } else {
                ServiceManager.getActivityService()
                        .showRewardAd(activityRef.get(), tag);
            }
            // After a 2 s delay, registers the callback that requests the check-in once the ad
            // succeeds.
            handler.postDelayed(() -> showRewardVideoAd(isFullScreen, tag), 2000L);
            String unit;
            // Label for RewardVideoActivity: day 4 reads "up to 5 yuan", day 7 "up to 15 yuan",
            // and other days "up to N coins" from that day's reward.
            switch (checkinInfo.currentDay) {
                case 4:
                    unit = "最高5元";
                    break;
                case 7:
                    unit = "最高15元";
                    break;
                default:
                    // currentDay starts at 1 and dayRewards starts at 0, so the current day's coins
                    // are at index currentDay - 1. A value of zero or less falls back to the
                    // "最高1元" label.
                    int lastNormalCoins = checkinInfo.dayRewards.get(checkinInfo.currentDay - 1);
                    if (lastNormalCoins > 0) {
                        unit = String.format("最高%d金币", lastNormalCoins);
                    } else {
                        unit = "最高1元";
                    }
                    break;
            }
            // Opened at once, without waiting for the delayed callback, and without a transition
            // animation.
            Intent intent = new Intent(activityRef.get(), RewardVideoActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", unit);
            startActivity(intent);
        }
    }

    @Override
    public void finish() {
        // Calls stopLoading before the base finish, so every exit path that goes through this
        // override runs it.
        stopLoading();

        super.finish();
    }

    /**
     * Static accessor used by the countdown timer's onFinish to clear countdownSeconds.
     */
    public static CheckinInfo getCheckInData(RedPacketCheckinActivity activity) {
        return activity.checkinInfo;
    }

    /**
     * Rebuilds only the two buttons; the day cells and hint text are left as they are.
     */
    public static void refreshViews(RedPacketCheckinActivity activity) {
        activity.refreshButtons();
    }


    private void submitMultipleCharge(String adPid, String logAdid) {
        // GET to Charge/MultipleDo on the social service base URL, passing the key from the
        // check-in result as "code".
        RequestBuilder.newGet(
                        ServiceManager.getSocialService().getBaseUrl(), "Charge/MultipleDo"
                )
                .addParam("code", adPid)
                .send(new NetworkService.RequestCallback<JSONObject>() {

                    @Override
                    public void onSuccess(JSONObject data) {
                        // A null body is treated as zero coins, so it takes the failure branch
                        // below.
                        int amount = data != null ? data.optInt("coin") : 0;
                        if (amount > 0) {
                            String showAmount;
                            String unit;
                            // Amounts above 10000 are shown as yuan with one decimal, for example
                            // 25000 gives "2.5" 元. 10000 itself and smaller amounts stay as whole
                            // coins.
                            if (amount > 10000) {
                                showAmount = String.format(Locale.getDefault(), "%.1f", amount / 10000f);
                                unit = "元";
                            } else {
                                showAmount = String.format(Locale.getDefault(), "%d", amount);
                                unit = "金币";
                            }

                            final Activity activity = activityRef.get();
                            {
                                CheckinResultDialog.startFrom(activity, new RewardDialogConfig().setTitle("获得奖励")
                                                .setRewardCount(showAmount)
                                                .setRewardUnit(unit)
                                                .setAdCode(logAdid)
                                                .setText1("奖励到账中")
                                                .setText2("收下奖励")
                                                .setCloseTime(1)
                                                .setNoCache(true),
                                        getPageName(), s -> closeOnDismiss(s));
                            }
                        } else {
                            // A zero or negative amount shows "reward failed, try later" and
                            // closes the screen.
                            ToastHelper.showShort("奖励失败, 请稍后再试");
                            finish();
                        }
                    }

                    @Override
                    public void onError(String errMsg) {
                        // Shows the server's error message as given, then closes.
                        ToastHelper.showShort(errMsg);
                        finish();
                    }

                    @Override
                    public Class<JSONObject> getResponseType() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onExtResponse(JSONObject data) {
                        // Both extra callbacks are handed to CallbackHelper with this callback
                        // instance.
                        CallbackHelper.notifySuccess(this, data);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        CallbackHelper.notifyFinish(this, success);
                    }
                });
    }

    /**
     * Closing the doubled-reward dialog always ends the activity, whatever button data it sends.
     */
    private void closeOnDismiss(String btnData) {
        finish();
    }

    /**
     * No ad slots are refreshed on this screen; the override is left empty.
     */
    @Override
    public void refreshAdSlots() {
        //ignore
    }

}
