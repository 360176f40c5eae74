/*
 * Shows an extra red-packet reward as a card that slides in, with a native feed ad, a three-second
 * progress bar, and either a double-reward button or an accept button. The launching intent
 * supplies the amount and flags, and initData starts the ad, the progress animation, the delayed
 * close button and the entrance animation together. When the progress ends or the ad is shown,
 * updateButtonVisibility picks the buttons from doubled and remain. The double button plays a
 * rewarded video and reports the award, which raises addWeight and restarts the progress. Closing
 * or accepting posts a timer event and hands addWeight to RedPacketRewardActivityDialog.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import androidx.constraintlayout.widget.Group;

import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;
import cn.evrizo.z_common.base_abstract.BaseActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import ads.loader.AdHelper;
import ads.feed.view.NativeFeedAdView;

import app.ad.AdActionListener;
import app.ad.AdLoadListener;

import nullability.NullableParam;

import bus.EventBusHolder;

import app.ads2.AdLoader;

import common.IdCardUtils;

import event.BusEvent;

import chick.api.AnswerDataCallback;
import chick.api.ChickApi;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 额外超领红包账户弹窗
 * 根据广告返回的addWeight增加超领金额，并进行双倍领取流程
 */
public class ExtraRPAccountActivityDialog extends BaseActivity {

    private ConstraintLayout contentLayout;
    private ImageView closeView;
    private TextView moneyText;
    private TextView tipsText;
    private ProgressBar progressBar;
    private Group progressGroup;
    private NativeFeedAdView nativeFeedAd;
    private ImageView doubleClickView;
    private ImageView acceptView;
    private ImageView doubleFlagView;
    private LottieAnimationView fingerAnimation;
    private TextView unitText;

    private ConstraintSet constraintSet;
    private ValueAnimator progressAnimator;
    /**
     * Reward amount read from the intent and raised by each successful double award; it drives
     * updateMoneyText and is passed on to the next dialog.
     */
    private double addWeight;
    /**
     * Yuan text built by updateMoneyText; it is only set when the amount is at least 0.1.
     */
    private String moneyText2;

    /**
     * 双倍奖励是否已领取
     */
    private boolean doubled = false;

    /**
     * Chooses which timer event startMissionTimer posts.
     */
    private boolean notifyClose;
    /**
     * Extra double attempts left; the double button is offered only when this is positive and
     * doubled is false.
     */
    private int remain;
    /**
     * Loading dialog, created on the first double click and reused afterwards.
     */
    private CoinLoadDialogFragment coinLoadingDialog;
    /**
     * 是否正在请求双倍奖励
     */
    private boolean requesting = false;
    /**
     * Answer mode forces doubled to true, so only the accept path is offered. It also uses a
     * different ad code and registers no ad-show listener.
     */
    private boolean isAnswer = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dialog_extra_rp_account;
    }

    @Override
    public void initData(@Nullable @NullableParam Bundle savedInstanceState) {
        if (getIntent() != null) {
            // Missing extras default to 0 or false, so without an intent the dialog shows 0 coins
            // and goes straight to the accept button.
            addWeight = getIntent().getDoubleExtra("addWeight", 0);
            isAnswer = getIntent().getBooleanExtra("is_answer", false);
            if (isAnswer) {
                doubled = true;
            }
            remain = getIntent().getIntExtra("remain", 0);
            notifyClose = getIntent().getBooleanExtra("notifyClose", false);
        }

        // bindViews must run first, because every later step uses the views and the cloned
        // constraintSet.
        bindViews();
        setupClickListeners();
        initNativeFeed();
        playEntranceAnimation();
    }

    @Override
    public boolean hasTransitionAnimation() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    private void bindViews() {
        contentLayout = findViewById(R.id.cl_content);
        closeView = findViewById(R.id.iv_close);
        moneyText = findViewById(R.id.tv_money);
        tipsText = findViewById(R.id.tv_tips);
        progressBar = findViewById(R.id.pb);
        progressGroup = findViewById(R.id.pb_group);
        nativeFeedAd = findViewById(R.id.native_feed_ad);
        doubleClickView = findViewById(R.id.iv_click_double);
        acceptView = findViewById(R.id.iv_accept);
        doubleFlagView = findViewById(R.id.iv_double_flag);
        fingerAnimation = findViewById(R.id.lottie_finger);
        unitText = findViewById(R.id.tv_unit);

        constraintSet = new ConstraintSet();
        // The set is cloned once and reused, so each visibility set on it persists across later
        // applyTo calls; a visibility changed directly on a view is overwritten by the next
        // applyTo.
        constraintSet.clone(contentLayout);
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(acceptView, this::onAcceptClick);
        QfqFunctionUtil.setClickEvent(doubleClickView, this::onDoubleClick);
        if (!isAnswer) {
            // Showing the feed ad ends the progress early and reveals the buttons without waiting
            // the full three seconds.
            nativeFeedAd.setListener(new AdLoadListener() {
                @Override
                public void onAdShow() {
                    super.onAdShow();
                    updateButtonVisibility();
                }
            });
        }
    }

    /**
     * 初始化原生Feed广告
     */
    private void initNativeFeed() {
        updateMoneyText();
        // 加载Native Feed广告
        if (isAnswer) {
            nativeFeedAd.setAdCode("chicken_ansafter_nativefeed");
        } else {
            nativeFeedAd.setAdCode("chicken_extafter_nativefeed");
        }
        nativeFeedAd.loadAd();

        // 3秒后显示关闭按钮
        if (handler == null) {
            // handler is not declared in this class; it is created on the main looper only if it
            // is still null.
            handler = new Handler(Looper.getMainLooper());
        }
        // The close button is revealed on the same three-second timing as the progress bar.
        handler.postDelayed(this::showDoubleButton, 3000);
        // 开始进度条动画
        startProgressAnimation();
    }

    /**
     * 更新金额显示
     * 小于0.1时按金币显示（乘以1000），否则按元显示（除以10）
     */
    private void updateMoneyText() {
        // Below 0.1 the amount is shown as coins: 0.05 becomes 50 金币.
        if (addWeight < 0.1) {
            int i = (int) (addWeight * 1000);
            moneyText.setText(i + "");
            unitText.setText("金币");
        } else {
            // From 0.1 up the amount is divided by ten and rounded to two places: 2.0 gives
            // "0.20", which the next step trims to "0.2". After a doubling of 0.05 plus 0.05, the
            // total is 0.1, so the display switches from "50 金币" to "0.01 元".
            moneyText2 = new BigDecimal(addWeight).divide(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP)
                    .toPlainString();
            try {
                if (!StringUtils.isEmpty(moneyText2) && moneyText2.endsWith("0")) {
                    // Only one trailing zero is removed, so 10.0 gives "1.00" and is shown as
                    // "1.0".
                    moneyText2 = moneyText2.substring(0, moneyText2.length() - 1);
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
            moneyText.setText(moneyText2 + "");
            unitText.setText("元");
        }
    }

    /**
     * 显示关闭按钮
     */
    private void showDoubleButton() {
        //只有开始进度条动画3秒后才可以开始点击事件
        constraintSet.setVisibility(closeView.getId(), View.VISIBLE);
        // Applying the shared set also re-applies every visibility stored in it earlier.
        constraintSet.applyTo(contentLayout);
    }

    /**
     * 更新按钮可见性
     */
    private void updateButtonVisibility() {
        // 停止进度条动画
        if (progressAnimator != null) {
            if (progressAnimator.isRunning()) {
                progressAnimator.pause();
            }
            // On Android, cancelling a started animator also delivers onAnimationEnd, which calls
            // back into this method once.
            progressAnimator.cancel();
        }
        // Three outcomes follow. After a double, accept and the double flag are shown. With
        // attempts left, the pulsing double button and the finger hint are shown. Otherwise only
        // accept is shown.
        constraintSet.setVisibility(progressGroup.getId(), View.INVISIBLE);
        if (doubled) {
            // 已双倍，显示收下按钮和双倍标记
            constraintSet.setVisibility(acceptView.getId(), View.VISIBLE);
            constraintSet.setVisibility(doubleClickView.getId(), View.INVISIBLE);
            constraintSet.setVisibility(doubleFlagView.getId(), View.VISIBLE);
            constraintSet.setVisibility(fingerAnimation.getId(), View.INVISIBLE);
        } else if (remain > 0) {
            //有额外点击次数
            constraintSet.setVisibility(acceptView.getId(), View.INVISIBLE);
            constraintSet.setVisibility(doubleClickView.getId(), View.VISIBLE);
            constraintSet.setVisibility(doubleFlagView.getId(), View.INVISIBLE);
            constraintSet.setVisibility(fingerAnimation.getId(), View.VISIBLE);
        } else {
            // 无额外点击次数，显示收下按钮
            constraintSet.setVisibility(acceptView.getId(), View.VISIBLE);
            constraintSet.setVisibility(doubleClickView.getId(), View.INVISIBLE);
            constraintSet.setVisibility(doubleFlagView.getId(), View.INVISIBLE);
            constraintSet.setVisibility(fingerAnimation.getId(), View.INVISIBLE);
        }
        constraintSet.applyTo(contentLayout);
        // applyTo has already set the real view visibility, so the check reflects the branch just
        // chosen. The pulse starts only once and is cleared when the button is hidden.
        if (doubleClickView.getVisibility() == View.VISIBLE) {
            if (doubleClickView.getAnimation() == null) {
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.scale_10_to_12);
                animation.setDuration(500);
                animation.setRepeatCount(Animation.INFINITE);
                animation.setRepeatMode(Animation.REVERSE);
                doubleClickView.startAnimation(animation);
            }
        } else {
            doubleClickView.clearAnimation();
        }
    }

    /**
     * 开始进度条动画
     * 3秒从0%到100%
     */
    private void startProgressAnimation() {
        // Cancelling a running animator fires onAnimationEnd and so updateButtonVisibility before
        // the restart. The animator and its listeners are created once and reused.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        if (progressAnimator == null) {
            progressAnimator = ObjectAnimator.ofInt(0, 100);
            progressAnimator.setDuration(3000);
            progressAnimator.setInterpolator(new LinearInterpolator());
            progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int progress = (int) animation.getAnimatedValue();
                    progressBar.setProgress(progress);
                }
            });
            progressAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Ending naturally, or being cancelled, leads to the button layout being
                    // decided.
                    updateButtonVisibility();
                }
            });
        }
        progressAnimator.start();
    }

    /**
     * 处理关闭点击事件
     */
    private void onCloseClick() {
        // Close and accept follow the same path: post the timer event, then open the reward page.
        startMissionTimer();
        openRedPacketReward();
    }


    /**
     * 处理双倍点击事件
     * 请求双倍奖励广告
     */
    private void onDoubleClick() {
        if (coinLoadingDialog == null) {
            coinLoadingDialog = new CoinLoadDialogFragment();
        }
        // The loading dialog is shown even when a request is already running; the requesting guard
        // below only stops a second ad request.
        if (!getSupportFragmentManager().isDestroyed() && !coinLoadingDialog.isAdded()) {
            coinLoadingDialog.show(getSupportFragmentManager(), "coinLoading");
        }
        if (requesting) {
            return;
        }
        requesting = true;
        // doubled is set before the ad result arrives, so any later updateButtonVisibility shows
        // the accepted state.
        doubled = true;
        requestDoubleReward();
    }

    /**
     * 跳转到红包奖励页面
     */
    private void openRedPacketReward() {
        Intent intent = new Intent(ExtraRPAccountActivityDialog.this, RedPacketRewardActivityDialog.class);
        intent.putExtra("addWeight", addWeight);
        startActivity(intent);
        // Finishing here hands the amount to the next dialog and leaves only that one open.
        finish();
    }

    /**
     * 处理收下点击事件
     * 跳转到红包到账页面
     */
    private void onAcceptClick() {
        startMissionTimer();
        openRedPacketReward();
    }

    /**
     * 发送任务计时器启动广播
     */
    private void startMissionTimer() {
        // notifyClose selects NOTIFY_START_TIMER; otherwise START_EXTRA_MISSION_TIMER is posted.
        if (notifyClose) {
            EventBusHolder.getInstance().post(new BusEvent("NOTIFY_START_TIMER", null));
        } else {
            EventBusHolder.getInstance().post(new BusEvent("START_EXTRA_MISSION_TIMER", null));

        }
    }

    /**
     * 请求双倍奖励广告
     */
    private void requestDoubleReward() {
        AdHelper.loadRewardVideo(this, "chicken_extdouble_reward", new AdActionListener() {

            // Holds the latest click payload from the ad so it can be encrypted and sent when the
            // response arrives.
            public String clickData;

            @Override
            public void onClickAction(String s) {
                clickData = s;
            }

            @Override
            public void onResponse(boolean b, String s) {
                if (coinLoadingDialog != null) {
                    // The loading dialog is dismissed on both success and failure.
                    coinLoadingDialog.dismiss();
                }
                if (b) {
                    // The same source value 4 is passed to getVideoCount, reportEcpm and
                    // requestAdAward.
                    int videoCount = AdLoader.getVideoCount(4);
                    //其他数据需要加密后传输
                    String videoRewardParams = null;
                    // Without a click payload the reward parameters stay null.
                    if (clickData != null) {
                        videoRewardParams = QfqAESUtil.encrypt(clickData);
                    }
                    IdCardUtils.reportEcpm(s, videoCount, 4, videoRewardParams);
                    requestAdAward(s, videoCount, 4, videoRewardParams);
                } else {
                    // Clearing the flag lets the double button start a new request after a failed
                    // ad.
                    requesting = false;
                }
            }
        });
    }

    /**
     * 上报广告奖励
     * 从广告返回addWeight
     *
     * @param from 广告来源
     */
    private void requestAdAward(String logId, int videoCount, int from, String videoRewardParams) {
        // Both callbacks clear requesting, so a failed report allows another attempt.
        ChickApi.getInstance().reportAdAward(logId, videoCount, from, videoRewardParams, 1,
                new AnswerDataCallback<AdAwardBean>() {
                    @Override
                    public void onFailure(String msg) {
                        requesting = false;
                        if (!StringUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                    }

                    @Override
                    public void onSuccess(AdAwardBean result) {
                        // The mission-count event is posted on every success, even when the result
                        // has no feed.
                        EventBusHolder.getInstance().post(new BusEvent("REDUCE_INDEX_MISSION_COUNT", 1));
                        requesting = false;
                        if (result != null && result.getFeed() != null) {
                            String log = "addWeight--->" + addWeight;
                            // The feed's increment is added to the running amount, and the total
                            // is shown and later passed on.
                            addWeight = addWeight + result.getFeed().getAddWeight();
                            //通知更新小鸡重量
                            EventBusHolder.getInstance().post(new BusEvent("UPDATE_CHICKEN_WEIGHT", result.getFeed().getWeight()));
                            updateMoneyText();
                            // The progress group reappears and the buttons are hidden while the
                            // restarted three-second progress runs. When it ends, doubled is true,
                            // so only accept is shown.
                            constraintSet.setVisibility(progressGroup.getId(), View.VISIBLE);
                            constraintSet.setVisibility(doubleFlagView.getId(), View.VISIBLE);
                            constraintSet.setVisibility(acceptView.getId(), View.INVISIBLE);
                            constraintSet.setVisibility(doubleClickView.getId(), View.INVISIBLE);
                            constraintSet.applyTo(contentLayout);
                            //重新开始进度条动画
                            startProgressAnimation();
                            if (nativeFeedAd != null) {
                                // In answer mode the feed ad is not reloaded after doubling.
                                if (!isAnswer) {
                                    nativeFeedAd.setAdCode("chicken_extdoubleafter_nativefeed");
                                    nativeFeedAd.loadAd();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 播放入场动画
     * 从屏幕下方滑入，带缩放和旋转效果
     */
    private void playEntranceAnimation() {
        // A larger camera distance keeps the 180-degree Y rotation from being clipped or stretched
        // by perspective.
        contentLayout.setCameraDistance(16000 * contentLayout.getResources().getDisplayMetrics().density);
        ObjectAnimator rotationY = ObjectAnimator.ofFloat(contentLayout, "rotationY", 180f, 0f);
        // The set's 1000 ms duration applies to each child, so the rotation runs from 500 ms to
        // 1500 ms while the other animations end at 1000 ms.
        rotationY.setStartDelay(500);

        ObjectAnimator tansY = ObjectAnimator.
                ofFloat(contentLayout, "translationY", ScreenUtils.getScreenHeight(), 0f);

        // Seven evenly spaced keyframes hold the scale at 0.2 from about 167 ms to 500 ms, then
        // grow it to full size as the rotation begins.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(contentLayout, "scaleX", 0f, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(contentLayout, "scaleY", 0f, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(contentLayout, "alpha", 0f, 1f);

        AnimatorSet set = new AnimatorSet();
        set.setDuration(1000);
        set.playTogether(tansY, scaleX, scaleY, alpha, rotationY);
        set.setInterpolator(new LinearInterpolator());
        set.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 清理动画资源
        if (progressAnimator != null) {
            // Cancelling here fires onAnimationEnd once more, which re-applies the button layout
            // before the reference is dropped.
            if (progressAnimator.isRunning()) {
                progressAnimator.pause();
            }
            progressAnimator.cancel();
            progressAnimator = null;
        }
        if (doubleClickView != null) {
            doubleClickView.clearAnimation();
        }
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here as well, covering paths that do not reach onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
