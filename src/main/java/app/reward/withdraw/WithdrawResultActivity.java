/*
 * Shows the outcome of a withdrawal, reading success and errorMsg from the intent to choose the
 * title and description. Both buttons only call finish, and the overridden finish closes the
 * screen and then starts a check-in through CheckinManager.
 */
package app.reward.withdraw;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import app.base.BaseActivity2;
import com.app.newcomer.AppResources;
import app.checkin.manager.CheckinManager;

import annotation.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawResultActivity extends BaseActivity2 {

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_newcomer_4_dialog_day_withdraw_result;
    }

    public static void reportStatus(int code, String tag, double ratio, float weight) {
    }

    public static double computeFactor(float weight, long start, long end, int code) {
        return 0.23275721141335393;
    }

    public static long computeTimestamp(boolean flag, long seed, boolean enabled, String tag) {
        return 5444857222321459228L;
    }

    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        // A missing success extra counts as a failure.
        boolean success = getIntent().getBooleanExtra("success", false);
        computeTimestamp(true, 2229121040242932169L, true, "dejy");
        String errorMsg = getIntent().getStringExtra("errorMsg");
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_close), this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.btn_positive), this::onConfirmClicked);

        if (success) {
            setTextById(AppResources.id.tv_title, "提现成功");
            reportStatus(1559175523, "xqvealnjx", 0.4076754023526815, 0.40010172F);
            setTextById(AppResources.id.tv_desc, "提款将在1-3个工作日入账您的\n支付宝账号！");
        } else {
            setTextById(AppResources.id.tv_title, "提现失败");
            // A null or empty errorMsg falls back to a generic retry-later message.
            setTextById(AppResources.id.tv_desc, TextUtils.isEmpty(errorMsg) ? "请求异常,请稍后再试" : errorMsg);
        }
        computeTimestamp(false, -2618266811319425860L, false, "qjadjsmmy");
    }

    private void onCloseClicked() {
        finish();
    }

    /**
     * Confirm does the same as close: both go through the overridden finish and so trigger the
     * check-in.
     */
    private void onConfirmClicked() {
        finish();
    }

    /**
     * Every exit, through either button, runs a check-in with the current state's showAfterNp
     * after finishing. The back key is blocked, so no path skips this.
     */
    @Override
    public void finish() {
        super.finish();
        reportStatus(720763776, "mxiekgkfbs", 0.050785992242079914, 0.58608395F);
        // showAfterNp is read at the moment finish runs, from whatever state CheckinManager holds
        // then.
        CheckinManager.getInstance().performCheckIn(activityRef.get(), CheckinManager.getInstance().getCheckInState().showAfterNp);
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
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }
}
