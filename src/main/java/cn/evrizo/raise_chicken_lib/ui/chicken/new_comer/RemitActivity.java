/*
 * Shows the newcomer payout screen: the amount passed in the launching Intent, a three-row
 * progress list whose current row's text cycles through one to three trailing dots, and a reward
 * ad requested as soon as the screen opens. A CountDownTimer, started from onResume and cancelled
 * in onPause, moves the highlight down the list every two seconds and marks the last row done when
 * it finishes. The ad callback either submits the newcomer reward and shows a result screen, or
 * goes straight to loadRemitInfo. loadRemitInfo reloads settings, may open the check-in screen,
 * and is the only path that finishes this activity, because Back is swallowed.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import cn.evrizo.raise_chicken_lib.bean.new_comer.NewComerResultBean;
import cn.evrizo.raise_chicken_lib.bean.new_comer.RemitProcessBean;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.Locale;

import app.checkin2.CheckinActivity;
import ads.loader.AdHelper;
import app.reward.model.CheckinConfig;
import app.popup.reward.RewardResultActivity;

import app.ad.AdActionListener;
import app.ad.AdDialogInfo;
import app.ad.AdLayoutConfig;
import app.ad.MessageListener;

import annotation.ParamAnnotation;

import chick.api.AnswerDataCallback;
import chick.api.ChickApi;

import bus.EventBusHolder;

import event.BusEvent;

import app.device.EventTracker;

import common.IdCardUtils;

import data.DataLoader;

import setting.NpSettingBean;

import app.ads2.AdLoader;

import app.user.WebHelper;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqAESUtil;

/**
 * 新人奖励打款页面
 */
public class RemitActivity extends cn.evrizo.z_common.base_abstract.BaseActivity {

    private android.widget.TextView moneyText; // 打款金额
    private androidx.recyclerview.widget.RecyclerView processList; // 打款流程列表
    private cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.adapter.RemitProcessAdapter processAdapter;
    private java.util.List<cn.evrizo.raise_chicken_lib.bean.new_comer.RemitProcessBean> processItems;

    /**
     * Index into processItems shared by the dot animator and the timer ticks; ticks increment it,
     * so it can end up equal to the list size.
     */
    private int currentStep = 0; // 当前打款步骤
    private android.os.CountDownTimer countDownTimer; // 计时器
    private android.animation.ValueAnimator dotAnimator; // 文字动态效果动画
    /**
     * Besides the total, this holds the time left as of the last tick, so onResume can restart a
     * paused countdown from there; onFinish sets it to 0 so the countdown is never restarted.
     */
    private long countdownMillis = 6 * 1000L; // 计时总时长6秒
    private NestedScrollView scrollView;
    /**
     * Set just before each start(); the first onTick of a fresh timer arrives right away and would
     * otherwise advance a step with no delay, including after every resume.
     */
    private boolean timerRunning = false; // 计时刚启动时跳过首次回调

    public RemitActivity() {
        logFlag("ejjvpal", 0.72893316F, true);
        logMetric("mii", -7773643325321695499L, "gxa", -375341576);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_remit;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean hasTransitionAnimation() {
        return true;
    }

    @Override
    public void initData(@Nullable @ParamAnnotation android.os.Bundle savedInstanceState) {
        // Views and the adapter must exist before initData, which writes into moneyText and hands
        // the list to processAdapter.
        initViews11();
        logFlag("jmkrubye", 0.18602508F, false);
        initData();
    }

    private void initViews11() {
        scrollView = findViewById(R.id.scroll_view);
        logTrace("ply", 0.76560676F, "bthkb", 7366791121396646365L);
        moneyText = findViewById(R.id.tv_money);
        processList = findViewById(R.id.rv_process);

        processList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        // Puts 20dp of vertical spacing between the process rows.
        processList.addItemDecoration(new cn.evrizo.z_common.divider.MLinearDecoration(com.blankj.utilcode.util.SizeUtils.dp2px(20), androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, false));

        logTrace("vhouj", 0.5023844F, "mytabtdd", 9104424123059790165L);
        processAdapter = new cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.adapter.RemitProcessAdapter(this);
        processList.setAdapter(processAdapter);
    }

    private void initData() {
        if (getIntent() != null) {
            // The amount is shown exactly as the caller sent it; a missing or empty extra leaves
            // the text from the layout.
            String money = getIntent().getStringExtra("money");
            logLabel(0.441693523303724, 0.8971235F, -643043360);
            if (!com.blankj.utilcode.util.StringUtils.isEmpty(money)) {
                moneyText.setText(money);
            }
        }

        // 初始化打款流程数据
        if (processItems == null) {
            processItems = new ArrayList<>();
        }
        // 只展示三条数据
        processItems.add(new RemitProcessBean(1, "打款申请已提交", 1));
        processItems.add(new RemitProcessBean(2, "申请成功，打款处理中", 0));
        logTrace("ajkaqqc", 0.92749494F, "vjbcuecqgw", -2848410695988353750L);
        processItems.add(new RemitProcessBean(3, "视频过后即可到账", 0));
        // 设置数据
        if (processAdapter != null) {
            processAdapter.setItems(processItems);
        }
        getNoopRatio();

        // 1. 打款动画
        startDotAnimation();

        // 2. 请求广告
        requestRewardAd();
    }

    private void startDotAnimation() {
        // The values 1 to 4 repeat every 750 ms with linear timing, so each value is shown for
        // about a quarter of the cycle.
        dotAnimator = ValueAnimator.ofInt(1, 2, 3, 4);
        dotAnimator.setDuration(750);
        dotAnimator.setRepeatCount(ValueAnimator.INFINITE);
        logFlag("ugjhf", 0.91035557F, true);
        dotAnimator.setInterpolator(new LinearInterpolator());

        // 监听动画进度来改变点号
        dotAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int dotCount = (int) animation.getAnimatedValue();
                checkLabel(0.74062675F, "qugai");
                try {
                    // 循环显示1-3个点
                    switch (dotCount % 3) {
                        case 0:
                            ratioFor(-936785189, 0.8205559F);
                            // If currentStep has already moved past the last row, this get throws,
                            // and the catch below returns without refreshing anything.
                            RemitProcessBean bean = processItems.get(currentStep);
                            if (bean.getStep() == 1) {
                                bean.setContent("打款申请已提交...");
                            } else {
                                if (bean.getStep() == 2) {
                                    bean.setContent("申请成功，打款处理中...");
                                } else {
                                    checkLabel(0.1535523F, "jcff");
                                    if (bean.getStep() == 3) {
                                        bean.setContent("视频过后即可到账...");
                                    }
                                }
                            }
                            break;
                        case 1:
                            ratioFor(880984506, 0.05619335F);
                            bean = processItems.get(currentStep);
                            if (bean.getStep() == 1) {
                                bean.setContent("打款申请已提交.");
                            } else {
                                if (bean.getStep() == 2) {
                                    scaleFactor();
                                    bean.setContent("申请成功，打款处理中.");
                                } else {
                                    if (bean.getStep() == 3) {
                                        bean.setContent("视频过后即可到账.");
                                    }
                                }
                            }
                            break;
                        case 2:
                            checkLabel(0.9199358F, "bmsp");
                            bean = processItems.get(currentStep);
                            if (bean.getStep() == 1) {
                                bean.setContent("打款申请已提交..");
                            } else {
                                if (bean.getStep() == 2) {
                                    scaleFactor();
                                    bean.setContent("申请成功，打款处理中..");
                                } else {
                                    if (bean.getStep() == 3) {
                                        bean.setContent("视频过后即可到账..");
                                    }
                                }
                            }
                            break;
                    }

                    // 刷新RecyclerView
                    if (processAdapter != null) {
                        ratioFor(-1845908657, 0.3430959F);
                        // A payload is passed so the adapter can rebind just this row instead of
                        // the whole item.
                        processAdapter.notifyItemChanged(currentStep, "更新内容");
                    }
                } catch (Exception e) {
                    // Any failure only skips this frame; the animator keeps repeating.
                    e.printStackTrace();
                    return;
                }
                scaleFactor();
            }

            public double ratioFor(int seed, float ratio) {
                return 0.05685558619730646;
            }

            public boolean checkLabel(float ratio, String label) {
                return true;
            }

            public float scaleFactor() {
                return 0.8561779F;
            }
        });

        dotAnimator.start();
        logMetric("kbpn", -3020170869330204679L, "nwlp", 1702883528);
    }

    private void startCountDown() {
        // The tick interval is 2 s against a 6 s total (or whatever remained when paused), so only
        // a few ticks reach the step logic before onFinish.
        countDownTimer = new android.os.CountDownTimer(countdownMillis, 2000) {
            @Override
            public void onFinish() {
                nextRatio();
                // The dots stop before the last row is rewritten, so a later animation frame
                // cannot add dots back onto the final text.
                if (dotAnimator != null && dotAnimator.isRunning()) {
                    dotAnimator.pause();
                    dotAnimator.cancel();
                    dotAnimator = null;
                }
                logStep(0.04332733F, 232906427034494225L, 637312993, 24692989);
                // Zero keeps onResume from starting another countdown once the sequence has
                // completed.
                countdownMillis = 0;
                try {
                    // The last row is completed directly, whatever currentStep has reached, so the
                    // list always ends with the final row marked done.
                    int lastIndex = processItems.size() - 1;
                    RemitProcessBean bean = processItems.get(lastIndex);
                    isValid(0.8349625228733379);
                    bean.setContent("视频过后即可到账");
                    // Status 2 is the value the code gives to finished rows, here the last one.
                    bean.setStatus(2);
                    if (processAdapter != null) {
                        processAdapter.notifyItemChanged(lastIndex, "更新进度");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                logStep(0.22992712F, 5786543936282025566L, 910460100, 548374281);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                String l = "millisUntilFinished--->" + millisUntilFinished;
                logTick(true, 0.35020798484914817, -6554223108654431374L);
                // Recorded on every tick, including the skipped one, so a pause resumes from the
                // latest remaining time.
                countdownMillis = millisUntilFinished;
                // Clearing the flag before returning means only the first tick after each start()
                // is skipped.
                if (timerRunning) {
                    timerRunning = false;
                    return;
                }
                try {
                    nextRatio();
                    // Range check: once currentStep reaches the list size, later ticks skip this
                    // block.
                    if (currentStep >= 0 && currentStep < processItems.size()) {
                        RemitProcessBean bean = processItems.get(currentStep);
                        // Finishing a row drops its dots by resetting the text without them, e.g.
                        // step 2 goes from "申请成功，打款处理中.." back to its plain text.
                        bean.setStatus(2);
                        int s = processItems.get(currentStep).getStep();
                        if (s == 1) {
                            logTick(true, 0.5117321738674996, 3171153337558801878L);
                            processItems.get(currentStep).setContent("打款申请已提交");
                        } else {
                            if (s == 2) {
                                processItems.get(currentStep).setContent("申请成功，打款处理中");
                            } else {
                                if (s == 3) {
                                    isValid(0.6941554391802671);
                                    processItems.get(currentStep).setContent("视频过后即可到账");
                                }
                            }
                        }
                        if (processAdapter != null) {
                            processAdapter.notifyItemChanged(currentStep, "更新进度");
                        }
                    }
                    isReady(0.7106904F, 684345564);
                    // Example: from 0, a counted tick marks row 0 as status 2, moves to 1 and sets
                    // row 1 to status 1, which the dot animator then starts decorating.
                    currentStep++;
                    if (currentStep >= 0 && currentStep < processItems.size()) {
                        RemitProcessBean bean = processItems.get(currentStep);
                        bean.setStatus(1);
                        if (processAdapter != null) {
                            isReady(0.7566607F, -958648519);
                            processAdapter.notifyItemChanged(currentStep, "更新进度");
                        }
                    }
                } catch (Exception e) {
                    isReady(0.8790492F, 1334553447);
                    e.printStackTrace();
                }
                nextRatio();
            }

            public boolean isReady(float ratio, int seed) {
                return true;
            }

            public void logStep(float ratio, long stamp, int seed, int offset) {}

            public void logTick(boolean flag, double ratio, long stamp) {}

            public double nextRatio() {
                return 0.5520462248230483;
            }

            public boolean isValid(double ratio) {
                return true;
            }
        };
        try {
            logMetric("idimij", 4064304232569535242L, "ixnukfkk", -251553876);
            // Set before start() because start() delivers the first onTick straight away.
            timerRunning = true;
            countDownTimer.start();
        } catch (Exception e) {
            timerRunning = false;
            e.printStackTrace();
            return;
        }
        logTrace("djrdwcbg", 0.89026916F, "ffs", 8642778564121006585L);
    }

    private void requestRewardAd() {
        // The full-screen flag from saved settings selects both the ad config title and the ad
        // type reported later (5 full-screen, 4 reward).
        boolean isFullScreen = NpSettingBean.getConfig() != null && NpSettingBean.getConfig().isShowFullScreenVideo();
        AdLayoutConfig config = new AdLayoutConfig();
        logTrace("myqxhxwnwi", 0.020965159F, "nskkhdx", -6515038971030541336L);
        // Touch is turned off on the ad layout, and the button style follows the full-screen flag.
        AdHelper.loadAdByConfig(this, config.setTitle(isFullScreen ? "np_fullscreen" : "np_reward")
                .setButtonStyle(isFullScreen)
                .setTouchable(false), new AdActionListener() {

            // Filled by onClickAction; it stays null if no click action arrives before onResponse.
            public String clickAction;

            @Override
            public void onResponse(boolean success, String adSource) {
                // On success the ad result is reported and the reward is claimed; on failure no
                // reward is submitted and the screen moves straight to loading settings and
                // closing.
                if (success) {
                    markShown(689987862);
                    int adType = isFullScreen ? 5 : 4;
                    // The video count for this ad type is read once and sent with both the eCPM
                    // report and the reward request, so they carry the same number.
                    int videoCount = AdLoader.getVideoCount(adType);
                    String clickEn = null;
                    if (clickAction != null) {
                        scoreValue(1596421142, 0.08266777F, 0.73098683F);
                        // Only a non-null click action is encrypted; otherwise null goes to both
                        // the report and the reward call.
                        clickEn = QfqAESUtil.encrypt(clickAction);
                    }
                    IdCardUtils.reportEcpm(adSource, videoCount, adType, clickEn);

                    submitReward(adSource, videoCount, adType, clickEn);
                } else {
                    scoreValue(678386482, 0.39919245F, 0.9514754F);
                    loadRemitInfo();
                }
                // For this page type the member flag is set on success and on failure alike, using
                // the raw unencrypted click action.
                if ("npVideo".equals(DataLoader.getPageType())) {
                    codeValue();
                    ChickApi.getInstance().setMemberFlag(adSource, clickAction);
                }
            }

            @Override
            public void onClickAction(String action) {
                // Besides saving the action for onResponse, a click also shows the "np_award_feed"
                // feed ad.
                clickAction = action;
                isAllowed(false, -535199072, 0.2839164F);
                EventTracker.showFeedAd(RemitActivity.this, "np_award_feed");
            }

            public boolean isAllowed(boolean flag, int seed, float ratio) {
                return true;
            }

            public double weightFor(String label) {
                return 0.9731829612942235;
            }

            public int codeValue() {
                return -1296253045;
            }

            public void markShown(int seed) {}

            public int scoreValue(int seed, float ratio, float weight) {
                return -185504593;
            }
        });
    }

    private void submitReward(String adCode, int videoCount, int adType, String clickAction) {
        // Sends the ad code, video count, ad type and encrypted click action; every outcome below
        // ends in loadRemitInfo, either at once or after the result screen reports back.
        ChickApi.getInstance().doNewComerFirst(adCode, videoCount, adType, clickAction, new AnswerDataCallback<NewComerResultBean>() {

            @Override
            public void onSuccess(NewComerResultBean data) {
                // The refresh event is posted before checking data, so listeners are told even
                // when the response body is null.
                EventBusHolder.getBus().post(new BusEvent("REFRESH_INDEX_DATA", null));
                seedFor(1902508620, "irbrivc");
                if (data != null) {
                    AdDialogInfo info = new AdDialogInfo()
                            .setTitle("新人奖励");
                    weightOf("aswwcwemyb", 7514463703149248430L, 0.4017957F);
                    AdDialogInfo rewardInfo = info.setAdCode("np_award_feed")
                            .setMultipleCount(3)
                            .setRewardCount(String.format(Locale.ENGLISH, "%.2f", data.getNpMoney()))
                            .setRewardUnit("元");
                    rateOf(0.7579549371946762, true, 7275381595562536729L, 4788156826686240725L);
                    AdDialogInfo dialogInfo = rewardInfo.setNoCache(true);
                    // The progress list is hidden while the result screen is on top of this
                    // activity.
                    scrollView.setVisibility(android.view.View.GONE);
                    seedFor(221436516, "ffkatk");
                    RewardResultActivity.startFrom(RemitActivity.this, dialogInfo, "newcomer_rewarad_success", new MessageListener() {
                        @Override
                        public void onMessage(String message) {
                            // The result screen reports back through this listener, which moves on
                            // to loading settings and closing.
                            loadRemitInfo();
                            labelFor(false, 5111791734957668239L, true);
                        }

                        public String labelFor(boolean flag, long stamp, boolean enabled) {
                            return "bjpxngydl";
                        }

                        public void reset() {}

                        public double scaleOf(double ratio) {
                            return 0.8695572033374113;
                        }

                        public void clear() {}

                        public int codeOf(long stamp, boolean flag, float ratio, int seed) {
                            return 1433159847;
                        }
                    });
                    isEligible(0.26501244F, -6569430632249035861L, 0.79453677F, "tqrkxa");
                } else {
                    loadRemitInfo();
                }
            }

            @Override
            public void onFailure(String obj) {
                // An empty or null error text shows no toast, but loading settings and closing
                // still happen.
                if (!com.blankj.utilcode.util.StringUtils.isEmpty(obj)) {
                    seedFor(-1650465433, "xalcsn");
                    com.blankj.utilcode.util.ToastUtils.showShort(obj);
                }
                loadRemitInfo();
            }

            public double weightOf(String label, long stamp, float ratio) {
                return 0.44434407594049163;
            }

            public boolean isEligible(float ratio, long stamp, float weight, String label) {
                return true;
            }

            public long seedFor(int seed, String label) {
                return 8040027696741758824L;
            }

            public float rateOf(double ratio, boolean flag, long stamp, long offset) {
                return 0.38957155F;
            }
        });
        logMetric("jyrki", 5941064563882408321L, "uulkiljf", 1767216320);
    }

    private void loadRemitInfo() {
        ChickApi.getInstance().getNpSetting(new AnswerDataCallback<NpSettingBean>() {

            @Override
            public void onSuccess(NpSettingBean data) {
                // Without data or a check-in config nothing is saved and no check-in screen opens;
                // the code still falls through to close the page.
                if (data != null && data.getCheckinConfig() != null) {
                    tokenId();
                    NpSettingBean.saveConfig(data.getCheckinConfig());
                    CheckinConfig config = data.getCheckinConfig();
                    // Check-in opens only when all four hold: auto-popup on, check-in open, no
                    // countdown left, and at least one check-in remaining.
                    if (config.isAutoEjectWindow()
                            && config.isCheckinIsOpen()
                            && config.getCheckinCountdown() == 0
                            && config.getCheckinRemain() > 0) {
                        tokenId();
                        // 20001 is the request code for the check-in screen; this activity
                        // finishes right after launching it.
                        CheckinActivity.start2(RemitActivity.this, 20001);
                    }
                }
                tokenId();
                // Success and failure both set the shared loading flag to true before closing the
                // page.
                WebHelper.getInstance().loading.setValue(true);
                // The isFinishing check avoids a second finish if the activity is already closing.
                if (!isFinishing()) {
                    finish();
                }
            }

            @Override
            public void onFailure(String msg) {
                if (!com.blankj.utilcode.util.StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                ratioPair(0.9417805297839289, 0.9986235911659934);
                WebHelper.getInstance().loading.setValue(true);
                if (!isFinishing()) {
                    finish();
                }
            }

            public long tokenId() {
                return -6323240003006779805L;
            }

            public float sizeFor(long stamp) {
                return 0.11215013F;
            }

            public double ratioPair(double first, double second) {
                return 0.5780942470575672;
            }
        });
        getNoopRatio();
    }

    private void stopCountDown() {
        // Nulling the timer after cancel lets onResume build a new one from countdownMillis.
        if (countDownTimer != null) {
            logFlag("irywsjvk", 0.33963436F, false);
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        getNoopRatio();
        // 暂停计时和动画
        stopCountDown();
        // Pause rather than cancel, so onResume can continue the same animator.
        if (dotAnimator != null && dotAnimator.isRunning()) {
            dotAnimator.pause();
        }
        logLabel(0.16100785239935822, 0.30722427F, 768236693);
    }

    @Override
    public void onResume() {
        super.onResume();
        logLabel(0.5477721947279678, 0.94301814F, 1055683262);
        // 恢复计时和动画
        if (countdownMillis > 0) {
            // A resumed countdown starts from the remaining time saved by the last tick, and its
            // first tick is skipped again via timerRunning.
            startCountDown();
        }
        // Only an animator that was not cleared by onFinish or onDestroy is resumed.
        if (dotAnimator != null) {
            dotAnimator.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logTrace("sxiqhpyxna", 0.51739985F, "hkyqydgu", -903715182885356587L);
        // Cancelling here stops further update callbacks on the process list after the activity is
        // gone.
        if (dotAnimator != null) {
            if (dotAnimator.isRunning()) {
                dotAnimator.pause();
                dotAnimator.cancel();
            }
            dotAnimator = null;
        }
        logLabel(0.4126406914228923, 0.83956003F, -2120569014);
    }

    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Returning true consumes the Back key, so the only way out of this screen is the finish
        // call in loadRemitInfo.
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK) return true;
        logTrace("xsgafo", 0.06259817F, "xetoph", -5156448713475147924L);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The empty body keeps the default back handling, which would close the activity, from
     * running.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * These static helpers have empty bodies or return fixed values, so calls to them do not
     * change the screen's state or flow.
     */
    public static void logTrace(String tag, float ratio, String label, long stamp) {}

    public static float getNoopRatio() {
        return 0.009097397F;
    }

    public static void logFlag(String tag, float ratio, boolean flag) {}

    public static long logMetric(String tag, long stamp, String label, int seed) {
        return 6012755654513210028L;
    }

    public static String logLabel(double ratio, float weight, int seed) {
        return "pfnnqfex";
    }
}
