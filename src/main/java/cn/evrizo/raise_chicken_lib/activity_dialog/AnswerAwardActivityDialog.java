/*
 * Shows a reward dialog that animates its card in, works out a reward amount from a remote
 * weight-gain rate table, and leads either to a quiz or to closing. initData reads the two weights
 * from the intent, binds views, schedules the close button to appear after three seconds, requests
 * config and starts the entrance animation. When the animation ends, the finger hint appears and
 * the challenge button starts pulsing. Tapping challenge takes a question from local assets for
 * stored indexes below five, or from the remote API otherwise, caches it under "answer_data" and
 * opens AnswerActivityDialog. Tapping close may first play a full-screen video ad, depending on a
 * config switch.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.ad.AdActionListener;
import ads.feed.view.FeedAdView;
import ads.loader.AdHelper;
import annotation.NotNull;
import callback.JsonCallback;
import chick.api.AnswerDataCallback;
import chick.api.ChickApi;
import cn.evrizo.raise_chicken_lib.bean.AnswerBean;
import cn.evrizo.raise_chicken_lib.bean.CustomAnswerBean;
import cn.evrizo.z_common.base_abstract.BaseActivity;
import common.CacheManager;
import app.config.ConfigStore;
import app.util3.AssetUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AnswerAwardActivityDialog extends BaseActivity {
    private ConstraintLayout clContent;
    private ImageView ivChallenge;
    private ImageView ivClose;
    private TextView tvMoney;//金额
    private TextView tvUnit;//单位 金币或者元
    /**
     * Read from the intent, then moved forward by applyFeedConfig while it computes the reward, so
     * afterwards it no longer holds the intent value.
     */
    private double currentWeight;
    /**
     * Read with getIntExtra, so only whole numbers arrive; -1 in either weight means it was not
     * supplied, and the reward calculation is skipped.
     */
    private double awardWeight;
    /**
     * Cloned once from clContent, so visibility changes build up in it and each applyTo re-applies
     * every earlier change; revealing the close button does not hide the finger again, and the
     * reverse also holds.
     */
    private ConstraintSet constraintSet;
    private LottieAnimationView lottieFinger;
    private FeedAdView nativeFeedAd;
    /**
     * Set by the first reward request and never cleared, since the ad response always finishes the
     * screen; it stops repeated close taps from loading a second ad.
     */
    private boolean claiming = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dialog_answer_award;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initData(@Nullable @NotNull Bundle savedInstanceState) {
        if (getIntent() != null) {
            currentWeight = getIntent().getDoubleExtra("currentWeight", -1);
            awardWeight = getIntent().getIntExtra("awardWeight", -1);
        }

        bindViews();
        setListeners();
        scheduleAutoShow();

        // Both weights must be present for the reward amount to be fetched and shown.
        if (currentWeight != -1 && awardWeight != -1) {
            String currentWeightText = "currentWeight--->" + currentWeight;
            String awardWeightText = "awardWeight--->" + awardWeight;
            fetchFeedConfig();
        }

        //添加动画
        playEntranceAnimation();
    }

    private void bindViews() {
        ivClose = findViewById(R.id.iv_close);
        tvMoney = findViewById(R.id.tv_money);
        ivChallenge = findViewById(R.id.iv_challenge);
        clContent = findViewById(R.id.cl_content);
        lottieFinger = findViewById(R.id.lottie_finger);
        tvUnit = findViewById(R.id.tv_unit);
        nativeFeedAd = findViewById(R.id.native_feed_ad);
        nativeFeedAd.loadAd();
        constraintSet = new ConstraintSet();
        constraintSet.clone(clContent);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(ivChallenge, this::startChallenge);
    }

    /**
     * Creates the handler on the main looper only if none exists yet, then reveals the close
     * button three seconds later.
     */
    private void scheduleAutoShow() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.postDelayed(this::showContent, 3000L);
    }

    private void showContent() {
        constraintSet.setVisibility(ivClose.getId(), View.VISIBLE);
        constraintSet.applyTo(clContent);
    }

    /**
     * Splits feedChikenConfig.weightGainProportion into N rates and divides awardWeight into N
     * equal intervals rounded to two decimals. It then takes two shares, each adding the rate of
     * the interval that currentWeight falls in. Example: rates "0.5,1,1.5,2", awardWeight 100 and
     * currentWeight 30 give an interval of 25.00. 30/25 gives interval 1, a total of 1.0 and a
     * weight of 31; 31/25 gives interval 1 again and a total of 2.0. A total below 0.1 shows as
     * coins (total×1000, truncated); otherwise it shows as yuan (total/10, two decimals), here
     * "0.20" 元.
     */
    private void applyFeedConfig(JSONObject json) {
        if (json != null) {
            JSONObject ad_config = json.optJSONObject("feedChikenConfig");
            if (ad_config != null) {
                String result = ad_config.optString("weightGainProportion");
                if (!StringUtils.isEmpty(result)) {
                    String[] resultArray = result.split(",");
                    for (int i = 0; i < resultArray.length; i++) {
                        String show = "对应的兑换比例---》" + resultArray[i];
                    }
                    try {
                        // A value made only of commas splits into an empty array, and this check
                        // skips it.
                        if (resultArray.length > 0) {//进度条分成了几个区间,每个区间的体重值
                            BigDecimal weightDecimal = new BigDecimal(awardWeight);
                            BigDecimal intervalCount = new BigDecimal(resultArray.length);
                            BigDecimal moneyWeight = weightDecimal.divide(intervalCount, 2, RoundingMode.HALF_UP);
                            String moneyWeightText = "每个区间的体重值--->" + moneyWeight.doubleValue();
                            double totalValue = 0;//积累的最终兑换值
                            int stockCount = 2;//抽取的份数0,1--->2
                            for (int i = 0; i < stockCount; i++) {//第一次,奖励一份,第二次奖励一份
                                double tempWeight = currentWeight / moneyWeight.doubleValue();
                                // Truncation gives the interval index; a weight at or past
                                // awardWeight gives an index past the table's end, which is
                                // clamped to the last rate.
                                int interval = (int) tempWeight;
                                String intervalText = "当前处于的区间为:" + interval;

                                if (interval >= resultArray.length) {
                                    interval = resultArray.length - 1;
                                }

                                totalValue += Double.parseDouble(resultArray[interval]);

                                // Adds the running total rather than this share alone, so the
                                // second pick uses the weight after the first share.
                                currentWeight += totalValue;

                            }
                            String totalLimit = "totalValue--->" + totalValue;
                            if (totalValue < 0.1) {
                                //当小于额度0.1时候,单位为金币
                                tvMoney.setText("" + (int) (totalValue * 1000));
                                tvUnit.setText("金币");
                            } else {
                                BigDecimal totalValueDecimal = new BigDecimal(totalValue);
                                BigDecimal hundred = BigDecimal.TEN;
                                // Dividing by ten always terminates, so divide without a scale
                                // cannot throw here.
                                String showGoldMoneyDecimal = totalValueDecimal.divide(hundred).setScale(2, RoundingMode.HALF_UP).toPlainString();
                                tvMoney.setText("" + showGoldMoneyDecimal);
                                tvUnit.setText("元");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
            }
        }
    }

    private void fetchFeedConfig() {
        ConfigStore.getInstance().saveRecord(json -> applyFeedConfig(json));
    }

    /**
     * Reads ad_config.afterChickAnswerWindowClosed.onoff from config; when it is true, a video ad
     * is requested before closing.
     */
    private void onCloseClick() {
        String key = "ad_config";
        ConfigStore.getInstance().saveRecord(new JsonCallback() {
            @Override
            public void onResponse(JSONObject json) {
                if (json != null) {
                    JSONObject openReceive = json.optJSONObject(key);
                    if (openReceive != null) {
                        JSONObject receiveWithdrawal = openReceive.optJSONObject("afterChickAnswerWindowClosed");
                        if (receiveWithdrawal != null) {
                            boolean isOn = receiveWithdrawal.optBoolean("onoff");
                            if (isOn) {
                                claimReward("chicken_ansclose_fullscreen");
                                return;
                            }
                        }
                    }
                }
                // Reached when the config or switch is missing or off, and the screen simply
                // closes.
                finish();
            }
        });
    }

    /**
     * An empty key closes at once; otherwise at most one ad load starts for the life of this
     * screen.
     */
    private void claimReward(String key) {
        if (StringUtils.isEmpty(key)) {
            finish();
            return;
        }

        if (claiming) {
            return;
        }
        claiming = true;

        AdHelper.loadVideoAd(this, key, new AdActionListener() {
            @Override
            public void onClickAction(String key) {

            }

            @Override
            public void onResponse(boolean show, String invalidReason) {
                // Closes whether or not the ad was shown, so a failed load does not leave the user
                // on this screen.
                finish();
            }
        });
    }

    private void startChallenge() {
        // The index is only read here; nothing in this class advances it.
        int index = MMKV.defaultMMKV().decodeInt("localAnswerIndex", 0);
        if (index < 5) {//前5题使用本地答题数据
            loadLocalAnswer();
        } else {
            loadRemoteAnswers();
        }
    }

    /**
     * Turns the first remote question into a two-option question: the correct answer plus one
     * wrong answer chosen at random. Bad or empty data shows a toast and keeps the dialog open.
     */
    private void loadRemoteAnswers() {
        ChickApi.getInstance().getChickAnswer(new AnswerDataCallback<AnswerBean>() {
            @Override
            public void onSuccess(AnswerBean answerBean) {
                if (answerBean == null || answerBean.getAnswerList() == null) {
                    ToastUtils.showShort("暂无答题数据");
                    return;
                }

                if (answerBean.getAnswerList().getList() == null || answerBean.getAnswerList().getList().size() <= 0) {
                    ToastUtils.showShort("暂无答题数据");
                    return;
                }

                AnswerBean.AnswerListBean.ListBean bean = answerBean.getAnswerList().getList().get(0);

                List<String> answerList = bean.getAnswerlist();

                int correctAnswerCode = bean.getAnswercode();//正确答案下标

                if (answerList == null) {
                    ToastUtils.showShort("答题数据有误");
                    return;
                }

                if (correctAnswerCode < 0 || correctAnswerCode >= answerList.size()) {
                    ToastUtils.showShort("答题数据有误");
                    return;
                }

                String correctAnswer = answerList.get(correctAnswerCode);

                // Removing the correct answer leaves only wrong ones for the random pick; this
                // changes the list held by the response bean.
                answerList.remove(correctAnswerCode);
                // With a single option there is no wrong answer to pair with it, and the method
                // ends silently with the dialog still open.
                if (answerList.size() > 0) {
                    //负责生成随机数
                    Random random = new Random();
                    int index = random.nextInt(answerList.size());
                    String expectAnswer = answerList.get(index);
                    CustomAnswerBean customAnswerBean = new CustomAnswerBean();
                    customAnswerBean.setQuestion(bean.getQuestion());

                    CustomAnswerBean.AnswerData answerData_A = new CustomAnswerBean.AnswerData();
                    answerData_A.setCorrect(true);
                    answerData_A.setAnswerContent(correctAnswer);

                    CustomAnswerBean.AnswerData answerData_B = new CustomAnswerBean.AnswerData();
                    answerData_B.setCorrect(false);
                    answerData_B.setAnswerContent(expectAnswer);

                    List<CustomAnswerBean.AnswerData> dataList = new ArrayList<>();
                    // The correct option comes first only when it was first in the source; for
                    // example, code 2 of [a,b,c] removes c, may pick b, and yields [b(false),
                    // c(true)].
                    if (correctAnswerCode > 0) {
                        dataList.add(answerData_B);
                        dataList.add(answerData_A);
                    } else {
                        dataList.add(answerData_A);
                        dataList.add(answerData_B);
                    }

                    customAnswerBean.setData(dataList);

                    CacheManager.getInstance().put("answer_data", customAnswerBean);
                    Intent intent = new Intent(AnswerAwardActivityDialog.this, AnswerActivityDialog.class);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onFailure(String error) {
                if (!StringUtils.isEmpty(error)) {
                    ToastUtils.showShort(error);
                }
            }
        });
    }

    /**
     * Takes the question at the stored index from the bundled asset list and hands it to the quiz
     * screen through the same cache key as the remote path.
     */
    private void loadLocalAnswer() {
        int localAnswerIndex = MMKV.defaultMMKV().decodeInt("localAnswerIndex", 0);

        String answerFileName = "answer/localAnswerData.json";
        String answerJson = AssetUtil.readAssetText(this, answerFileName);
        //请求本地答题数据,当答题索引小于5的时候调用本地资源
        String answerJsonText = "s--->" + answerJson;
        List<CustomAnswerBean> answerBeenList = JSON.parseArray(answerJson, CustomAnswerBean.class);
        // A null or too short list, or a negative index, falls back to the remote question.
        if (answerBeenList == null || answerBeenList.size() <= 0 || answerBeenList.size() <= localAnswerIndex ||
                localAnswerIndex < 0) {
            loadRemoteAnswers();
            return;
        }
        CustomAnswerBean answerBean = answerBeenList.get(localAnswerIndex);
        CacheManager.getInstance().put("answer_data", answerBean);

        Intent intent = new Intent(AnswerAwardActivityDialog.this, AnswerActivityDialog.class);
        startActivity(intent);
        finish();
    }


    private void playEntranceAnimation() {
        //动画内容
        //旋转、平移、缩放、透明度渐变
        clContent.setCameraDistance(16000 * getResources().getDisplayMetrics().density);
        ObjectAnimator rotateY = ObjectAnimator.ofFloat(clContent,
                "rotationY", 180f, 0f); //3D旋转
        // The set's 1000 ms duration applies to each child but not to this delay, so the flip runs
        // from 500 to 1500 ms while the other animations end at 1000 ms.
        rotateY.setStartDelay(500);

        ObjectAnimator translationY = ObjectAnimator.ofFloat(clContent, "translationY", ScreenUtils.getScreenHeight(),
                0.0f);//平移动画

        // Seven keyframes spread evenly over the duration, holding at 0.2 through the middle
        // before growing to full size.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(clContent, "scaleX", 0, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1.0f);//缩放动画

        ObjectAnimator scaleY = ObjectAnimator.ofFloat(clContent, "scaleY", 0, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1.0f);//缩放动画

        ObjectAnimator alpha = ObjectAnimator.ofFloat(clContent, "alpha", 0f, 1.0f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1000);
        animatorSet.playTogether(translationY, scaleX, scaleY, alpha, rotateY);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();

        // The listener is attached after start; the end callback still fires because it arrives
        // later on the main thread.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                constraintSet.setVisibility(lottieFinger.getId(), View.VISIBLE);
                constraintSet.applyTo(clContent);

                // Pulses the challenge button, reversing every 500 ms with no end, until onDestroy
                // clears it.
                Animation startAnimation = AnimationUtils.loadAnimation(AnswerAwardActivityDialog.this, R.anim.scale_10_to_12);
                startAnimation.setRepeatCount(Animation.INFINITE);
                startAnimation.setRepeatMode(Animation.REVERSE);
                startAnimation.setDuration(500);
                ivChallenge.startAnimation(startAnimation);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming back here, together with the empty onBackPressed, means the screen can only be
        // left through the close or challenge buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ivChallenge != null) {
            // Stops the endlessly repeating pulse that started when the entrance animation ended.
            ivChallenge.clearAnimation();
        }
    }
}
