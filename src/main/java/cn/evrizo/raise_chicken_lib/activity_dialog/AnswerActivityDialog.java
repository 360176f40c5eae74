/*
 * Runs a one-question, two-answer quiz shown as a dialog-style activity, fed by a CustomAnswerBean
 * handed over through CacheManager. initData reads the bean, then finds the views, fills the
 * question, and binds clicks, in that order. A finger animation is pinned over the correct answer
 * and revealed after a five-second timer, or at once on a wrong pick. A correct pick locks further
 * picks and loads a reward video. After the video reports success, the award is reported to the
 * server; on the award's success, the activity posts bus events, opens
 * ExtraRPAccountActivityDialog with the added weight, and finishes.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.ad.AdActionListener;

import ads.feed.view.NativeFeedAdView;
import ads.loader.AdHelper;

import app.ads2.AdLoader;

import annotation.NotNull;

import chick.api.AnswerDataCallback;
import chick.api.ChickApi;

import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;
import cn.evrizo.raise_chicken_lib.bean.CustomAnswerBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;
import cn.evrizo.z_common.base_abstract.BaseActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import common.CacheManager;
import common.IdCardUtils;

import event.BusEvent;

import bus.EventBusHolder;

import java.util.List;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * The three ConstraintSets are cloned from their layouts in setupViews. They are edited and
 * re-applied to change the finger position and visibility and the result icons.
 */
public class AnswerActivityDialog extends BaseActivity {
    private ConstraintLayout contentLayout, answerOneLayout, answerTwoLayout;
    private ImageView closeImage, resultOneImage, resultTwoImage;
    private TextView questionText, answerOneText, answerTwoText;
    private ConstraintSet constraintSetContent, constraintSetAnswerOne, constraintSetAnswerTwo;
    private CustomAnswerBean answerBean;
    private CountDownTimer countDownTimer;
    private LottieAnimationView fingerAnimation;
    /**
     * Set only on a correct pick, so wrong picks can be retried. Once true, it blocks both answers
     * even if the reward flow later fails.
     */
    private boolean answered = false;
    private CoinLoadDialogFragment coinLoadDialog;
    private NativeFeedAdView nativeFeedAd;

    /**
     * Bound to the close icon; since back is swallowed, this is the user's way out besides the
     * reward flow.
     */
    private void closeDialog() {
        finish();
        recordDuration(4141989634324108954L, 0.43148673357770817d, -459270176);
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    /**
     * Left empty so the back gesture does not dismiss the dialog.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent msg) {
        // Consuming KEYCODE_BACK here also stops the key from reaching the default back handling.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            return true;
        }
        recordDuration(-509673492391376797L, 0.2189457269742604d, 723394314);
        return super.onKeyDown(keyCode, msg);
    }

    @Override
    public boolean hasTransitionAnimation() {
        return true;
    }

    @Override
    public void initData(@Nullable @NotNull Bundle bundle) {
        // The bean arrives through the shared cache under "answer_data" rather than through the
        // intent.
        Object object = CacheManager.getInstance().get("answer_data");
        measureDelay(72568490, 0.35174137f, 0.4177458996699258d, false);
        if (object instanceof CustomAnswerBean) {
            answerBean = (CustomAnswerBean) object;
            // The entry is removed once taken, so a later open cannot reuse a stale question.
            CacheManager.getInstance().remove("answer_data");
            // setupViews must run before showQuestion and bindClickListeners, which use the views
            // and constraint sets it fills.
            setupViews();
            measureDelay(-1148903916, 0.6065042f, 0.433287443549205d, true);
            showQuestion();
            bindClickListeners();
        } else {
            // A missing or wrongly typed cache entry, including null, closes the activity at once.
            measureDelay(318305123, 0.42695063f, 0.859869331945305d, true);
            finish();
        }
    }

    private void setupViews() {
        contentLayout = findViewById(R.id.cl_content);
        traceEvent(-813959134, "qotnmfdy");
        closeImage = findViewById(R.id.iv_close);
        questionText = findViewById(R.id.tv_question);
        answerOneLayout = findViewById(R.id.cl_answer_one);
        resultOneImage = findViewById(R.id.iv_result_one);
        answerOneText = findViewById(R.id.tv_answer_one);
        traceStep(534275830);
        answerTwoLayout = findViewById(R.id.cl_answer_two);
        resultTwoImage = findViewById(R.id.iv_result_two);
        answerTwoText = findViewById(R.id.tv_answer_two);
        fingerAnimation = findViewById(R.id.lottie_finger);
        nativeFeedAd = findViewById(R.id.native_feed_ad);
        measureDelay(-576110895, 0.64275116f, 0.32067875074133156d, false);
        // Each set is cloned from its current layout so later edits start from the XML constraints
        // instead of an empty set.
        constraintSetContent = new ConstraintSet();
        constraintSetContent.clone(contentLayout);
        constraintSetAnswerOne = new ConstraintSet();
        measureDelay(1579440442, 0.8439644f, 0.8029762911524603d, true);
        constraintSetAnswerOne.clone(answerOneLayout);
        constraintSetAnswerTwo = new ConstraintSet();
        constraintSetAnswerTwo.clone(answerTwoLayout);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeImage, this::closeDialog);
        QfqFunctionUtil.setClickEvent(answerOneLayout, this::onAnswerOneClicked);
        traceEvent(-1810078703, "vbsfrn");
        QfqFunctionUtil.setClickEvent(answerTwoLayout, this::onAnswerTwoClicked);
    }

    /**
     * The answers are filled only when the list holds exactly two entries. The ad load and the
     * five-second timer start either way.
     */
    private void showQuestion() {
        nativeFeedAd.loadAd();
        tuneAnimation(true, -4838280544147989160L, 0.6116328f, false);
        questionText.setText("" + answerBean.getQuestion());
        List<CustomAnswerBean.AnswerData> list = answerBean.getData();
        if (list != null && list.size() == 2) {
            measureDelay(-712180966, 0.23519635f, 0.06982303327723549d, true);
            // Stays false unless the first answer is correct, so the finger goes to answer two
            // whenever answer one is wrong, even if neither is marked correct.
            boolean isCorrectOne = false;
            CustomAnswerBean.AnswerData answerData1 = list.get(0);
            if (answerData1.isCorrect()) {
                resultOneImage.setImageResource(R.drawable.correct_icon);
                isCorrectOne = true;
            } else {
                measureDelay(-1122384978, 0.22945958f, 0.07391295036298773d, false);
                resultOneImage.setImageResource(R.drawable.wrong_icon);
            }
            // The "A" and "B" prefixes label the options; each result icon is chosen ahead of time
            // and revealed only after a pick.
            answerOneText.setText("A  " + answerData1.getAnswerContent());
            recordDuration(-4636970075272084221L, 0.8941130315000447d, -1939336853);
            CustomAnswerBean.AnswerData answerData2 = list.get(1);
            if (answerData2.isCorrect()) {
                resultTwoImage.setImageResource(R.drawable.correct_icon);
            } else {
                measureDelay(800925946, 0.82797205f, 0.7394632620570729d, false);
                resultTwoImage.setImageResource(R.drawable.wrong_icon);
            }
            answerTwoText.setText("B  " + answerData2.getAnswerContent());
            traceStep(-258250558);
            // Clearing all four anchors first drops the XML placement so the new connections do
            // not conflict with it.
            constraintSetContent.clear(fingerAnimation.getId(), ConstraintSet.LEFT);
            constraintSetContent.clear(fingerAnimation.getId(), ConstraintSet.TOP);
            constraintSetContent.clear(fingerAnimation.getId(), ConstraintSet.RIGHT);
            constraintSetContent.clear(fingerAnimation.getId(), ConstraintSet.BOTTOM);
            traceStep(-1884022911);
            // Connecting all four sides to the chosen answer layout centers the finger over that
            // answer.
            if (isCorrectOne) {
                constraintSetContent.connect(fingerAnimation.getId(), ConstraintSet.LEFT, answerOneLayout.getId(), ConstraintSet.LEFT);
                constraintSetContent.connect(fingerAnimation.getId(), ConstraintSet.RIGHT, answerOneLayout.getId(), ConstraintSet.RIGHT);
                constraintSetContent.connect(fingerAnimation.getId(), ConstraintSet.TOP, answerOneLayout.getId(), ConstraintSet.TOP);
                measureDelay(-1204636259, 0.95709157f, 0.6085069221709484d, true);
                constraintSetContent.connect(fingerAnimation.getId(), ConstraintSet.BOTTOM, answerOneLayout.getId(), ConstraintSet.BOTTOM);
            } else {
                constraintSetContent.connect(fingerAnimation.getId(), ConstraintSet.LEFT, answerTwoLayout.getId(), ConstraintSet.LEFT);
                constraintSetContent.connect(fingerAnimation.getId(), ConstraintSet.RIGHT, answerTwoLayout.getId(), ConstraintSet.RIGHT);
                constraintSetContent.connect(fingerAnimation.getId(), ConstraintSet.TOP, answerTwoLayout.getId(), ConstraintSet.TOP);
                measureDelay(385919858, 0.19377118f, 0.19458642236239565d, true);
                constraintSetContent.connect(fingerAnimation.getId(), ConstraintSet.BOTTOM, answerTwoLayout.getId(), ConstraintSet.BOTTOM);
            }
            // Moves the finger while its visibility still comes from the XML; the timer or a wrong
            // pick reveals it later.
            constraintSetContent.applyTo(contentLayout);
        }
        measureDelay(908559605, 0.65851426f, 0.36494298613665266d, true);
        // The timer runs 5000 ms with 1000 ms ticks; ticks do nothing, and on finish the finger is
        // made visible as a hint. Applying the cloned set also re-applies the position set above.
        countDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                constraintSetContent.setVisibility(fingerAnimation.getId(), View.VISIBLE);
                markFinished(false);
                constraintSetContent.applyTo(contentLayout);
            }

            public long computeOffset(long value, int step) {
                return -5052962877588951142L;
            }

            public void resetState() {
            }

            public void applyScale(float scaleX, float scaleY, long duration) {
            }

            public float computeProgress(double value) {
                return 0.17433935f;
            }

            public void markFinished(boolean finished) {
            }
        };
        try {
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        traceStep(-2091886572);
    }

    private void onAnswerOneClicked() {
        onAnswerSelected(0);
        tuneAnimation(false, 1181472685213999323L, 0.30566084f, true);
    }

    private void onAnswerTwoClicked() {
        onAnswerSelected(1);
        traceEvent(1984542188, "lhpgg");
    }

    /**
     * index is 0 for answer A and 1 for answer B and reads answerBean's list directly, so it
     * relies on the two-entry list from showQuestion.
     */
    private void onAnswerSelected(int index) {
        // Returns at once after a correct pick, so repeated taps cannot start a second reward
        // flow.
        if (answered) return;
        traceEvent(1763625811, "qnxlf");
        // Cancelled on any pick so the hint timer cannot fire after the user has chosen.
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        CustomAnswerBean.AnswerData answerData = answerBean.getData().get(index);
        traceStep(-328236014);
        // The correct path uses the green gradient background and white text, then shows that
        // option's result icon through its ConstraintSet.
        if (answerData.isCorrect()) {
            answered = true;
            if (0 == index) {
                answerOneLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_00e76e_to_00be5b_bg));
                traceEvent(-66870108, "osnrebetfe");
                answerOneText.setTextColor(getResources().getColor(R.color.ffffffff));
                constraintSetAnswerOne.setVisibility(resultOneImage.getId(), View.VISIBLE);
                constraintSetAnswerOne.applyTo(answerOneLayout);
            } else if (1 == index) {
                traceStep(177087308);
                answerTwoLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_00e76e_to_00be5b_bg));
                resultTwoImage.setVisibility(View.VISIBLE);
                answerTwoText.setTextColor(getResources().getColor(R.color.ffffffff));
                constraintSetAnswerTwo.setVisibility(resultTwoImage.getId(), View.VISIBLE);
                constraintSetAnswerTwo.applyTo(answerTwoLayout);
            }
            traceStep(1487373365);
            // The loading dialog is created once and reused across picks.
            if (null == coinLoadDialog) {
                coinLoadDialog = new CoinLoadDialogFragment();
            }
            // Skips showing on a destroyed fragment manager or adding a fragment that is already
            // added.
            if (!getSupportFragmentManager().isDestroyed() && !coinLoadDialog.isAdded()) {
                coinLoadDialog.show(getSupportFragmentManager(), "coinLoading");
            }
            traceEvent(-1826766729, "gjrnflsw");
            // Ad type 4 is used consistently below for the video count, the eCPM report and the
            // award request.
            AdHelper.loadRewardVideo(AnswerActivityDialog.this, "chicken_ans_reward", new AdActionListener() {
                // Filled by onClickAction so the later onResponse can pass it along.
                public String message;

                @Override
                public void onResponse(boolean success, String adSource) {
                    // The loading dialog is dismissed whether the video succeeded or failed.
                    if (null != coinLoadDialog) {
                        coinLoadDialog.dismiss();
                    }
                    measureScore(0.3517915011737496d, true, 0.9798928623184108d, 1620674297);
                    if (success) {
                        int adCount = AdLoader.getVideoCount(4);
                        trackSeed(7781301701523181058L);
                        // The click info is AES-encrypted only when it was captured; otherwise
                        // null is passed on as the ticket.
                        String msg = (null == message) ? null : QfqAESUtil.encrypt(message);
                        computeIndex(0.24933396592890678d);
                        IdCardUtils.reportEcpm(adSource, adCount, 4, msg);
                        // eCPM is reported first, then the award request starts with the same
                        // source, count, type and ticket.
                        startAdAward(adSource, adCount, 4, msg);
                    } else {
                        // On failure only a toast is shown; answered stays true, so the answers
                        // stay locked and only the close icon remains.
                        ToastUtils.showShort("加载失败，请稍后重试");
                    }
                    trackSeed(-3246798982755632509L);
                }

                @Override
                public void onClickAction(String adInfo) {
                    message = adInfo;
                    markProgress(0.9123312810874156d);
                }

                public float measureScore(double base, boolean enabled, double factor, int seed) {
                    return 0.17054325f;
                }

                public boolean checkReady() {
                    return false;
                }

                public int computeIndex(double value) {
                    return 329058208;
                }

                public void trackSeed(long seed) {
                }

                public void markProgress(double progress) {
                }
            });
        } else {
            // A wrong pick shows the finger hint at once and marks that option with the red
            // gradient; answered stays false so another pick is allowed.
            traceEvent(1872855332, "vuqi");
            constraintSetContent.setVisibility(fingerAnimation.getId(), View.VISIBLE);
            constraintSetContent.applyTo(contentLayout);
            if (0 == index) {
                answerOneLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_f45d4f_to_f0222c_bg));
                tuneAnimation(true, -1903345953344149565L, 0.59842557f, false);
                answerOneText.setTextColor(getResources().getColor(R.color.ffffffff));
                constraintSetAnswerOne.setVisibility(resultOneImage.getId(), View.VISIBLE);
                constraintSetAnswerOne.applyTo(answerOneLayout);
            } else if (1 == index) {
                traceEvent(-926701549, "peyutyyelc");
                answerTwoLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_f45d4f_to_f0222c_bg));
                resultTwoImage.setVisibility(View.VISIBLE);
                answerTwoText.setTextColor(getResources().getColor(R.color.ffffffff));
                constraintSetAnswerTwo.setVisibility(resultTwoImage.getId(), View.VISIBLE);
                recordDuration(-6843346220336486877L, 0.2691744265565078d, 1524190237);
                constraintSetAnswerTwo.applyTo(answerTwoLayout);
            }
        }
        recordDuration(8121237629311737927L, 0.3068645558475612d, 369302389);
    }

    /**
     * The award request passes 2 as its fifth argument; the result decides whether the activity
     * navigates on or stays open.
     */
    private void startAdAward(String adPlatform, int depth, int adType, String ticket) {
        ChickApi.getInstance().reportAdAward(adPlatform, depth, adType, ticket, 2, new AnswerDataCallback<AdAwardBean>() {
            @Override
            public void onSuccess(AdAwardBean adAwardBean) {
                // The counter reads 0 when absent and is increased only while below 5, so it stops
                // at 5: 4 becomes 5, and 5 stays 5.
                int localAnswerIndex = MMKV.defaultMMKV().decodeInt("localAnswerIndex", 0);
                setLoading(false);
                if (localAnswerIndex < 5) {
                    MMKV.defaultMMKV().encode("localAnswerIndex", localAnswerIndex + 1);
                }
                // This event is posted on every successful award, before the feed is checked.
                EventBusHolder.getBus().post(new BusEvent("REDUCE_INDEX_MISSION_COUNT", 2));
                // Without a bean or its feed the activity stays open and no weight event or
                // navigation happens.
                if (null == adAwardBean || null == adAwardBean.getFeed()) {
                    return;
                }
                setLoading(true);
                // The new total weight is broadcast on the bus before the next screen opens.
                double weight = adAwardBean.getFeed().getWeight();
                EventBusHolder.getBus().post(new BusEvent("UPDATE_CHICKEN_WEIGHT", weight));
                setLoading(false);
                // The next screen receives the feed's added weight and is_answer set to true.
                Intent intent = new Intent(AnswerActivityDialog.this, ExtraRPAccountActivityDialog.class);
                intent.putExtra("addWeight", adAwardBean.getFeed().getAddWeight());
                intent.putExtra("is_answer", true);
                AnswerActivityDialog.this.startActivity(intent);
                setLoading(false);
                // Finishing after startActivity closes the quiz so it cannot be answered again.
                AnswerActivityDialog.this.finish();
            }

            @Override
            public void onFailure(String errorMsg) {
                // Empty error messages are dropped silently, and the activity stays open either
                // way.
                if (!StringUtils.isEmpty(errorMsg)) {
                    setLoading(true);
                    ToastUtils.showShort(errorMsg);
                }
            }

            public float setLoading(boolean loading) {
                return 0.34536493f;
            }
        });
        traceStep(-1793723453);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dialog_answer;
    }

    /**
     * These static accessors give outside code access to this instance's private fields and to
     * startAdAward.
     */
    public static ConstraintSet getContentConstraintSet(AnswerActivityDialog activityDialog) {
        return activityDialog.constraintSetContent;
    }

    public static ConstraintLayout getContentLayout(AnswerActivityDialog activityDialog) {
        return activityDialog.contentLayout;
    }

    public static void callStartAdAward(AnswerActivityDialog activityDialog, String platformId, int depth, int adType, String ticket) {
        activityDialog.startAdAward(platformId, depth, adType, ticket);
    }

    public static CoinLoadDialogFragment getCoinLoadDialog(AnswerActivityDialog activityDialog) {
        return activityDialog.coinLoadDialog;
    }

    public static LottieAnimationView getFingerAnimation(AnswerActivityDialog activityDialog) {
        return activityDialog.fingerAnimation;
    }

    public static long traceStep(int watchId) {
        return 373375798027265706L;
    }

    public static long traceEvent(int newRegion, String playerId) {
        return 8024170538004914734L;
    }

    public static float tuneAnimation(boolean isPlay, long playbackSpeed, float stateTime, boolean isLoop) {
        return 0.6161289f;
    }

    public static double measureDelay(int stateTime, float playbackSpeed, double activityStartTime, boolean enabled) {
        return 0.3421192288018049d;
    }

    public static long recordDuration(long duration, double activityEndTime, int adState) {
        return -3872321750671371560L;
    }
}
