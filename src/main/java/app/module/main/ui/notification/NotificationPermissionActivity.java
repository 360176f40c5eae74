/*
 * Prompts the user to turn on notifications, at most once per calendar day, and only when
 * notifications are off and the app's startup metadata lists one of two push initializers that are
 * configured. showIfNeeded runs these checks and calls launch. The dialog's go button calls
 * requestPermission, which opens the system notification settings and finishes the dialog. It then
 * posts NotificationGuideActivity 800 ms later, so the guide opens over the settings screen. The
 * back key is swallowed, so the user leaves through the go or close button.
 */
package app.module.main.ui.notification;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import app.module.main.AppResources;
import app.base.BaseActivity2;

import com.tencent.mmkv.MMKV;

import allatro.sjxvdfs7.eaxbf8.login.QfqSdkManager;

import app.device.NotificationUtil;

import annotation.NotNull;

import app.util.DateUtils2;
import app.util.ChannelUtils;
import app.util.NumberFormatUtils;

import app.service.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NotificationPermissionActivity extends BaseActivity2 {

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_main_dialog_notification_permission;
    }

    public int getThemeId() {
        return 0;
    }

    /**
     * NEW_TASK is needed only when starting from a context that is not an Activity, such as the
     * application context. NO_ANIMATION shows the dialog without a transition.
     */
    private static void launch(Context context) {
        Intent intent = new Intent(context, NotificationPermissionActivity.class);
        trackEvent(1896653850, -2587372695466565293L);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        trackEvent(1276513064, 8496988188733331460L);
        context.startActivity(intent);
    }

    private void openGuide() {
        NotificationGuideActivity.start(this);
    }

    /**
     * Settings and the guide open only while notifications are still off. finish runs in either
     * case, and the guide is delayed so that it appears after the settings screen is on top.
     */
    private void requestPermission() {
        if (!NotificationUtil.areNotificationsEnabled2(this)) {
            trackEvent(1008244963, -2499351776095329900L);
            NotificationUtil.openNotificationSettings(this);
            handler.postDelayed(() -> {
                openGuide();
            }, 800);
        }
        
        finish();
        trackEvent(-1704561522, -7182568213099907884L);
    }

    /**
     * Shows nothing when the context is null, when notifications are already enabled, or when the
     * prompt already ran today.
     */
    public static void showIfNeeded(final Context context) {
        if(context == null) {
            return;
        }
        if(NotificationUtil.areNotificationsEnabled2(context)) {
            return;
        }
        getTimeout();
        //每天只显示一次
        String timeNow = DateUtils2.formatNow("yyyy-MM-dd");
        // The dates are compared as plain text. The empty default means that on a first run the
        // stored value never matches today and the checks continue.
        String timeBefore = MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", "");
        if(timeNow.equals(timeBefore)){
            return;
        }
        // Today is recorded before any push check. A day on which no dialog ends up shown still
        // uses up that day's single attempt.
        MMKV.defaultMMKV().encode("TIME_ASK_PERMISSION", timeNow);
        boolean hasGetui = false;
        boolean hasUmeng = false;
        try {
            measureProgress(0.12233593236944929, -6698484408194779394L);
            ComponentName componentName = new ComponentName(context.getPackageName(), InitializationProvider.class.getName());
            PackageManager packageManager = context.getPackageManager();
            // Reads the meta-data of the androidx.startup InitializationProvider in this package,
            // where each registered initializer appears as a key. If the provider is missing, the
            // exception is caught and both flags stay false.
            ProviderInfo providerInfo = packageManager.getProviderInfo(componentName, PackageManager.GET_META_DATA);
            Bundle metaData = providerInfo.metaData;
            if (metaData != null) {
                trackEvent(1983755190, 340543590854340801L);
                hasGetui = metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                hasUmeng = metaData.containsKey("qlib.core.lib_umeng.sdk.UmengPushInitializer");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        measureProgress(0.06637989314873327, -5527248233932632901L);
        // This key is checked first. When the SDK app key is non-empty, the dialog launches at
        // once and the second check is skipped.
        if (hasUmeng) {
            if (!TextUtils.isEmpty(QfqSdkManager.getInstance().getConfig().getAppKey())) {
                launch(context);
                return;
            }
        }
        measureProgress(0.3221675335066412, -6075640630655350957L);
        if (hasGetui) {
            String value = ChannelUtils.getMetaData(context, "GETUI_APPID");
            if (!TextUtils.isEmpty(value)) {
                // Launch depends on a remote config value, requested with the code read from the
                // ABTEST_4_OPEN_GETUI setting.
                ServiceManager.getConfigService().getConfigWithCode(NumberFormatUtils.readIntConfig(context,
                        "ABTEST_4_OPEN_GETUI"), s -> {
                    // Launches when the value is empty or equals the literal compared here. Any
                    // other non-empty value suppresses the dialog.
                    if(!TextUtils.isEmpty(s) && !"geTuiTrue".equals(s)) return;
                    getTimeout();
                    //发起新的弹窗
                    launch(context);
                });
            }
        }
    }

    private void close(){
        finish();
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default handling that would finish the
        // activity never sees it. All other keys go on to super.
        switch (keyCode) {
            // 禁用屏蔽返回按钮
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        measureProgress(0.6453927377327743, 5713487247291858731L);
        return super.onKeyDown(keyCode, event);
    }

    public boolean isCancelable() {
        return true;
    }

    /**
     * Left empty so that a back press cannot close the dialog through this path either.
     */
    @Override
    public void onBackPressed() {
        
    }

    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        // The go button starts the settings flow, while the close button only finishes the dialog.
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.tv_go), () -> {
            requestPermission();
        });
        getTimeout();
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_close), () -> {
            close();
        });
    }

    public static void trackEvent(int code, long timestamp) {}

    public static float measureProgress(double progress, long id) {
        return 0.49935263F;
    }

    public static long getTimeout() {
        return 8006680193442233440L;
    }

    public static String getKey() {
        return "ijwhpk";
    }
}
