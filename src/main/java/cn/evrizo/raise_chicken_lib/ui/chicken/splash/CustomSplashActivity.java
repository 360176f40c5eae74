/*
 * Splash screen that holds back the base splash until identity and teenager-mode checks pass.
 * reloadSplash reads the stored ID card number from MMKV. When there is none, it shows the age
 * icon and health advice and opens the anti-addiction dialog. Otherwise it goes on to the base
 * reload if a teenager password is stored, or shows the teenager-mode entry dialog if not. Closing
 * either dialog, or receiving an OPEN_TEENAGERS_MODE bus event, calls the base reloadSplash
 * directly. The activity registers on the event bus in onCreate and unregisters in onDestroy.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.splash;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.ads3.AdManager;
import app.ads3.Services;
import app.splash2.SplashActivity;

import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.AntiAddictionDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.TeenagersModeEntryDialogFragment;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.ThreadMode;

import annotation.NotNull;

import bus.EventBusHolder;
import org.greenrobot.eventbus.Subscribe;

import event.BusEvent;

import vch.qfq.raise_chicken_lib.R;

public class CustomSplashActivity extends SplashActivity {


    private LinearLayout healthAdviceLayout;
    private ImageView ageIconView;
    private AntiAddictionDialogFragment antiAddictionDialog;


    /**
     * 显示防沉迷弹窗
     */
    private void showAntiAddictionDialog() {

        // The dialog is built once and reused, so the close listener is attached only on first
        // creation and later calls just show the same instance again.
        if (antiAddictionDialog == null) {
            antiAddictionDialog = new AntiAddictionDialogFragment();
            antiAddictionDialog.setOnCloseListener(new AntiAddictionDialogFragment.OnCloseListener() {
                @Override
                public void onClose() {
                    // CustomSplashActivity.super calls SplashActivity's version, not this class's
                    // override, so the ID card check is not run again and the dialog cannot reopen
                    // itself in a loop.
                    if (isTeenagersPasswordSet()) {
                        CustomSplashActivity.super.reloadSplash();
                    } else {
                        //显示开启青少年
                        showTeenagersModeEntry();
                    }
                }
            });
        }
        // isAdded stops the same fragment instance being shown twice, and the isDestroyed check
        // avoids showing a dialog on the fragment manager of an activity that is going away.
        if (!antiAddictionDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            antiAddictionDialog.show(getSupportFragmentManager(), "anti-addiction");
        }
    }

    private boolean isTeenagersPasswordSet() {
        // Any non-empty stored value counts as set, and an empty string counts as unset; the empty
        // string is both the default for a missing key and what TeenagersOpenStatusActivity writes
        // when the mode is turned off.
        String string = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD", "");
        return !StringUtils.isEmpty(string);
    }

    private TeenagersModeEntryDialogFragment teenagersEntryDialog;

    private void showTeenagersModeEntry() {

        // Same lazy, single-instance pattern as the anti-addiction dialog.
        if (teenagersEntryDialog == null) {
            teenagersEntryDialog = new TeenagersModeEntryDialogFragment();
            teenagersEntryDialog.setOnCloseListener(new TeenagersModeEntryDialogFragment.CloseListener() {

                @Override
                public void close() {
                    CustomSplashActivity.super.reloadSplash();
                }
            });

        }
        if (!teenagersEntryDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            teenagersEntryDialog.show(getSupportFragmentManager(), "teenager_entry");
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(BusEvent busEvent) {
        // Events with no type are ignored, which keeps the equals call below from running on null.
        if (busEvent == null || StringUtils.isEmpty(busEvent.type)) {
            return;
        }
        //打开青少年模式
        if (busEvent.type.equals("OPEN_TEENAGERS_MODE")) {
            // The entry dialog exists only if showTeenagersModeEntry has run, so it is dismissed
            // only in that case before the base splash reloads.
            if (teenagersEntryDialog != null) {
                teenagersEntryDialog.dismiss();
            }
            super.reloadSplash();
        }
    }

    @Override
    public void onCreate(@Nullable @NotNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check keeps a recreated or repeated onCreate from registering this activity twice.
        if (!EventBusHolder.getInstance().isRegistered(this)) {
            EventBusHolder.getInstance().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBusHolder.getInstance().isRegistered(this)) {
            EventBusHolder.getInstance().unregister(this);
        }
    }

    @Override
    public void initSplashViews() {
        super.initSplashViews();
        ageIconView = findViewById(R.id.iv_appropriate_age_icon);
        healthAdviceLayout = findViewById(R.id.ll_health_advice);
    }

    @Override
    public boolean shouldSkipSplash() {
        // The splash is skipped only when the token is exactly "0" and the web bridge is ready; a
        // null or empty token never skips, and "0" with the bridge not ready returns false.
        String sessionToken = AdManager.getSessionToken();
        if (StringUtils.isEmpty(sessionToken)) {
            return false;
        }
        return sessionToken.equals("0") && Services.getWebBridge().isReady();
    }

    @Override
    public void onWechatAuthorized() {
        startSplashFlow(true);
    }

    @Override
    public void onSplashVisibilityChanged(boolean ready) {
        String message = "onSdkInitResult--->" + ready;
    }

    @Override
    public void onSplashFinished() {
        // Overridden to skip the default handling.
    }

    @Override
    public void reloadSplash() {
        // No default is given, so a missing key may come back as null; StringUtils.isEmpty treats
        // null and "" the same, so both take the first branch.
        String idCardNumber = MMKV.defaultMMKV().decodeString("ID_CARD_NUMBER");
        String message = "id_card_number--->" + idCardNumber;
        if (StringUtils.isEmpty(idCardNumber)) {
            // These views are assigned in initSplashViews, so the null checks cover a reloadSplash
            // call that comes before the views are found.
            if (ageIconView != null) {
                ageIconView.setVisibility(View.VISIBLE);
            }
            //展示健康游戏忠告
            if (healthAdviceLayout != null) {
                healthAdviceLayout.setVisibility(View.VISIBLE);
            }
            showAntiAddictionDialog();
        } else {
            if (isTeenagersPasswordSet()) {
                super.reloadSplash();
            } else {
                //显示开启青少年
                showTeenagersModeEntry();
            }

        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_splash;
    }


    @Override
    public int getRequestedOrientation() {
        // Portrait is reported as the requested orientation for the splash.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
}
