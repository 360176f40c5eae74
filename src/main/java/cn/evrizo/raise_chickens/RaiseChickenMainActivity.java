/*
 * Main tab screen that adds red-packet-group navigation, A/B-tested bottom tabs and
 * youth-protection prompts on top of BaseMainActivity. Bus events received in messageEvent switch
 * tabs, open web pages and send page-view statistics, while the tab listener reports tab taps. The
 * shared tipsEnabled flag keeps an event-driven switch from also being reported as a bottom-tab
 * tap. showContent may first fetch an A/B test and apply a tab layout from assets before calling
 * the base showContent. onResume shows at most one of two reusable dialog fragments, chosen from
 * usage times and values kept in MMKV.
 */
package cn.evrizo.raise_chickens;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.evrizo.z_common.main.BaseMainActivity;

import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.AntiAddictionTipsDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.TeenagerModeTipsDialogFragment;
import cn.evrizo.raise_chicken_lib.web.MyWebViewActivity;
import cn.evrizo.z_common.ui.setting.UserSettingActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.evrizo.lucky_group.redPacketWeb.RedPacketGroupWebViewActivity;
import com.tencent.mmkv.MMKV;

import ads.config.AppConfig;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.device.PageNavigator;

import route.RouteEntry;

import app.user.EventTracker;

import annotation.MaybeNull;

import bus.EventBusHolder;
import org.greenrobot.eventbus.Subscribe;

import callback.JsonCallback;

import wechat.WeChatAppHolder;

import config.ConfigManager;

import abtest.AbTestRequest;

import common.IdCardUtils;

import event.BusEvent;

import app.ads3.AdManager;
import app.ads3.Services;

import app.util3.AssetUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqStringUtil;

@Route(path = "/app_raise_chickens/main/activity")
public class RaiseChickenMainActivity extends BaseMainActivity {

    /**
     * 选中红包tab时是否上报来源统计
     */
    private boolean tipsEnabled = true;
    /**
     * Created on first use and then reused, so isAdded can tell whether this instance is already
     * on screen.
     */
    private TeenagerModeTipsDialogFragment teenagerModeTipsFragment;
    private AntiAddictionTipsDialogFragment antiAddictionTipsFragment;

    public boolean isSwipeBackEnabled() {
        return true;
    }

    public Runnable createPollRunnable() {
        return null;
    }

    public void onStartHook() {

    }

    public void onStopHook() {

    }

    public void onPauseHook() {

    }

    /**
     * The registration check means a repeated onCreate never registers the same subscriber twice.
     */
    @Override
    public void onCreate(@Nullable @MaybeNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBusHolder.getInstance().isRegistered(this)) {
            EventBusHolder.getInstance().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if registered, so no bus events are delivered after this point.
        if (EventBusHolder.getInstance().isRegistered(this)) {
            EventBusHolder.getInstance().unregister(this);
        }
    }

    @Override
    public boolean openWebGame(String url) {
        // Handles the two extra keys only when the base class did not; the returned value is
        // always the base result, so it is false even when one of these keys opened a page here.
        boolean handled = super.openWebGame(url);
        if (!handled) {
            switch (url) {
                case "QFQ_SETTING":
                    startActivity(new Intent(this, UserSettingActivity.class));
                    break;
                case "qfq_video_withdraw": {
                    // The path is appended directly to the static URL, so that URL needs its
                    // trailing separator, e.g. base "X/" gives "X/luckybrush/account/withdraw".
                    PageNavigator.openEntry(this, new RouteEntry().setUrl(String.format("%sluckybrush/account/withdraw", EventTracker.getStaticUrl())).setTarget(MyWebViewActivity.class));
                }
                break;
            }
        }
        return handled;
    }

    @Override
    public void selectTab(int position) {
        super.selectTab(position);
        // Installs a new listener after every tab selection, replacing the previous one.
        setupTabListener();
    }

    public void setupTabListener() {
        if (tabPager != null) {
            // The red packet tab index is captured once here; the listener compares against this
            // value until it is replaced.
            int tabIndex = tabPager.getTmpPosition("RED_PACKET_GROUP");
            tabPager.setOnTabSelectedListener(position -> {
                if (tipsEnabled) {
                    if (position == tabIndex) {//红包页
                        QfqStatistics.create("redPacketGroupPv")
                                .params("redpacketgroup_Pv_source", "底部tab")
                                .send();
                    }
                }
                // Reset after every callback, so a false value set by an event suppresses only the
                // one report that follows it.
                tipsEnabled = true;
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(BusEvent event) {
        if (event == null) return;
        if (QfqStringUtil.isStringEmpty(event.type)) return;

        if (event.type.equals("TO_RED_PACKET_GROUP")) {//跳转红包组队
            int redPacketTabIndex = tabPager != null ? tabPager.getTmpPosition("RED_PACKET_GROUP") : -1;
            if (redPacketTabIndex != -1) {
                // Cleared before switching pages so the tab listener skips its bottom-tab report;
                // the source is reported below from event.data instead, and only when that is a
                // non-empty string.
                tipsEnabled = false;
                tabPager.setCurPage(redPacketTabIndex);

                if (event.data instanceof String) {
                    if (!StringUtils.isEmpty((String) event.data)) {
                        QfqStatistics.create("redPacketGroupPv")
                                .params("redpacketgroup_Pv_source", event.data)
                                .send();
                    }
                }
            }

        } else if (event.type.equals("OPEN_WITH_DRAW_WEB")) {//打开提现页面
            // Data that is not a non-empty String is ignored, so no page opens.
            if (event.data instanceof String) {
                if (!StringUtils.isEmpty((String) event.data)) {
                    RouteEntry routeEntry = new RouteEntry().setUrl((String) event.data);
                    PageNavigator.openEntry(this, routeEntry.setShowToolbar(false).setTarget(MyWebViewActivity.class));
                }
            }
        }  else if (event.type.equals("JUMP_RED_PACKET_GROUP")) {//跳转红包组队
            // With no tabPager nothing happens; with the tab present it is selected; otherwise
            // event.data, if a String, is opened as a new-task web page without a toolbar.
            if (tabPager != null) {
                int redPacketTabIndex = tabPager.getTmpPosition("RED_PACKET_GROUP");
                if (redPacketTabIndex != -1) {
                    tabPager.setCurPage(redPacketTabIndex);
                } else {
                    if (event.data instanceof String) {
                        RouteEntry routeEntry = new RouteEntry();
                        PageNavigator.openEntry(this, routeEntry.setUrl((String) event.data).setNewTask(true).setShowToolbar(false).setTarget(RedPacketGroupWebViewActivity.class));
                    }
                }
            }
        }
    }

    @Override
    public void showContent() {
        // While the web bridge is not ready, the A/B lookup is skipped and content is shown
        // immediately.
        if (!Services.getWebBridge().isReady()) {
            super.showContent();
            return;
        }

        AbTestRequest request = new AbTestRequest();
        Object abTest = ConfigManager.getInstance().getValue("ABTEST_TAB");
        // The config value must be an Integer other than -1; any other value, including a missing
        // one, falls through to the plain showContent.
        if (abTest instanceof Integer && (Integer) abTest != -1) {
            request.fetch((Integer) abTest, new JsonCallback() {
                @Override
                public void onResponse(JSONObject response) {
                    if (null != response) {
                        String tabConfig = response.optString("parameters");
                        if (!StringUtils.isEmpty(tabConfig) && !"default".equals(tabConfig)) {
                            try {
                                // The first non-default value ever received is stored under
                                // "abtest_tab" and wins from then on; later responses with another
                                // value still load the cached one.
                                String abtestTab = MMKV.defaultMMKV().decodeString("abtest_tab", "");
                                if (StringUtils.isEmpty(abtestTab)) {
                                    MMKV.defaultMMKV().encode("abtest_tab", tabConfig);
                                    loadTabConfig(tabConfig);
                                } else {
                                    loadTabConfig(abtestTab);//只读缓存
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Shows content and returns here, so the call after the try block
                                // is not run a second time for the same response.
                                RaiseChickenMainActivity.super.showContent();
                                return;
                            }
                        }
                    }
                    // Reached for a null response, an empty or "default" parameter, or after a tab
                    // config was applied, so content is shown in each of these cases.
                    RaiseChickenMainActivity.super.showContent();

                }
            });
        } else {
            super.showContent();
        }
    }

    public void loadTabConfig(String abtestTab) {//tab测试功能
        String configJson = null;
        // Only "tab1" and "tab2" map to asset files; any other value leaves configJson null and
        // the current navigation unchanged.
        switch (abtestTab) {
            case "tab1":
                configJson = AssetUtil.readAssetText(this, "local_tab/tab1.json");
                break;
            case "tab2":
                configJson = AssetUtil.readAssetText(this, "local_tab/tab2.json");
                break;
        }
        if (!QfqStringUtil.isStringEmpty(configJson)) {
            // Every space is removed before parsing, including spaces inside JSON string values.
            String cleanPath = configJson.replaceAll(" ", "");
            AppConfig.BottomNavigationList tab = QfqStringUtil.fromJson(cleanPath, AppConfig.BottomNavigationList.class);
            if (tab != null) {
                WeChatAppHolder.getInstance().applyNavigation(tab);
            }
        }
    }

    private void showTeenagerModeTips() {
        if (teenagerModeTipsFragment == null) {
            teenagerModeTipsFragment = new TeenagerModeTipsDialogFragment();
        }
        // Skips showing when the fragment manager is destroyed or this dialog is already added, so
        // repeated resumes do not stack copies.
        if (!getSupportFragmentManager().isDestroyed() && !teenagerModeTipsFragment.isAdded()) {
            teenagerModeTipsFragment.show(getSupportFragmentManager(), "teenagerModeTips");
        }
    }

    private void showAntiAddictionTips() {
        if (antiAddictionTipsFragment == null) {
            antiAddictionTipsFragment = new AntiAddictionTipsDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !antiAddictionTipsFragment.isAdded()) {
            antiAddictionTipsFragment.show(getSupportFragmentManager(), "antiAddictionTips");
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // An intent carrying TAG_EXIT=true ends the whole process rather than just this
            // activity.
            boolean isExit = intent.getBooleanExtra("TAG_EXIT", false);
            if (isExit) {
                System.exit(0);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (appInitialized) {
            // Both checks run, but the teenager-mode dialog takes precedence, so at most one
            // dialog is shown per resume and only after appInitialized is set.
            boolean teenagerModeValid = shouldShowTeenagerMode();
            boolean antiAddictionTips = shouldShowAntiAddictionTips();
            if (teenagerModeValid) {
                showTeenagerModeTips();
            } else if (antiAddictionTips) {
                showAntiAddictionTips();
            }
        }
    }

    private boolean shouldShowAntiAddictionTips() {
        if (Services.getWebBridge().isReady()) {
            // Requires the web bridge to be ready and a session token equal to "0"; any other
            // state returns false.
            if (!StringUtils.isEmpty(AdManager.getSessionToken()) && AdManager.getSessionToken().equals("0")) {
                // 检查使用时长（3小时=10800000ms）
                long appUseTime = MMKV.defaultMMKV().decodeLong("APP_USE_TIME");

                // 未填写身份证号时年龄按0处理
                String idCardNumber = MMKV.defaultMMKV().decodeString("ID_CARD_NUMBER");
                // With no stored ID number the age is 0, which always counts as under 18, so only
                // the usage time decides.
                int age = !StringUtils.isEmpty(idCardNumber) ? IdCardUtils.getAgeFromIdCard(idCardNumber) : 0;

                // 只有当未成年且使用时长超过3小时才显示防沉迷提示
                if (appUseTime > 3 * 60 * 60 * 1000 && age < 18) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean shouldShowTeenagerMode() {
        String teenagersPassword = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");
        MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");
        if (Services.getWebBridge().isReady() && !StringUtils.isEmpty(AdManager.getSessionToken()) && AdManager.getSessionToken().equals("0")) {
            // 已设置青少年模式密码且使用时长达到40分钟
            if (!StringUtils.isEmpty(teenagersPassword) && MMKV.defaultMMKV().decodeLong("TEENAGER_MODE_USE_TIME") >= 40 * 60 * 1000) {
                return true;
            }
        }
        return false;
    }
}
