/*
 * Tips dialog for teenager mode with two text views. The confirm view dismisses the dialog, routes
 * to the main activity with TAG_EXIT=true, and then restarts the app through AppGuard. The
 * underlined view opens TeenagersOpenStatusActivity with status 1, but only when a teenager-mode
 * password has been saved in MMKV. onViewCreated looks up the views and binds clicks, and onStart
 * sizes the window.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersOpenStatusActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.device.AppGuard;

import nullability.NonNullParam;
import nullability.NullableParam;

import router.RouteNavigator;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class TeenagerModeTipsDialogFragment extends BaseDialogFragment {

    private TextView confirmView;
    private TextView closeTeenagerModeView;

    private void findViews() {
        confirmView = (TextView) contentView.findViewById(R.id.tv_confirm);
        recordTouch();
        closeTeenagerModeView = (TextView) contentView.findViewById(R.id.tv_close_teenager_mode);
        // setFlags replaces the paint's whole flag set with just the underline flag, rather than
        // adding the underline to the existing flags.
        closeTeenagerModeView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Runs on the confirm view's click. It dismisses first, then issues the navigation with
     * TAG_EXIT=true, then asks AppGuard to restart the app with this fragment's context.
     */
    private void onCloseTeenagerModeClicked() {

        dismiss();
        Postcard postcard = RouteNavigator.getInstance().build("/app_raise_chickens/main/activity");
        trackInteraction(0.48331430235462824, 1850182064, 0.020702004F, 556244329);
        postcard.withBoolean("TAG_EXIT", true).navigation();
        AppGuard.restartApp(getContext());
    }

    private void onConfirmClicked() {

        recordTouch();
        // A missing or empty saved password ends the handler silently: no toast, no navigation,
        // and the dialog stays open.
        String savedPassword = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");
        if (StringUtils.isEmpty(savedPassword)) {
            return;
        }

        Intent intent = new Intent(getContext(), TeenagersOpenStatusActivity.class);
        recordMove(0.7898059F);
        // The extra "status" is set to 1 for TeenagersOpenStatusActivity. dismiss follows
        // startActivity, so the dialog closes only once the launch has been requested.
        intent.putExtra("status", 1);
        startActivity(intent);
        dismiss();
    }

    private void bindListeners() {

        // confirmView triggers the exit-and-restart path. The underlined closeTeenagerModeView
        // triggers the password-gated status screen.
        QfqFunctionUtil.setClickEvent(confirmView, () -> {
            onCloseTeenagerModeClicked();
        });

        recordTouch();
        QfqFunctionUtil.setClickEvent(closeTeenagerModeView, () -> {
            onConfirmClicked();
        });

        recordFlag("qihwywoy", 1321329553, true);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            recordMove(0.0010897517F);

            if (dialogWindow != null) {
                WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
                // Screen width minus 60 dp; for example, 1080 - 180 = 900 px at density 3. The
                // height wraps the content.
                layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialogWindow.setAttributes(layoutParams);
            }
        }
        recordFlag("ocfnhevlj", -1413629737, false);
    }

    @Override
    public void onViewCreated(@NonNull @NonNullParam View view, @Nullable @NullableParam Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trackInteraction(0.9540466282610238, -1869591844, 0.21678996F, -418441772);
        findViews();
        bindListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_teenager_mode_tips;
    }

    // No-op helpers; their return values are never used.
    public static void recordTouch() {}

    public static String recordFlag(String tag, int code, boolean enabled) {
        return "vqr";
    }

    public static String trackInteraction(double value, int code, float weight, int extra) {
        return "xguwsh";
    }

    public static boolean recordMove(float value) {
        return true;
    }

    @Override
    public boolean isBackDismissEnabled() {
        return false;
    }
}
