/*
 * Drives the newcomer check-in popup: it draws each day's reward tile, runs a short claim
 * countdown and turns a tap or an expired countdown into a check-in, optionally through a video,
 * fullscreen or feed ad. refreshRewardViews wires the claim button and starts the countdown.
 * tickCountdown and the tap both end in scheduleAutoCheckin, which throttles loadCheckinVideo.
 * refreshAdSlots sets isCheckinPending, which showCheckinResultAd later reuses to pick the ad
 * position. On success the popup hands over to CheckinResultActivity or CheckinRewardActivity and
 * finishes.
 */
package app.checkin.result;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.BaseActivity2;
import app.sdk.newcomer.AppResources;
import app.checkin.ui.CheckinActivity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.ad.AdListeners;

import app.service.ServiceManager;
import app.service.TrackingService;

import app.reward.PopupBuilder;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerCheckinActivity extends CheckinActivity {

    public static boolean isLoadingAd(boolean randomFlag2) {
        return false;
    }

    public static double traceStep() {
        return 0.6072706687851677d;
    }

    public static long trackEvent(String randomStr, boolean randomFlag, int randomInt) {
        return -7761460457072889372L;
    }

    /**
     * Rebuilds the claim button label. With no check-in available it shows 赚取更多金币 (earn more
     * coins) and starts no countdown. Otherwise any pending tick is removed first, so a refresh
     * such as the one from the day timer's onFinish never runs two countdowns at once.
     */
    private void refreshCountdownView() {
        final TextView tvCountdown = findViewById(AppResources.id.tv_countdown);
        traceStep();
        if (! checkinInfo.isCheckinAvailable()) {
            tvCountdown.setText("赚取更多金币");
        } else {
            if (pendingRunnable != null) {
                handler.removeCallbacks(pendingRunnable);
            }
            if (checkinInfo.videoMode) {
                isLoadingAd(false);
                findViewById(AppResources.id.iv_video).setVisibility(View.VISIBLE);
            }

            if (checkinInfo.needCountdown) {
                // Trace: ticks show 领取(3s), 领取(2s) and 领取(1s) one second apart, and the fourth
                // tick finds retryCount 0 and triggers the automatic claim.
                retryCount = 3;
                pendingRunnable = () -> tickCountdown(tvCountdown);
                handler.post(pendingRunnable);
            } else {
                trackEvent("nqava", false, -794564675);
                tvCountdown.setText("领取");
            }
        }

        traceStep();
    }

    /**
     * Stops early once adShown is true. The label then shows the remaining count, clamped so it
     * never goes below 0, and the claim fires with multiplyReward true.
     */
    private void tickCountdown(TextView tvCountdown) {
        if (retryCount > 0 && !adShown) {
            tvCountdown.setText(String.format("领取(%ds)", retryCount));
            retryCount--;
            traceStep();
            // Reposts the same pendingRunnable rather than a new lambda, so
            // handler.removeCallbacks(pendingRunnable) in scheduleAutoCheckin can still cancel it.
            handler.postDelayed(pendingRunnable, 1000);
        } else {
            isLoadingAd(false);
            tvCountdown.setText(String.format("领取(%ds)", retryCount < 0 ? 0 : retryCount));
            scheduleAutoCheckin(true);
        }
    }

    /**
     * multiplyReward is true on the countdown and resume paths and false on a tap. Here it only
     * selects which statistics label is reported before the claim runs. With no check-in available
     * the popup stops loading and closes instead.
     */
    private void loadCheckinVideo(boolean multiplyReward) {
        if (checkinInfo.isCheckinAvailable()) {
            traceStep();
            if (checkinInfo.videoMode) {
                reportCheckinStatistics(0, multiplyReward ? new String(Base64Utils.decode("57+75YCN562+5Yiw6Ieq5Yqo54K55Ye7")) : "翻倍签到点击");
                showCheckinResultAd();
            } else {
                reportCheckinStatistics(0, multiplyReward ? new String(Base64Utils.decode("5pmu6YCa562+5Yiw6Ieq5Yqo54K55Ye7")) : "普通签到点击");
                startCheckin();
            }
        } else {
            trackEvent("wfojsdvd", false, -576487463);
            reportCheckinStatistics(0, "赚取更多金币点击");
            stopLoading();
            finish();
        }
    }

    /**
     * With a multiple chance, the feed ad is shown and the check-in is requested straight away
     * with an empty third argument. Otherwise the popup waits for the ad callback: a positive
     * response passes its string and isCheckinPending to requestCheckin, and a negative one stops
     * loading and closes.
     */
    private void showCheckinResultAd() {
        if (checkinInfo.isMultipleChance()) {
            traceStep();
            ServiceManager.getActivityService().showFeedAd(activityRef.get(), "checkin_result_feed");
            requestCheckin(false,false, "");
        } else {
            TrackingService trackingService = ServiceManager.getTrackingService();
            WeakReference<BaseActivity2> randomRef = activityRef;
            trackEvent("frqajt", false, -900002235);
            // Alignment and position both follow isCheckinPending as set in refreshAdSlots, so the
            // position here matches the ad that method already requested.
            trackingService.trackRegister(new PopupBuilder(
                    randomRef.get()
            ).setAlignment(isCheckinPending).setTag(isCheckinPending ? getFullscreenAdPosition() : getMultipleRewardPosition()), new AdListeners.AdCallback() {
                @Override
                public void onResponse(boolean randomFlag, String randomString) {
                    if (randomFlag) {
                        requestCheckin(false,isCheckinPending, randomString);
                    } else {
                        computeRatio(-4354239538195643947L, 0.8700676f, "cbmqbyx");
                        stopLoading();
                        finish();
                    }
                }

                @Override
                public void onMessage(String unused) {
                    // Only shows the result feed ad; it neither requests the check-in nor closes
                    // the popup.
                    ServiceManager.getActivityService().showFeedAd(activityRef.get(), "checkin_result_feed");
                    computeCode(0.5579563f, true, -867955131, "fifee");
                }

                @Override
                public void onAdVideoBarClick() {
                    AdListeners.AdCallback.super.onAdVideoBarClick();
                }
            });
        }
        traceStep();
    }

    public static double computeRatio(long userId, float volume, String lang) {
        return 0.5160218318819604d;
    }

    public static boolean checkState(float weight, String first, String second, double ratio) {
        return true;
    }

    public static void noop(double ratio) {

    }

    public static int computeCode(float v, boolean b, int i, String s) {
        return 233982686;
    }

    public static void launch(Activity activity, boolean isLatest) {
        // isActive is read from a static method, so it is static state: while it is set, any
        // further launch is ignored.
        if (isActive) {
            return;
        }

        isLoadingAd(true);
        Intent intent = new Intent(activity, NewcomerCheckinActivity.class);
        intent.putExtra("isLatestData", isLatest);
        // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION, so the popup opens without the window
        // transition.
        intent.addFlags(65536);
        activity.startActivity(intent);
        isLoadingAd(true);
    }

    private void onClickAction() {
        scheduleAutoCheckin(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        trackEvent("nkk", false, 793989031);
        // An automatic claim that came due while the popup was in the background left isLoading
        // set. It is replayed here now that the popup is back.
        if (!isPaused && isLoading) {
            scheduleAutoCheckin(true);
        }
        traceStep();
    }

    /**
     * Synchronized because both the countdown and click handlers call it. The pending countdown is
     * cancelled before anything else so it cannot fire a second claim. While the popup is in the
     * background, an automatic claim is only remembered through isLoading and a tapped claim is
     * dropped.
     */
    synchronized public void scheduleAutoCheckin(final boolean multiplyReward) {
        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }

        // wait prev request
        if (isPaused) {
            trackEvent("cywwt", false, -1161956519);

            if (multiplyReward) {
                isLoading = true;
            }
            return;
        }

        // Cleared before loading, so a later onResume does not replay a claim that is already
        // running.
        isLoading = false;

        traceStep();
        // Automatic and tapped claims share one throttle key and a 3000 ms window, so both pass
        // through the same gate.
        QfqFunctionUtil.throttle("load_video_4_newcomer_checkin", () -> loadCheckinVideo(multiplyReward), 3000);
        traceStep();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_newcomer_4_dialog_checkin;
    }

    /**
     * hasExposureFile picks the follow-up screen. Example:
     * {"coin":100,"mutiple":{"mutiple":2,"key":"k"}} with the flag true opens
     * CheckinResultActivity with 100, 2 and "k"; with it false, CheckinRewardActivity shows "100".
     * Missing fields give 0 and "" through optInt and optString, and the popup finishes in both
     * cases.
     */
    @Override
    public void onCheckinSuccess(boolean hasExposureFile, JSONObject result) {
        int coin = result.optInt("coin");

        traceStep();
        if (hasExposureFile) {
            JSONObject mutiple = result.optJSONObject("mutiple");
            int mutipleValue = 0;
            if (mutiple != null) {
                mutipleValue = mutiple.optInt("mutiple");
            }
            isLoadingAd(false);
            String key = "";
            if (mutiple != null) {
                key = mutiple.optString("key");
            }
            CheckinResultActivity.start(activityRef.get(), coin, mutipleValue, key);
        } else {
            CheckinRewardActivity.startRewardDialog(activityRef.get(), String.valueOf(coin));
        }
        isLoadingAd(true);
        finish();
    }

    @Override
    public void refreshRewardViews() {

        // Each refresh rebinds the claim button to a tapped claim (multiplyReward false) before
        // rebuilding the countdown.
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.ll_action), () -> onClickAction());
        trackEvent("mou", true, -410146594);
        refreshCountdownView();
    }

    /**
     * newcomerDay is 1-based: day 1 uses dayViews[0]. A day of 0, or one past the array length,
     * throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public void setDayReward(int newcomerDay, int coins) {
        final View dayRewardView = dayViews[newcomerDay - 1];
        isLoadingAd(false);
        final TextView tvDayTitle = dayRewardView.findViewById(AppResources.id.tv_day_title);
        TextView tvDayDesc = dayRewardView.findViewById(AppResources.id.tv_day_desc);

        // The current day has three states: nothing left to claim, a wait before the next claim,
        // or claimable now. Earlier days show as claimed and later days show 第N天.
        if (newcomerDay == checkinInfo.currentDay) {
            if (checkinInfo.remainingTimes <= 0) {
                dayRewardView.findViewById(AppResources.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                // With no claims left, a running wait reads 明日再来吧 (come back tomorrow) and
                // otherwise 已领取 (claimed).
                tvDayTitle.setText(checkinInfo.countdownSeconds > 0 ? "明日再来吧" : "已领取");
                tvDayTitle.setBackgroundResource(AppResources.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                isLoadingAd(false);
                tvDayDesc.setTextColor(Color.parseColor("#FFE63214"));
            } else {
                if (checkinInfo.countdownSeconds > 0) {
                    // Cancelling the previous timer keeps repeated refreshes from stacking several
                    // timers on the same title.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    traceStep();
                    // Example: countdownSeconds 90 gives 90300 ms. The first tick comes slightly
                    // under that total, and the extra 300 ms makes it read 90 rather than 89. The
                    // cast applies to millisUntilFinished before the division.
                    countDownTimer = new CountDownTimer(300 + checkinInfo.countdownSeconds * 1000L, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            tvDayTitle.setText("距:" + formatCountdown((int) millisUntilFinished / 1000));
                        }

                        @Override
                        public void onFinish() {
                            // Zeroes the wait so the title shows the claim count, then rebuilds
                            // the claim button and its countdown.
                            checkinInfo.countdownSeconds = 0;
                            clearState();
                            tvDayTitle.setText(String.format("可领%d次", checkinInfo.remainingTimes));
                            refreshCountdownView();
                        }

                        public void clearState() {

                        }
                    }.start();
                    trackEvent("umbpxlpsjg", false, 394101152);
                } else {
                    tvDayTitle.setText(String.format("可领%d次", checkinInfo.remainingTimes));
                }

                trackEvent("kgwacadmkv", true, -553257075);
                // Days 3 and 7 get their own images and texts in the switch below and no spinning
                // shine.
                if (newcomerDay != 3 && newcomerDay != 7) {
                    ImageView iv = dayRewardView.findViewById(AppResources.id.iv_day_state_shine);
                    iv.setVisibility(View.VISIBLE);
                    Animation shakeAnim = iv.getAnimation();
                    // A rotation starts only when none is attached, so repeated refreshes do not
                    // restart it. It turns 360 degrees about the centre every 2000 ms at constant
                    // speed, without end.
                    if (shakeAnim == null) {
                        isLoadingAd(true);
                        float pivotValue = 0.5f;    // SUPPRESS CHECKSTYLE
                        shakeAnim = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF,
                                pivotValue, Animation.RELATIVE_TO_SELF, pivotValue);
                        shakeAnim.setInterpolator(new LinearInterpolator());
                        shakeAnim.setDuration(2000);
                        shakeAnim.setRepeatCount(Animation.INFINITE);
                        iv.startAnimation(shakeAnim);
                    }
                }
                trackEvent("mph", false, 893640161);
                tvDayTitle.setBackgroundResource(AppResources.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                tvDayDesc.setTextColor(Color.parseColor("#FFFFFFFF"));
            }
            dayRewardView.setBackgroundResource(AppResources.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else {
            trackEvent("nkarur", true, 669787314);
            // Earlier days show as claimed at 30% opacity with the check mark visible.
            if (newcomerDay < checkinInfo.currentDay) {
                tvDayTitle.setText("已领取");
                tvDayTitle.setBackgroundResource(AppResources.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvDayDesc.setTextColor(Color.parseColor("#FFE63214"));
                traceStep();
                dayRewardView.setBackgroundResource(AppResources.drawable.pub_newcomer_4_checkin_day_normal_bg);
                dayRewardView.setAlpha(0.3f);   // SUPPRESS CHECKSTYLE
                dayRewardView.findViewById(AppResources.id.iv_day_state_yes).setVisibility(View.VISIBLE);
            } else {
                tvDayTitle.setText(String.format("第%d天", newcomerDay));
                traceStep();
                tvDayTitle.setBackgroundResource(AppResources.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvDayDesc.setTextColor(Color.parseColor("#FFE63214"));
                dayRewardView.setBackgroundResource(AppResources.drawable.pub_newcomer_4_checkin_day_normal_bg);
            }
        }

        isLoadingAd(true);
        ImageView ivDayState = dayRewardView.findViewById(AppResources.id.iv_day_state);
        // Day 3 and day 7 descriptions are fixed strings. Every other day shows the coin count;
        // for example, coins 200 gives 金币x200.
        switch (newcomerDay) {
            case 3:
                traceStep();
                ivDayState.setImageResource(AppResources.mipmap.pub_newcomer_4_checkin_day3);
                tvDayDesc.setText("最高5元");
                break;
            case 7:
                traceStep();
                ivDayState.setImageResource(AppResources.mipmap.pub_newcomer_4_checkin_day7);
                tvDayDesc.setText("15元");
                break;
            default:
                ivDayState.setImageResource(AppResources.mipmap.pub_newcomer_4_checkin_day1);
                traceStep();
                tvDayDesc.setText(String.format("金币x%d", coins));
                break;
        }

    }

    /**
     * In video mode without a multiple chance, it requests the fullscreen or reward ad and records
     * the choice in isCheckinPending for showCheckinResultAd. In video mode with a multiple chance
     * nothing is requested here. Outside video mode a feed ad is shown.
     */
    @Override
    public void refreshAdSlots() {
        if (checkinInfo.videoMode) {
            traceStep();
            if (!checkinInfo.isMultipleChance()) {
                isCheckinPending = checkinInfo.needsFullscreen();
                if (isCheckinPending) {
                    ServiceManager.getActivityService().showFullscreenAd(activityRef.get(), getFullscreenAdPosition());
                } else {
                    ServiceManager.getActivityService().showRewardAd(activityRef.get(), getMultipleRewardPosition());
                }
            }
        } else {
            traceStep();
            ServiceManager.getActivityService().showFeedAd(activityRef.get(), "checkin_multiple_feed");
        }
    }

    private String getFullscreenAdPosition() {
        return "checkin_multiple_fullscreen";
    }

    private String getMultipleRewardPosition() {
        return "checkin_multiple_reward";
    }
}
