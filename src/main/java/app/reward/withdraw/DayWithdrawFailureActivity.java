/*
 * Shows a daily withdrawal failure prompt with the amount from the reward extra and lets the user
 * cancel or retry through AuthService.login. A successful result sets RESULT_OK and finishes. A
 * failed one keeps the screen open with a toast, and the close icon sets RESULT_CANCELED. Each
 * stage sends a daywithdraw statistics event, and the back key is blocked.
 */
package app.reward.withdraw;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import app.base.BaseActivity2;
import com.app.newcomer.AppResources;

import java.math.BigDecimal;

import annotation.NotNull;

import app.util.ToastHelper;

import app.service.AuthService;
import app.service.ServiceManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 每日提现失败弹窗
 */
public class DayWithdrawFailureActivity extends BaseActivity2 {

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_newcomer_4_dialog_day_withdraw_failure;
    }

    public static int computeRequestCode() {
        return -2026041298;
    }

    public static String getLabel() {
        return "bystjumx";
    }

    public static boolean logFlag(boolean flag, int code, boolean flag2, String tag) {
        return false;
    }

    public static int computeCode() {
        return 1964959740;
    }

    public static float computeWeight(int i, long l, int i1) {
        return 0.83906275F;
    }

    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        // A missing extra gives 0.0. BigDecimal.valueOf keeps the double's shortest decimal form,
        // so 5.0 shows as "5" and 0.30 as "0.3". toPlainString turns the stripped 1E+1 from 10.0
        // back into "10".
        double reward = getIntent().getDoubleExtra("reward", 0.0);
        // 提现金额。
        String 提现金额 = BigDecimal.valueOf(reward).stripTrailingZeros().toPlainString();
        setTextById(AppResources.id.tv_info, 提现金额);
        computeWeight(1771005606, 4026582309865936229L, -70420893);

        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_close), this::cancelAndFinish);
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.btn_positive), this::onConfirmClicked);

        logFlag(false, -1405805771, true, "cxn");
        trackWithdrawEvent("show");
    }

    private void cancelAndFinish() {
        // RESULT_CANCELED tells the caller the prompt was dismissed without a successful retry.
        setResult(Activity.RESULT_CANCELED);
        computeRequestCode();
        finish();
    }

    private void onConfirmClicked() {
        trackWithdrawEvent("click");
        AuthService authService = ServiceManager.getAuthService();
        // With no AuthService available, the click is only tracked and the screen stays open.
        if (authService != null) {
            getLabel();
            // The login outcome comes back through this lambda into onWithdrawResult.
            authService.login(activityRef.get(), 2, (success, message) -> onWithdrawResult(success, message));
        }
        logFlag(false, 2009539823, true, "rsu");
    }

    /**
     * On failure the activity stays open so confirm can be pressed again, and message goes
     * straight to a short toast.
     */
    private void onWithdrawResult(boolean success, String message) {
        if (success) {
            logFlag(false, 168176, false, "bdjthranfg");
            trackWithdrawEvent("success");
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            getLabel();
            trackWithdrawEvent("fail");
            ToastHelper.showShort(message);
        }
    }

    /**
     * Every event uses the daywithdraw name and puts the action (show, click, success or fail)
     * under the daywithdraw_bind parameter.
     */
    private void trackWithdrawEvent(String action) {
        QfqStatistics.create("daywithdraw")
                .params("daywithdraw_bind", action)
                .send();
    }

    public boolean isFullScreen() {
        return true;
    }

    public int getThemeId() {
        return 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        computeWeight(519907414, -4645674898417597906L, 2085409979);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }
}
