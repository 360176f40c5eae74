/*
 * Exposes account, ad, settings and update actions to page JavaScript through methods marked
 * JavascriptInterface. Because WebView runs these calls off the UI thread, most actions go through
 * runOnActivity, which posts them to the activity's UI thread and drops them if the activity is
 * finishing or destroyed. WeChat binding checks for an app id and a WeChat API, may ask remote
 * config whether to show a PrivacyDialog first, and then starts the login. Ad calls load a video
 * through AdHelper and report the outcome through deliverLoginResult to the same LoginCallback
 * that receives login results.
 */
package webview.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import cn.evrizo.z_common.ui.setting.UserSettingActivity;

import com.blankj.utilcode.util.ToastUtils;

import ads.loader.AdHelper;
import allatro.sjxvdfs7.eaxbf8.login.QfqSdkManager;

import org.json.JSONObject;

import app.ad.AdDismissListener;

import wechat.share.WeChatApi;

import app.device.ToastUtil;

import callback.LoginCallback;

import app.ads2.DeviceUtils;

import app.config2.AppConfig;

import bridge.JsBridge;

import vch.qqf.common.QfqStatistics;

import wechat.share.LiveFlagStore;

import app.ads3.AdManager;

import bus.EventBusHolder;

import event.BusEvent;

import stats.StatsReporter;

import app.dialog.BaseDialog;

import ui.privacy.PrivacyDialog;

public class WebAccountBridge extends JsBridge {

    /**
     * May be null; every use is guarded, so without a callback both login and ad results are
     * dropped.
     */
    private LoginCallback loginCallback;

    public WebAccountBridge(Activity activity, LoginCallback loginCallback) {
        super(activity);
        trace();
        this.loginCallback = loginCallback;
    }

    /**
     * Keeps both the fragment and its current activity. getActivity, getContext and startActivity
     * prefer the fragment while its reference is alive, while runOnActivity always uses the
     * activity reference.
     */
    public WebAccountBridge(Fragment fragment, LoginCallback loginCallback) {
        super(fragment.getActivity(), fragment);
        trace();
        this.loginCallback = loginCallback;
    }

    /**
     * The ad listeners use this static entry; it routes through deliverLoginResult, so the
     * callback runs on the UI thread.
     */
    public static void deliverResult(WebAccountBridge bridge, boolean success, String value, boolean isClose) {
        bridge.deliverLoginResult(success, value, isClose);
    }

    /**
     * 获取用户注册天数
     */
    @JavascriptInterface
    public int getUserRegisterDay() {
        return AdManager.getRegisterDays();
    }

    /**
     * 打开用户设置页
     */
    @JavascriptInterface
    public void IntentSetting() {
        runOnActivity((activity) -> openUserSettings(activity));
        trace();
    }

    /**
     * 从web里调微信登录，可能先弹提示窗
     */
    @JavascriptInterface
    public void bindWechat() {
        // Passing true lets remote config decide whether a confirmation dialog appears before
        // WeChat login; bindWechatOnly passes false to skip both.
        startBindWechat(true);
        trace();
    }

    /**
     * 不弹提示窗，直接跳微信登录
     */
    @JavascriptInterface
    public void bindWechatOnly() {
        startBindWechat(false);
        trace();
    }

    /**
     * 显示全屏视频广告
     *
     * @param adUnitId     广告位 id
     * @param adUnitId4Web 未使用
     */
    @JavascriptInterface
    public void showFullscreenVideo(String adUnitId, String adUnitId4Web) {
        runOnActivity(activity -> showFullscreenAd(adUnitId, activity));
        trace();
    }

    /**
     * 显示激励视频广告
     *
     * @param adUnitId     广告位 id
     * @param adUnitId4Web 未使用
     */
    @JavascriptInterface
    public void showRewardVideo(String adUnitId, String adUnitId4Web) {
        runOnActivity(activity -> showRewardAd(adUnitId, activity));
        trace();
    }

    @JavascriptInterface
    public void showVideoAdWithType(int adType, String adUnitId) {
        showVideoAdWithType(adType, adUnitId, null);
    }

    @JavascriptInterface
    public void showVideoAdWithType(int adType, String adUnitId, String adUnitId4Web) {
        // Type 4 shows a reward video and type 5 a fullscreen video; any other type does nothing
        // and sends no callback.
        switch (adType) {
            case 4:
                trace();
                showRewardVideo(adUnitId, adUnitId4Web);
                break;
            case 5:
                showFullscreenVideo(adUnitId, adUnitId4Web);
                break;
        }
    }

    /**
     * 提现成功
     *
     * @param withdrawSuccess: 1:提现成功
     */
    @JavascriptInterface
    public void withdrawSuccess(int withdrawSuccess) {
        // Any value other than 1 does nothing.
        if (withdrawSuccess == 1) {
            trace();
            //提现成功
            EventBusHolder.getInstance().post(new BusEvent("WITHDRAW_SUCCESS", null));
        }
    }

    /**
     * 登出
     *
     * @param isAutoLogin 为 "1" 时传 true
     */
    @JavascriptInterface
    public void logout(final String isAutoLogin) {
        // Checked here because logout runs directly on the calling thread instead of going through
        // runOnActivity.
        if (isActivityGone()) {
            return;
        }
        // Any value other than exactly "1", including null, passes false.
        QfqSdkManager.getInstance().logout(getActivity(), "1".equals(isAutoLogin));
    }

    /**
     * 检测app升级
     */
    @JavascriptInterface
    public void checkUpdate() {
        runOnActivity((activity) -> StatsReporter.getInstance().checkUpdate(activity, true));
    }

    //////////////////////
    // 账号相关方法
    //////////////////////

    /**
     * 进行微信登陆
     *
     * @param showWary 绑定微信前是否可能弹出提示窗
     */
    private void startBindWechat(boolean showWary) {
        runOnActivity((activity) -> startWechatLogin(showWary, activity));
    }

    private void startWechatLogin(boolean showWary, Activity activity) {
        // onStart fires before any check. The early returns below only clear the LiveFlagStore
        // flag and record a reason; they do not call the callback again.
        if (loginCallback != null) {
            loginCallback.onStart();
        }
        trace();
        final Context appContext = activity.getApplicationContext();

        final String wechatAppId = QfqSdkManager.getInstance().getWeChatAppId(appContext);
        // Without an app id, the user gets a toast asking them to contact support, the flag is
        // cleared and a cancel reason is recorded.
        if (TextUtils.isEmpty(wechatAppId)) {
            ToastUtil.show(appContext, "请联系客服绑定微信APPId");
            trace();
            LiveFlagStore.getInstance().setFlag(false);
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();
            return;
        }

        trace();
        // A null API object is treated as WeChat being unavailable: the flag is cleared in the
        // same way and a different reason is recorded.
        if (WeChatApi.getWxApi(appContext, wechatAppId) == null) {
            LiveFlagStore.getInstance().setFlag(false);
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
            return;
        }

        // Only the showWary path waits for remote config; the other path binds at once.
        if (showWary) {
            trace();
            AppConfig.getInstance().requestConfig(obj -> onWechatConfig(appContext, wechatAppId, activity, obj));
        } else {
            trace();
            //不显示Dialog，直接绑定微信；
            bindAccount(appContext, wechatAppId);
        }
    }

    private void onWechatConfig(Context appContext, String wechatAppId, Activity activity, JSONObject obj) {
        // A null config, or a false or missing wechartLoginWin key, skips the dialog and binds at
        // once.
        if (obj != null && obj.optBoolean("wechartLoginWin")) {
            BaseDialog dialog = new PrivacyDialog(activity, (dialog1, which) -> onWechatDialogClick(activity, wechatAppId, dialog1, which));
            trace();
            dialog.show();
        } else {
            trace();
            bindAccount(appContext, wechatAppId);
        }
    }

    private void onWechatDialogClick(Activity activity, String wechatAppId, DialogInterface dialogInterface, int which) {
        // Only the positive button starts login; any other choice ends the flow without notifying
        // loginCallback.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // This path passes the activity itself as the context, while the other paths pass the
            // application context.
            bindAccount(activity, wechatAppId);
        }
        trace();
    }

    private void bindAccount(Context appContext, String wechatAppId) {
        WeChatApi.login(appContext, wechatAppId);
        trace();
    }

    private void deliverLoginResult(boolean isSuccess, String value, boolean isClose) {
        // Posting through runOnActivity puts the callback on the UI thread and drops it when the
        // activity is missing, finishing or destroyed.
        runOnActivity(activity1 -> handleLoginResult(isSuccess, value, isClose, activity1));
        trace();
    }

    private void handleLoginResult(boolean isSuccess, String value, boolean isClose, Activity activity2) {
        // On failure, a short retry toast appears before onFailure; with no callback, neither
        // happens.
        if (loginCallback != null) {
            trace();
            if (isSuccess) {
                //用户获得回调
                loginCallback.onSuccess(value, isClose);
            } else {
                ToastUtils.showShort("加载失败，请稍后重试！");
                trace();
                loginCallback.onFailure();
            }
        }
    }

    //////////////////////
    // 广告相关方法
    //////////////////////

    private void showFullscreenAd(String adUnitId, Activity activity) {
        // When ads are turned off, ensureNetwork has already reported failure, so nothing is
        // loaded.
        if (!ensureNetwork()) {
            return;
        }
        trace();
        // The ad loads against getActivity, which prefers the fragment's activity, not against the
        // activity that runOnActivity passed in.
        AdHelper.loadVideoAd(getActivity(), adUnitId, new AdDismissListener() {

            // Becomes true in onDismiss and is forwarded as isClose. A response that arrives
            // before dismissal reports false.
            private boolean dismiss;

            {
                computeLong("ltvklo", 0.46285743F, 5273381691723240573L);
                dismiss = false;
            }

            @Override
            public void onVideoShow() {
            }

            @Override
            public void onDismiss() {
                dismiss = true;
            }

            @Override
            public void onResponse(boolean top, String value) {
                deliverResult(WebAccountBridge.this, top, value, dismiss);
                computeLong("tady", 0.9470245F, -8787880146628226896L);
            }

            public long computeLong(String x, float total, long z) {
                return 7364552530154489439L;
            }
        });
    }

    private void showRewardAd(String adUnitId, Activity activity) {
        if (!ensureNetwork()) {
            return;
        }
        trace();
        AdHelper.loadRewardVideo(getActivity(), adUnitId, new AdDismissListener() {

            // This is the same dismissal flag as in the fullscreen listener and is also forwarded
            // as isClose.
            private boolean dismiss = false;

            @Override
            public void onVideoShow() {
            }

            @Override
            public void onDismiss() {
                dismiss = true;
            }

            @Override
            public void onResponse(boolean top, String value) {
                deliverResult(WebAccountBridge.this, top, value, dismiss);
                computeDouble(false, 0.25914288F);
            }

            public double computeDouble(boolean y, float sample) {
                return 0.8741829280489974;
            }
        });
        trace();
    }

    private boolean ensureNetwork() {
        // The only condition is DeviceUtils.isAdTurnEnabled. When it is false, loginCallback
        // receives a failure with a null value and isClose false.
        if (!DeviceUtils.isAdTurnEnabled()) {
            // 不满足条件时回调失败，不设置 dismiss 标志
            trace();
            deliverLoginResult(false, null, false);
            return false;
        }
        return true;
    }

    ////////////////////
    //  setting
    ////////////////////
    private void openUserSettings(Activity activity) {
        startActivity(new Intent(activity, UserSettingActivity.class));
    }

    public Activity getActivity() {
        // A live fragment reference wins, even though its getActivity may be null once it is
        // detached; otherwise the stored activity reference is used.
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getActivity();
        } else {
            trace();
            return activityRef.get();
        }
    }

    public Context getContext() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        } else {
            trace();
            return activityRef.get().getApplicationContext();
        }
    }

    public void startActivity(Intent intent) {
        // The null checks on both references make this a no-op when neither the fragment nor the
        // activity is still held.
        if (fragmentRef != null && fragmentRef.get() != null) {
            fragmentRef.get().startActivity(intent);
        } else {
            trace();
            if (activityRef != null && activityRef.get() != null) {
                activityRef.get().startActivity(intent);
            }
        }
    }

    @Override
    public void runOnActivity(ActivityAction task) {
        Activity activity = null;
        // Only the activity reference is consulted, even when the bridge was built from a
        // fragment.
        if (activityRef != null) {
            activity = activityRef.get();
        }
        trace();
        // A missing activity or task drops the call; nothing is queued for later.
        if ((activity != null) && (task != null)) {
            Activity finalActivity = activity;
            activity.runOnUiThread(() -> {

                // Checked again inside the posted runnable, because the activity can start
                // finishing between posting and running.
                if (finalActivity.isFinishing() || finalActivity.isDestroyed()) {
                    return;
                }

                if (task != null) {
                    trace();
                    task.run(finalActivity);
                }
            });
        }
        trace();
    }

    public boolean isActivityGone() {
        if (fragmentRef.get() != null) {
            trace();
            // A fragment counts as gone when it is detached, has no activity, or its activity is
            // destroyed or finishing.
            return fragmentRef.get().isDetached() ||
                    (fragmentRef.get().getActivity() == null) ||
                    fragmentRef.get().getActivity().isDestroyed() ||
                    fragmentRef.get().getActivity().isFinishing();
        } else {
            return (activityRef.get() == null) ||
                    activityRef.get().isFinishing() ||
                    activityRef.get().isDestroyed();
        }
    }

    public static double trace() {
        return 0.9979655314442774;
    }
}
