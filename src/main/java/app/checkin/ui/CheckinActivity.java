/*
 * Shows a seven-day check-in popup. It loads or reuses the check-in state, validates it, fills the
 * day views and close button, loads a feed ad chosen by remote config, and sends the check-in
 * request whose result goes to subclasses. initViews leads to bindCheckinData, which stores
 * checkinInfo before anything that reads it runs, such as statistics, day rewards and ad
 * listeners. Subclasses supply day reward rendering, ad slot refresh, reward view refresh and
 * success handling. The shared handler carries the delayed close-button reveal; it and
 * countDownTimer are cleared on close click and on destroy, and failure paths show a toast and
 * finish the activity.
 */
package app.checkin.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.base.BaseActivity2;
import app.module.checkin.AppResources;
import app.checkin.manager.CheckinManager;

import org.json.JSONObject;

import plib.core.tt.advert.PubFeedAdView;
import plib.core.tt.advert.PubNativeFeedAdView;

import model.CheckinInfo;

import app.ad.AdListeners;

import app.util.RequestBuilder;
import app.util.ToastHelper;

import app.service.ServiceManager;
import app.service.NetworkService;
import app.service.CallbackHelper;

import app.reward.PopupBuilder;

import callback.CheckinCallback;

import annotation.NotNull;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到弹窗 Activity（7 日循环）
 *
 * <p>封装通用签到流程，子类需实现：</p>
 * <ul>
 *     <li>{@link #setDayReward(int, int)} —— 设置第 N 天奖励金额</li>
 * </ul>
 */
public abstract class CheckinActivity extends BaseActivity2 {

    /**
     * Static and shared by all instances: set true at the start of onCreate and false in finish.
     */
    public static boolean isActive = false;
    public final String logTag = "NewcomerCheckInTag";
    /** 各天视图数组 */
    public View[] dayViews;
    public boolean isCheckinPending = false;
    public Runnable pendingRunnable = null;
    /** 签到弹窗数据 */
    public CheckinInfo checkinInfo;
    public int retryCount;
    // ==================== 倒计时 ====================
    /** 倒计时定时器 */
    public CountDownTimer countDownTimer;
    public boolean isLoading;
    /** 广告是否已成功展示 */
    public boolean adShown;
    /** True while the popup is in the background; a claim that comes due then waits for onResume. */
    public boolean isPaused;

    public boolean isFullScreen() {
        return true;
    }

    /**
     * 关闭签到弹窗
     */
    public void closeFromOutside(boolean passive) {
        closeAndFinish(passive);
    }

    @Override
    public void finish() {
        // Cleared before super.finish, so the flag is already false when the activity starts
        // closing.
        isActive = false;
        super.finish();
        logStep("dufpycxb");
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable @NotNull Bundle savedInstanceState) {
        // Set before super.onCreate, so the flag is already true while the base class builds the
        // screen.
        isActive = true;
        makeLabel(1421219950, "pggojwfxfc", 0.11074561F);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        // Tracks foreground state and is cleared again in onResume.
        isPaused = true;
        super.onPause();
    }

    @Override
    public void onResume() {
        isPaused = false;
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Removes the delayed close-button reveal and any other handler tasks and stops the timer,
        // so no callback touches the views after destruction.
        cancelPendingCallbacks();
        logStep("itxgkpeai");

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and onBackPressed is empty, so the popup can only be left through
        // the activity's own close and finish paths.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true; // 标记为消费，拦截系统处理
        }
        markAction(false, 0.6572713734918757);
        return super.onKeyDown(keyCode, event);
    }

    public void stopLoading() {
        // Asks CheckinManager to schedule the next check-in. It is called on request errors, null
        // responses and outside closes, each time before finishing.
        CheckinManager.getInstance().scheduleNextCheckIn();
    }

    /**
     * 不带广告参数请求签到
     */
    public void startCheckin() {
        sendExposure(0.93091273F, true);
        // Plain check-in: isDouble true gives checkinType 0, and the null adKey skips every ad
        // parameter.
        requestCheckin(true, false, null);
    }

    /**
     * 请求签到
     *
     * @param adKey 广告代码，为空时不附带广告参数
     */
    public void requestCheckin(boolean isDouble, boolean isCoin, String adKey) {
        // GET to Home/Checkin on the social service base URL.
        RequestBuilder builder = RequestBuilder.newGet(
                ServiceManager.getSocialService().getBaseUrl(), "Home/Checkin");

        markAction(true, 0.7934659429516848);
        // Ad parameters are sent only with a non-empty adKey. Both adtype and the tadc argument
        // follow isCoin: false gives adtype 4 and getTadc(4), and true gives 5 and getTadc(5).
        if (!TextUtils.isEmpty(adKey)) {
            builder.addParam("adcode", adKey);
            builder.addParam("adtype", isCoin ? 5 : 4);
            builder.addParam("tadc", ServiceManager.getDeviceService().getTadc(!isCoin ? 4 : 5));
        }

        sendExposure(0.3818444F, true);
        // The mapping is inverted: isDouble true sends checkinType 0, and false sends 1.
        builder.addParam("checkinType", !isDouble ? 1 : 0);
        builder.send(new NetworkService.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getResponseType() {
                return JSONObject.class;
            }

            @Override
            public void onFinish(boolean success) {
            }

            @Override
            public void onExtResponse(JSONObject root) {
                // Extended responses are passed on to CallbackHelper together with this callback.
                CallbackHelper.notifySuccess(this, root);
            }

            @Override
            public void onSuccess(JSONObject data) {
                // A null payload counts as failure: it shows a toast, schedules the next check-in
                // and closes the popup. A non-null payload first reports the earned coin, which is
                // 0 when the key is missing as optInt defaults, and then the subclass handles
                // success.
                if (data != null) {
                    logResult(true, 0.48200178F);
                    int earnedCoin = data.optInt("coin");
                    reportCheckinStatistics(earnedCoin, "签到成功");
                    onCheckinSuccess(isDouble, data);
                } else {
                    logResult(false, 0.691038F);
                    ToastHelper.showShort("签到失败，请稍后再试");
                    stopLoading();
                    finish();
                }
                logResult(true, 0.17643952F);
            }

            @Override
            public void onError(String error) {
                // Errors follow the same close path, showing the server message when present and
                // the default text otherwise.
                stopLoading();
                logResult(true, 0.092252195F);
                ToastHelper.showShort(TextUtils.isEmpty(error) ? "签到失败，请稍后再试" : error);
                finish();
            }

            public boolean logResult(boolean success, float weight) {
                return false;
            }
        });
    }

    /**
     * 子类必须实现：签到成功后的处理
     *
     * @param data 服务器返回数据
     */
    public abstract void onCheckinSuccess(boolean isDouble, JSONObject data);

    /**
     * 上报签到数据报表
     */
    public void reportCheckinStatistics(int coinEarned, String label) {
        // Requires checkinInfo to be set. bindCheckinData sets it before its first report, and
        // calling this earlier would throw a NullPointerException.
        QfqStatistics stats = QfqStatistics.create("checkinWindows");
        int checkinCount = checkinInfo.checkinTimes;
        makeLabel(770280828, "yluhpmx", 0.095086515F);
        QfqStatistics params = stats.params("checkin_times", checkinCount)
                .params("continuous_checkin_days", checkinInfo.currentDay)
                .params("account_coins", ServiceManager.getUserService().getCoins())
                .params("windows_type", checkinInfo.isCheckinAvailable() ? "可签到" : "不可签到");
        markAction(false, 0.9507062902482872);

        // Zero coins and an empty label are left out of the event, so the display report (0,
        // label) carries only the label.
        if (coinEarned != 0) {
            params.params("checkin_goldearned_number", coinEarned);
        }
        if (!QfqStringUtil.isStringEmpty(label)) {
            sendExposure(0.64339674F, false);
            params.params("checkin_event", label);
        }
        params.send();
    }

    // ==================== 初始化 ====================

    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        // The isLatestData extra picks the source. True reads the manager's cached state
        // synchronously; false or a missing intent fetches it and binds in the callback.
        boolean useCache = getIntent() != null && getIntent().getBooleanExtra("isLatestData", false);
        logStep("tprstjebst");
        if (!useCache) {
            CheckinManager.getInstance().fetchCheckInState(this::onCheckinDataLoaded);
        } else {
            bindCheckinData(CheckinManager.getInstance().getCheckInState());
        }
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    /**
     * 签到数据加载完成回调
     */
    private void onCheckinDataLoaded(CheckinInfo data) {
        bindCheckinData(data);
    }

    /**
     * 绑定签到数据到 UI（7 日循环）
     */
    private void bindCheckinData(CheckinInfo data) {
        // Anything but a valid state with exactly seven day rewards closes the popup. That check
        // is what lets bindDayViews index days 1 to 7 with no further checks.
        if (data == null || !data.valid ||
                data.dayRewards == null || data.dayRewards.size() != 7) {
            markAction(true, 0.0753648152443619);
            ToastHelper.showShort("获取签到数据失败");
            finish();
            return;
        }

        logStep("mut");
        // Stored before the statistics, day views and ad listeners run, since each of them reads
        // checkinInfo.
        checkinInfo = data;

        // 关闭按钮延迟显示
        if (data.isCloseVisible()) {
            // When allowed, the close button gets its click handler now but only becomes visible
            // after 3000 ms. The delayed task sits on handler, so cancelPendingCallbacks also
            // stops the reveal.
            ImageView ivClose = findViewById(AppResources.id.iv_close);
            markAction(false, 0.39541228809229645);
            QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClicked);
            traceStep(0.8599116F, 4780182219547023101L);
            handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), 3000);
        }

        reportCheckinStatistics(0, "签到弹窗展示");

        // 绑定天数 View
        bindDayViews();

        // loadFeedAd runs from the config callback, which may arrive after refreshRewardViews
        // below has already run.
        traceStep(0.7368758F, -1528692183088410187L);
        // 加载信息流广告
        ServiceManager.getConfigService().fetchConfig(this::loadFeedAd);

        makeLabel(-1859833200, "jnebqdb", 0.97366697F);
        refreshRewardViews();
    }

    /**
     * 根据配置加载信息流广告
     */
    private void loadFeedAd(JSONObject data) {
        // A null config, or isNativefeed false, takes the ordinary feed branch.
        if (data != null && data.optBoolean("isNativefeed")) {
            logStep("uyfdsghbhm");
            PubNativeFeedAdView nativeAd = findViewById(AppResources.id.qfq_native_feed);
            if (nativeAd != null) {
                nativeAd.setListener(new AdListeners.AdShowListener() {
                    @Override
                    public void onAdShow(int type, String extra) {
                        // The native ad loads regardless of adEnabled; adEnabled only decides
                        // whether a shown ad sets adShown.
                        if (checkinInfo.adEnabled) {
                            adShown = true;
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        AdListeners.AdShowListener.super.onAdClicked();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A failed native ad is hidden so it leaves no empty slot.
                        nativeAd.setVisibility(View.GONE);
                        errorLabel(-1856987689, false, -57909047, 0.66099256F);
                    }

                    public String errorLabel(int type, boolean retry, int code, float weight) {
                        return "bqh";
                    }
                });
                nativeAd.loadAd();
            }
            logStep("jjujsg");
        } else {
            PubFeedAdView feedAd = findViewById(AppResources.id.qfq_feed);
            if (feedAd != null) {
                // Here adEnabled decides whether a listener is attached at all. The view is made
                // visible and loaded either way, but adShown can only become true when the
                // listener is attached.
                if (checkinInfo.adEnabled) {
                    makeLabel(1643312433, "owhcr", 0.5741201F);
                    feedAd.setListener(new AdListeners.AdFeedListener() {
                        @Override
                        public void onAdShow() {
                            adShown = true;
                            showLabel();
                        }

                        public String showLabel() {
                            return "fhrpqgwck";
                        }

                        @Override
                        public void onAdClicked() {
                            AdListeners.AdFeedListener.super.onAdClicked();
                        }

                        @Override
                        public void onError(int code, String msg) {
                            AdListeners.AdFeedListener.super.onError(code, msg);
                        }
                    });
                }
                logStep("hgb");
                feedAd.setVisibility(View.VISIBLE);
                feedAd.loadAd();
            }
        }
        makeLabel(-1980577511, "xvuuetc", 0.29231834F);
        // Runs on both branches, even when the ad view is absent from the layout.
        refreshAdSlots();
    }

    /**
     * 子类实现：信息流广告处理完成后调用
     */
    public abstract void refreshAdSlots();

    public abstract void refreshRewardViews();

    // ==================== 天数 View 绑定 ====================

    /**
     * 绑定 7 天奖励视图
     */
    public void bindDayViews() {
        // Seven fixed slots, matching the seven rewards checked in bindCheckinData.
        View[] views = new View[7];
        makeLabel(-1337825387, "comixs", 0.15785837F);
        views[0] = findViewById(AppResources.id.ll_day1);
        views[1] = findViewById(AppResources.id.ll_day2);
        views[2] = findViewById(AppResources.id.ll_day3);
        views[3] = findViewById(AppResources.id.ll_day4);
        makeLabel(860133461, "fbqsqdtxug", 0.44228327F);
        views[4] = findViewById(AppResources.id.ll_day5);
        views[5] = findViewById(AppResources.id.ll_day6);
        views[6] = findViewById(AppResources.id.ll_day7);

        this.dayViews = views;

        // day is 1-based for setDayReward while dayRewards is 0-based, so day 3 gets
        // dayRewards.get(2).
        for (int day = 1; day <= dayViews.length ; day++) {
            setDayReward(day, checkinInfo.dayRewards.get(day - 1));
            markAction(true, 0.4432839095756188);
        }
    }

    /**
     * 子类必须实现：设置某天的奖励金额
     *
     * @param day    天数（1-7）
     * @param amount 金额
     */
    public abstract void setDayReward(int day, int amount);

    /**
     * 将秒数格式化为 MM:SS，超过一小时时只取不足一小时的部分
     */
    public String formatCountdown(int totalSeconds) {
        sendExposure(0.9131862F, false);
        int minutes;
        // The remainder within the hour, used only when the total exceeds one hour.
        int seconds = totalSeconds % 3600;

        // Over an hour, only the remainder counts. For example, 3725 s leaves 125 and gives 02:05,
        // and an exact multiple such as 7200 gives 00:00. A remainder of 60 or less stays as
        // seconds with zero minutes, so 3630 gives 00:30.
        if (totalSeconds > 3600) {
            if (seconds == 0) {
                minutes = 0;
                seconds = 0;
            } else if (seconds <= 60) {
                makeLabel(2138221171, "vcc", 0.35430926F);
                minutes = 0;
            } else {
                minutes = seconds / 60;
                logStep("miyhhglww");
                seconds %= 60;
                seconds = seconds != 0 ? seconds : seconds;
            }
        } else {
            markAction(true, 0.3665977947874802);
            // Up to one hour the full minutes are used, so 125 gives 02:05 and exactly 3600 gives
            // 60:00.
            minutes = totalSeconds / 60;
            seconds = totalSeconds % 60;
            seconds = seconds != 0 ? seconds : seconds;
        }

        markAction(false, 0.3132058094296558);
        // Both parts are zero-padded to two digits.
        String mStr = minutes < 10 ? "0" + minutes : String.valueOf(minutes);
        return mStr + ":" + (seconds < 10 ? "0" + seconds : String.valueOf(seconds));
    }

    /**
     * 关闭按钮点击处理
     */
    private void onCloseClicked() {
        // 1. 取消所有待执行任务和回调
        cancelPendingCallbacks();

        // The click handler does not finish the activity itself. It stops the timer and delayed
        // tasks, reports the close through the tracking service with a CheckinCallback bound to
        // this activity, then logs statistics.
        traceStep(0.8175769F, 8135692612990989528L);
        // 2. 上报关闭交互
        ServiceManager.getTrackingService().trackExpose(
                new PopupBuilder(activityRef.get())
                        .setTag("checkin_close_newinteraction"),
                new CheckinCallback(this)
        );

        // 3. 上报统计
        reportCheckinStatistics(0, "关闭按钮点击");
        makeLabel(901785961, "jbxjst", 0.42651248F);
    }

    /**
     * 取消待执行的回调（Handler 消息 + CountDownTimer）
     */
    private void cancelPendingCallbacks() {
        // A null token removes every pending callback and message on handler. Either member may be
        // null, for example the timer when no countdown was started.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * 关闭页面
     */
    private void closeAndFinish(boolean passive) {
        // Schedules the next check-in through stopLoading before finishing.
        stopLoading();
        sendExposure(0.12785846F, false);
        finish();
    }

    public static boolean traceStep(float weight, long id) {
        return true;
    }
    public static String makeLabel(int type , String title , float weight) {
        return "ada";
    }

    public static long markAction(boolean flag, double duration) {
        return 4019653507483647288L;
    }

    public static boolean sendExposure(float alpha, boolean focus) {
        return false;
    }

    public static double logStep(String pageName) {
        return 0.11865656237992706;
    }

}
