/*
 * Shows a settings-style list, a feed ad slot, a cooldown-limited interaction ad and up to two
 * remote task banners inside a layout that a subclass supplies. onCreateView inflates that layout,
 * reads the ad codes and gap times, builds the list (from cached items or from WebHelper's
 * observed items), calls initData, and then runs showAdIfNeeded and loadOtherTabs. showAdIfNeeded
 * shares the feedAdAllowed and dialogAdAllowed flags with delayed callbacks on the handler, and
 * onDestroy removes those callbacks. Subclasses provide the layout id, cached items and initData,
 * and may handle unknown item codes or add binding per item.
 */
package app.core.sdk.checkin2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.core.sdk.R;
import ads.loader.AdHelper;
import app.reward.model.BannerAction;
import app.ui.settings.PermissionActivity;
import app.ui.settings.SettingsActivity;
import app.reward.newcomer.adapter.RewardInfoViewHolder;

import org.json.JSONException;
import org.json.JSONObject;

import app.device.PageNavigator;

import app.user.SettingItem;
import app.user.ImageLoader;
import app.user.WebHelper;
import app.user.EventTracker;

import app.ads.InteractionAdLoader;

import stats.StatsReporter;

import app.ads3.AdLoader;
import app.ads3.AdManager;
import app.ads3.Services;

import app.ads.AdSdkManager;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class CheckinFragment extends QfqBaseFragment {

    /**
     * Created in the constructor; it only carries the delayed callbacks that re-enable the feed
     * and dialog ads after their gap times.
     */
    private Handler handler;  // 消息处理器，用于处理延迟任务（如广告冷却）
    private boolean feedAdAllowed = true;  // 标记信息流广告是否允许展示，true为可展示，false为冷却中
    private String feedAdCode;  // 信息流广告代码
    /**
     * Milliseconds; when it comes from arguments it is never below 60000.
     */
    private int feedAdGapTime;    // 信息流广告展示间隔：冷却时间，单位毫秒
    public static final String FEED_AD_GAP_TIME = "feedAdGapTime";    // 信息流广告展示间隔时间参数键：
    public static final String DIALOG_AD_GAP_TIME = "dialogAdGapTime";    // 弹窗广告展示间隔时间参数键
    public static final String FEED_AD_CODE = "feedAdCode";     // 信息流广告代码参数键
    public static final String INTERACTION_AD_CODE = "interationAdCode";     // 交互广告代码参数键
    /**
     * Milliseconds, or -1 when the arguments lack the key. A negative value keeps the dialog ad
     * off, because scheduleDialogAd never re-enables it.
     */
    private int dialogAdGapTime;    // 弹窗广告展示间隔：冷却时间，单位毫秒
    private String interactionAdCode;  // 交互（弹窗）广告代码
    private boolean dialogAdAllowed = true;  // 标记弹窗广告是否允许展示，true为可展示，false为冷却中
    private View contentView;  // 内容视图
    private List<SettingItem> items = new ArrayList<>();
    private RecyclerView.Adapter<RewardInfoViewHolder> adapter;

    /**
     * Time and count of the current run of quick taps on the "version" item; an 800 ms gap between
     * taps ends a run.
     */
    private long lastVersionClickTime = 0;
    private long versionClickCount = 0;

    // 设置条目信息并刷新RecyclerView
    private void setItems(List items){
        // A null list is ignored, so the adapter keeps showing the previous items.
        if(items == null)
            return;
        // The field is swapped by reference, and getItemCount and onBindViewHolder read it on each
        // call, so the new list shows after the refresh.
        this.items = items;
        adapter.notifyDataSetChanged(); // 设置条目数据并通知Adapter数据已变更
    }

    // 初始化RecyclerView：配置布局管理器、Adapter及数据来源
    private void initRecyclerView() {
        // 获取ViewModel
        WebHelper viewModel = WebHelper.getInstance();
        // 查找RecyclerView并设置线性布局管理器
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // Must run before initRecyclerView's caller has contentView inflated, since findViewById
        // returns null until onCreateView sets contentView.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 创建Adapter匿名内部类，用于绑定列表项数据与视图
        adapter = new RecyclerView.Adapter<RewardInfoViewHolder>() {

            // 处理列表项点击事件的逻辑
            private void handleItemClick(WebHelper viewModel, int position, SettingItem item, View v) {
                // 获取ViewModel中的点击监听器
                WebHelper.ItemClickListener listener = viewModel.getListener();
                // 若监听器存在且点击事件已被处理，则直接返回
                if (listener != null && listener.onItemClick(position, item)) {
                    return;
                }
                // 根据item的code判断点击类型并跳转
                switch (item.code) {
                    // Item codes are matched exactly; any code not listed falls through to
                    // onUnhandledAction.
                    case "person":// 个人中心
                        // 跳转到个人中心页面
                        PageNavigator.openProfile(getActivity());
                        break;
                    case "withdraw":// 提现
                    case "beanDetail":// 金币明细
                        // 跳转到提现/金币明细页面
                        PageNavigator.openCashoutList(getActivity());
                        break;
                    case "settings":// 设置
                        Intent intent = new Intent(getContext(), SettingsActivity.class);
                        // 启动设置Activity
                        startActivity(intent);
                        break;
                    case "feedback":// 反馈
                        // 跳转到反馈页面
                        PageNavigator.openFeedback(getActivity());
                        break;
                    case "privacy":// 隐私政策
                        // 跳转到隐私政策页面
                        PageNavigator.openPrivacyPolicy(getActivity());
                        break;
                    case "agreement":// 用户协议
                        // 跳转到用户协议页面
                        PageNavigator.openUserProtocol(getActivity());
                        break;
                    // Example: the first tap comes more than 800 ms after lastVersionClickTime (0
                    // at start), so count becomes 1 and an update check runs; six more taps, each
                    // within 800 ms of the last, raise the count to 7 and open the debug page.
                    case "version":// 版本号（连续点击触发隐藏功能）
                        // 判断两次点击间隔是否超出最大时长（此处为800ms）
                        if(System.currentTimeMillis() - lastVersionClickTime > 800) {
                            // 重置连续点击次数
                            versionClickCount = 1;
                            // The update check runs only on the first tap of a run, not on the
                            // quick follow-up taps.
                            StatsReporter.getInstance().checkUpdate(getActivity(), true);
                        } else {
                            // 累加连续点击次数
                            versionClickCount++;
                            // 检测是否达到触发隐藏功能的点击次数（7次）
                            if (versionClickCount == 7) {
                                // Resetting to 0 rather than 1 means that, if tapping continues
                                // quickly, seven more taps are needed to open the debug page
                                // again.
                                versionClickCount = 0;
                                // 跳转到Debug页面
                                PageNavigator.openDebugPage(getActivity());
                            }
                        }
                        // 记录当前点击时间，用于下次判断
                        lastVersionClickTime = System.currentTimeMillis();
                        break;
                    case "permission":
                        // 跳转到权限页面
                        startActivity(new Intent(getContext(), PermissionActivity.class));
                        break;
                    default:
                        // Subclasses receive the raw code of any item not handled above.
                        onUnhandledAction(item.code);
                        break;
                }
            }


            // 返回列表项总数
            @Override
            public int getItemCount() {
                // Reads the current items field, so it reflects whichever list setItems or the
                // cache assigned last.
                return items.size();
            }

            // 绑定ViewHolder数据：设置图标、名称、数量、点击事件等
            @Override
            public void onBindViewHolder(@NonNull RewardInfoViewHolder holder, int position) {
                // 获取当前位置的列表项数据
                SettingItem item = items.get(position);
                // 绑定项名称和数量
                holder.bindInfo(item.name, item.count);
                // 控制"更多"图标的显示/隐藏：无备注时显示
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.note) ? View.VISIBLE : View.GONE);
                // 设置"更多"文本：有备注时显示备注内容
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.note) ? "" : item.note);
                // 设置条目点击事件
                holder.itemView.setOnClickListener(v -> handleItemClick(viewModel, position, item, v));
                // Called after the default binding, so a subclass can override the icon visibility
                // or texts set just above.
                onBindItem(holder, item);
            }

            // 创建ViewHolder实例，加载列表项布局
            @NonNull
            @Override
            public RewardInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The view is not attached to the parent here; RecyclerView attaches it itself.
                return new RewardInfoViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_usercenter_setting_item, parent, false));
            }
        };
        // 为RecyclerView设置Adapter
        recyclerView.setAdapter(adapter);

        // 从本地加载缓存的列表数据
        ArrayList<SettingItem> cacheItems = loadCachedItems();
        // 若存在缓存数据且非空，则使用缓存数据
        if (cacheItems != null && !cacheItems.isEmpty()) {
            // When cached items exist, the observer in the else branch is never registered, so
            // later remote item updates do not reach this list.
            items = cacheItems;
            adapter.notifyDataSetChanged(); // 通知Adapter数据已变更
        } else {
            // 观察ViewModel中的物品数据（若无缓存则等待远端数据）
            viewModel.getItems().observe(this.getViewLifecycleOwner(), this::setItems);
        }
    }

    // 从本地加载缓存的物品列表：子类实现
    public abstract ArrayList<SettingItem> loadCachedItems();


    // 构造函数
    public CheckinFragment() {
        // Created at construction so the handler exists before any ad cooldown is scheduled.
        handler = new Handler();
    }

    // 获取Fragment内容布局ID：子类实现
    public abstract int getContentLayoutId();
    // 初始化数据：子类实现
    public abstract void initData();
    // 处理未识别的列表项操作：子类可重写
    public void onUnhandledAction(String action) {}
    // 绑定自定义列表项：子类可重写
    public void onBindItem(RewardInfoViewHolder holder, SettingItem item) {}

    // 查找指定ID的View
    @Nullable
    public View findViewById(int id) {
        // Looks up views only inside the inflated content layout; returns null before onCreateView
        // runs.
        return contentView != null ? contentView.findViewById(id) : null;
    }

    // 创建Fragment视图
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // 加载内容布局并初始化View
        contentView = inflater.inflate(getContentLayoutId(), container, false);
        // The ad codes and gap times must be set before showAdIfNeeded below reads them.
        onCreateView(savedInstanceState);
        // 初始化RecyclerView
        initRecyclerView();
        // 初始化数据
        initData();
        // 加载并显示广告
        showAdIfNeeded();
        // Banner loading runs once per view creation; later visibility changes only retry ads.
        loadOtherTabs();
        return contentView;
    }

    // 销毁Fragment视图
    @Override
    public void onDestroyView() {
        // No view-specific cleanup; pending handler callbacks are cleared in onDestroy instead.
        super.onDestroyView();
    }

    // 销毁Fragment：移除所有Handler回调（防止内存泄漏）
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending cooldown callbacks are dropped with the fragment, so no enable call runs after it
        // is destroyed.
        if(handler != null)
            handler.removeCallbacksAndMessages(null);
    }

    // Fragment可见性变化：可见时尝试展示广告
    @Override
    public void onFragmentVisible(boolean visible) {
        // On each change to visible, ads are retried; the feed ad reloads only if its cooldown has
        // ended.
        super.onFragmentVisible(visible);
        if(visible) {
            showAdIfNeeded();
        }
    }

    // 保存Fragment状态：保存广告相关参数
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The gap times are saved already in milliseconds, and the restore branch reads them back
        // without the minimum-and-multiply step, so they are not scaled twice. The allowed flags
        // are not saved.
        outState.putInt(FEED_AD_GAP_TIME, feedAdGapTime);
        outState.putInt(DIALOG_AD_GAP_TIME, dialogAdGapTime);
        outState.putString(FEED_AD_CODE, feedAdCode);
        outState.putString(INTERACTION_AD_CODE, interactionAdCode);
        super.onSaveInstanceState(outState);
    }

    // Fragment创建：初始化广告相关参数（恢复状态或设置默认值）
    public void onCreateView(Bundle savedInstanceState) {
        // Saved state takes priority over the fragment arguments.
        if (savedInstanceState != null) {
            // 从保存的状态中恢复广告参数
            feedAdGapTime = savedInstanceState.getInt(FEED_AD_GAP_TIME);
            dialogAdGapTime = savedInstanceState.getInt(DIALOG_AD_GAP_TIME);
            feedAdCode = savedInstanceState.getString(FEED_AD_CODE);
            interactionAdCode = savedInstanceState.getString(INTERACTION_AD_CODE);
        } else {

            Bundle arguments = getArguments();
            if(arguments != null){
                // 恢复信息流广告展示间隔：取最小60秒，转换为毫秒
                feedAdGapTime = Math.max(arguments.getInt(FEED_AD_GAP_TIME), 60) * 1000;
                // -1 is the marker for "no dialog gap given", checked just below.
                dialogAdGapTime = arguments.getInt(DIALOG_AD_GAP_TIME, -1);
                // 信息流广告代码
                feedAdCode = arguments.getString(FEED_AD_CODE);
                // 交互广告代码
                interactionAdCode = arguments.getString(INTERACTION_AD_CODE);
                // Without a dialog gap, the dialog ad starts disabled and stays so, because
                // scheduleDialogAd returns early for negative gaps.
                if (dialogAdGapTime != -1)
                    dialogAdGapTime = Math.max(dialogAdGapTime, 60) * 1000;
                else
                    dialogAdAllowed = false;
            } else {
                // 默认信息流广告间隔60秒（毫秒）
                feedAdGapTime = 60 * 1000;
                // 默认弹窗广告间隔60秒
                dialogAdGapTime = 60 * 1000;
                // 默认信息流广告代码
                feedAdCode = "usercenter_feed";
                interactionAdCode = "usercenter_interaction";
            }
        }

    }

    //=============================================================================
    // 展示广告：包括信息流广告和弹窗广告
    private void showAdIfNeeded(){
        try{
            // Skips all ads unless the fragment is added, the layout has an advertIv container and
            // the web bridge is ready. Any exception in this method is printed and ignored.
            if(!isAdded() || contentView == null || findViewById(R.id.advertIv) == null || !Services.getWebBridge().isReady())
                return;

            // The feed ad is requested and its cooldown started whatever the load outcome, so at
            // most one request is made per gap time.
            if (feedAdAllowed) {
                FrameLayout advertIv = (FrameLayout) findViewById(R.id.advertIv);
                advertIv.setVisibility(View.VISIBLE);
                AdHelper.loadFeed(getActivity(),advertIv,feedAdCode,null);
                startFeedAdCooldown();
            }
            // The flag is cleared before the request, so repeated calls while an ad is pending do
            // not request another one; only onDismiss or onError turn it back on, through the
            // cooldown.
            if (isVisible && dialogAdAllowed) {
                dialogAdAllowed = false;
                AdHelper.loadInteractionAdWithListener(getActivity(),2, interactionAdCode, true, new InteractionAdLoader.InteractionListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onDismiss() {
                        // 启动弹窗广告间隔倒计时
                        scheduleDialogAd();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A failed load still waits the full gap before the next attempt.
                        scheduleDialogAd();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 启动信息流广告冷却定时器
    private void startFeedAdCooldown() {
        // Example: with feedAdGapTime 60000, calls within the next minute skip the feed ad, and
        // enableFeedAd then allows the next visible call to load it.
        feedAdAllowed = false;
        handler.postDelayed(this::enableFeedAd, feedAdGapTime);
    }

    // 启用信息流广告（冷却结束）
    private void enableFeedAd() {
        feedAdAllowed = true;
    }

    // 启用弹窗广告（冷却结束）
    private void enableDialogAd() {
        dialogAdAllowed = true;
    }

    // 启动弹窗广告冷却定时器
    private void scheduleDialogAd() {
        // A negative gap leaves dialogAdAllowed unchanged, so a disabled dialog ad stays disabled.
        if(dialogAdGapTime < 0)
            return;
        dialogAdAllowed = false;
        handler.postDelayed(this::enableDialogAd, dialogAdGapTime);
    }

    // 加载其他Tab数据
    private void loadOtherTabs() {
        // With the bridge not ready, banners are not requested, and nothing here retries later.
        if(!Services.getWebBridge().isReady())
            return;

        JSONObject params = new JSONObject();
        try {
            params.put("flags", "usercenter");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 请求其他Tab配置，传入接口地址、参数及响应监听器
        AdSdkManager.getConfigFactory().reportAd(EventTracker.getMainUrl(), "v1/OtherTabs", params, new AdLoader.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Banners are read from model.tabs.usercenter. A response without "model"
                    // throws a NullPointerException, which the catch at the end of this method
                    // prints and ignores.
                    JSONObject tabs = response != null ? response.optJSONObject("model").optJSONObject("tabs") : null;
                    // 检查JSONObject是否包含"usercenter" Tab的键
                    if (tabs != null && tabs.has("usercenter")){
                        // The usercenter value is turned back into a JSON string and parsed into a
                        // BannerAction list via the Gson type token.
                        ArrayList<BannerAction> bannerActions = (ArrayList<BannerAction>) QfqStringUtil.fromJson(tabs.opt("usercenter").toString(), new TypeToken<ArrayList<BannerAction>>() {}.getType());
                        // An empty or unparsable list returns before removeAllViews, so any
                        // existing banners stay.
                        if(bannerActions == null || bannerActions.isEmpty())
                            return;
                        LinearLayout taskPnl = (LinearLayout) findViewById(R.id.taskPnl);
                        // Clearing first keeps repeated loads from stacking banners.
                        taskPnl.removeAllViews();
                        for (BannerAction bannerAction : bannerActions) {
                            // 统计视图数量，如果已添加2条则中断添加
                            if(taskPnl.getChildCount() >= 2) {
                                break;
                            }
                            int action = bannerAction.action;
                            // Download banners (action 4) are skipped when their package is
                            // already installed.
                            if (action == 4 && bannerAction.actionSetting != null &&
                                    AdManager.isPackageInstalled(getActivity(), bannerAction.actionSetting.packageName, "{}")) {
                                continue;
                            }
                            // 加载布局，将XML布局文件解析为View对象
                            View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_usercenter_task_item, null);
                            // 获取view的控件
                            // 查找标题TextView
                            TextView titleTv = view.findViewById(R.id.titleTv);
                            // 设置标题文本
                            titleTv.setText(bannerAction.title);
                            // 查找描述TextView
                            TextView descTv = view.findViewById(R.id.descTv);
                            // 设置描述文本
                            descTv.setText(bannerAction.desc);
                            // 查找操作按钮TextView
                            TextView moreTv = view.findViewById(R.id.moreTv);
                            // 根据条件设置按钮提示
                            moreTv.setText(action == 4 ? "下载领取" : "立即查看");
                            // 加载图片到指定ImageView
                            ImageLoader.loadImageQuietly(getActivity(), bannerAction.icon, (ImageView) view.findViewById(R.id.imageIv));
                            // 设置点击事件
                            view.setOnClickListener(v -> {

                                // A banner without actionSetting ignores clicks and reports
                                // nothing.
                                if(bannerAction.actionSetting == null)
                                    return;
                                // Actions other than 4, 6 and 7 open nothing but still report the
                                // click below.
                                switch (action) {
                                    case 4: // 应用下载
                                        AdManager.showAd(getActivity(), bannerAction.actionSetting.url, bannerAction.actionSetting.name, "", "{}");
                                        break;
                                    case 6: // 打开链接
                                        PageNavigator.openPageWithTitle(getActivity(),bannerAction.actionSetting.url, bannerAction.title);
                                        break;
                                    case 7: // 展示轮播
                                        AdManager.showBanner(1, bannerAction.actionSetting.url, null, getActivity());
                                        break;
                                }
                                // 上报统计
                                reportStatistic("usercenter_" + bannerAction.id, "");
                            });
                            // 将构建好的View添加到LinearLayout容器中
                            taskPnl.addView(view);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(String error) {

            }
        });
    }

    // 上报统计事件
    private void reportStatistic(String statisticId, String eventName) {
        // Nothing is sent when the statistic id is empty.
        if(TextUtils.isEmpty(statisticId))
            return;
        // A failure while filling params is printed, and the request is still sent with whatever
        // fields were set.
        JSONObject params = new JSONObject();
        try {
            params.put("statisticid", statisticId);
            params.put("eventName", eventName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fire-and-forget: both the response and any error are ignored.
        AdSdkManager.getConfigFactory().reportAd(EventTracker.getMainUrl(), "home/Recommend2Summary0602", params, new AdLoader.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {

            }

            @Override
            public void onErrorResponse(String error) {

            }
        });
    }
}
