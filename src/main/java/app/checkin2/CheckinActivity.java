/*
 * Shows a seven-day check-in popup that is drawn from CheckinConfig values arriving through an
 * observed navigator state, and runs the check-in flows that follow a button press. Each value
 * goes through onCheckinDataChanged into showCheckinDialog, which redraws the calendar, the
 * buttons and the countdown, and may schedule an automatic check-in after five seconds. A normal
 * check-in posts checkinType 0 and offers a doubling video. A red-packet check-in opens an info
 * page and, two seconds later, a reward video whose code is posted with checkinType 1. One Handler
 * carries the winner ticker, the auto check-in and the delayed video.
 */
package app.checkin2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import ad.popup.core.ui.widget.feed.view.AdContainerView;

import java.lang.ref.WeakReference;
import java.util.Random;

import app.main.sdk.R;
import ads.loader.AdHelper;
import app.popup.reward.RewardResultActivity;
import app.reward.model.CheckinConfig;
import app.net.HttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

import app.ad.AdDialogInfo;
import app.ad.AdLayoutConfig;
import app.ad.VideoResponseListener;

import app.device.DurationFormatter;
import app.device.StatusBarUtil;
import app.device.ScreenUtil;
import app.device.ToastUtil;

import app.user.WebHelper;
import app.user.EventTracker;

import app.ads3.AdManager;
import app.ads3.AdLoader;
import app.ads3.Services;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到弹框
 */
public class CheckinActivity extends AppCompatActivity {
    /**
     * Static, so it is shared by every instance. start2 refuses to launch while it is true;
     * onCreate sets it and onDestroy clears it.
     */
    private static boolean isActive;   // 当前是否显示
    /**
     * Weak reference to this activity, read by network and ad callbacks that may outlive it, in
     * which case get() can return null.
     */
    private WeakReference<Activity> activityRef;
    private CheckinConfig checkinData;

    //组件
    private ImageView[] dayBgViews;
    private LottieAnimationView[] dayAnimViews;
    private TextView[] dayStateViews;
    private TextView checkinInfoText;
    private ImageButton redPacketButton;
    private Button normalButton;
    private AdContainerView adContainer;
    private ImageButton closeButton;
    private LinearLayout parentLayout;


    /**
     * Seconds until the next ticker line, chosen in showRandomWinner as 2 to 5.
     */
    private int scrollIntervalSec = 0;// 中奖轮播时间间隔
    private CountDownTimer countdownTimer;//倒计时定时器
    /**
     * Kept so that a redraw or a manual button press can cancel a pending automatic check-in
     * before it fires.
     */
    private Runnable autoCheckinRunnable;//自动签到任务
    /**
     * Copied from the config's display flag on each data update; it decides which of the two
     * buttons is the primary one.
     */
    private boolean showRedPacket;// 是否显示抽今日红包按钮
    private Handler handler = new Handler();// handler 对象
    private TextView broadcastText;//中奖提示容器
    private Runnable textRunnable;
    /**
     * When false, onCheckinDataChanged drops the first value it receives and flips this to true,
     * so only a later value draws the popup.
     */
    private boolean isLatestData = false;// 是否需要获取最新数据

    /**
     * Ad position id used as the ad code of the reward result screens and for the feed ads shown
     * alongside videos.
     */
    private final String multipleFeedPosId = "checkin_multiple_feed";
    /**
     * Ad position id of the doubling reward video offered after a normal check-in.
     */
    private final String multipleRewardPosId = "checkin_multiple_reward";


    /**
     * Starts an endless pulse: scale from 1.0 to 1.1 around the centre and alpha from 1.0 to 0.9,
     * each 500 ms and reversing forever. A null view is ignored.
     */
    public static void animScaleIn(View view) {
        // 0.1f + 0.9f is simply a start scale of 1.0.
        Animation scaleAnimation = new ScaleAnimation(0.1f + 0.9f, 1.1f, 0.1f + 0.9f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);

        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        // This replaces the count of 1 set two lines above, so the fade repeats without end, like
        // the scale.
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);

        // Passing true makes both animations share the set's interpolator.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);

        if (view != null) view.startAnimation(animationSet);

    }


    /**
     * 展示签到弹框
     *
     * @param activity activity
     */
    public static void start2(Activity activity, int requestCode) {
        // Only one popup at a time: a call while one is showing does nothing.
        if (isActive) {
            return;
        }
        Intent intent = new Intent(activity, CheckinActivity.class);// 创建Intent对象
        // Asks for fresh data, so the first config value received is drawn instead of skipped.
        intent.putExtra("isLatestData", true);// 需要获取最新数据
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    public void finish() {
        // Every close in this class goes through here, so none of them plays an exit transition.
        super.finish();
        //移除界面切换动画
        overridePendingTransition(0, 0);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);//设置状态栏颜色
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_3);
        activityRef = new WeakReference<>(this);
        initViews();
        // Starts the self-rescheduling ticker, which keeps running until the handler's callbacks
        // are removed on close or in onDestroy.
        showRandomWinner();//抽中大奖滚动
        isActive = true;

        Intent intent = getIntent();
        if (intent != null) {
            // Keeps the field default of false when the extra is absent, as on any launch that
            // does not go through start2.
            isLatestData = intent.getBooleanExtra("isLatestData", isLatestData);
        }
        if (!isLatestData) {
            // Without the start2 extra this helper call is made, and onCheckinDataChanged will
            // skip the first value it receives.
            WebHelper.getInstance().startActivityForResult(null, 0);
        }
        // Every value delivered to this observer, which is registered with the activity as owner,
        // goes to onCheckinDataChanged.
        WebHelper.getInstance().getNavigatorState().observe(this, this::onCheckinDataChanged);


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removing all callbacks stops the ticker, a pending auto check-in and the delayed
            // reward video in one call.
            handler.removeCallbacksAndMessages(null);
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        // Cleared here rather than in finish, so start2 stays blocked until the activity is
        // actually destroyed.
        isActive = false;
    }

    private void initViews() {
        broadcastText = findViewById(R.id.broastTv);
        closeButton = findViewById(R.id.iv_close);
        // Index i of each of the three day arrays is calendar day i + 1, and updateDayStates
        // relies on all three holding seven views in that order.
        dayBgViews = new ImageView[]{
                findViewById(R.id.iv_day1_bg),
                findViewById(R.id.iv_day2_bg),
                findViewById(R.id.iv_day3_bg),
                findViewById(R.id.iv_day4_bg),
                findViewById(R.id.iv_day5_bg),
                findViewById(R.id.iv_day6_bg),
                findViewById(R.id.iv_day7_bg)
        };
        dayAnimViews = new LottieAnimationView[]{
                findViewById(R.id.lv_day1),
                findViewById(R.id.lv_day2),
                findViewById(R.id.lv_day3),
                findViewById(R.id.lv_day4),
                findViewById(R.id.lv_day5),
                findViewById(R.id.lv_day6),
                findViewById(R.id.lv_day7)
        };
        dayStateViews = new TextView[]{
                findViewById(R.id.tv_day1_state),
                findViewById(R.id.tv_day2_state),
                findViewById(R.id.tv_day3_state),
                findViewById(R.id.tv_day4_state),
                findViewById(R.id.tv_day5_state),
                findViewById(R.id.tv_day6_state),
                findViewById(R.id.tv_day7_state)
        };
        checkinInfoText = findViewById(R.id.tv_check_in_info);
        // Hidden until updateCountdownView finds that check-in is unavailable.
        checkinInfoText.setVisibility(View.GONE);
        redPacketButton = findViewById(R.id.btn_red_packet);
        normalButton = findViewById(R.id.btn_normal);
        adContainer = findViewById(R.id.ad_container);
        parentLayout = findViewById(R.id.ll_parent);

    }

    /**
     * 随机获得中奖信息
     */
    private void showRandomWinner() {
        Random random = new Random();
        String username = "";
        // Builds a six-letter name from random lowercase letters: 97 is 'a' and the offset runs
        // from 0 to 25.
        for (int i = 0; i < 6; i++) {
            int asciiCode = (int) (Math.random() * 26) + 97;
            username = username + (char) asciiCode;
        }
        // nextInt(899) gives 0 to 898, so the number runs from 100 to 998.
        int rankNumber = random.nextInt(899) + 100;
        // randomValue is an int from 0 to 99, so each fractional threshold acts as its floor: 0-15
        // gives 6 (16 in 100), 16-23 gives 5.25, 24-32 gives 4.12, 33-41 gives 3.88, 42-61 gives
        // 2.16, 62-70 gives 2.24, 71-80 gives 1.88 and 81-99 gives 1.
        int randomValue = random.nextInt(100);
        String amount;
        if (randomValue <= 15) {
            amount = "6";
        } else if (randomValue <= 23.75) {
            amount = "5.25";
        } else if (randomValue <= 32.5) {
            amount = "4.12";
        } else if (randomValue <= 41.25) {
            amount = "3.88";
        } else if (randomValue <= 61.25) {
            amount = "2.16";
        } else if (randomValue <= 70) {
            amount = "2.24";
        } else if (randomValue <= 80) {
            amount = "1.88";
        } else {
            amount = "1";
        }
        String broastContent = "趣友" + username + rankNumber + " 获得" + amount + "元红包";
        // 创建SpannableStringBuilder
        SpannableStringBuilder spannable = new SpannableStringBuilder(broastContent);
        // 设置特定字符的颜色
        int startIndex = 14; // 特定字符的起始索引
        // The amount always starts at index 14, because the text before it is 2 + 6 + 3 + 3
        // characters: the two-character prefix, the name, the three-digit number and the
        // three-character separator. For example, amount 5.25 is coloured over indices 14 to 18,
        // with the end exclusive.
        int endIndex = startIndex + amount.length(); // 特定字符的结束索引
        int color = Color.parseColor("#FFB821"); // 特定字符的颜色
        spannable.setSpan(new ForegroundColorSpan(color), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        broadcastText.setText(spannable);

        // Waits 2 to 5 seconds before the next line replaces this one.
        scrollIntervalSec = random.nextInt(4) + 2;
        // Removing a queued copy first keeps only one ticker pending, even if this method is
        // called again before the delay ends.
        if (textRunnable != null) {
            handler.removeCallbacks(textRunnable);
        }
        textRunnable = () -> showRandomWinner();
        handler.postDelayed(textRunnable, scrollIntervalSec * 1000);

    }

    /**
     * dialog自动签到
     */
    private void autoCheckinClick() {


        // Only an available check-in starts the red-packet check-in here; otherwise just the event
        // is logged.
        if (isCheckinAvailable()) {
            trackEvent(0, "红包签到点击");
            //红包签到
            startRedPacketCheckin();
        } else {
            // When check-in is unavailable, the timed call only logs the event and leaves the
            // popup open.
            trackEvent(0, "赚取更多金币点击");
        }
    }


    /**
     *  判断签到是否可用
     * @return 签到是否可用
     */
    public boolean isCheckinAvailable() {
        // Available means a config is loaded, no countdown remains and at least one check-in is
        // left. A countdown of 3 with 2 remaining is still unavailable.
        return checkinData != null && checkinData.getCheckinCountdown() == 0 && checkinData.getCheckinRemain() > 0;
    }

    private void onCheckinDataChanged(CheckinConfig data) {
        // Consumes the skip requested in onCreate: the first value is dropped and every later one
        // is drawn.
        if (!isLatestData) {
            isLatestData = true;
            return;
        }

        if (data != null) {
            checkinData = data;
            // A closed feature ends the popup at once, before anything is drawn.
            if (!checkinData.isCheckinIsOpen()) {
                finish();
                return;
            }
            // 红包是否展示
            showRedPacket = checkinData.isDisplayRPBtn();
            showCheckinDialog();
        }
    }

    /**
     * dialog展示签到
     */
    private void showCheckinDialog() {
        if (checkinData == null) {
            return;
        }
        // 信息流广告
        AdHelper.loadFeed(activityRef.get(), adContainer, "checkin_feed", null);

        int isCanColse = checkinData.getCheckinCloseAble();// 是否显示关闭按钮
        // Only a value of exactly 1 shows the close button; any other value hides it.
        closeButton.setVisibility(isCanColse == 1 ? View.VISIBLE : View.GONE);
        closeButton.setOnClickListener(this::onCloseClick);
        // The three update calls below read showRedPacket and isCheckinAvailable, so showRedPacket
        // must already be set for this config.
        renderCalendar(checkinData.getCheckinKeepDays());
        updateRedPacketButton();
        updateCountdownView();
        updateNormalButton();

        if (checkinData.isIsautocheckin()) {
            if (autoCheckinRunnable != null) handler.removeCallbacks(autoCheckinRunnable);// 取消上一个任务
            autoCheckinRunnable = CheckinActivity.this::autoCheckinClick;
            // After 5000 ms with no press, autoCheckinClick runs. The button handlers remove this
            // runnable before they start a check-in.
            handler.postDelayed(autoCheckinRunnable, 5000);
        }
        trackEvent(0, "签到弹窗展示");
        app.device.EventTracker.showFeedAd(activityRef.get(), multipleFeedPosId);
    }

    private void onCloseClick(View view) {
        if (handler != null) {
            // Clearing the handler before finish keeps the ticker and the auto check-in from
            // running during the close.
            handler.removeCallbacksAndMessages(null);
        }
        trackEvent(0, "关闭按钮点击");
        finish();
    }

    private void updateRedPacketButton() {
        //红包签到按钮
        if (!showRedPacket) {
            redPacketButton.setVisibility(View.GONE);
        } else {
            if (!isCheckinAvailable()) {
                // When check-in is unavailable the button gets a static background, and pressing
                // it closes the popup through onRedPacketClick.
                redPacketButton.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                // When check-in is available the button pulses and gets the red-packet background.
                animScaleIn(redPacketButton);
                redPacketButton.setBackgroundResource(R.drawable.sign_red_btn_bg);
            }

        }
        // The listener is set even while the button is hidden.
        redPacketButton.setOnClickListener(this::onRedPacketClick);
    }
    private void updateCountdownView() {
        // Three cases: when available the text is hidden; when no check-ins remain a fixed message
        // is shown; otherwise a live countdown runs.
        if (!isCheckinAvailable()) {
            checkinInfoText.setVisibility(View.VISIBLE);
            if (checkinData.getCheckinRemain() == 0) {
                checkinInfoText.setText("明日再来吧");
            } else {
                String countdownFormat = "距离下次签到：" + DurationFormatter.getInstance(getApplicationContext()).formatDuration(checkinData.getCheckinCountdown());
                checkinInfoText.setText(countdownFormat);
                // Cancels a timer left by an earlier redraw, so two timers never write to the
                // text.
                if (countdownTimer != null) countdownTimer.cancel();//清除其他
                // The countdown is in seconds. For example, 90 becomes 90000 ms, ticking every
                // 1000 ms.
                countdownTimer = new CountDownTimer(checkinData.getCheckinCountdown() * 1000, 1000) {
                    @Override
                    public void onTick(long l) {
                        // Converts the remaining milliseconds to whole seconds before formatting.
                        checkinInfoText.setText("距离下次签到：" + DurationFormatter.getInstance(getApplicationContext()).formatDuration((int) l / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Zeroing the countdown, with check-ins still remaining, makes
                        // isCheckinAvailable true, so the full redraw switches the popup to its
                        // check-in state.
                        checkinData.setCheckinCountdown(0);
                        showCheckinDialog();
                    }
                };
                countdownTimer.start();

            }
        } else {
            checkinInfoText.setVisibility(View.GONE);
        }

    }

    private void updateNormalButton() {
        // If the config has no normal check-in, the button is hidden and the method returns before
        // any click handler is set.
        if (!checkinData.isIscheckin()) {
            normalButton.setVisibility(View.GONE);
            return;
        } else {
            // With the red packet shown, the normal button becomes a secondary, background-free
            // text button, and it exists only while check-in is available.
            if (showRedPacket) {
                if (!isCheckinAvailable()) {
                    normalButton.setVisibility(View.GONE);
                } else {
                    normalButton.setBackground(null);
                    // For example, a general value of 50 puts 50 in the label; a value of zero or
                    // less shows the plain label.
                    if (checkinData.getCheckinFromGeneral() > 0) {
                        normalButton.setText("普通签到(" + checkinData.getCheckinFromGeneral() + "金币)");
                    } else {
                        normalButton.setText("普通签到");
                    }
                    normalButton.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
                    layoutParam.topMargin = ScreenUtil.dpToPx(this, 2.0f);//兼容2.5d等其他分辨率
                    normalButton.setLayoutParams(layoutParam);
                }
            } else {
                // Without the red packet this is the primary button: pulsing when available,
                // static otherwise, with its text cleared so only the background shows.
                if (!isCheckinAvailable()) {
                    normalButton.setBackgroundResource(R.drawable.sign_more_btn);
                } else {
                    animScaleIn(normalButton);
                    normalButton.setBackgroundResource(R.drawable.normal_btn);
                }

                RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
                layoutParam.topMargin = ScreenUtil.dpToPx(this, 18.0f);//兼容2.5d等其他分辨率
                normalButton.setLayoutParams(layoutParam);
                normalButton.setVisibility(View.VISIBLE);
                normalButton.setText(null);
            }
        }
        // Clicks are wired through the shared utility, and only when the normal check-in is
        // enabled.
        QfqFunctionUtil.setClickEvent(normalButton, this::onNormalCheckin);//普通签到
    }

    private void onRedPacketClick(View view) {
        // Unavailable means the button shows its more-coins look, so pressing it only closes the
        // popup.
        if (!isCheckinAvailable()) {
            finish();
            return;
        }
        if (autoCheckinRunnable != null) {
            handler.removeCallbacks(autoCheckinRunnable);
        }
        // Availability was confirmed just above, so this path logs the click and starts the
        // red-packet check-in.
        if (isCheckinAvailable()) {//签到
            trackEvent(0, "红包签到点击");
            startRedPacketCheckin();
        } else {
            trackEvent(0, "赚取更多金币点击");
            finish();
        }

    }

    /**
     * 点击普通签到
     */
    private void onNormalCheckin() {
        // With the red packet hidden and check-in unavailable, this is the static more-coins
        // button and only closes. With the red packet shown, the button is visible only while
        // check-in is available.
        if (!showRedPacket && !isCheckinAvailable()) {
            finish();
            return;
        }
        if (autoCheckinRunnable != null) {
            handler.removeCallbacks(autoCheckinRunnable);
        }

        QfqPreferencesUtil.putBoolean(this, "normal_red_package", true);
        trackEvent(0, "普通签到点击");
        app.device.EventTracker.showVideoAd(activityRef.get(), multipleRewardPosId);
        // checkinType 0 is the normal check-in; the red-packet flow posts 1.
        HttpRequest.createPost(EventTracker.getWebServiceUrl(), "Home/Checkin")
                .addParam("checkinType", 0)
                .execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {

                    @Override
                    public void onSuccess(JSONObject response) {
                        if (response != null) {
                            int coin = response.optInt("coin");
                            // A missing object is replaced by an empty one, so optInt gives 0 and
                            // optString returns its default.
                            JSONObject mutiple = response.optJSONObject("mutiple");
                            if (mutiple == null) mutiple = new JSONObject();
                            int mutiple1 = mutiple.optInt("mutiple");
                            String key = mutiple.optString("key");
                            trackEvent(coin, "签到成功");
                            Activity activity = activityRef.get();
                            // The result screen's callback receives the data of the pressed
                            // button. "double" starts the doubling video with this response's key;
                            // anything else closes the popup.
                            RewardResultActivity.startFrom(
                                    activity,
                                    new AdDialogInfo().setTitle("获得奖励")
                                            .setRewardCount(coin)
                                            .setAdCode(multipleFeedPosId)
                                            .setCoinDesc(String.format("%d≈%.2f元", WebHelper.getInstance().getCoin(), WebHelper.getInstance().getCash()))
                                            .setTopButtonText("奖励翻倍")
                                            .setMultipleCount2(mutiple1)
                                            .setTopData("double")
                                            .setTopClose(true)
                                            .setNoCache(true)
                                    , getActivityClassName(),
                                    data -> {
                                        // 执行奖励翻倍操作
                                        if ("double".equals(data)) {
                                            requestRewardVideoFor(key,multipleRewardPosId,multipleFeedPosId);// 请求奖励翻倍的广告
                                            trackEvent(coin, "普通签到-翻倍奖励点击");
                                        } else {
                                            finish();
                                        }
                                    });


                            MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                            if (parentLayout != null) {
                                // Hides the popup content while the result screen is up, without
                                // finishing, so its callback can still run the doubling flow.
                                parentLayout.setVisibility(View.INVISIBLE);
                            }

                        } else {
                            ToastUtil.show(getApplicationContext(), "签到失败，请稍后再试");
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        // Falls back to a generic message when the server sends none.
                        ToastUtil.show(getApplicationContext(), TextUtils.isEmpty(errorMessage) ?
                                "签到失败，请稍后再试" : errorMessage);
                        finish();
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                    }
                });
    }

    /**
     * The simple class name is passed to the result screen.
     */
    private String getActivityClassName() {
        return getClass().getSimpleName();
    }

    /**
     * Posts the doubling code and passes asCode on as the result screen's ad code. Every outcome
     * ends in finish.
     */
    private void submitMultipleCode(String code,String asCode) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Services.getWebBridge().requestAd(EventTracker.getWebServiceUrl(), "Charge/MultipleDo", json, new AdLoader.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                if (response == null) {
                    finish();
                    return;
                }
                int status = response.optInt("status");
                JSONObject model = response.optJSONObject("model");
                int sumCoin = 0;
                if (model != null) sumCoin = model.optInt("coin");
                // A reward screen is shown only for status 0 with a model whose coin is above
                // zero. For example, status 0 with coin 0 just closes.
                if (status == 0 && model != null && sumCoin > 0) {
                    try {
                        // If ext is absent, the format call below throws; the catch logs it and
                        // the finally block still closes.
                        JSONObject ext = response.optJSONObject("ext");
                        Activity activity = activityRef.get();
                        RewardResultActivity.start(activity,
                                new AdDialogInfo().setTitle("获得奖励")
                                        .setRewardCount(sumCoin)
                                        .setAdCode(asCode)
                                        .setCoinDesc(String.format("%d≈%.2f元", ext.getInt("coin"), ext.optDouble("cash")))
                                        .setNoCache(true));
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        finish();
                    }
                } else finish();
            }

            @Override
            public void onErrorResponse(String reason) {
                finish();
            }
        });

    }

    private void openRedPacketPage() {
        // Reads the latest config straight from the shared state rather than from checkinData. If
        // no value is there, nothing happens.
        CheckinConfig data = (CheckinConfig) WebHelper.getInstance().getNavigatorState().getValue();
        if (data == null) {
            return;
        }
        app.device.EventTracker.showVideoAd(activityRef.get(), "checkin_RP_reward");
        // The reward video is loaded 2000 ms later, after the info page below has been started.
        handler.postDelayed(this::showRewardVideo,2000);
        String redPacketValue;
        // Builds the label for the info page: keep-day counts of 4 and 7 use fixed labels, and any
        // other count indexes the coin list at keepDays.
        switch (data.getCheckinKeepDays()) {
            case 4:
                redPacketValue = "最高5元";
                break;
            case 7:
                redPacketValue = "最高15元";
                break;
            default:
                // Index checks guard the lookup. For example, keepDays 2 with a list of 10, 20,
                // 30, ... reads 30 and gives a 30-coin label; an index past the end, a null entry
                // or a zero value gives the fixed default.
                int checkinCoinKeepDays = 0;
                if (data.getCheckinCoinList() != null && data.getCheckinKeepDays() >= 0
                        && data.getCheckinCoinList().size() > data.getCheckinKeepDays()
                        && data.getCheckinCoinList().get(data.getCheckinKeepDays()) != null) {
                    checkinCoinKeepDays = data.getCheckinCoinList().get(data.getCheckinKeepDays());
                }
                if (checkinCoinKeepDays > 0) {
                    redPacketValue = String.format("最高%d金币", checkinCoinKeepDays);
                } else {
                    redPacketValue = "最高1元";
                }
        }
        //展示详情弹框
        Intent rewardInfoIntent = new Intent(activityRef.get(), VideoRewardActivity.class);
        rewardInfoIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // The label reaches VideoRewardActivity under the "data" extra.
        rewardInfoIntent.putExtra("data", redPacketValue);
        startActivity(rewardInfoIntent);
    }

    private void startRedPacketCheckin() {
        // openRedPacketPage runs through the utility's throttle under a fixed key with a 2000 ms
        // window.
        QfqFunctionUtil.throttle("doCheckInPacket",this::openRedPacketPage,2000L);
        if (parentLayout != null) {
            // The content is hidden at once, so nothing of the popup shows behind the info page
            // and the video.
            parentLayout.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * The title carries the ad position id. A successful video hands its code to
     * requestCheckinForCode; a failed one closes the popup.
     */
    private void showRewardVideo() {
        AdLayoutConfig rewardConfig = new AdLayoutConfig()
                .setTitle("checkin_RP_reward")
                .setTouchable(false);
        AdHelper.loadRewardedVideo(activityRef.get(), rewardConfig, new VideoResponseListener() {
            @Override
            public void onResponse(boolean isSuccess, String code) {
                if (isSuccess) {
                    requestCheckinForCode(code);// 由视频广告带过来的code，去请求签到
                } else {
                    finish();
                }
            }

            @Override
            public void onVideoShow() {
                app.device.EventTracker.showFeedAd(activityRef.get(), multipleFeedPosId);//激励视频展示时，立即展示定制信息流
            }
        });
    }

    /**
     * 红包翻倍的广告
     *
     * @param code        翻倍奖励的code
     * @param multipleRewardPosId 广告位id
     * @param multipleFeedPosId     信息流广告位id
     */
    private void requestRewardVideoFor(String code, String multipleRewardPosId, String multipleFeedPosId) {
        // The parameters shadow the fields of the same names; onNormalCheckin passes the fields
        // themselves.
        AdLayoutConfig config = new AdLayoutConfig().setTitle(multipleRewardPosId).setTouchable(false);
        AdHelper.loadRewardedVideo(activityRef.get(), config, new VideoResponseListener() {
            @Override
            public void onResponse(boolean isSuccess, String message) {
                if (isSuccess) {
                    // On success the doubling code is submitted, and the result screen then uses
                    // the feed position id as its ad code.
                    submitMultipleCode(code,multipleFeedPosId);
                } else {
                    finish();
                }
            }

            @Override
            public void onVideoShow() {
                app.device.EventTracker.showFeedAd(activityRef.get(), multipleFeedPosId);
            }
        });
    }

    private void requestCheckinForCode(String code) {
        String codeId = "codeId:" + code;
        HttpRequest request = HttpRequest.createPost(EventTracker.getWebServiceUrl(), "Home/Checkin")
                .addParam("checkinType", 1);
        // The ad parameters are added only when the video returned a non-empty code; otherwise the
        // check-in is posted without them.
        if (!TextUtils.isEmpty(code)) {
            request.addParam("adcode", code);
            request.addParam("adtype", 4);
            request.addParam("tadc", AdManager.resolveType(4));
        }
        request.execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject response) {
                if (response != null) {
                    int coin = response.optInt("coin");
                    trackEvent(coin, "签到成功");
                    Activity activity = activityRef.get();
                    RewardResultActivity.start(
                            activity,
                            new AdDialogInfo().setRewardCount(coin)
                                    .setAdCode(multipleFeedPosId)
                                    .setCoinDesc(String.format("%d≈%.2f元", WebHelper.getInstance().getCoin(), WebHelper.getInstance().getCash()))
                                    .setNoCache(true));
                } else {
                    ToastUtil.show(getApplicationContext(), "签到失败，请稍后再试");

                }
                // Closes after a rewarded response and after an empty one alike.
                finish();
            }

            @Override
            public void onFailure(String errorMessage) {
                ToastUtil.show(getApplicationContext(), TextUtils.isEmpty(errorMessage) ?
                        "签到失败，请稍后再试" : errorMessage);
                finish();
            }
        });
    }

    /**
     * 绘制 签到 日历
     *
     * @param keepDays 连续签到天数
     */
    private void renderCalendar(int keepDays) {
        if (checkinData == null) {
            return;
        }
       // Coin labels and day states are filled separately, and either can leave views at their
       // layout defaults.
       fillCoinLabels();
        updateDayStates(keepDays);

    }
    private void updateDayStates(int keepDays) {
        // True when no check-ins remain, in which case even the current day is drawn as claimed.
        boolean isDayNotCheckin = checkinData.getCheckinRemain() == 0;
        // Caps the loop at the seven views. Days after keepDays are not touched, and a keepDays of
        // zero or less draws nothing.
        int dayGroupCount = keepDays > dayStateViews.length ? dayStateViews.length : keepDays;//每周天数
        for (int i = 0; i < dayGroupCount; i++) {
            boolean isTenView = (i + 1) == 7;// 是否为10元按钮
            //未领取->已领取->可领取
            TextView dayState = dayStateViews[i];
            //未领取->已领取, 可领取->已领取
            if ((i + 1) == keepDays && !isDayNotCheckin) {
                dayState.setBackgroundResource(isTenView ? R.drawable.ten_green_big : R.drawable.tian_green_bottom);
                dayState.setText("可领" + checkinData.getCheckinRemain() + "次");

                LottieAnimationView dayAnim = dayAnimViews[i];
                dayAnim.setVisibility(View.VISIBLE);
                dayAnim.playAnimation();
                // A count of -1 repeats the animation forever.
                dayAnim.setRepeatCount(-1);
            } else {
                // Days 3 and 7 have their own grey backgrounds, and the other days share one. The
                // highlighted day above keeps its background image.
                dayBgViews[i].setBackgroundResource((i + 1) == 3 ? R.drawable.five_gray : isTenView ? R.drawable.ten_gray : R.drawable.tian_dark);
                dayState.setBackgroundResource(isTenView ? R.drawable.ten_gray_big : R.drawable.tian_gray_bottom);
                dayState.setText("已领取");
            }
        }
    }


    /**
     * Static helper that shows the "checkin_feed" feed ad for any activity without opening the
     * popup.
     */
    public static void openCheckinFeed(Activity activity) {
        app.device.EventTracker.showFeedAd(activity, "checkin_feed");
    }

    private void fillCoinLabels() {
        // 根据配置赋值奖励金币
        if (checkinData.getCheckinCoinList() == null || checkinData.getCheckinCoinList().size() != 7) {
            return;
        }
        // Only days 1, 2, 4, 5 and 6 get values; days 3 and 7 keep their layout text.
        setTextById(R.id.tv_day1_coin, String.valueOf(checkinData.getCheckinCoinList().get(0)));
        setTextById(R.id.tv_day2_coin, String.valueOf(checkinData.getCheckinCoinList().get(1)));
        setTextById(R.id.tv_day4_coin, String.valueOf(checkinData.getCheckinCoinList().get(3)));
        setTextById(R.id.tv_day5_coin, String.valueOf(checkinData.getCheckinCoinList().get(4)));
        setTextById(R.id.tv_day6_coin, String.valueOf(checkinData.getCheckinCoinList().get(5)));
    }

    private TextView setTextById(@IdRes int id, CharSequence text) {
        TextView tvView = findViewById(id);
        tvView.setText(text);
        return tvView;
    }


    /**
     * 记录埋点
     *
     * @param coin  金币
     * @param event 描述
     */
    private void trackEvent(int coin, String event) {
        // checkinData is read directly, so this must only be called once a config has been loaded.
        // windows_type looks only at the countdown, not at the remaining count.
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinData.getCheckinTimes())
                .params("continuous_checkin_days", checkinData.getCheckinKeepDays())
                .params("account_coins", WebHelper.getInstance().getCoin())
                .params("windows_type", checkinData.getCheckinCountdown() == 0 ? "可签到" : "不可签到");
        // A zero coin count and an empty event are left out of the payload.
        if (coin != 0) {
            statistics.params("checkin_goldearned_number", coin);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            statistics.params("checkin_event", event);
        }
        statistics.send();
    }


}
