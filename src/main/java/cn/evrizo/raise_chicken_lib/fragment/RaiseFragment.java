/*
 * Runs the home screen of a chicken-raising game. It loads the chicken's state from ChickApi and
 * animates its weight toward an award weight, and it lets the user collect feed through dialogs
 * and ad videos, then spend that feed on the chicken. Server callbacks, BusEvent messages and a
 * task queue inherited from BaseFragment all read and write the same fields: chickBean,
 * missionList, missionBean and a ConstraintSet cloned from the root layout. On first visibility
 * the chain fetchNewcomerInfo, checkGuideAndLoad, handleNextAction and handleNextStep decides
 * which dialog is queued; the first resume reloads index data and starts a repeating red packet
 * animation. Two timers run beside this: a one-second ticker that counts down the answer cooldown,
 * and a five-minute countdown that tries to queue an award dialog each time it expires.
 */
package cn.evrizo.raise_chicken_lib.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerAwardActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRedPacketActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.FeedSuccessActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.GetFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.RedPacketFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chicken_lib.adapter.IndexMissionAdapter;
import cn.evrizo.raise_chicken_lib.bean.FeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.GetFeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.GuideViewBean;
import cn.evrizo.raise_chicken_lib.bean.IndexDataBean;
import cn.evrizo.raise_chicken_lib.bean.IndexMissionBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedLoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedTipDialogFragment;
import cn.evrizo.raise_chicken_lib.guide.ChickenGuideActivity;
import cn.evrizo.raise_chicken_lib.guide.GetFeedGuideActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.NewComerActivity;
import cn.evrizo.raise_chicken_lib.view.FoodLayout;
import cn.evrizo.raise_chicken_lib.view.GuideView;
import cn.evrizo.raise_chicken_lib.view.MarqueeTextView;
import cn.evrizo.raise_chicken_lib.view.QfqFloatPacketView;
import cn.evrizo.raise_chicken_lib.web.MyWebViewActivity;
import cn.evrizo.z_common.base_abstract.BaseFragment;
import cn.evrizo.z_common.divider.MLinearDecoration;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import ads.loader.AdHelper;
import app.checkin2.CheckinActivity;
import allatro.sjxvdfs7.eaxbf8.login.QfqSdkManager;
import app.reward.model.ApiResponse;
import app.reward.model.CheckinConfig;
import app.reward.model.SignInStatus;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import abtest.AbTestRequest;

import app.ad.AdActionListener;

import adconfig.AdConfigProvider;

import annotation.NotNull;

import bus.EventBusHolder;
import org.greenrobot.eventbus.Subscribe;

import event.BusEvent;

import chick.api.AnswerDataCallback;
import chick.api.ChickApi;

import app.user.WebHelper;

import config.ConfigManager;

import app.config.ConfigStore;

import callback.JsonCallback;

import setting.NpSettingBean;

import app.device.EventTracker;
import app.device.PageNavigator;

import common.IdCardUtils;

import route.RouteEntry;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Holds view references bound once in bindViews, plus flags that gate the one-time startup
 * dialogs, the feeding flow and the two countdowns; the flags are shared between server callbacks,
 * bus events, timers and animation listeners.
 */
public class RaiseFragment extends BaseFragment {
    private ImageView missionIcon;
    private ImageView indexBtnIcon;

    private ConstraintLayout parentLayout;
    /**
     * Clone of parentLayout's constraints made in onCreateView; most visibility, alpha, scale and
     * width changes are written here and pushed with applyTo, which rewrites those stored
     * properties on the layout's children on every call.
     */
    private ConstraintSet constraintSet;
    //数字角标，表示可以领取的饲料数量
    private TextView cornerMark;
    /**
     * Rows of the task list, rebuilt in loadIndexData: at most one type 1 row (withdraw progress,
     * by coins or by weight) followed by an optional type 2 row (answer mission); events and the
     * coin observer patch rows in place and notify the adapter by index.
     */
    private List<IndexMissionBean> missionList;
    private IndexMissionAdapter missionAdapter;
    private TimerTask missionTimerTask;
    private Timer missionTimer;
    private TextView missionCornerMark;
    private QfqFloatPacketView floatPacketView;
    /**
     * Created lazily on the first ad-driven feed tap and reused afterwards; dismissed in the ad
     * response.
     */
    private FeedLoadingDialogFragment feedLoadingDialog;
    private MarqueeTextView accountBalanceView;
    private ImageView btnIcon;
    private TextView btnContent;
    private ConstraintLayout redPacketLayout;
    private TextView redPacketContent;
    private TextView withdrawView2;

    private LottieAnimationView chickenLottie;
    private LottieAnimationView chickenEatLottie;
    private FoodLayout foodLayout;
    private RecyclerView contentRecycler;
    //生长进度中的阴影图，随着进度变长或者变短
    private ImageView progressShadowIcon;
    private ImageView progressGoldIcon;
    private Group hadWithdrawGroup;
    private Group progressGroup;
    private TextView moneyView;
    private TextView withdrawView;
    //生长进度的文本
    private TextView currentProgressView;
    //生长进度条
    private ProgressBar progressBar;
    private LottieAnimationView fingerLottie;
    private TextView chickenWeightView;

    /**
     * Answer cooldown ticker; startExtraMissionTimer cancels and replaces it rather than stacking
     * a second one, and onDestroy cancels it.
     */
    private CountDownTimer extraMissionCountdown;
    /**
     * One-shot flag: the first handleNextAction opens the withdraw dialog instead of feeding or
     * moving on.
     */
    private boolean withdrawOnce = true;
    /**
     * One-shot flag for handleNextStep: only its first call may queue an award dialog or start the
     * countdown.
     */
    private boolean firstShow = true;
    /**
     * One-shot flag for handleShowFlow: only its first call queues the answer dialog check.
     */
    private boolean firstVisible = true;
    /**
     * True while a guide activity is on screen; it hides the floating packet, suppresses automatic
     * feeding and makes the main button open the get-feed dialog directly; cleared by GUIDE_CLOSE
     * or by a feed attempt that finds nothing to feed.
     */
    private boolean guideShowing = false;
    /**
     * Set when the newcomer settings request answers, on success or failure; until then each
     * visible event calls fetchNewcomerInfo.
     */
    private boolean initialized = false;
    //首页数据是否已加载
    private boolean pendingFeed;
    /**
     * Makes onResume refresh the home data on the first resume of this instance only.
     */
    private boolean resumed = false;
    //生长进度开始动画的进度
    private float progressValue = 0;
    private IndexDataBean.ChickBean chickBean;
    /**
     * Feed the user can still collect, shown in both corner badges; refreshMissionStatus
     * recomputes it and FEED_COUNT events lower it.
     */
    private int feedCount = 0;
    /**
     * Chooses what a tap on the main button does in loadMissionList(true): 1 opens the get-feed
     * dialog, 2 shows loading and plays an ad, 3 opens the red packet feed dialog; 3 is the value
     * when no mission sets another.
     */
    private int missionType = 3;
    private MissionBean missionBean;
    /**
     * Last successful feed response, read when the eating animation ends to fill the success
     * dialog.
     */
    private FeedResultBean feedResult;
    private ValueAnimator progressAnimator;
    /**
     * True from the moment feedChicken sends its request until that request fails or a
     * REFRESH_FEEDING_STATUS event arrives; while set, canExecuteTasks refuses queued dialogs and
     * onFragmentVisible skips its reload.
     */
    private boolean feeding = false;

    /**
     * Starts one round of the red packet slide-out; the appear animation reposts it after 30 to 60
     * seconds, so rounds repeat indefinitely once refreshHomeData posts the first.
     */
    private Runnable feedRunnable = new Runnable() {
        @Override
        public void run() {
            playSlideOutAnimation();
        }
    };
    /**
     * Gate for startFeedCountdown; cleared at the start of each index load and set only when that
     * load built a type 1 withdraw row.
     */
    private boolean missionsLoaded = false;
    /**
     * Ensures the coin observer is registered at most once per instance.
     */
    private boolean missionsLoading = false;
    /**
     * Guards against two award countdowns at once; set after a successful start and cleared by
     * stopFeedCountdown.
     */
    private boolean countdownRunning = false;
    private CountDownTimer feedCountdown;
    /**
     * Remaining time of the award countdown; onTick stores it, so a stop followed by a start
     * resumes where it left off, and onFinish restores the full 300000 ms.
     */
    private long countdownMillis = 300_000L; // 5分钟
    /**
     * Set when the countdown expires and kept while the dialog it queued is handled, blocking new
     * starts until NOTIFY_START_TIMER or an expiry with nothing to show clears it.
     */
    private boolean countdownEnded = false;
    /**
     * Set when the loading dialog opens for an ad and cleared only in the ad response, so repeated
     * taps during loading do not request a second ad.
     */
    private boolean feedLoadingShown = false; // UI 状态：是否已弹出 loading

    /**
     * One listener instance for the eating animation, created on the first feed and reused on
     * later feeds.
     */
    private Animator.AnimatorListener animatorListener;

    public RaiseFragment() {

    }

    public static RaiseFragment newInstance() {
        return new RaiseFragment();
    }

    /**
     * Picks the test or normal URL string resource according to the SDK config and opens it in
     * MyWebViewActivity without a toolbar; bound to taps on redPacketLayout in bindViews.
     */
    private void openWebRedEnvelopes() {
        PageNavigator.openEntry(
                getActivity(),
                new RouteEntry()
                        .setUrl(QfqSdkManager.getInstance().getConfig().isTestEnv() ? getContext().getResources().getString(R.string.city_welfare_red_envelopes_web_url_test) : getContext().getResources().getString(R.string.city_welfare_red_envelopes_web_url_normal))
                        .setShowToolbar(false)
                        .setTarget(MyWebViewActivity.class));
    }


    public boolean isBackDismissEnabled() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_raise_chicken;
    }

    @Override
    public void onCreate(@Nullable @NotNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBusHolder.getDefault().isRegistered(this)) {
            EventBusHolder.getDefault().register(this);
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // bindViews must run first: the ConstraintSet clones parentLayout, which is only assigned
        // inside bindViews.
        bindViews();
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
        EventTracker.showFeedAd(getActivity(), "chicken_feeding_feed");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBusHolder.getDefault().isRegistered(this)) {
            EventBusHolder.getDefault().unregister(this);
        }
        // A running animator is paused, then cancelled and dropped, so no further frame writes to
        // the progress views.
        if (progressAnimator != null) {
            if (progressAnimator.isRunning()) {
                progressAnimator.pause();
            }
            progressAnimator.cancel();
            progressAnimator = null;
        }
        if (floatPacketView != null) {
            floatPacketView.release();
        }
        if (missionTimer != null) {
            missionTimer.cancel();
            missionTimer = null;
        }
        if (missionTimerTask != null) {
            missionTimerTask.cancel();
            missionTimerTask = null;
        }
        if (extraMissionCountdown != null) {
            extraMissionCountdown.cancel();
            extraMissionCountdown = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BusEvent event) {
        if (event == null || TextUtils.isEmpty(event.type)) {
            return;
        }
        if (event.type.equals("FEED_COUNT")) {
            if (event.data instanceof Integer) {
                // Feed gained elsewhere moves from the collectable badge into the chicken's stock.
                // Example: badge 3, stock 0, count 2 gives stock 2 and badge 1; at 0 or below both
                // badges hide. Nothing changes before chickBean has loaded.
                int count = (int) event.data;
                if (chickBean != null) {
                    chickBean.setFeed(chickBean.getFeed() + count);
                    feedCount = feedCount - count;
                    if (constraintSet != null) {
                        if (feedCount > 0) {
                            constraintSet.setVisibility(missionCornerMark.getId(), View.VISIBLE);
                            constraintSet.setVisibility(cornerMark.getId(), View.VISIBLE);
                            cornerMark.setText("" + feedCount);
                            missionCornerMark.setText(getStringSafe(R.string.can_get_feed_count, feedCount));
                        } else {
                            constraintSet.setVisibility(missionCornerMark.getId(), View.INVISIBLE);
                            constraintSet.setVisibility(cornerMark.getId(), View.INVISIBLE);
                        }
                        constraintSet.applyTo(parentLayout);
                    }
                }
            }
        } else if (event.type.equals("NEXT_GUIDE_STEP")) {
            if (event.data instanceof Integer) {
                // Guide step numbers come from the payload: 2 opens the get-feed guide activity, 4
                // shows the out-of-feed overlay, and any other number does nothing.
                if ((int) event.data == 2) {
                    openGetFeedGuide();
                } else if ((int) event.data == 4) {
                    showRunOutOfFodderGuide();
                }
            }
        } else if (event.type.equals("GUIDE_CLOSE")) {
            // Ends the guide state and undoes what the guide hid: the floating packet resumes
            // floating and the finger animation hidden by showRunOutOfFodderGuide becomes visible
            // again.
            guideShowing = false;
            if (floatPacketView != null) {
                if (constraintSet != null) {
                    constraintSet.setVisibility(R.id.qfq_float_packet_view, View.VISIBLE);
                    constraintSet.applyTo(parentLayout);
                }
                floatPacketView.resumeFloat();
            }
            constraintSet.setVisibility(R.id.lottie_finger, View.VISIBLE);
            constraintSet.applyTo(parentLayout);
        } else if (event.type.equals("WITHDRAW_SUCCESS")) {
            // Passing false lets the reload start feeding by itself if feed is waiting and no
            // guide is showing.
            loadIndexData(false);
        } else if (event.type.equals("FEED_CHICKEN")) {
            //喂小鸡
            scheduleFeed();
        } else if (event.type.equals("UPDATE_CHICKEN_WEIGHT")) {
            //喂鸡更新数据
            if (event.data instanceof Double) {
                // Chicken weight only moves upward here, so a smaller value leaves chickBean
                // untouched; type 1 rows still receive the value either way.
                double weight = (double) event.data;
                if (chickBean != null) {
                    if (chickBean.getWeight() < weight) {
                        chickBean.setWeight(weight);
                        updateChickenViews();
                    }
                }
                //更新我的任务界面的数据
                if (missionList != null) {
                    for (int i = 0; i < missionList.size(); i++) {
                        IndexMissionBean bean = missionList.get(i);
                        if (bean.getType() == 1) {
                            bean.setCurrentWeight(weight);
                            if (missionAdapter != null) {
                                missionAdapter.notifyItemChanged(i);
                            }
                        }
                    }
                }
            }
        } else if (event.type.equals("REDUCE_INDEX_MISSION_COUNT")) {
            //减少我的任务界面数量
            if (event.data instanceof Integer) {
                // Only types 1 and 2 are handled: type 1 takes one from the extra withdraw remain;
                // type 2 takes one from the answer remain and sets a 600 second cooldown (ten
                // minutes at one tick per second) if answers remain, or clears the cooldown.
                int type = (int) event.data;
                if (type == 1 || type == 2) {
                    if (chickBean != null) {
                        if (type == 1) {
                            if (chickBean.getAddtiondraw() != null) {
                                chickBean.getAddtiondraw().setRemain(chickBean.getAddtiondraw().getRemain() - 1);
                            }
                        } else if (type == 2) {
                            if (chickBean.getAnswer() != null) {
                                chickBean.getAnswer().setRemain(chickBean.getAnswer().getRemain() - 1);
                                if (chickBean.getAnswer().getRemain() > 0) {
                                    chickBean.getAnswer().setFreezeseconds(600);
                                } else {
                                    chickBean.getAnswer().setFreezeseconds(0);
                                }
                            }
                        }
                    }
                    if (missionList != null) {
                        for (int i = 0; i < missionList.size(); i++) {
                            IndexMissionBean bean = missionList.get(i);
                            // The same decrement is mirrored onto the matching row; a type 2 row
                            // with answers left also gets 600 seconds and restarts the ticker so
                            // the cooldown counts down on screen.
                            if (bean.getType() == type) {
                                bean.setRemain(bean.getRemain() - 1);
                                if (type == 2) {
                                    if (bean.getRemain() > 0) {
                                        //进入冷却
                                        bean.setFreezeseconds(600);
                                        //开启答题的倒计时
                                        startExtraMissionTimer();
                                    }
                                }
                                //刷新对应位置
                                if (missionAdapter != null) {
                                    missionAdapter.notifyItemChanged(i);
                                }
                            }
                        }
                    }
                }
            }
        } else if (event.type.equals("REFRESH_INDEX_DATA")) {
            // Resets coins on the server first; resetCoinData then reloads index data in the mode
            // that does not start feeding by itself.
            resetCoinData();
        } else if (event.type.equals("NOTIFY_START_TIMER")) {
            // Clearing countdownEnded first lets startFeedCountdown run again after an expiry
            // whose dialog was shown; the start still needs a loaded type 1 row.
            countdownEnded = false;
            startFeedCountdown();
        } else if (event.type.equals("REFRESH_FEEDING_STATUS")) {
            //更新是否正在喂鸡
            feeding = false;
        } else if (event.type.equals("PAUSE_EXTRA_MISSION_TIMER")) {
            // Pausing keeps countdownMillis, so the matching START_EXTRA_MISSION_TIMER event
            // resumes from the remaining time rather than from five minutes.
            stopFeedCountdown();
        } else if (event.type.equals("START_EXTRA_MISSION_TIMER")) {
            startFeedCountdown();
        }
    }

    @Override
    public void onDestroyView() {
        // 清理观察者，防止内存泄漏
        try {
            WebHelper.getInstance().getResponse().removeObservers(getViewLifecycleOwner());
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumed) {
            return;
        }
        resumed = true;
        refreshHomeData();
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        String visibleText = "是否可见--->" + visible;
        if (floatPacketView != null && constraintSet != null) {
            if (visible && !guideShowing) {
                floatPacketView.resumeFloat();
                constraintSet.setVisibility(R.id.qfq_float_packet_view, View.VISIBLE);
            } else {
                floatPacketView.stopFloat();
                constraintSet.setVisibility(R.id.qfq_float_packet_view, View.GONE);
            }
            constraintSet.applyTo(parentLayout);
        }
        if (visible) {
            // The first visibility fetches newcomer settings, which lead into the startup chain;
            // after that, once index data has loaded, each return to view reruns the guide check
            // and refreshes badges, skipped while a guide or a feed is in progress.
            if (!initialized) {
                fetchNewcomerInfo();
            } else {
                String feedingText = "isFeeding--->" + feeding;
                if (pendingFeed && !guideShowing && !feeding) {
                    checkGuideAndLoad();
                    //只是获取各阶段任务
                    loadMissionList(false);
                }
            }
        }
    }

    private void fetchNewcomerInfo() {
        // Decides the first popup. firstStatus 1 opens the newcomer activity with the money and
        // gold amounts. Otherwise an automatic check-in window opens when it is enabled, check-in
        // is open, the countdown is 0 and checks remain. The guide and load chain starts only if
        // neither popup opened. A null response or config goes straight to that chain.
        ChickApi.getInstance().getNpSetting(new AnswerDataCallback<NpSettingBean>() {
            @Override
            public void onSuccess(NpSettingBean newComerInfo) {
                initialized = true;
                if (newComerInfo != null && newComerInfo.getCheckinConfig() != null) {
                    // The check-in config is saved through NpSettingBean before any branch reads
                    // it, whichever popup follows.
                    NpSettingBean.saveConfig(newComerInfo.getCheckinConfig());
                    boolean popupShown = false;
                    if (newComerInfo.getCheckinConfig().getFirstStatus() == 1) {
                        popupShown = true;
                        double chick_np_money = newComerInfo.getNpMoney();
                        double chick_np_gold = newComerInfo.getNpGold();
                        //首次领取
                        Intent intent = new Intent(getContext(), NewComerActivity.class);
                        intent.putExtra("chick_np_money", chick_np_money);
                        intent.putExtra("chick_np_gold", chick_np_gold);
                        startActivity(intent);
                    }
                    CheckinConfig config = newComerInfo.getCheckinConfig();
                    if (config.isAutoEjectWindow() && config.isCheckinIsOpen()
                            && config.getCheckinCountdown() == 0
                            && config.getCheckinRemain() > 0
                            && !popupShown) {
                        CheckinActivity.start2(getActivity(), 20001);
                    } else if (!popupShown) {
                        checkGuideAndLoad();
                    }
                } else {
                    checkGuideAndLoad();
                }
            }

            @Override
            public void onFailure(String message) {
                if (!StringUtils.isEmpty(message)) {
                    ToastUtils.showShort(message);
                }
                initialized = true;
                checkGuideAndLoad();
            }
        });
    }

    private void resetCoinData() {
        // Both outcomes reload index data with true, so the page refreshes even when the reset
        // fails, and true keeps the reload from starting a feed by itself; a failure also shows a
        // toast.
        ChickApi.getInstance().resetCoin(new AnswerDataCallback() {
            @Override
            public void onSuccess(Object response) {
                loadIndexData(true);
            }

            @Override
            public void onFailure(String message) {
                loadIndexData(true);

                if (StringUtils.isEmpty(message)) {
                    ToastUtils.showShort("resetCoin error");
                } else {
                    ToastUtils.showShort(message);
                }
            }
        });
    }

    private void loadIndexData(boolean isRaisePro) {
        // isRaisePro true suppresses the automatic feed at the end, false allows it.
        // missionsLoaded is cleared up front so the award countdown cannot start while rows are
        // being rebuilt.
        missionsLoaded = false;
        ChickApi.getInstance().getIndex(new AnswerDataCallback<IndexDataBean>() {
            @Override
            public void onSuccess(IndexDataBean indexDataBean) {
                if (indexDataBean != null) {
                    if (indexDataBean.getChick() != null) {
                        chickBean = indexDataBean.getChick();
                        // View work is posted to the UI thread and skipped if the fragment was
                        // detached while the request was pending.
                        ThreadUtils.runOnUiThread(() -> {
                            if (isAdded()) {
                                updateChickenViews();
                            }
                        });
                        if (missionAdapter != null) {
                            missionAdapter.setChick(chickBean);
                        }
                        if (missionList == null) {
                            missionList = new ArrayList<>();
                        }
                        missionList.clear();
                        // Type 1 row: if the extra withdraw entry still has a minimum-draw turn,
                        // progress is counted in coins against that turn's coin threshold;
                        // otherwise, if the chicken has an award, progress is counted in weight
                        // against the award weight. At most one of the two is added.
                        if (chickBean.getAddtiondraw() != null
                                && chickBean.getAddtiondraw().getMinidraw() != null
                                && chickBean.getAddtiondraw().getMinidraw().getRemain() > 0) {
                            IndexMissionBean bean = new IndexMissionBean();
                            bean.setType(1);
                            bean.setResIcon(R.drawable.withdraw_mission_icon);
                            bean.setRemain(chickBean.getAddtiondraw().getRemain());
                            bean.setMinCoin(chickBean.getAddtiondraw().getMinidraw().getCoin());
                            bean.setCurrentCoin(WebHelper.getInstance().getCoin());
                            missionList.add(bean);
                        } else if (chickBean.isIsaward()) {
                            IndexMissionBean bean = new IndexMissionBean();
                            bean.setType(1);
                            bean.setResIcon(R.drawable.withdraw_mission_icon);
                            if (chickBean.getAddtiondraw() != null) {
                                bean.setRemain(chickBean.getAddtiondraw().getRemain());
                            }
                            bean.setAwardWeight(chickBean.getAwardweight());
                            bean.setCurrentWeight(chickBean.getWeight());
                            missionList.add(bean);
                        }

                        // missionsLoaded becomes true exactly when a type 1 row was added, because
                        // at this point it is the only row the list can hold.
                        if (missionList.size() == 1) {
                            if (missionList.get(0).getType() == 1) {
                                missionsLoaded = true;
                            }
                        }

                        // The type 2 row copies the server cooldown; a positive value starts the
                        // one-second ticker right away.
                        boolean hasFreeze = false;
                        if (chickBean.getAnswer() != null) {
                            IndexMissionBean bean = new IndexMissionBean();
                            bean.setType(2);
                            bean.setResIcon(R.drawable.answer_mission_icon);
                            bean.setRemain(chickBean.getAnswer().getRemain());
                            //服务端返回的答题时间
                            bean.setFreezeseconds(chickBean.getAnswer().getFreezeseconds());
                            hasFreeze = chickBean.getAnswer().getFreezeseconds() > 0;
                            missionList.add(bean);
                        }
                        if (missionAdapter != null) {
                            missionAdapter.setMissions(missionList);
                        }
                        if (hasFreeze) {
                            startExtraMissionTimer();
                        }
                        // The coin observer is registered here, but observeCoinChanges returns
                        // early on every later call.
                        observeCoinChanges();
                    }
                    // From here the page counts as loaded; with no guide and feed in stock, a call
                    // with false feeds the chicken without any tap. The task summary is then
                    // reloaded with false, which updates badges only.
                    pendingFeed = true;
                    if (!guideShowing && chickBean != null && chickBean.getFeed() > 0) {
                        if (!isRaisePro) {
                            scheduleFeed();
                        }
                    }
                    loadMissionList(false);
                }
            }

            @Override
            public void onFailure(String s) {
                if (!StringUtils.isEmpty(s)) {
                    ToastUtils.showShort(s);
                }
            }
        });
    }

    private void startExtraMissionTimer() {
        // Only one ticker decrements cooldowns, since any previous one is cancelled first. A
        // duration of Long.MAX_VALUE with a 1000 ms interval keeps it ticking until it is
        // cancelled, so onFinish is effectively never reached.
        if (extraMissionCountdown != null) {
            extraMissionCountdown.cancel();
        }
        extraMissionCountdown = new CountDownTimer(Long.MAX_VALUE, 1000) {
            @Override
            public void onTick(long l) {
                if (missionList != null) {
                    for (int i = 0; i < missionList.size(); i++) {
                        IndexMissionBean bean = missionList.get(i);
                        // Each cooling row loses one second per tick, mirrored into chickBean's
                        // answer so openAnswerAward sees the same count; when a row reaches zero
                        // it is marked status 1 and opening the answer dialog is queued as a task.
                        if (bean.getFreezeseconds() > 0) {
                            if (chickBean != null && chickBean.getAnswer() != null) {
                                chickBean.getAnswer().setFreezeseconds(chickBean.getAnswer().getFreezeseconds() - 1);
                            }
                            bean.setFreezeseconds(bean.getFreezeseconds() - 1);
                            if (bean.getFreezeseconds() <= 0) {
                                bean.setStatus(1);
                                enqueueTask(() -> {
                                    openAnswerAward();
                                    schedulePendingTask();
                                });
                            }
                            //更新按钮
                            if (missionAdapter != null) {
                                // The payload object is handed to the adapter's bind call for that
                                // row instead of requesting a plain full rebind.
                                missionAdapter.notifyItemChanged(i, "更新按钮背景");
                            }
                        }
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        };
        try {
            // The start call is wrapped in a try block, so a failed start is printed and the page
            // carries on without a ticker.
            extraMissionCountdown.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void scheduleFeed() {
        // Every automatic or event-driven feed funnels through here, throttled under the shared
        // key "feed" with a 1000 ms interval, before the stock check.
        QfqFunctionUtil.throttle("feed", () -> {
            checkFeedAndAnimate();
        }, 1000);
    }

    private void checkFeedAndAnimate() {
        // Vibrates for 500 ms only when the VIBRATE permission is granted, then feeds. With no
        // chicken data or an empty stock it only clears guideShowing, which ends the guide state
        // for later updates.
        if (chickBean != null) {
            if (chickBean.getFeed() > 0) {
                if (PermissionUtils.isGranted(Manifest.permission.VIBRATE)) {
                    VibrateUtils.vibrate(500);
                }
                feedChicken();
            } else {
                guideShowing = false;
            }
        } else {
            guideShowing = false;
        }
    }

    public void feedChicken() {
        // feeding is set before the request so queued dialogs wait. On success the whole stock is
        // consumed at once (feed set to 0) and the weight comes from the server result.
        feeding = true;
        ChickApi.getInstance().feedChick(new AnswerDataCallback<FeedResultBean>() {
            // Swaps the idle chicken for the eating animation; when that animation ends the idle
            // chicken returns and, if a result is stored, the success dialog opens with the new
            // weight, the weight added, the award weight and the guide flag.
            private void playEatAnimation() {
                if (chickenEatLottie != null) {
                    constraintSet.setVisibility(R.id.lottie_chicken_eat, View.VISIBLE);
                    if (!chickenEatLottie.isAnimating()) {
                        chickenEatLottie.playAnimation();
                    }
                    if (animatorListener == null) {
                        animatorListener = new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                if (chickenLottie != null) {
                                    constraintSet.setVisibility(R.id.lottie_chicken, View.VISIBLE);
                                }
                                constraintSet.setVisibility(R.id.lottie_chicken_eat, View.INVISIBLE);
                                constraintSet.applyTo(parentLayout);
                                if (feedResult != null) {
                                    //喂食成功提示
                                    Intent intent = new Intent(getContext(), FeedSuccessActivityDialog.class);
                                    intent.putExtra("weight", feedResult.getWeight());
                                    intent.putExtra("addWeight", feedResult.getAddweight());
                                    intent.putExtra("awardWeight", chickBean.getAwardweight());
                                    intent.putExtra("isGuide", guideShowing);
                                    startActivity(intent);
                                }
                            }
                        };
                    }
                    chickenEatLottie.addAnimatorListener(animatorListener);
                }
                if (chickenLottie != null) {
                    constraintSet.setVisibility(R.id.lottie_chicken, View.INVISIBLE);
                }
                constraintSet.applyTo(parentLayout);
            }

            @Override
            public void onSuccess(FeedResultBean feedResultBean) {
                if (feedResultBean != null) {
                    feedResult = feedResultBean;
                    if (chickBean != null) {
                        chickBean.setFeed(0);
                        chickBean.setWeight(feedResultBean.getWeight());
                        updateChickenViews();
                    }
                }
                if (chickBean != null) {
                    QfqStatistics.create("chickenFeeding")
                            .params("chicken_feeding_number", chickBean.getFeed())
                            .params("chicken_weight", chickBean.getWeight()).send();
                }
                if (missionList != null) {
                    for (int i = 0; i < missionList.size(); i++) {
                        IndexMissionBean bean = missionList.get(i);
                        // Only weight-based type 1 rows (minimum coin 0) follow the chicken's
                        // weight; coin-based rows are updated by the coin observer instead.
                        if (bean.getType() == 1) {
                            //如果是1就是提现
                            if (bean.getMinCoin() == 0) {
                                bean.setCurrentWeight(chickBean.getWeight());
                                if (missionAdapter != null) {
                                    missionAdapter.notifyItemChanged(i);
                                }
                            }
                        }
                    }
                }
                if (foodLayout != null) {
                    // Food appears first and the eating animation starts 1400 ms later, posted on
                    // the inherited handler.
                    foodLayout.spawnFood();
                }
                handler.postDelayed(() -> playEatAnimation(), 1400);
            }

            @Override
            public void onFailure(String s) {
                // Only failure clears feeding here; after success it stays set until a
                // REFRESH_FEEDING_STATUS event arrives.
                feeding = false;
                if (!StringUtils.isEmpty(s)) {
                    ToastUtils.showShort(s + "");
                }
            }
        });
    }

    //更新小鸡的生长进度
    private void updateChickenViews() {
        // Rebuilds the progress area from chickBean and animates the bar from progressValue to the
        // current weight over 3000 ms. It also syncs the floating packet with guideShowing,
        // because every index load and feed passes through here.
        if (chickBean == null) {
            return;
        }
        if (guideShowing) {
            floatPacketView.stopFloat();
            constraintSet.setVisibility(R.id.qfq_float_packet_view, View.GONE);
        } else {
            floatPacketView.resumeFloat();
            constraintSet.setVisibility(R.id.qfq_float_packet_view, View.VISIBLE);
        }
        //小鸡的体重达到领奖体重
        if (chickBean.getWeight() >= chickBean.getAwardweight()) {
            constraintSet.setVisibility(R.id.group_progress, View.GONE);
            constraintSet.setVisibility(R.id.group_had_withdraw, View.VISIBLE);
            // With an award available the money view shows its amount and the withdraw link is
            // shown; otherwise the money view shows the already-withdrawn text and the link hides.
            if (chickBean.isIsaward()) {
                // getAwardweight is divided by 10 exactly. 105 gives "10.50元", with "10" at 21 sp
                // bold and ".50元" at 15 sp.
                String money = BigDecimal.valueOf(chickBean.getAwardweight()).divide(BigDecimal.TEN).setScale(2).toPlainString();
                String currentMoney = money.substring(0, money.indexOf('.'));
                String result = money + "元";

                SpannableString spanString = new SpannableString(result);
                AbsoluteSizeSpan span = new AbsoluteSizeSpan(SizeUtils.sp2px(21));
                spanString.setSpan(span, 0, currentMoney.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                //设置粗体
                spanString.setSpan(new StyleSpan(Typeface.BOLD), 0, currentMoney.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(SizeUtils.sp2px(15));
                spanString.setSpan(span1, currentMoney.length(), result.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                moneyView.setText(spanString);
                constraintSet.setVisibility(R.id.tv_money, View.VISIBLE);
                withdrawView.setVisibility(View.VISIBLE);
            } else {
                moneyView.setText(getStringSafe(R.string.hadWithdrawal));
                withdrawView.setVisibility(View.GONE);
            }

            constraintSet.applyTo(parentLayout);
            animateProgress((float) progressValue, (float) chickBean.getWeight(), 3000L);
        } else {
            constraintSet.setVisibility(R.id.group_progress, View.VISIBLE);
            constraintSet.setVisibility(R.id.group_had_withdraw, View.GONE);
            constraintSet.applyTo(parentLayout);
            // The bar's max is the award weight, so the raw weight is the progress value, with no
            // percent conversion.
            progressBar.setMax(chickBean.getAwardweight());
            animateProgress((float) progressValue, (float) chickBean.getWeight(), 3000L);

            // The double weight is divided by ten to two places with HALF_UP. Example: weight
            // 123.4 shows 12.34元, with 12 at 21 sp bold and .34元 at 15 sp. Text without two parts
            // around the dot leaves the money view unchanged.
            BigDecimal bigDecimal = new BigDecimal(chickBean.getWeight());
            //显示的时候需要除于10
            String text = bigDecimal.divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP).toPlainString();
            if (!StringUtils.isEmpty(text)) {
                if (text.contains(".")) {
                    String[] textArray = text.split("\\.");
                    if (textArray.length == 2) {
                        String integerText = textArray[0] + "";
                        String floatText = "." + textArray[1] + "元";
                        String result = integerText + floatText;

                        SpannableString spanString = new SpannableString(result);
                        AbsoluteSizeSpan span = new AbsoluteSizeSpan(SizeUtils.sp2px(21));
                        spanString.setSpan(span, 0, integerText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        //设置粗体
                        spanString.setSpan(new StyleSpan(Typeface.BOLD), 0, integerText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                        AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(SizeUtils.sp2px(15));
                        spanString.setSpan(span1, integerText.length(), result.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                        moneyView.setText(spanString);
                    }
                }
            }
        }

    }

    private void checkGuideAndLoad() {
        // guide_key in the default MMKV store records that the first-page guide was launched
        // before; without it the remote record decides, with it the chain goes straight on.
        boolean showed = MMKV.defaultMMKV().decodeBool("guide_key", false);
        if (!showed) {
            ConfigStore.getInstance().uploadRecord(this::handleGuideConfig);
        } else {
            handleNextAction();
        }
    }

    private void handleGuideConfig(JSONObject config) {
        boolean isHaveFirstPage = false;
        if (config != null) {
            isHaveFirstPage = config.optBoolean("isHaveFirstPage");
        }
        // The flag is written before the guide starts, so the guide launches at most once while
        // the MMKV store keeps the key. guideShowing stays true until GUIDE_CLOSE, holding back
        // the floating packet and automatic feeding.
        if (isHaveFirstPage) {
            guideShowing = true;
            MMKV.defaultMMKV().encode("guide_key", true);
            Intent intent = new Intent(getContext(), ChickenGuideActivity.class);
            getContext().startActivity(intent);
        } else {
            handleNextAction();
        }
    }

    private void handleNextAction() {
        // The first pass opens the withdraw dialog and stops there; later passes feed when stock
        // exists and otherwise move on to handleNextStep.
        if (withdrawOnce) {
            withdrawOnce = false;
            Intent intent = new Intent(getContext(), WithDrawActivityDialog.class);
            startActivity(intent);
        } else {
            if (chickBean != null && chickBean.getFeed() > 0) {
                scheduleFeed();
            } else {
                handleNextStep();
            }
        }
    }

    /**
     * Shows the floating packet, resets coins (which reloads index data), picks a red packet
     * amount and posts the first slide-out round; handler is created on the main looper if it is
     * still null.
     */
    public void refreshHomeData() {
        if (floatPacketView != null) {
            floatPacketView.show();
        }
        resetCoinData();
        EventTracker.showSplashAd(getActivity(), "chicken_taskredpacket_nativefeed");
        showRandomRedPacket();
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(feedRunnable);
    }

    public void showRunOutOfFodderGuide() {
        // Hides the finger animation while the overlay shows; GUIDE_CLOSE makes it visible again.
        constraintSet.setVisibility(R.id.lottie_finger, View.INVISIBLE);
        constraintSet.applyTo(parentLayout);

        GuideView guideView = new GuideView(getContext());
        // The overlay points at the main button with its own finger animation, closes on touch,
        // and is offset 8 dp up with a negative end margin of 10 dp.
        guideView.setTargetView(indexBtnIcon)
                .setContent(getStringSafe(R.string.runOutOfFodder))
                .setHighlightView(indexBtnIcon).setSizeView(indexBtnIcon)
                .setDismissOnTouch(true)
                .setOffsetY(-SizeUtils.dp2px(8))
                .setContentLocation(GuideView.ContentLocation.CENTER)
                .setMarginEnd(-SizeUtils.dp2px(10));
        guideView.setLottieViewSize(SizeUtils.dp2px(120), SizeUtils.dp2px(150));
        guideView.setLottieRes("lottie/index/index_finger.json", null, true, true);
        List<GuideViewBean> list = new ArrayList<>();
        GuideViewBean bean = new GuideViewBean(indexBtnIcon, true, 0, new Rect());
        // getColorSafe answers 0xffffffff, which is -1 as an int, when the color cannot be read,
        // so -1 keeps the bean's default background.
        int bgColor = getColorSafe(R.color.cc000000);
        if (bgColor != -1) {
            bean.setBgColor(bgColor);
        }
        list.add(bean);

        // cornerMark is passed as a second, unhighlighted view so the badge stays drawn above the
        // dim layer.
        list.add(new GuideViewBean(cornerMark, false, 0, new Rect()));

        // The overlay is attached to the activity's content view, not to this fragment's layout.
        guideView.show((ViewGroup) getActivity().findViewById(android.R.id.content), list);
    }

    private void handleNextStep() {
        // Only the first call may queue an award dialog here, with the withdraw checks skipped; if
        // one is queued it returns and the countdown is left for NOTIFY_START_TIMER. Otherwise the
        // five-minute countdown starts, subject to its own guards.
        if (firstShow) {
            firstShow = false;
            if (tryShowAwardDialog(false)) {
                return;
            }
            startFeedCountdown();
        }
        handleShowFlow();
    }

    private void handleShowFlow() {
        // The first call queues the answer dialog check, which then runs schedulePendingTask;
        // later calls schedule the next queued task only while the fragment is visible.
        if (firstVisible) {
            firstVisible = false;
            enqueueTask(() -> {
                openAnswerAwardAndClose();
            });
        } else {
            if (visible) {
                scheduleNextTask();
            }
        }
    }

    // 倒计时结束后尝试弹出奖励弹窗，没有可弹的则重新计时
    private void startFeedCountdown() {
        // Three guards refuse a start: no type 1 row loaded, a countdown already running, or an
        // expiry whose result is not yet cleared. A new timer runs for countdownMillis, so a
        // paused countdown resumes.
        if (!missionsLoaded) {
            return;
        }
        if (countdownRunning) {
            return;
        }
        if (countdownEnded) {
            return;
        }
        feedCountdown = new CountDownTimer(countdownMillis, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                countdownMillis = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                // The duration is restored for the next round and the expiry is marked before the
                // award check is queued. If nothing could be shown, the flag is cleared and a new
                // round starts at once; if a dialog was queued, the flag stays set.
                countdownMillis = 300_000L;
                countdownEnded = true;
                enqueueTask(() -> {
                    boolean handled = tryShowAwardDialog(true);
                    if (!handled) {
                        countdownEnded = false;
                        // 重新开始下一轮倒计时
                        startFeedCountdown();
                    }
                    schedulePendingTask();
                });
                // Clearing countdownRunning here lets the restart inside the queued task pass the
                // running guard.
                stopFeedCountdown();
            }
        };
        try {
            feedCountdown.start();
            // countdownRunning is set only after start returns, so a failed start leaves the guard
            // open for the next attempt.
            countdownRunning = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopFeedCountdown() {
        // Leaves countdownMillis untouched; the next start resumes from that value.
        countdownRunning = false;
        if (feedCountdown != null) {
            feedCountdown.cancel();// 移除本轮对象持有的所有 Handler 消息
            feedCountdown = null;
        }
    }

    /**
     * isGuide carries guideShowing so the dialog can tell a guided opening from a normal one.
     */
    public void openGetFeedDialog() {
        Intent intent = new Intent(getContext(), GetFeedActivityDialog.class);
        intent.putExtra("isGuide", guideShowing);
        startActivity(intent);
    }

    public void openGetFeedGuide() {
        Intent intent = new Intent(getContext(), GetFeedGuideActivity.class);
        startActivity(intent);
    }

    /**
     * Used for the first ad-driven feed request only, while FIRST_LOAD_MISSION_TYPE_3_AD still
     * reads true. An Integer config value other than -1 is a service id for an A/B fetch, whose
     * parameters can pick one of two alternate channels with isAd true. Any other answer, or a
     * missing config, falls back to the given channel on the plain video path.
     */
    private void requestRedPacket(String channelName) {
        AbTestRequest paramBuilder = new AbTestRequest();
        Object value = ConfigManager.getInstance().getValue("ABTEST_MISSION_TYPE_3");
        Integer serviceId;
        if (value instanceof Integer && (serviceId = (Integer) value).intValue() != -1) {
            paramBuilder.fetch(serviceId, new JsonCallback() {
                @Override
                public void onResponse(JSONObject jsonObject) {
                    if (jsonObject != null) {
                        String jString = "jsonObject--->" + jsonObject.toString();
                        String parameters = jsonObject.optString("parameters");
                        if (!StringUtils.isEmpty(parameters)) {
                            if (parameters.equals("feednpreward")) {
                                requestAdReward("chicken_npgetfoddernow_reward", false, true);
                                return;
                            }
                            if (parameters.equals("feednpfullscreen")) {
                                requestAdReward("chicken_npgetfoddernow_fullscreen", true, true);
                                return;
                            }
                        }
                    }
                    requestAdReward(channelName, false, false);
                }
            });
        } else {
            requestAdReward(channelName, false, false);
        }
    }

    /**
     * aBoolean picks loadRewardVideo (ad count key 5) over loadVideoAd (key 4). Both paths close
     * the loading dialog and clear feedLoadingShown first; on success they request feed with
     * fromType 3. isAd clears the first-load flag, so later taps skip the A/B lookup, and records
     * the member flag with the ad id.
     */
    private void requestAdReward(String channelName, boolean aBoolean, boolean isAd) {
        if (aBoolean) {
            AdHelper.loadRewardVideo(getActivity(), channelName, new AdActionListener() {
                // Filled by onClickAction and read in onResponse; if no click callback arrives
                // first it stays null and the feed request carries no sign.
                public String pending;

                @Override
                public void onResponse(boolean success, String adId) {
                    feedLoadingShown = false;
                    if (feedLoadingDialog != null && feedLoadingDialog.isAdded()) {
                        feedLoadingDialog.dismiss();
                    }
                    if (success) {
                        int adType = AdConfigProvider.getAdCount(5);
                        String pendingSign = null;
                        if (pending != null) {
                            pendingSign = QfqAESUtil.encrypt(pending);
                        }
                        requestFeed(adId, adType, 5, pendingSign, 3);
                        if (isAd) {
                            MMKV.defaultMMKV().encode("FIRST_LOAD_MISSION_TYPE_3_AD", false);
                            ChickApi.getInstance().setMemberFlag(adId, pending);
                        }
                    } else {
                        ToastUtils.showShort("加载失败，请稍后重试");
                    }
                }

                @Override
                public void onClickAction(String pending) {
                    this.pending = pending;
                }
            });
        } else {
            AdHelper.loadVideoAd(getActivity(), channelName, new AdActionListener() {
                // The same pending handoff as the reward path: a click callback stores the value
                // on the listener for the later response.
                public String pending;

                @Override
                public void onResponse(boolean success, String adId) {
                    feedLoadingShown = false;
                    if (feedLoadingDialog != null && feedLoadingDialog.isAdded()) {
                        feedLoadingDialog.dismiss();
                    }
                    if (success) {
                        int adType = AdConfigProvider.getAdCount(4);
                        String pendingSign = null;
                        if (pending != null) {
                            pendingSign = QfqAESUtil.encrypt(pending);
                        }
                        // Only this path calls reportEcpm, with the same id, count and sign,
                        // before requesting feed.
                        IdCardUtils.reportEcpm(adId, adType, 4, pendingSign);
                        requestFeed(adId, adType, 4, pendingSign, 3);
                        if (isAd) {
                            MMKV.defaultMMKV().encode("FIRST_LOAD_MISSION_TYPE_3_AD", false);
                            ChickApi.getInstance().setMemberFlag(adId, pending);
                        }
                    } else {
                        ToastUtils.showShort("加载失败，请稍后重试");
                    }
                }

                @Override
                public void onClickAction(String pending) {
                    this.pending = pending;
                }
            });
        }
    }

    /**
     * Claims mission feed from the server. fromType 1 to 4 each map to a statistics source label;
     * any other value sends no statistics event. A positive result with feed opens a tip dialog
     * whose close triggers feeding, and FEED_COUNT is posted so the amount moves into stock and
     * the badge drops.
     */
    public void requestFeed(String adId, Integer adType, Integer adSource, String sign, int fromType) {
        ChickApi.getInstance().getTodayMissionAward(adId, adType, adSource, sign, fromType, new AnswerDataCallback<GetFeedResultBean>() {
            @Override
            public void onSuccess(GetFeedResultBean resultBean) {
                if (resultBean != null) {
                    String sourceName;
                    if (fromType == 1) {
                        sourceName = "每日领1次红包";
                    } else if (fromType == 2) {
                        sourceName = "每日领3次红包";
                    } else if (fromType == 3) {
                        sourceName = "看广告领取";
                    } else if (fromType == 4) {
                        sourceName = "免广告领取";
                    } else {
                        sourceName = "";
                    }
                    if (!StringUtils.isEmpty(sourceName)) {
                        QfqStatistics.create("chickenGetFodder")
                                .params("chicken_getfodder_number", resultBean.getFeed())
                                .params("chicken_getfodder_source", sourceName).send();
                    }
                }
                if (resultBean != null && resultBean.isResult()) {
                    if (resultBean.getFeed() > 0 && getChildFragmentManager() != null) {
                        FeedTipDialogFragment tipDialog = new FeedTipDialogFragment(resultBean.getFeed(), false);
                        tipDialog.setCloseListener(new FeedTipDialogFragment.CloseListener() {
                            @Override
                            public void close() {
                                scheduleFeed();
                            }
                        });
                        // The tip dialog is shown only while the child fragment manager is alive,
                        // because showing on a destroyed manager would throw.
                        if (!tipDialog.isAdded() && !getChildFragmentManager().isDestroyed()) {
                            tipDialog.show(getChildFragmentManager(), "getFeedTipsDialogFragment");
                        }
                    }
                    EventBusHolder.getDefault().post(new BusEvent("FEED_COUNT", resultBean.getFeed()));
                }
            }

            @Override
            public void onFailure(String s) {
                ToastUtils.showShort("" + s);
            }
        });
    }

    /**
     * Fetches the task summary and recomputes the badges and missionType. isRaisePro true marks a
     * tap on the main button: the missionType just computed then picks the action. False only
     * refreshes.
     */
    private void loadMissionList(boolean isRaisePro) {
        ChickApi.getInstance().getChickMission(new AnswerDataCallback<MissionBean>() {
            @Override
            public void onSuccess(MissionBean missionData) {
                missionBean = missionData;
                refreshMissionStatus();
                if (isRaisePro) {
                    switch (missionType) {
                        case 3:
                            openRedPacketFeedDialog();
                            break;
                        case 2:
                            // Case 2 opens the shared loading dialog once and requests an ad; the
                            // very first request goes through the A/B lookup and later ones go
                            // straight to the default channel.
                            if (!feedLoadingShown) {
                                feedLoadingShown = true;
                                if (feedLoadingDialog == null) {
                                    feedLoadingDialog = new FeedLoadingDialogFragment();
                                }

                                if (!feedLoadingDialog.isAdded() && !getChildFragmentManager().isDestroyed()) {
                                    feedLoadingDialog.show(getChildFragmentManager(), "feedLoading");
                                }
                                boolean isFirstAdType3 = MMKV.defaultMMKV().decodeBool("FIRST_LOAD_MISSION_TYPE_3_AD", true);
                                if (isFirstAdType3) {
                                    requestRedPacket("chicken_getfoddernow_reward");
                                } else {
                                    requestAdReward("chicken_getfoddernow_reward", false, false);
                                }
                            }
                            break;
                        case 1:
                            openGetFeedDialog();
                            break;
                    }
                }
            }

            @Override
            public void onFailure(String s) {
                if (!StringUtils.isEmpty(s)) {
                    ToastUtils.showShort(s);
                }
            }
        });
    }

    /**
     * Recomputes feedCount and missionType from scratch: today's check-in is list entry day minus
     * 1, and an unclaimed entry adds its feed and sets type 1. Daily missions of types 3 to 6 that
     * are not status 3 add to the count: type 5 only at status 2, types 3, 4 and 6 only when off
     * cooldown.
     */
    private void refreshMissionStatus() {
        feedCount = 0;
        missionType = 3;
        if (missionBean != null) {
            //获取今日签到处理
            if (missionBean.getCheckin() != null) {
                int index = missionBean.getCheckin().getDay() - 1;
                // Bounds are checked, so day 0 or a day past the end of the list adds nothing.
                if (index >= 0 && missionBean.getCheckin().getList() != null && index < missionBean.getCheckin().getList().size()) {
                    MissionBean.CheckinBean.ListBean listBean = missionBean.getCheckin().getList().get(index);
                    if (listBean != null && !listBean.isIscheckin()) {
                        feedCount = feedCount + listBean.getFeed();
                        missionType = 1;
                    }
                }
            }
            //获取每日任务
            if (missionBean.getDaymissionlist() != null) {
                // Type 4 always forces 1, and type 3 sets 2 only if 1 is not already set. Example:
                // an unclaimed day worth 5 feed plus a ready type 3 gives feedCount 6 and
                // missionType 1; a ready type 3 alone gives 1 and type 2.
                for (MissionBean.DaymissionlistBean listBean : missionBean.getDaymissionlist()) {
                    if (listBean.getType() == 3
                            || listBean.getType() == 4
                            || listBean.getType() == 5
                            || listBean.getType() == 6) {
                        if (listBean.getStatus() != 3) {
                            if (listBean.getType() == 5) {
                                if (listBean.getStatus() == 2) {
                                    if (listBean.getData() != null) {
                                        feedCount = feedCount + listBean.getData().getAwardcount();
                                    }
                                }
                            } else {
                                if (listBean.getFreezeseconds() <= 0) {
                                    if (listBean.getType() == 3) {
                                        if (missionType != 1) {
                                            missionType = 2;
                                        }
                                        feedCount = feedCount + 1;
                                    } else if (listBean.getType() == 4) {
                                        missionType = 1;
                                        feedCount = feedCount + 1;
                                    } else if (listBean.getType() == 6) {
                                        if (listBean.getData() != null) {
                                            feedCount = feedCount + listBean.getData().getAwardcount();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String countText = "" + feedCount;
        // With missionType 2 a tap plays an ad, so the button shows the play icon and the main
        // badge hides while the task badge still shows the count.
        if (missionType == 2) {
            Drawable drawable = getDrawableSafe(R.drawable.index_play_icon);
            if (drawable != null) {
                btnIcon.setImageDrawable(drawable);
            }
        } else {
            Drawable drawable = getDrawableSafe(R.drawable.index_feed_icon);
            if (drawable != null) {
                btnIcon.setImageDrawable(drawable);
            }
        }
        if (constraintSet != null) {
            if (feedCount > 0) {
                constraintSet.setVisibility(missionCornerMark.getId(), View.VISIBLE);
                if (missionType == 2) {
                    constraintSet.setVisibility(cornerMark.getId(), View.INVISIBLE);
                } else {
                    constraintSet.setVisibility(cornerMark.getId(), View.VISIBLE);
                }
            } else {
                constraintSet.setVisibility(missionCornerMark.getId(), View.INVISIBLE);
                constraintSet.setVisibility(cornerMark.getId(), View.INVISIBLE);
            }
            constraintSet.applyTo(parentLayout);
        }
        cornerMark.setText(countText);
        // The task badge uses the same count inside the can_get_feed_count text, formatted after
        // an empty-safe lookup.
        missionCornerMark.setText(String.format(getStringSafe(R.string.can_get_feed_count), feedCount));
    }


    /**
     * Picks one of six amounts uniformly: nextInt(6) yields 0 to 5, so 3 selects 80, which is
     * formatted into the red packet text.
     */
    private void showRandomRedPacket() {
        Random random = new Random();
        int randomIndex = random.nextInt(6);
        int[] moneyValues = {20, 30, 50, 80, 100, 200};
        String sq = "index--->" + randomIndex + ",moneyValue=" + moneyValues[randomIndex];
        redPacketContent.setText(getStringSafe(R.string.red_packet_content, moneyValues[randomIndex]));
    }


    /**
     * Moves the card up by 40% of the parent's height while fading from 1 to 0.2 over one second,
     * at constant speed. fillAfter holds that end state until the listener hides the card, resets
     * its alpha in the ConstraintSet, picks a new amount and plays the appear animation.
     */
    private void playSlideOutAnimation() {
        TranslateAnimation translateAnimation1 = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, -0.4f);
        translateAnimation1.setDuration(1000);
        translateAnimation1.setFillAfter(true);
        translateAnimation1.setInterpolator(new LinearInterpolator());
        //从不透明到半透明
        Animation alphaAnimation1 = new AlphaAnimation(1.0f, 0.2f);
        alphaAnimation1.setDuration(1000);
        alphaAnimation1.setFillAfter(true);
        alphaAnimation1.setInterpolator(new LinearInterpolator());

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation1);
        animationSet.addAnimation(alphaAnimation1);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                constraintSet.setVisibility(redPacketLayout.getId(), View.INVISIBLE);
                constraintSet.setAlpha(redPacketLayout.getId(), 1);
                constraintSet.applyTo(parentLayout);
                showRandomRedPacket();
                playRedPacketAppearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        redPacketLayout.startAnimation(animationSet);

    }

    /**
     * Slides the card up from 80% of its own height below into place while fading from 0.2 to 1
     * over one second; visibility is set in the ConstraintSet right after the animation starts.
     */
    private void playRedPacketAppearAnimation() {
        TranslateAnimation translateAnimation1 = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.8f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        translateAnimation1.setDuration(1000);
        translateAnimation1.setFillAfter(true);
        translateAnimation1.setInterpolator(new LinearInterpolator());
        //从半透明到不透明
        Animation alphaAnimation1 = new AlphaAnimation(0.2f, 1.0f);
        alphaAnimation1.setDuration(1000);
        alphaAnimation1.setFillAfter(true);
        alphaAnimation1.setInterpolator(new LinearInterpolator());
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation1);
        animationSet.addAnimation(alphaAnimation1);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
                //30-60中的随机数
                int randomSecondsValue = new Random().nextInt(31) + 30;
                String randomSecondsValueString = "randomSecondsValue--->" + randomSecondsValue;
                handler.postDelayed(feedRunnable, randomSecondsValue * 1000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        redPacketLayout.startAnimation(animationSet);
        constraintSet.setVisibility(redPacketLayout.getId(), View.VISIBLE);
        constraintSet.applyTo(parentLayout);
    }

    /**
     * Opens the answer dialog only when answers remain and chickBean's own cooldown has reached
     * zero, passing the current weight and the award weight.
     */
    private void openAnswerAward() {
        if (chickBean != null && chickBean.getAnswer() != null && chickBean.getAnswer().getRemain() > 0) {
            //冷却时间已过
            if (chickBean.getAnswer().getFreezeseconds() <= 0) {
                Intent intent = new Intent(getContext(), AnswerAwardActivityDialog.class);
                if (chickBean != null) {
                    intent.putExtra("currentWeight", chickBean.getWeight());
                    intent.putExtra("awardWeight", chickBean.getAwardweight());
                }
                startActivity(intent);
            }
        }
    }

    /**
     * Returns true only when it queued a dialog. It acts only if a minimum-draw turn remains or an
     * award exists (&& binds before ||). With popAlways a withdraw dialog comes first: once the
     * weight reaches the award weight when no minimum draw remains, or once coins reach its
     * threshold. Otherwise any remaining extra withdraws queue the extra red packet dialog, the
     * only branch tried without popAlways.
     */
    private boolean tryShowAwardDialog(boolean popAlways) {
        if (chickBean != null && chickBean.getAddtiondraw() != null) {
            if (chickBean.getAddtiondraw().getMinidraw() != null
                    && chickBean.getAddtiondraw().getMinidraw().getRemain() > 0
                    || chickBean.isIsaward()) {
                if (popAlways) {
                    if (chickBean.getAddtiondraw().getMinidraw() == null
                            || chickBean.getAddtiondraw().getMinidraw().getRemain() <= 0) {
                        if (chickBean.getWeight() >= chickBean.getAwardweight()) {
                            enqueueTask(() -> {
                                openWithdrawAfterAward();
                            });
                            return true;
                        }
                    } else {
                        if (WebHelper.getInstance().getCoin() >= chickBean.getAddtiondraw().getMinidraw().getCoin()) {
                            enqueueTask(() -> {
                                openWithdrawDialog();
                            });
                            return true;
                        }
                    }
                }
                if (chickBean.getAddtiondraw().getRemain() > 0) {
                    enqueueTask(() -> {
                        openExtraRedPacket();
                    });
                    return true;
                }
            }
        }
        return false;
    }

    private void openExtraRedPacket() {
        Intent intent = new Intent(getContext(), ExtraRedPacketActivityDialog.class);
        // percent measures the same progress as the type 1 row. Example: weight 52.5 against an
        // award weight of 105 gives 50; 3000 coins against a 10000 threshold gives 30. A zero
        // threshold leaves 0, and values past 100 are capped at 100.
        int percent = 0;
        if (chickBean.getAddtiondraw().getMinidraw() == null
                || chickBean.getAddtiondraw().getMinidraw().getRemain() <= 0) {
            percent = (int) ((float) chickBean.getWeight() / chickBean.getAwardweight() * 100);
        } else {
            if (chickBean.getAddtiondraw().getMinidraw().getCoin() != 0) {
                percent = (int) ((WebHelper.getInstance().getCoin() / (float) chickBean.getAddtiondraw().getMinidraw().getCoin()) * 100);
            }
        }
        intent.putExtra("percent", percent >= 100 ? 100 : percent);
        intent.putExtra("remain", chickBean.getAddtiondraw().getRemain());
        intent.putExtra("notifyClose", true);
        startActivity(intent);
        schedulePendingTask();
    }

    private void openWithdrawAfterAward() {
        // Like the other queued dialog launchers, it passes notifyClose and ends with
        // schedulePendingTask so the queue can move on.
        Intent intent = new Intent(getContext(), WithDrawActivityDialog.class);
        intent.putExtra("notifyClose", true);
        startActivity(intent);
        schedulePendingTask();
    }

    private void openWithdrawDialog() {
        Intent intent = new Intent(getContext(), WithDrawActivityDialog.class);
        intent.putExtra("notifyClose", true);
        startActivity(intent);
        schedulePendingTask();
    }

    private void openAnswerAwardAndClose() {
        // Used as the first queued task; schedulePendingTask runs even when openAnswerAward opens
        // nothing.
        openAnswerAward();
        schedulePendingTask();
    }

    /**
     * Registers an observer tied to the view lifecycle, at most once per instance. Each response
     * updates the balance text and the current coins of every type 1 row; any exception, such as a
     * missing ext, is caught and logged.
     */
    private void observeCoinChanges() {
        if (missionsLoading) {
            return;
        }
        missionsLoading = true;
        try {
            WebHelper.getInstance()
                    .observeResponse(getViewLifecycleOwner(), new Observer<ApiResponse<SignInStatus>>() {
                        @Override
                        public void onChanged(ApiResponse<SignInStatus> response) {
                            try {
                                int currentValue = response.ext.getCoin();
                                accountBalanceView.setText(currentValue + "");
                                String jString = "金币数发生变化--->" + currentValue;
                                if (missionList != null) {
                                    for (int i = 0; i < missionList.size(); i++) {
                                        IndexMissionBean bean = missionList.get(i);
                                        if (bean.getType() == 1) {
                                            int changeStart = bean.getCurrentCoin();
                                            int changeEnd = response.ext.getCoin();
                                            bean.setCurrentCoin(response.ext.getCoin());
                                            if (missionAdapter != null) {
                                                missionAdapter.notifyItemChanged(i);
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                String errorMessage = e.getMessage();
                                if (!StringUtils.isEmpty(errorMessage)) {
                                    Log.e("TAG", "errorMessage--->" + errorMessage);
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A marquee scrolls only while its view has focus, so focus is requested only when it is
     * missing.
     */
    private void requestBalanceFocus() {
        if (accountBalanceView != null) {
            if (!accountBalanceView.isFocused()) {
                Log.e("TAG", "requestFocus");
                accountBalanceView.requestFocus();
            }
        }
    }

    /**
     * Returns null when the fragment is detached or the lookup fails; callers then keep the image
     * they already show.
     */
    private Drawable getDrawableSafe(int resId) {
        Drawable drawable = null;
        try {
            if (isAdded()) {
                drawable = getResources().getDrawable(resId, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return drawable;
    }

    /**
     * Returns an empty string when the fragment is detached or the lookup fails; null or empty
     * formatArgs uses the plain lookup, otherwise the resource is formatted.
     */
    private String getStringSafe(int resId, Object... formatArgs) {
        String result = "";
        try {
            if (isAdded()) {
                if (formatArgs == null || formatArgs.length == 0) {
                    result = getResources().getString(resId);
                } else {
                    result = getResources().getString(resId, formatArgs);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The fallback 0xffffffff equals -1 as an int; callers compare against -1 to skip coloring.
     */
    private int getColorSafe(int resId) {
        int result = 0xffffffff;
        try {
            if (isAdded()) {
                result = getResources().getColor(resId, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Looks up every view once, then sets up the task list: vertical linear layout, no item
     * animator so notifyItemChanged redraws without animation, and 13 dp spacing. It also wires
     * the taps, and gives the marquee balance focus at once.
     */
    private void bindViews() {
        parentLayout = (ConstraintLayout) findViewById(R.id.cl_parent);
        moneyView = (TextView) findViewById(R.id.tv_money);
        withdrawView = (TextView) findViewById(R.id.tv_withdraw);
        currentProgressView = (TextView) findViewById(R.id.tv_current_progress);
        progressBar = (ProgressBar) findViewById(R.id.pb);
        fingerLottie = (LottieAnimationView) findViewById(R.id.lottie_finger);
        hadWithdrawGroup = (Group) findViewById(R.id.group_had_withdraw);
        progressGroup = (Group) findViewById(R.id.group_progress);
        chickenWeightView = (TextView) findViewById(R.id.tv_chicken_weight);
        chickenLottie = (LottieAnimationView) findViewById(R.id.lottie_chicken);
        chickenEatLottie = (LottieAnimationView) findViewById(R.id.lottie_chicken_eat);
        foodLayout = (FoodLayout) findViewById(R.id.food_layout);
        progressShadowIcon = (ImageView) findViewById(R.id.pb_iv_shadow);
        progressGoldIcon = (ImageView) findViewById(R.id.iv_pb_gold_icon);
        indexBtnIcon = (ImageView) findViewById(R.id.iv_index_btn);
        cornerMark = (TextView) findViewById(R.id.tv_corner_mark);
        missionCornerMark = (TextView) findViewById(R.id.tv_mission_corner_mark);
        btnIcon = (ImageView) findViewById(R.id.iv_btn_icon);
        missionIcon = (ImageView) findViewById(R.id.iv_mission_icon);
        btnContent = (TextView) findViewById(R.id.tv_btn_content);
        floatPacketView = (QfqFloatPacketView) findViewById(R.id.qfq_float_packet_view);
        contentRecycler = (RecyclerView) findViewById(R.id.rv_content);
        contentRecycler.setItemAnimator(null);
        contentRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        missionAdapter = new IndexMissionAdapter(getContext());
        contentRecycler.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(13), RecyclerView.VERTICAL, false));
        contentRecycler.setAdapter(missionAdapter);
        accountBalanceView = (MarqueeTextView) findViewById(R.id.tv_account_balance);
        accountBalanceView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        accountBalanceView.requestFocus();
        redPacketLayout = (ConstraintLayout) findViewById(R.id.cl_red_packet);
        redPacketContent = (TextView) findViewById(R.id.tv_red_packet_content);
        withdrawView2 = (TextView) findViewById(R.id.tv_withdraw2);
        floatPacketView.setListener(RaiseFragment.this::onFloatPacketClick);
        QfqFunctionUtil.setClickEvent(withdrawView, RaiseFragment.this::openWithdrawActivity);
        QfqFunctionUtil.setClickEvent(withdrawView2, RaiseFragment.this::openWithdrawWeb);
        ((Button) findViewById(R.id.btn)).setOnClickListener(v -> {
        });
        // Press feedback is done by hand: down scales the icon to 0.8, a move keeps 0.8 inside the
        // view's bounds and 1 outside, and up restores 1 and fires only if released inside.
        // Returning true consumes every event.
        missionIcon.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        constraintSet.setScaleX(v.getId(), 0.8f);
                        constraintSet.setScaleY(v.getId(), 0.8f);
                        constraintSet.applyTo(parentLayout);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (event.getX() >= 0
                                && event.getX() <= v.getMeasuredWidth()
                                && event.getY() >= 0
                                && event.getY() <= v.getMeasuredHeight()) {
                            constraintSet.setScaleX(v.getId(), 0.8f);
                            constraintSet.setScaleY(v.getId(), 0.8f);
                            constraintSet.applyTo(parentLayout);
                        } else {
                            constraintSet.setScaleX(v.getId(), 1f);
                            constraintSet.setScaleY(v.getId(), 1f);
                            constraintSet.applyTo(parentLayout);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        constraintSet.setScaleX(v.getId(), 1f);
                        constraintSet.setScaleY(v.getId(), 1f);
                        constraintSet.applyTo(parentLayout);
                        if (event.getX() >= 0
                                && event.getX() <= v.getMeasuredWidth()
                                && event.getY() >= 0
                                && event.getY() <= v.getMeasuredHeight()) {
                            // Taps are throttled per view with an 800 ms interval.
                            QfqFunctionUtil.throttle(v, () -> {
                                openGetFeedDialog();
                            }, 800);
                        }
                        break;
                }
                return true;
            }
        });
        // Same press handling for the main button, except that the icon, corner badge and label
        // scale with it as one unit.
        indexBtnIcon.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        constraintSet.setScaleX(v.getId(), 0.8f);
                        constraintSet.setScaleY(v.getId(), 0.8f);

                        constraintSet.setScaleX(R.id.iv_btn_icon, 0.8f);
                        constraintSet.setScaleY(R.id.iv_btn_icon, 0.8f);

                        constraintSet.setScaleX(R.id.tv_corner_mark, 0.8f);
                        constraintSet.setScaleY(R.id.tv_corner_mark, 0.8f);

                        constraintSet.setScaleX(R.id.tv_btn_content, 0.8f);
                        constraintSet.setScaleY(R.id.tv_btn_content, 0.8f);

                        constraintSet.applyTo(parentLayout);
                        break;
                    case MotionEvent.ACTION_MOVE:

                        String xText = "x->" + event.getX();
                        String yText = "y->" + event.getY();
                        String itemWidthText = "itemWidth->" + v.getMeasuredWidth();
                        String itemHeightText = "itemHeight->" + v.getMeasuredHeight();
                        String leftText = "" + v.getLeft();
                        String rightText = "" + v.getRight();
                        String topText = "" + v.getTop();
                        String bottomText = "" + v.getBottom();

                        if (event.getX() >= 0
                                && event.getX() <= v.getMeasuredWidth()
                                && event.getY() >= 0
                                && event.getY() <= v.getMeasuredHeight()) {
                            constraintSet.setScaleX(v.getId(), 0.8f);
                            constraintSet.setScaleY(v.getId(), 0.8f);

                            constraintSet.setScaleX(R.id.iv_btn_icon, 0.8f);
                            constraintSet.setScaleY(R.id.iv_btn_icon, 0.8f);

                            constraintSet.setScaleX(R.id.tv_corner_mark, 0.8f);
                            constraintSet.setScaleY(R.id.tv_corner_mark, 0.8f);

                            constraintSet.setScaleX(R.id.tv_btn_content, 0.8f);
                            constraintSet.setScaleY(R.id.tv_btn_content, 0.8f);

                            constraintSet.applyTo(parentLayout);
                        } else {
                            constraintSet.setScaleX(v.getId(), 1f);
                            constraintSet.setScaleY(v.getId(), 1f);

                            constraintSet.setScaleX(R.id.iv_btn_icon, 1f);
                            constraintSet.setScaleY(R.id.iv_btn_icon, 1f);

                            constraintSet.setScaleX(R.id.tv_corner_mark, 1f);
                            constraintSet.setScaleY(R.id.tv_corner_mark, 1f);

                            constraintSet.setScaleX(R.id.tv_btn_content, 1f);
                            constraintSet.setScaleY(R.id.tv_btn_content, 1f);

                            constraintSet.applyTo(parentLayout);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        constraintSet.setScaleX(v.getId(), 1f);
                        constraintSet.setScaleY(v.getId(), 1f);

                        constraintSet.setScaleX(R.id.iv_btn_icon, 1f);
                        constraintSet.setScaleY(R.id.iv_btn_icon, 1f);

                        constraintSet.setScaleX(R.id.tv_corner_mark, 1f);
                        constraintSet.setScaleY(R.id.tv_corner_mark, 1f);

                        constraintSet.setScaleX(R.id.tv_btn_content, 1f);
                        constraintSet.setScaleY(R.id.tv_btn_content, 1f);

                        constraintSet.applyTo(parentLayout);

                        if (event.getX() >= 0
                                && event.getX() <= v.getMeasuredWidth()
                                && event.getY() >= 0
                                && event.getY() <= v.getMeasuredHeight()) {
                            // During a guide a tap always opens the get-feed dialog; otherwise the
                            // task summary is reloaded and the fresh missionType picks the action.
                            QfqFunctionUtil.throttle(v, () -> {
                                if (guideShowing) {
                                    openGetFeedDialog();
                                } else {
                                    loadMissionList(true);
                                }
                            }, 800);
                        }
                        break;
                }
                return true;
            }
        });
        QfqFunctionUtil.setClickEvent(redPacketLayout, RaiseFragment.this::openWebRedEnvelopes);
    }

    private void onFloatPacketClick() {
        openRedPacketFeedDialog();
    }

    private void openRedPacketFeedDialog() {
        Intent intent = new Intent(getContext(), RedPacketFeedActivityDialog.class);
        startActivity(intent);
    }

    @Override
    public boolean canExecuteTasks() {
        if (!visible || pendingTasks.isEmpty() || feeding) {
            state = 0;
            return false;
        }
        return true;
    }

    private void openWithdrawActivity() {
        Intent intent = new Intent(getContext(), WithDrawActivityDialog.class);
        startActivity(intent);
    }

    /**
     * Same test or normal switch as the red envelope page, but read through getStringSafe, so a
     * detached fragment yields an empty URL.
     */
    private void openWithdrawWeb() {
        PageNavigator.openEntry(
                getActivity(),
                new RouteEntry()
                        .setUrl(QfqSdkManager.getInstance().getConfig().isTestEnv() ? getStringSafe(R.string.with_draw_web_url_test) : getStringSafe(R.string.with_draw_web_url_normal))
                        .setShowToolbar(false)
                        .setTarget(MyWebViewActivity.class));
    }

    /**
     * A running animator is paused and replaced by a new one, so only the newest updates views;
     * each frame stores progressValue, sets the bar, widens the shadow and rewrites the progress
     * and weight texts.
     */
    private void animateProgress(float start, float end, long duration) {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.pause();
        }

        progressAnimator = ValueAnimator.ofFloat(start, end);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                if (progressBar != null) {
                    progressValue = animatedValue;
                    progressBar.setProgress((int) animatedValue);
                }

                // The int cast applies to animatedValue alone, so the integer part is used.
                // Example: value 50.7, bar 600 px wide, max 105: 50*600/105 = 285, minus 10 dp;
                // the shadow width changes only when the result is positive.
                int progressLength = ((int) animatedValue * progressBar.getMeasuredWidth())
                        / progressBar.getMax() - (SizeUtils.dp2px(10));
                if (progressLength > 0) {
                    constraintSet.constrainWidth(R.id.pb_iv_shadow, progressLength);
                    progressShadowIcon.setImageResource(R.drawable.pb_shadow);
                    constraintSet.applyTo(parentLayout);
                }
                // 保留两位小数，小数部分为0时只显示整数部分
                String resultValue = new BigDecimal(animatedValue).setScale(2, RoundingMode.HALF_UP).toPlainString();
                if (!StringUtils.isEmpty(resultValue)) {
                    if (resultValue.contains(".")) {
                        String[] floatResult = resultValue.split("\\.", 2);
                        if (floatResult.length == 2) {
                            String floatText = floatResult[1];
                            if (!StringUtils.isEmpty(floatText)) {
                                // Example: 12.5 becomes 12.50 and stays; 12.0 becomes 12.00, its
                                // fraction parses to 0 and the text becomes 12.
                                int floatValue = Integer.parseInt(floatText);
                                if (floatValue <= 0) {
                                    resultValue = floatResult[0];
                                }
                            }
                        }
                    }
                }
                chickBean.getWeight();
                int awardWeight = chickBean.getAwardweight();
                String currentProgressTest = String.format(getStringSafe(R.string.withdrawalTips2), resultValue, awardWeight + "");
                SpannableString spanString = new SpannableString(currentProgressTest);
                int textColor = getColorSafe(R.color.fffff500);
                try {
                    if (textColor != -1) {
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(textColor);
                        // Spans use fixed offsets into the formatted withdrawalTips2 text: the
                        // weight from index 4, the award weight four characters after it, and the
                        // run from four to one characters before the end. With weight text 12 and
                        // award 105 that is 4 to 6 and 10 to 13; an offset past the text throws,
                        // which the catch absorbs.
                        spanString.setSpan(colorSpan, 4, 4 + resultValue.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(textColor);
                        spanString.setSpan(colorSpan1, 4 + resultValue.length() + 4, 4 + resultValue.length() + 4 + ((awardWeight + "").length()), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(textColor);
                        spanString.setSpan(colorSpan2, spanString.length() - 4, spanString.length() - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                currentProgressView.setText(spanString);
                // The weight label reuses the trimmed text, so the chicken weight and the progress
                // text always show the same number.
                chickenWeightView.setText(String.format(getStringSafe(R.string.ckWeight), resultValue));
            }
        });

        progressAnimator.setDuration(duration);
        progressAnimator.start();
    }
}
