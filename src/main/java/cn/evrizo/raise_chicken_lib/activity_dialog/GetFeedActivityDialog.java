/*
 * Shows a dialog-styled screen with a horizontal check-in strip and a vertical daily task list,
 * both filled from one ChickApi mission request. loadMissionData reorders the tasks, gives them
 * icons and starts a one-second ticker that counts down their freeze seconds. refreshGuideState
 * then picks a guide target: today's unchecked sign-in button, or a task button chosen by type
 * priority. The target's rect is stored in targetRect, and updateGuideBounds places the Lottie
 * finger over it. When the "isGuide" extra is set, the finger is disabled and a GuideView overlay
 * is shown on tasks instead, driven by EventBus messages.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.adapter.MissionAdapter;
import cn.evrizo.raise_chicken_lib.adapter.SignAdapter;
import cn.evrizo.raise_chicken_lib.bean.GuideViewBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.decoration.SignDecoration;
import cn.evrizo.raise_chicken_lib.view.GuideView;
import cn.evrizo.z_common.base_abstract.BaseActivity;
import cn.evrizo.z_common.divider.MLinearDecoration;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import chick.api.AnswerDataCallback;
import chick.api.ChickApi;

import java.util.ArrayList;
import java.util.List;

import allatro.sjxvdfs7.eaxbf8.login.QfqSdkManager;

import org.greenrobot.eventbus.ThreadMode;

import annotation.MaybeNull;

import router.RouteNavigator;

import org.greenrobot.eventbus.Subscribe;
import bus.EventBusHolder;

import event.BusEvent;

import vch.qfq.raise_chicken_lib.R;

public class GetFeedActivityDialog extends BaseActivity implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Read from the intent in initData before setupViews, because setupViews passes it to the
     * mission adapter. When true, updateGuideBounds returns at once and guidance uses GuideView
     * overlays instead of the finger.
     */
    private boolean isGuide = false;

    private RecyclerView signList;
    private RecyclerView taskList;
    private SignAdapter signAdapter;
    private MissionAdapter missionAdapter;
    private ConstraintLayout parentLayout;
    private ImageView closeButton;
    private LinearLayoutManager layoutManager;
    private CountDownTimer countDownTimer;
    /**
     * Guards startCountdown so at most one ticker exists at a time. It is cleared in onFinish and
     * onDestroy.
     */
    private boolean timerRunning = false;
    /**
     * Set during loading when any displayed task still has freeze seconds left, so the ticker is
     * started right after the list is built.
     */
    private boolean hasFrozenMission = false;

    /**
     * Working copy in server order, except that type-4 tasks are moved to the front. It is cleared
     * and refilled on every successful load.
     */
    private List<MissionBean.DaymissionlistBean> pendingMissions;
    /**
     * The displayed list handed to missionAdapter. The ticker edits its items in place and calls
     * notifyItemChanged with their index, so its order must stay the same as the adapter
     * positions.
     */
    private List<MissionBean.DaymissionlistBean> dayMissions;

    /**
     * Positions in dayMissions of the type-4 and type-3 tasks. They are filled only in guide mode,
     * and -1 means none. showGuideAt compares against them to pick the overlay text.
     */
    private int freeWatchIndex = -1;
    private int videoWatchIndex = -1;

    private MissionBean missionBean = null;

    private RelativeLayout rootLayout;

    /**
     * A null value hides the finger and stops its animation.
     */
    private Rect targetRect = null;  // 当前引导目标（按钮）的屏幕区域
    private LottieAnimationView fingerAnimation;


    /**
     * guideType is -1 for no guide, 0 for today's sign-in, or a task type 3 to 6; guideIndex is
     * that task's position in dayMissions. refreshGuideState resets both to -1 before each search.
     */
    public int guideType = -1;
    public int guideIndex = -1;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_get_feed;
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
    public void onCreate(@Nullable @MaybeNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check avoids registering twice, which EventBus rejects with an
        // exception. onDestroy undoes this.
        if (!EventBusHolder.getDefault().isRegistered(this))
            EventBusHolder.getDefault().register(this);
    }

    @Override
    public void initData(@Nullable @MaybeNull Bundle savedInstanceState) {

        if (getIntent() != null) {
            isGuide = getIntent().getBooleanExtra("isGuide", false);
        }
        setupViews();
    }


    private void setupViews() {
        closeButton = findViewById(R.id.iv_close);
        signList = findViewById(R.id.rv_sign);
        taskList = findViewById(R.id.rv_task);
        parentLayout = findViewById(R.id.cl_parent);
        rootLayout = findViewById(R.id.rl_parent);
        fingerAnimation = findViewById(R.id.sign_finger);

        closeButton.setOnClickListener(this::onCloseClicked);

        // 签到列表
        signList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        signList.addItemDecoration(new SignDecoration(this, SizeUtils.dp2px(12)));
        signAdapter = new SignAdapter(this, getSupportFragmentManager());

        // A finished sign-in re-runs the guide search so the finger moves to the next target. Sign
        // changes are ignored.
        signAdapter.setListener(new SignAdapter.SignListener() {
            @Override
            public void onSignDone() {
                refreshGuideState();
            }

            @Override
            public void onSignChanged(Rect signBtn, boolean guide) {

            }
        });
        signList.setAdapter(signAdapter);
        // Re-applies the finger position after every layout pass. Bounds set directly with
        // setTop/setLeft are replaced whenever the parent lays the view out again.
        fingerAnimation.getViewTreeObserver().addOnGlobalLayoutListener(this);

        // 初始化任务列表
        layoutManager = new LinearLayoutManager(this);
        taskList.setLayoutManager(layoutManager);
        missionAdapter = new MissionAdapter(this, getSupportFragmentManager());
        missionAdapter.setLastGuide(isGuide);
        missionAdapter.setListener(new MissionAdapter.MissionActionListener() {
            @Override
            public void onFreezeStarted() {
                startCountdown();
            }

            @Override
            public void onGuideClick() {


                // Opens the red-packet web route, choosing the test or normal URL string resource
                // from the SDK config, and then closes this screen.
                RouteNavigator.getInstance()
                        .build("/red_packet_group_module/rp/web")
                        .withString("ext_webView_from_url",
                                QfqSdkManager.getInstance().getConfig().isTestEnv() ?
                                        getString(R.string.red_packet_group_inner_web_url_test)
                                        : getString(R.string.red_packet_group_inner_web_url_normal))
                        .navigation();


                finish();
            }

            @Override
            public void onFeedDone() {
                refreshGuideState();
            }
        });
        taskList.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(10), RecyclerView.VERTICAL, false));
        taskList.setAdapter(missionAdapter);

        // Runs only after both adapters exist, because the callback writes into both of them.
        loadMissionData();

    }

    private void onCloseClicked(View view) {
        finish();
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for the back key consumes it, together with the empty onBackPressed. That
        // leaves the close button as the way out. Other keys go to the superclass.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    /**
     * 加载任务数据
     */
    public void loadMissionData() {
        ChickApi.getInstance().getChickMission(new AnswerDataCallback<MissionBean>() {
            @Override
            public void onSuccess(MissionBean bean) {
                if (bean != null) {
                    missionBean = bean;
                    if (bean.getCheckin() != null
                            && bean.getCheckin().getList() != null
                            && signAdapter != null) {
                        // getDay is the 1-based current check-in day that the adapter uses to mark
                        // today.
                        signAdapter.setData(bean.getCheckin().getDay(), bean.getCheckin().getList());
                    }

                    // 任务列表处理
                    if (bean.getDaymissionlist() != null) {
                        if (dayMissions == null) {
                            dayMissions = new ArrayList<>();
                        }
                        dayMissions.clear();

                        if (pendingMissions == null) {
                            pendingMissions = new ArrayList<>();
                        }
                        pendingMissions.clear();

                        // 类型4的任务放在队列头部
                        for (int i = 0; i < bean.getDaymissionlist().size(); i++) {
                            MissionBean.DaymissionlistBean src = bean.getDaymissionlist().get(i);
                            if (src.getType() == 4) {
                                pendingMissions.add(0, src);
                            } else {
                                pendingMissions.add(src);
                            }
                        }

                        // 处理类型3~6的任务
                        for (int i = pendingMissions.size() - 1; i >= 0; i--) {
                            MissionBean.DaymissionlistBean item = pendingMissions.get(i);
                            if (item.getType() == 3
                                    || item.getType() == 4
                                    || item.getType() == 5
                                    || item.getType() == 6
                            ) {
                                if (item != null) {
                                    switch (item.getType()) {
                                        case 3:
                                            item.setResIcon(R.drawable.mission_type_3);
                                            break;
                                        case 4:
                                            item.setResIcon(R.drawable.mission_type_4);
                                            break;
                                        case 5:
                                            item.setResIcon(R.drawable.mission_type_5);
                                            break;
                                        case 6:
                                            item.setResIcon(R.drawable.mission_type_6);
                                            break;
                                    }

                                    // 状态为3的任务放在末尾，其余放在头部
                                    if (item.getStatus() == 3) {
                                        dayMissions.add(item);
                                    } else {
                                        dayMissions.add(0, item);
                                    }

                                    if (item.getFreezeseconds() > 0) {
                                        hasFrozenMission = true;
                                    }
                                }
                            }
                        }

                        // 如果有冻结任务，启动倒计时
                        if (hasFrozenMission) {
                            // Does nothing if a ticker is already running, so repeated loads don't
                            // stack timers.
                            startCountdown();
                        }

                        // 更新任务适配器
                        missionAdapter.setMissions(dayMissions);
                        // 获取引导索引位置
                        if (isGuide) {
                            // If a type appears more than once, the last match wins for each
                            // index. The first overlay goes on the type-4 task; the type-3 overlay
                            // follows later, after a NEXT_GUIDE_STEP event.
                            for (int i = 0; i < dayMissions.size(); i++) {
                                MissionBean.DaymissionlistBean daymissionlistBean = dayMissions.get(i);
                                if (daymissionlistBean != null) {
                                    switch (daymissionlistBean.getType()) {
                                        case 3:
                                            videoWatchIndex = i;
                                            break;
                                        case 4:
                                            freeWatchIndex = i;
                                            break;
                                    }

                                }
                            }
                            showGuideStep(freeWatchIndex);
                        }
                        // 刷新引导状态
                        refreshGuideState();

                    }

                }
            }

            @Override
            public void onFailure(String errStr) {
                // Failures only show a toast when there is a message; nothing is retried and the
                // lists keep their previous contents.
                if (!StringUtils.isEmpty(errStr)) {
                    ToastUtils.showShort("" + errStr);
                }
            }
        });
    }


    /**
     * 启动倒计时（负责全局任务状态管理）
     */
    public void startCountdown() {
        // The Long.MAX_VALUE duration makes the timer tick every second until it is cancelled in
        // onDestroy. Each tick subtracts one from every positive freezeseconds, counting ticks
        // rather than measured time.
        if (timerRunning) return;

        timerRunning = true;
        countDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 更新倒计时显示
                if (dayMissions != null && !dayMissions.isEmpty()) {
                    for (int i = 0; i < dayMissions.size(); i++) {
                        MissionBean.DaymissionlistBean item = dayMissions.get(i);
                        if (item.getFreezeseconds() > 0) {
                            item.setFreezeseconds(item.getFreezeseconds() - 1);

                            // 倒计时结束时更新列表
                            if (item.getFreezeseconds() <= 0) {
                                item.setStatus(2);
                                if (item.getType() == 3) {
                                    item.setButton("领1份");
                                } else if (item.getType() == 4) {
                                    item.setButton("领1份");
                                } else if (item.getType() == 6) {
                                    if (item.getData() != null) {
                                        // For type 6, the label comes from the getNumberPart
                                        // format string filled with the award count. If the task
                                        // has no data, the old label stays.
                                        item.setButton(String.format(getResources().getString(R.string.getNumberPart), item.getData().getAwardcount()));
                                    }
                                } else {
                                    item.setButton("");
                                }
                                refreshGuideState();
                            }
                            // 刷新列表
                            missionAdapter.notifyItemChanged(i,"更新按钮背景");
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                timerRunning = false;
            }
        };
        try {
            // Starting is wrapped so a failure only logs. In that case timerRunning stays true and
            // later calls won't try again.
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷新引导状态：今日未签到时引导签到，否则查找任务引导。
     */
    private void refreshGuideState() {
        // 默认先无引导
        guideType = -1;
        guideIndex = -1;

        if (missionBean != null) {
            if (missionBean.getCheckin() != null && missionBean.getCheckin().getList() != null) {
                // The check-in day is 1-based, so day 3 reads list index 2. If the day is out of
                // range, no guide search runs and targetRect keeps its old value.
                int todayIndex = missionBean.getCheckin().getDay() - 1;
                if (todayIndex >= 0 && todayIndex < missionBean.getCheckin().getList().size()) {
                    MissionBean.CheckinBean.ListBean cur = missionBean.getCheckin().getList().get(todayIndex);
                    // 如果今日未签到，则引导到今日签到位置
                    if (cur != null && !cur.isIscheckin()) {
                        ViewGroup group = signList;
                        if (group != null) {
                            // Posted so the strip has laid out its children before the sign button
                            // is looked up and measured.
                            group.post(() -> highlightSignItem(todayIndex));
                        }
                    } else {
                        getGuideType();
                    }
                }
            }
        }

    }

    /**
     * 按优先级查找任务引导目标，并在需要时执行引导
     */
    public void getGuideType() {

        // If dayMissions is null, guideType stays as the caller left it and nothing is drawn.
        if (dayMissions != null) {


            // 遍历任务列表，按优先级选出引导目标
            for (int i = 0; i < dayMissions.size(); i++) {
                MissionBean.DaymissionlistBean item = dayMissions.get(i);
                if (item.getType() == 4
                        && item.getStatus() != 3
                        && item.getFreezeseconds() <= 0) {
                    guideType = 4;
                    guideIndex = i;
                } else if (item.getType() == 6
                        && item.getStatus() != 3
                        && item.getFreezeseconds() <= 0) {
                    if (guideType == 4) {

                    } else if (guideType == 0) {

                    } else {
                        guideType = 6;
                        guideIndex = i;
                    }
                } else if (item.getType() == 5
                        && item.getStatus() == 2) {
                    if (guideType == 4) {

                    } else if (guideType == 0) {

                    } else if (guideType == 6) {

                    } else {
                        guideType = 5;
                        guideIndex = i;
                    }
                } else if (item.getType() == 3
                        && item.getStatus() != 3
                        && item.getFreezeseconds() <= 0) {
                    if (guideType == 4) {

                    } else if (guideType == 0) {

                    } else if (guideType == 6) {

                    } else if (guideType == 5) {

                    } else {
                        guideType = 3;
                        guideIndex = i;
                    }
                }


            }

            if (guideType != -1) {
                // A sign-in target already has its rect from measureSignButton, so it is drawn
                // directly. A task target needs scrolling and measuring first.
                if (guideType == 0) {
                    // 签到引导
                    updateGuideBounds();
                } else if (guideIndex != -1) {
                    // 先滚动到目标位置
                    scrollToGuide(guideIndex);
                }
            } else {
                // 没有可执行的引导
                targetRect = null;
                updateGuideBounds();
            }

        }
    }


    private void highlightVisibleItem(int position) {
        // The check mixes completely visible for the first position and partly visible for the
        // last, so a partly shown last row still counts.
        int first = layoutManager.findFirstCompletelyVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        if (position >= first && position <= last) {
            highlightItem(position);
        }
    }

    /**
     * 高亮签到项
     */
    private void highlightSignItem(int position) {
        // 获取目标位置
        View targetView = signList.getChildAt(position);
        if (targetView != null) {
            SignAdapter.SignViewHolder holder =
                    (SignAdapter.SignViewHolder) signList.getChildViewHolder(targetView);
            TextView signButton = holder.itemView.findViewById(R.id.tv_get_feed);

            if (signButton != null) {
                // Posted so the button has been measured before its visible rect is read.
                signButton.post(() -> measureSignButton(signButton));
            }
        }
    }

    /**
     * 测量签到按钮的位置并设置手指动画
     */
    private void measureSignButton(TextView signButton) {
        Rect measureRect = new Rect();
        // getGlobalVisibleRect returns only the on-screen part of the button, so a clipped button
        // gives a smaller rect.
        signButton.getGlobalVisibleRect(measureRect);

        // 保存为目标矩形
        targetRect = measureRect;

        // 设置当前引导目标为今日签到
        guideType = 0;

        // 查找任务引导并更新手指动画位置
        getGuideType();
    }


    /**
     * Posted so positions are read after the list has laid out the missions just set.
     */
    public void showGuideStep(int step) {
        // 滚动到可视区
        taskList.post(() -> showGuideAt(step));
    }

    /**
     * 显示引导步骤
     */
    private void showGuideAt(int position) {
        // 检查位置是否可见
        int first = layoutManager.findFirstCompletelyVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();

        if (position >= first && position <= last) {
            // 位置可见，获取文本内容
            String guideText = null;
            // Text comes from matching the position against the indexes found in guide mode; any
            // other position gets null text.
            if (position == freeWatchIndex) {
                guideText = "点击免费领1份";
            } else if (position == videoWatchIndex) {
                guideText = "点击看视频领1份";
            }
            // 显示引导
            showMissionGuide(position, guideText);
        } else {
            // 位置不可见，滚动后再检查
            if (taskList.getAdapter() != null) {
                taskList.getAdapter().getItemCount();
            }
            // Scrolls only to a position the adapter has. After that, one posted check decides
            // whether the overlay is shown, with no further retries.
            if (position < taskList.getAdapter().getItemCount()) {
                taskList.scrollToPosition(position);

                // 使用post等待布局更新
                taskList.post(() -> {
                    showGuideAfterScroll(position);
                });
            }
        }
    }

    /**
     * 滚动后显示引导
     */
    private void showGuideAfterScroll(int position) {
        int first = layoutManager.findFirstCompletelyVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();

        // 验证位置是否可见
        if (position >= first && position <= last) {
            // 获取文本内容
            String guideText = null;
            if (position == freeWatchIndex) {
                guideText = "点击免费领1份";
            } else if (position == videoWatchIndex) {
                guideText = "点击看视频领1份";
            }

            showMissionGuide(position, guideText);
        }
    }

    /**
     * 高亮目标项
     */
    public void highlightItem(int position) {
        // 获取目标视图
        View targetView = layoutManager.findViewByPosition(position);

        if (targetView != null) {
            // 获取ViewHolder
            MissionAdapter.MissionViewHolder holder =
                    (MissionAdapter.MissionViewHolder) taskList.getChildViewHolder(targetView);

            if (holder != null) {
                LinearLayout buttonLayout = holder.itemView.findViewById(R.id.ll_btn);

                if (buttonLayout != null) {
                    // 使用post等待布局测量完成
                    buttonLayout.post(() -> refreshGuideLayout(buttonLayout));
                }
            }
        }

    }

    /**
     * 测量引导视图的位置并设置手指动画
     */
    private void refreshGuideLayout(LinearLayout layout) {
        // 获取按钮的屏幕坐标
        Rect buttonRect = new Rect();
        layout.getGlobalVisibleRect(buttonRect);

        // 保存为目标矩形
        targetRect = buttonRect;

        // 更新手指动画位置
        updateGuideBounds();
    }

    /**
     * 显示任务引导（UI展示层）
     */
    private void showMissionGuide(int position, String text) {
        // 获取目标视图
        View targetView = layoutManager.findViewByPosition(position);
        // When the row or its holder cannot be found, a GUIDE_CLOSE event is posted instead of
        // showing an overlay.
        if (targetView == null) {
            postGuideClose();
            return;
        }

        // 直接获取ViewHolder
        MissionAdapter.MissionViewHolder holder =
                (MissionAdapter.MissionViewHolder) taskList.getChildViewHolder(targetView);

        if (holder == null) {
            postGuideClose();
            return;
        }

        // 创建引导视图
        GuideView guideView = new GuideView(this);
        // The overlay anchors and highlights the row's button container, with the text to its
        // right. The offsets are given in dp and converted to pixels.
        guideView.setTargetView(holder.itemView.findViewById(R.id.ll_btn))
                .setContent(text + "")
                .setHighlightView(holder.itemView.findViewById(R.id.ll_btn))
                .setTouchable(false)
                .setOffsetX(-SizeUtils.dp2px(34))
                .setContentLocation(GuideView.ContentLocation.RIGHT)
                .setOffsetY(-SizeUtils.dp2px(6))
                .setMarginEnd(-SizeUtils.dp2px(10));


        // Two highlight entries are passed: the whole row with a 10dp value and the button
        // container with 0. Both start with empty rects.
        List<GuideViewBean> guideViewBeanList = new ArrayList<>();
        guideViewBeanList.add(new GuideViewBean(targetView, false, SizeUtils.dp2px(10), new Rect()));
        guideViewBeanList.add(new GuideViewBean(holder.itemView.findViewById(R.id.ll_btn), false, 0, new Rect()));
        // 显示引导
        guideView.show((ViewGroup) findViewById(android.R.id.content), guideViewBeanList);
    }


    public void scrollToGuide(int guideIndex) {
        if (taskList != null && layoutManager != null) {
            // Posted so it runs after any pending layout of the task list.
            taskList.post(() -> scrollToGuideItem(guideIndex));
        }
    }

    /**
     * 滚动到目标位置（仅处理滚动，不处理引导触发）
     */
    private void scrollToGuideItem(int position) {

        int first = layoutManager.findFirstCompletelyVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();

        // A row already in view is highlighted at once. Otherwise the list jumps there, and one
        // posted check highlights it if it is now visible.
        if (position >= first && position <= last) {
            // 位置已可见，直接高亮
            highlightItem(position);
        } else {
            // 需要滚动
            if (position < taskList.getAdapter().getItemCount()) {
                taskList.scrollToPosition(position);
                // 滚动完成后高亮
                taskList.post(() -> highlightVisibleItem(position));
            }
        }
    }

    @Override
    public void onGlobalLayout() {
        // 布局完成后更新一次边界
        updateGuideBounds();
    }

    public void updateGuideBounds() {
        // In guide mode the finger is never moved or shown, since GuideView handles the guidance.
        if (isGuide) {
            return;
        }

        // 设置手指位置
        if (targetRect != null) {
            // 获取动画视图的尺寸
            int viewWidth = fingerAnimation.getMeasuredWidth();
            int viewHeight = fingerAnimation.getMeasuredHeight();

            // 计算动画视图的放置位置（居中对齐目标位置）
            fingerAnimation.setTop(targetRect.bottom - (targetRect.height() / 2) - (viewHeight / 2));
            fingerAnimation.setLeft(targetRect.right - (targetRect.width() / 2) - (viewWidth / 2) - 20);
            fingerAnimation.setRight(fingerAnimation.getLeft() + viewWidth);
            fingerAnimation.setBottom(fingerAnimation.getTop() + viewHeight);

            fingerAnimation.setVisibility(View.VISIBLE);
            // 启动动画
            if (!fingerAnimation.isAnimating()) {
                fingerAnimation.playAnimation();
            }
        } else {
            // INVISIBLE hides the finger but keeps its space in the layout.
            fingerAnimation.setVisibility(View.INVISIBLE);
            // 停止动画
            if (fingerAnimation.isAnimating()) {
                fingerAnimation.cancelAnimation();
            }
        }

    }

    @Override
    public void onDestroy() {
        // Cancelling the endless timer stops further ticks touching the adapter after the screen
        // is gone. Unregistering and removing the layout listener release the other callbacks set
        // up earlier.
        timerRunning = false;
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (EventBusHolder.getDefault().isRegistered(this))
            EventBusHolder.getDefault().unregister(this);
        if (fingerAnimation != null)
            fingerAnimation.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        super.onDestroy();
    }

    public void postGuideClose() {
        // This screen's own subscriber does not handle GUIDE_CLOSE; it only posts it to the shared
        // bus.
        EventBusHolder.getDefault().post(new BusEvent("GUIDE_CLOSE", null));
    }

    /**
     * Delivered on the main thread, so it can touch views. NEXT_GUIDE_STEP carrying the Integer 7
     * moves the overlay to the type-3 task. LAST_GUIDE_END is passed on as GUIDE_CLOSE.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(BusEvent busEvent) {
        if (busEvent != null && !StringUtils.isEmpty(busEvent.type)) {
            if (busEvent.type.equals("NEXT_GUIDE_STEP") && busEvent.data instanceof Integer && ((Integer) busEvent.data).intValue() == 7) {
                showGuideStep(videoWatchIndex);
            } else if (busEvent.type.equals("LAST_GUIDE_END")) {
                postGuideClose();
            }
        }
    }

}
